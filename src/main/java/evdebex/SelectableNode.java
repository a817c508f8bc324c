/*
 * Selectable node built on a0_2 that passes every constructor argument unchanged to the base and,
 * in M0, writes the selected flag into the semantics configuration through t_2.H.
 */
package evdebex;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import kotlin.jvm.functions.Function0;

import o2.h;
import o2.t_2;
import o2.x_2;

import u.a0_2;
import u.d1_2;

import y.j_2;

public final class SelectableNode extends a0_2 {
    /**
     * Starts false, since the constructor never sets it.
     */
    public boolean selected;

    @Override
    public final void M0(SemanticsConfiguration semanticsConfiguration) {
        boolean bl = this.selected;
        x_2 property = t_2.H;
        property.a(semanticsConfiguration, bl);
    }

    public SelectableNode(j_2 interactions, d1_2 indication, boolean useIndication, boolean enabled, String label, h role, Function0 onClick) {
        super(interactions, indication, useIndication, enabled, label, role, onClick);
    }
}
