/*
 * Composable callback that re-enters one of three SetNewPasswordScreen functions with the stored
 * callback, UI state and changed flags. The kind field, fixed at construction, picks the target on
 * each invoke.
 */
package app.password;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordScreenLambda implements Function2 {
    public final int $change;
    public final int kind;
    public final Function1 $type;
    public final SetNewPasswordScreenState $uiState;

    /**
     * This constructor always sets kind to 0, so invoke goes to screen.
     */
    public PasswordScreenLambda(Function1 function1, SetNewPasswordScreenState setNewPasswordScreenState, int changed) {
        this.kind = 0;
        this.$type = function1;
        this.$uiState = setNewPasswordScreenState;
        this.$change = changed;
    }

    /**
     * This constructor takes kind from the caller. A value of 1 selects content, and any value
     * other than 0 or 1 selects section.
     */
    public PasswordScreenLambda(SetNewPasswordScreenState setNewPasswordScreenState, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.$uiState = setNewPasswordScreenState;
        this.$type = function1;
        this.$change = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The stored flags are ORed with 1 before c0_2.F, so a stored value of 4 is passed
                // in as 5.
                int screenFlags = c0_2.F(this.$change | 1);
                SetNewPasswordScreen.screen(screenFlags, composer, this.$type, this.$uiState);
                break;
            case 1:
                int contentFlags = c0_2.F(this.$change | 1);
                SetNewPasswordScreen.content(contentFlags, composer, this.$type, this.$uiState);
                break;
            default:
                int sectionFlags = c0_2.F(this.$change | 1);
                SetNewPasswordScreen.section(sectionFlags, composer, this.$type, this.$uiState);
                break;
        }
        return Unit.INSTANCE;
    }
}
