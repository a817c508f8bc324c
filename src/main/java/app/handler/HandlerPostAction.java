/*
 * One-argument function that posts a stored Runnable to a stored Handler each time it is invoked,
 * then returns Unit. The argument passed to invoke is never read, and both variants post the same
 * action.
 */
package app.handler;

import android.os.Handler;

import io.sentry.hints.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandlerPostAction implements Function1 {
    public final int variant;
    public final Handler handler;
    public final Runnable action;

    public HandlerPostAction(Handler handler, Runnable action, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object navigationResult) {
        switch (variant) {
            case 0:
                {
                    j_2 hint = HandlerSupport.hint;
                    // post queues the Runnable on the Handler's thread rather than running it
                    // here, so the action runs later, not during invoke.
                    this.handler.post(this.action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.handler.post(this.action);
                    return Unit.INSTANCE;
                }
        }
    }
}
