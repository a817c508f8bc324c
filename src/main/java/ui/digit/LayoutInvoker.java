/*
 * Keeps the six arguments of one JsonComposeHelpers.StyledSection call so that invoke can repeat
 * it. invoke casts its first argument to o_2, passes it between selected and the masks, and
 * returns Unit.
 */
package ui.digit;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.helpers.JsonComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

// Restart lambda that re-invokes JsonComposeHelpers.StyledSection with the captured arguments
public final class LayoutInvoker implements Function2 {
    public final MeasureParams params;
    public final int value;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public LayoutInvoker(MeasureParams params, int value, Modifier modifier, boolean selected, int changed, int defaults) {
        this.params = params;
        this.value = value;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured changed mask before it goes through c0_2.F, so 6
        // becomes 7; defaults is forwarded unchanged.
        int updatedChanged = c0_2.F(this.changed | 1);
        JsonComposeHelpers.StyledSection(this.params, this.value, this.modifier, this.selected, (o_2) obj, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
