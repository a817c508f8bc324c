/*
 * Captures every argument of GetCmsSimplePageContinuation.TextSelection so it can be run later as
 * a Function2. invoke supplies the composer it receives along with the captured arguments.
 */
package app.helpers;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.brush.DirectionKind;
import h1.r_2;
import app.helpers.l_2;

public final class TextSelectionLambda implements Function2 {
    public final long color;
    public final int changed;
    public final DirectionKind density;
    public final boolean enabled;
    public final r_2 modifier;
    public final l_2 state;
    public final boolean visible;
    public final float alpha;

    public TextSelectionLambda(l_2 state, boolean enabled, DirectionKind density, boolean visible, long color, float alpha, r_2 modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.density = density;
        this.visible = visible;
        this.color = color;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        o_2 composer = (o_2) composerValue;
        ((Integer) changedValue).getClass();
        // changed is ORed with 1 before c0_2.F, so a stored 4 is passed as 5. The cast above
        // throws if changedValue is not an Integer, and getClass throws if it is null.
        GetCmsSimplePageContinuation.TextSelection(this.state, this.enabled, this.density, this.visible, this.color, this.alpha, this.modifier, composer, c0_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
