/*
 * Renders parts of the checkout finalize screen as a two-argument callback that holds a
 * FinalizeScreenState and a Function1. The mode fixed at construction decides what each invoke
 * does. Modes 0 to 3 each call one CheckoutFinalizeScreenKt function. Any other mode, when the
 * composer's O check passes, draws FinalizeStateContent and then a SnackbarHost, fed from the same
 * state and a remembered dismiss action that wraps the callback.
 */
package app.checkout.finalize;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import callbacks.CallbackLambda;
import finalize.FinalizeScreenState;
import snackbar.SnackbarHostKt;
import snackbar.SnackbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
	/**
	 * Selects the branch in invoke: 0 to 3 each pick a single CheckoutFinalizeScreenKt function,
	 * and any other value takes the default block.
	 */
	public final int mode;
	public final FinalizeScreenState state;
	public final Function1 content;

	/**
	 * Fixes mode at 4, which matches no case, so every invoke on this instance takes the default
	 * branch.
	 */
	public ComposeContentLambda(FinalizeScreenState state, Function1 content) {
		this.mode = 4;
		this.state = state;
		this.content = content;
	}

	public ComposeContentLambda(FinalizeScreenState state, Function1 content, int unused, int mode) {
		this.mode = mode;
		this.state = state;
		this.content = content;
	}

	
	public final Object invoke(Object object0, Object object1) {
        o_2 composer = (o_2) object0;
        Integer changed = (Integer) object1;
        switch (this.mode) {
            case 0: {
                // getClass throws NullPointerException if the Integer argument is null; otherwise
                // its value is not read, and cases 0 to 3 all pass c0_2.F(1) instead.
                changed.getClass();
                CheckoutFinalizeScreenKt.FinalizeStateContent(this.state, this.content, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                CheckoutFinalizeScreenKt.FinalizeScreen(this.state, this.content, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                CheckoutFinalizeScreenKt.OrderStatusContent(this.state, this.content, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 3: {
                changed.getClass();
                CheckoutFinalizeScreenKt.PaymentResultContent(this.state, this.content, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            default: {
                int flags = changed;
                // Only the low two bits are compared: flags 2 gives shouldRun false, while 0, 1
                // and 3 give true.
                boolean shouldRun = (flags & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.O(flags & 1, shouldRun)) {
                    final FinalizeScreenState state = this.state;
                    final Function1 callback = this.content;
                    // Passes 0 as the last argument here, where the numbered cases pass c0_2.F(1).
                    CheckoutFinalizeScreenKt.FinalizeStateContent(state, callback, composerImpl, 0);
                    SnackbarState snackbarState = state.snackbarState;
                    boolean callbackChanged = composerImpl.g(callback);
                    Object dismiss = composerImpl.L();
                    // Rebuilds the remembered dismiss action when the callback changed or nothing is remembered yet
                    if (callbackChanged || dismiss == n_2.a) {
                        dismiss = new CallbackLambda(10, callback);
                        composerImpl.i0(dismiss);
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, (Function0) dismiss, null, null, null, composerImpl, 8, 28);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
