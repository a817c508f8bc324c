/*
 * Wraps one of two checkout content calls as a two-argument function of a composer and an int,
 * picking by a variant number given at construction. Both branches receive the same captured
 * screen state, flag and callbacks, plus c0_2.F(1).
 */
package app.checkout6;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import checkout.summary.CheckoutSummaryScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the checkout content, with or without the stepper depending on the variant
 */
public final class ScreenContentWrapper implements Function2 {
    public final boolean flag;
    public final CheckoutSummaryScreenState screenState;
    public final Function1 onEvent;
    public final Function0 onAction;
    /**
     * 0 calls checkoutScreenWithStepper; any other value, negatives included, calls screenContent.
     */
    public final int variant;

    public ScreenContentWrapper(CheckoutSummaryScreenState screenState, boolean flag, Function1 onEvent, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.screenState = screenState;
        this.flag = flag;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Built from the constant 1 alone, so the incoming int has no effect on what the callee
        // receives.
        int changedFlags = c0_2.F(1);
        switch (variant) {
            case 0:
                CheckoutScreenKt.checkoutScreenWithStepper(this.screenState, this.flag, this.onEvent, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                CheckoutScreenKt.screenContent(this.screenState, this.flag, this.onEvent, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
