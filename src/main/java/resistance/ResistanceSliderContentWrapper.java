/*
 * Function2 that re-enters ResistanceSliderBody with the arguments it captured, in the form
 * Compose uses to recompose a scope. The bridge invoke unboxes the composer and the int and
 * returns Unit.
 */
package resistance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import slider.ResistanceSliderKt;

public final class ResistanceSliderContentWrapper implements Function2 {
    public final OfferSessionInfoHolder state;
    public final int steps;
    public final g1_2 colors;
    public final int minValue;
    public final int maxValue;
    public final boolean enabled;
    public final Function0 onValueChangeFinished;
    public final int changedFlags;

    public ResistanceSliderContentWrapper(OfferSessionInfoHolder offerSessionInfoHolder, int i, g1_2 state, int i2, int i3, boolean z, Function0 function0, int i4) {
        this.state = offerSessionInfoHolder;
        this.steps = i;
        this.colors = state;
        this.minValue = i2;
        this.maxValue = i3;
        this.enabled = z;
        this.onValueChangeFinished = function0;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        OfferSessionInfoHolder state = this.state;
        g1_2 colors = this.colors;
        Function0 onValueChangeFinished = this.onValueChangeFinished;
        // changedFlags is ORed with 1 before it goes to updateChangedFlags, so bit 0 is always set
        // in that input; for example, 6 becomes 7.
        ResistanceSliderKt.ResistanceSliderBody(state, this.steps, colors, this.minValue, this.maxValue, this.enabled, onValueChangeFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}
