/*
 * Wraps either the checkout stepper or the stepper content as a two-argument function of a
 * composer and an int. Only the captured event handler and action callback are forwarded. The
 * variant given at construction picks the callee: 0 for checkoutStepper, anything else for
 * stepperContent.
 */
package app.checkout6;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import stepper.StepperContentKt;

/**
 * Composable lambda that renders the checkout stepper or the stepper content depending on the variant
 */
public final class ScreenWrapper implements Function2 {
    public final int variant;
    public final Function1 onEvent;
    public final Function0 onAction;
    public final int changed;

    public ScreenWrapper(Function1 onEvent, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Uses the captured changed value with bit 0 forced on, so for example 4 becomes 5 before
        // F; the incoming int is not used.
        int changedFlags = c0_2.F(this.changed | 1);
        Function1 onEvent = this.onEvent;
        switch (variant) {
            case 0:
                CheckoutScreenKt.checkoutStepper(onEvent, (Function0) this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                StepperContentKt.stepperContent(onEvent, (Function0) this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
