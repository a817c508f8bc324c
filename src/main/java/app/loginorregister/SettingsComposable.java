/*
 * Defers one of five LoginOrRegisterChooseScreenKt composables until a Composer is supplied. Each
 * target gets the same action callback and LoginOrRegisterChooseScreenState. Kind picks the target
 * and changed is fixed at construction, so every invocation of one instance makes the identical
 * call.
 */
package app.loginorregister;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComposable implements Function2 {
    public final int kind;
    public final Function1 action;
    public final LoginOrRegisterChooseScreenState data;

    /**
     * Parameter order is action, state, changed, kind. The two trailing ints are easy to swap, and
     * a swapped value still lands on some target because the switch has a default.
     */
    public SettingsComposable(Function1 action, LoginOrRegisterChooseScreenState loginOrRegisterChooseScreenState, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.data = loginOrRegisterChooseScreenState;
        this.changed$delegate = changed;
    }

    public final int changed$delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Kinds 0 to 3 are explicit; 4 and every other value, negatives included, render
        // EmailInputSection.
        switch (this.kind) {
            case 0:
                {
                    // changed | 1 sets bit 0: a stored 4 is passed on as 5, and an odd value is
                    // unchanged.
                    LoginOrRegisterChooseScreenKt.SocialLoginSection(this.action, this.data, (Composer) obj, c0_2.F(this.changed$delegate | 1));
                    break;
                }
            case 1:
                {
                    LoginOrRegisterChooseScreenKt.SocialLoginButtons(this.action, this.data, (Composer) obj, c0_2.F(this.changed$delegate | 1));
                    break;
                }
            case 2:
                {
                    LoginOrRegisterChooseScreenKt.ChooseScreenContent(this.action, this.data, (Composer) obj, c0_2.F(this.changed$delegate | 1));
                    break;
                }
            case 3:
                {
                    LoginOrRegisterChooseScreenKt.SubmitEmailButton(this.action, this.data, (Composer) obj, c0_2.F(this.changed$delegate | 1));
                    break;
                }
            default:
                {
                    LoginOrRegisterChooseScreenKt.EmailInputSection(this.action, this.data, (Composer) obj, c0_2.F(this.changed$delegate | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
