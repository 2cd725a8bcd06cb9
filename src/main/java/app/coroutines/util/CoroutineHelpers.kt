package app.coroutines.util

import e9.k_2
import e9.l_2
import h9.d_2
import i9.b_2
import j9.g_2
import kotlinx.coroutines.internal.s_2
import kotlinx.coroutines.internal.y_2
import q9.p_2
import y9.j0_2
import y9.m1_2
import y9.t_2

/**
 * Runs the block on the calling thread with the completion's thread context installed,
 * resuming the completion unless the block suspended.
 */
fun <R, T> p_2<in R, in d_2<in T>, out Any?>.startCoroutine(receiver: R, completion: d_2<in T>) {
    val wrapped = g_2.a(completion)
    val result = try {
        val context = completion.c()
        val oldValue = y_2.c(context, null)
        try {
            f(receiver, wrapped)
        } finally {
            y_2.a(context, oldValue)
        }
    } catch (t: Throwable) {
        wrapped.e(k_2.a(l_2.a(t)))
        return
    }
    if (result !== b_2.c())
        wrapped.e(k_2.a(result))
}

/**
 * Runs the block directly in this scope coroutine and returns its unboxed result,
 * or the suspension marker when it has not completed yet.
 */
fun <T, R> s_2<in T>.runUndispatched(receiver: R, block: p_2<in R, in d_2<in T>, out Any?>): Any? {
    val result = try {
        block.f(receiver, this)
    } catch (e: Throwable) {
        t_2(e)
    }
    if (result !== b_2.c()) {
        val state = P(result)
        if (state !== m1_2.b) {
            if (state is t_2) {
                val exception = state.a
                val continuation = g
                throw if (j0_2.d() && continuation is j9.d_2)
                    kotlinx.coroutines.internal.t_2.a(exception, continuation)
                else
                    exception
            }
            return m1_2.h(state)
        }
    }
    return b_2.c()
}
