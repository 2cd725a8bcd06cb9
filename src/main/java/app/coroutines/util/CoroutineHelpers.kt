/*
 * Starts a coroutine body directly on the calling thread rather than through a dispatcher.
 * startCoroutine brackets the call with the completion's thread context and then hands the outcome
 * to the completion. runUndispatched feeds the outcome into a scope coroutine's job state and
 * returns it to its caller. The file-wide suppression is what lets both reach internal
 * kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package app.coroutines.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the block on the calling thread with the completion's thread context installed,
 * resuming the completion unless the block suspended.
 */
fun <R, T> Function2<in R, in Continuation<in T>, out Any?>.startCoroutine(receiver: R, completion: Continuation<in T>) {
    val wrapped = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Restored in the finally below, so the thread's context elements revert even when the
        // block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            invoke(receiver, wrapped)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (t: Throwable) {
        // Synchronous failures reach the completion as a failed result, and the return stops it
        // from also being resumed with success.
        wrapped.resumeWith(Result.failure(t))
        return
    }
    // A block that suspended resumes the completion itself later, so nothing is delivered here in
    // that case.
    if (result !== COROUTINE_SUSPENDED)
        wrapped.resumeWith(Result.success(result as T))
}

/**
 * Runs the block directly in this scope coroutine and returns its unboxed result,
 * or the suspension marker when it has not completed yet.
 */
fun <T, R> ScopeCoroutine<in T>.runUndispatched(receiver: R, block: Function2<in R, in Continuation<in T>, out Any?>): Any? {
    val result = try {
        block.invoke(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the throwable lets a failure take the same completion path as a normal result.
        CompletedExceptionally(e)
    }
    if (result !== COROUTINE_SUSPENDED) {
        // If children are still active the job completes later, so the caller gets the suspension
        // marker instead of a value.
        val state = makeCompletingOnce(result)
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is CompletedExceptionally) {
                val exception = state.cause
                val continuation = uCont
                // Stack recovery needs the caller's continuation to expose stack frames; otherwise
                // the original exception is thrown.
                throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame)
                    recoverStackTrace(exception, continuation)
                else
                    exception
            }
            return state.unboxState()
        }
    }
    return COROUTINE_SUSPENDED
}
