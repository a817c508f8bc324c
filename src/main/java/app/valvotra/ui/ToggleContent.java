/*
 * Captures all arguments of ExpandableSection.render so that they can be passed again through this
 * Function2, which takes a composer and an Integer. On each invoke the Integer is only unboxed.
 * Bit 0 of the stored changed value is set and passed through c0_2.F. render is then called with
 * the items, icon size, spacing, both labels, modifier, checked and enabled flags, size,
 * description, callback, composer, the new changed value and defaults.
 */
package app.valvotra.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Label;

import h1.r_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sizing.ButtonSize;

public final class ToggleContent implements Function2<o_2, Integer, Unit> {

    public final ArrayList items;
    public final float iconSize;
    public final float spacing;
    public final Label checkedLabel;
    public final Label uncheckedLabel;
    public final r_2 modifier;
    public final boolean checked;
    public final boolean enabled;

    public final ButtonSize size;

    public final String contentDescription;
    public final Function1 onCheckedChange;
    /**
     * Bit flags forwarded to render; invoke always sets bit 0 before forwarding.
     */
    public final int changed;

    public final int defaults;

    public ToggleContent(ArrayList items, float iconSize, float spacing, Label checkedLabel, Label uncheckedLabel, r_2 modifier, boolean checked, boolean enabled, ButtonSize size, String contentDescription, Function1 onCheckedChange, int changed, int defaults) {
        this.items = items;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.checkedLabel = checkedLabel;
        this.uncheckedLabel = uncheckedLabel;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.size = size;
        this.contentDescription = contentDescription;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(o_2 composer, Integer num) {
        // Throws NullPointerException if num is null; the value itself is not used.
        num.intValue();
        // For example a stored changed of 4 becomes 5 before c0_2.F, while 5 stays 5.
        int updatedChanged = c0_2.F(this.changed | 1);
        ExpandableSection.render(this.items, this.iconSize, this.spacing, this.checkedLabel, this.uncheckedLabel, this.modifier, this.checked, this.enabled, this.size, this.contentDescription, this.onCheckedChange, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
