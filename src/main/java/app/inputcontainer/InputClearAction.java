/*
 * A zero-argument function that, when invoked, passes the held state to p_2.b and then, if a
 * callback was supplied, calls b on it as a w1_2. It always returns Unit. The variant field does
 * not change the outcome.
 */
package app.inputcontainer;

import h2.t2_2;
import h2.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import m1.p_2;

public final class InputClearAction implements Function0 {
    public final int variant;

    public final p_2 state;

    public final t2_2 callback;

    public InputClearAction(p_2 state, t2_2 callback, int variant) {
        super();
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both variants perform the same clear action.
        switch (this.variant) {
            case 0: {
                p_2.b(this.state);
                // The callback is optional: with null, only the state step runs. A non-null
                // callback that is not a w1_2 throws ClassCastException here.
                if (this.callback != null) {
                    ((w1_2) this.callback).b();
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2.b(this.state);
                if (this.callback != null) {
                    ((w1_2) this.callback).b();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
