/*
 * No-argument function that cancels pending posts of a stored Runnable on a stored Handler by
 * calling removeCallbacks, then returns Unit. Both variants remove the same action. It undoes a
 * post of the same Handler and Runnable pair, such as one made by HandlerPostAction.
 */
package app.handler;

import android.os.Handler;

import io.sentry.hints.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HandlerRemoveAction implements Function0 {
    public final int variant;
    public final Handler handler;
    public final Runnable action;

    public HandlerRemoveAction(Handler handler, Runnable action, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    j_2 hint = HandlerSupport.hint;
                    // removeCallbacks drops only queued posts of this exact Runnable that have not
                    // yet run. A run already in progress or finished is not affected, and the call
                    // does nothing when none is queued.
                    this.handler.removeCallbacks(this.action);
                    return Unit.INSTANCE;
                }
            default:
                this.handler.removeCallbacks(this.action);
                return Unit.INSTANCE;
        }
    }
}
