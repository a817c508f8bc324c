/*
 * Checkable node built on a0_2. The click action given to the base is a ToggleAction of index 0,
 * which calls the change callback with the negation of the initial checked value, so true gives
 * false. M0 writes On when checked is true and Off otherwise into the semantics configuration
 * through t_2.I.
 */
package evdebex;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import account.section.FactoryFunction;

import kotlin.jvm.functions.Function1;

import o2.h;
import o2.t_2;
import o2.x_2;

import u.a0_2;

import y.j_2;

public final class CheckableNode extends a0_2 {
    public boolean checked;
    public Function1 onCheckedChange;
    public final FactoryFunction toggleAction;

    public CheckableNode(boolean bl, j_2 interactions, h role, Function1 function1) {
        super(interactions, null, false, true, null, role, new ToggleAction(function1, bl, 0));
        this.checked = bl;
        this.onCheckedChange = function1;
        this.toggleAction = new FactoryFunction(this, 24);
    }

    @Override
    public final void M0(SemanticsConfiguration semanticsConfiguration) {
        q2.a_2 toggleState = this.checked ? q2.a_2.On : q2.a_2.Off;
        x_2 property = t_2.I;
        property.a(semanticsConfiguration, toggleState);
    }
}
