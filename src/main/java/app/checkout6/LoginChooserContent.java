/*
 * Packages a checkout screen call as a two-argument function of a composer and an int. The
 * five-argument constructor sets variant 0. That form calls checkoutScreenWithStepper only when
 * the composer's O check passes, then shows a snackbar host with a NavigationEventHandler of
 * variant 2. The six-argument constructor sets variant 1, which always calls checkoutScreen with
 * c0_2.F(513).
 */
package app.checkout6;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import checkout.summary.CheckoutSummaryScreenState;

import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs;
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snackbar.SnackbarHostKt;
import snackbar.SnackbarState;

/**
 * Composable lambda for the checkout screen.
 * Variant 0 renders the screen with the stepper and hosts the snackbar with login-or-register arguments
 * (cart, then home); the other variant renders the full checkout screen.
 */
public final class LoginChooserContent implements Function2 {
    /**
     * Fixed by the constructor called. The two constructors share parameter types but differ in
     * order, so where the arguments are placed decides the form.
     */
    public final int variant;
    public final CheckoutSummaryScreenState screenState;
    public final boolean flag;
    public final SnackbarState snackbarState;
    public final Function1 onEvent;
    public final Function0 onAction;

    public LoginChooserContent(CheckoutSummaryScreenState screenState, boolean flag, Function1 onEvent, Function0 onAction, SnackbarState snackbarState) {
        this.variant = 0;
        this.screenState = screenState;
        this.flag = flag;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.snackbarState = snackbarState;
    }

    public LoginChooserContent(CheckoutSummaryScreenState screenState, boolean flag, SnackbarState snackbarState, Function1 onEvent, Function0 onAction, int changed) {
        this.variant = 1;
        this.screenState = screenState;
        this.flag = flag;
        this.snackbarState = snackbarState;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        o_2 composer = (o_2) obj;
        int changedFlags = ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                v_2 composerImpl = (v_2) composer;
                // Uses bits 0 and 1 of the incoming int. A value of 2 makes the second argument
                // false, and in that case R runs instead of the screen and snackbar calls.
                if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    CheckoutScreenKt.checkoutScreenWithStepper(this.screenState, this.flag, this.onEvent, this.onAction, composerImpl, 0);
                    boolean changed = composerImpl.g(this.onEvent);
                    Object remembered = composerImpl.L();
                    // NavigationEventHandler(2, onEvent) sends DismissSnackbarIntent. It is
                    // rebuilt and passed to i0 only when g(onEvent) is true or L returned n_2.a.
                    if (changed || remembered == n_2.a) {
                        remembered = new NavigationEventHandler(2, this.onEvent);
                        composerImpl.i0(remembered);
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarState, (Function0) remembered, null, null, new LoginOrRegisterChooserArgs(PostLoginDestination.Cart.INSTANCE, PostLoginDestination.Home.INSTANCE, 4), composerImpl, 32776, 12);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            default:
                // Ignores the incoming int and always passes c0_2.F(513), so the flags here do not
                // depend on the caller.
                CheckoutScreenKt.checkoutScreen(this.screenState, this.flag, this.snackbarState, this.onEvent, this.onAction, composer, c0_2.F(513));
                return Unit.INSTANCE;
        }
    }
}
