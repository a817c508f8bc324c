/*
 * Composable callback that redraws the offer buttons with a captured checked state, enabled state
 * and cart-toggle handler. invoke casts its first argument to the composer, passes the three
 * values and c0_2.F(7) to OfferScreenComponents.OfferButtons, and returns Unit. The second
 * argument and the constructor's changed value are not used.
 */
package app.compose2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentAction implements Function2 {
    public final boolean isChecked;
    public final boolean isEnabled;
    public final Function1 onCartToggle;

    public ToggleContentAction(boolean isChecked, boolean isEnabled, Function1 onCartToggle, int changed) {
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.onCartToggle = onCartToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        int flags = c0_2.F(7);
        OfferScreenComponents.OfferButtons(this.isChecked, this.isEnabled, this.onCartToggle, composer, flags);
        return Unit.INSTANCE;
    }
}
