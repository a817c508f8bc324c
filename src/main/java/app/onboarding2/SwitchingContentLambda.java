/*
 * Defers one of three onboarding composables until a composer is supplied, all sharing the stored
 * state, onChange and onAction. Mode 0 runs OnboardingScreen, mode 1 runs OnboardingStep, and any
 * other mode runs OnboardingLoginStepContent.Content.
 */
package app.onboarding2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import flows.ReadableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import coroutines.OnboardingStepKt;
import app.onboarding.loginstep.OnboardingLoginStepContent;

public final class SwitchingContentLambda implements Function2 {
    public final int flags;
    public final int mode;
    public final Function0 onAction;
    public final Function1 onChange;
    public final ReadableState state;

    public SwitchingContentLambda(ReadableState state, Function1 onChange, Function0 onAction, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.onChange = onChange;
        this.onAction = onAction;
        this.flags = flags;
    }

    public final Object invoke(Object composerValue, Object changed) {
        int i = this.mode;
        o_2 composer = (o_2) composerValue;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                // Each branch passes flags ORed with 1 through c0_2.F, so flags 0 arrives as 1 and
                // flags 8 as 9. The changed argument is only checked to be an Integer; its value
                // is not forwarded.
                OnboardingScreenKt.OnboardingScreen(this.state, this.onChange, this.onAction, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                OnboardingStepKt.OnboardingStep(this.state, this.onChange, this.onAction, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            default:
                OnboardingLoginStepContent.Content(this.state, this.onChange, this.onAction, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
