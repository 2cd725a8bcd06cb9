/*
 * Checks two coroutine helpers against a completion that records either the value it is resumed
 * with or the failure inside it. startCoroutine must resume that completion with the block's
 * return value or with its thrown exception. runUndispatched must return the block's value, pass
 * the suspension marker through unchanged, and rethrow a thrown exception to its caller.
 */
package app.coroutines.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

@RunWith(RobolectricTestRunner.class)
public class CoroutineHelpersTest {
    private Object resumed;
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) {
            try {
                // throwOnFailure rethrows the Throwable held by a failed Result, so the catch
                // stores the exception itself and a success stores the plain value.
                ResultKt.throwOnFailure(result);
                resumed = result;
            } catch (Throwable t) {
                resumed = t;
            }
        }
    };
    private final IllegalStateException error = new IllegalStateException("boom");

    @Test
    public void startCoroutineResumesWithResultOrFailure() {
        CoroutineHelpersKt.startCoroutine((Function2<String, Object, Object>) (r, c) -> r.length(), "abc", completion);
        assertEquals(3, resumed);
        // The same completion is reused, so resumed now holds the exception in place of 3.
        CoroutineHelpersKt.startCoroutine((Function2<String, Object, Object>) (r, c) -> { throw error; }, "abc", completion);
        assertSame(error, resumed);
    }

    @Test
    public void runUndispatchedReturnsResultSuspendedOrThrows() {
        ScopeCoroutine<Object> scope = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, completion);
        assertEquals(42, CoroutineHelpersKt.runUndispatched(scope, "r", (r, c) -> 42));
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each call gets its own new ScopeCoroutine rather than reusing the one above.
        scope = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, completion);
        assertSame(suspended, CoroutineHelpersKt.runUndispatched(scope, "r", (r, c) -> suspended));
        scope = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, completion);
        try {
            CoroutineHelpersKt.runUndispatched(scope, "r", (r, c) -> { throw error; });
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
            // Returning here passes; reaching the line after the try means nothing was thrown.
            return;
        }
        throw new AssertionError("not thrown");
    }
}
