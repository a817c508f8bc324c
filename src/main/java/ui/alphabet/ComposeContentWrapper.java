/*
 * Composable callback that renders one of three item composables with the same name, selected flag
 * and content lambda. `$kind` picks the item, and the stored `$changed` flags are forwarded after
 * setting their lowest bit.
 */
package ui.alphabet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.util5.TextFieldComponent;

import constants.GetPaymentStatusContinuation;

import productfilter.LoadingOnlyButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {

    /**
     * Passed unchanged to whichever item composable runs.
     */
    public final Function1 $content;
    // Selects which item composable is invoked.
    public final int $kind;
    public final String $name;
    /**
     * Forwarded as the item's selected flag.
     */
    public final boolean $selected;
    /**
     * Change flags captured at creation. Bit 0 is forced on before each forwarding.
     */
    public final int $changed;

    /**
     * Note the argument order: the fourth argument becomes `$changed` and the fifth becomes
     * `$kind`.
     */
    public ComposeContentWrapper(String str, boolean z, Function1 function1, int i, int i2) {
        this.$kind = i2;
        this.$name = str;
        this.$selected = z;
        this.$content = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an `Integer`; it is unboxed but its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$kind) {
            case 0:
                int changed = c0_2.F(this.$changed | 1);
                TextFieldComponent.CharacterItem(this.$name, this.$selected, this.$content, composer, changed);
                break;
            case 1:
                int changed2 = c0_2.F(this.$changed | 1);
                GetPaymentStatusContinuation.PaymentStatusItem(this.$name, this.$selected, this.$content, composer, changed2);
                break;
            // Any `$kind` other than 0 or 1, including negative values, renders the filter item.
            default:
                int changed3 = c0_2.F(this.$changed | 1);
                LoadingOnlyButtonStyle.FilterItem(this.$name, this.$selected, this.$content, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
