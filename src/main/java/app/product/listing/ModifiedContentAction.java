/*
 * Composable callback that redraws a quantity stepper by passing a captured modifier, count and
 * enabled flag to ArgsHolder.QuantityStepper. The stored changed value goes through c0_2.F with
 * its low bit forced on, and details follows the flags as the final argument.
 */
package app.product.listing;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ElementModifier;

import widgets.ArgsHolder;

public final class ModifiedContentAction implements Function2 {
    public final ElementModifier modifier;
    public final int count;
    public final boolean enabled;
    public final int changed;
    public final int details;

    public ModifiedContentAction(ElementModifier modifier, int count, boolean enabled, int changed, int details) {
        this.modifier = modifier;
        this.count = count;
        this.enabled = enabled;
        this.changed = changed;
        this.details = details;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // For example, changed 6 becomes 7 before the call, and an odd value such as 7 is
        // unchanged.
        int flags = c0_2.F(this.changed | 1);
        ArgsHolder.QuantityStepper(this.modifier, this.count, this.enabled, composer, flags, this.details);
        return Unit.INSTANCE;
    }
}
