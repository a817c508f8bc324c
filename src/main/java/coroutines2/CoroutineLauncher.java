/*
 * Starts a coroutine from a two-argument block, with a receiver and a completion, then intercepts
 * it and resumes it once with `Unit` so the block begins running. If creating, intercepting or the
 * first resume throws, the completion receives the failure, unwrapped from `WrappedException` when
 * needed. The same error then propagates to the caller, so the failure is seen in both places.
 */
package coroutines2;

import app.coroutines.CoroutineIntrinsicsKt;

import app.kotlin.support.ResultHolder;
import app.kotlin.support.ResultKt;

import continuations.ResumeHelper;

import coroutines.CoroutineCompletion;
import coroutines.WrappedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineLauncher {
    public static final void startCoroutine(final Function2 block, final CoroutineCompletion receiver, final CoroutineCompletion completion) {
        try {
            final Continuation intercepted = CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutine(receiver, completion, block));
            final ResultHolder.Companion companion = ResultHolder.companion;
            ResumeHelper.resume(Unit.INSTANCE, intercepted);
        } catch (Throwable t) {
            // Reports the unwrapped failure to the completion, then rethrows it.
            Throwable error = t;
            if (error instanceof WrappedException) {
                error = ((WrappedException) error).cause;
            }
            final ResultHolder.Companion companion2 = ResultHolder.companion;
            completion.resumeWith(ResultKt.createFailure(error));
            // `sneakyThrow` always throws and never returns; the outer `throw` only lets the
            // compiler treat this branch as ending.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
