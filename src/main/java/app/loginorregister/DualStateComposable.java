/*
 * Holds arguments for one of two login composables and invokes it later with a Composer. Kind 0
 * renders LoginOrRegisterChooseScreenKt.ChooseScreen, and any other kind renders
 * LoginScreenKt.LoginFlowContent. Both receive first, second and onClick in that order, plus the
 * fixed value 1 through c0_2.F.
 */
package app.loginorregister;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.intent.handlers.LoginScreenKt;

import ij0.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualStateComposable implements Function2 {
    public final int kind;
    public final v1_2 first;
    public final v1_2 second;
    public final Function1 onClick;

    public DualStateComposable(v1_2 first, v1_2 second, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
    }

    /**
     * The Integer argument is unboxed and dropped; a null there throws NullPointerException before
     * either call runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    LoginOrRegisterChooseScreenKt.ChooseScreen(this.first, this.second, this.onClick, (Composer) obj, c0_2.F(1));
                    break;
                }
            default:
                {
                    LoginScreenKt.LoginFlowContent(this.first, this.second, this.onClick, (Composer) obj, c0_2.F(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
