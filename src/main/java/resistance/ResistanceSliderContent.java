/*
 * Composable content callback that captures every argument of a ResistanceSlider call and replays
 * it when Compose invokes it. The Function2 bridge unboxes the composer and the int and forwards
 * them to the typed invoke, which calls ResistanceSlider with the stored values.
 */
package resistance;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import slider.ResistanceSliderKt;

public final class ResistanceSliderContent implements Function2 {
    public final h1.r_2 modifier;
    public final OfferSessionInfoHolder state;
    public final UpdateUserAddressContinuation colors;
    public final d1.c_2 interactionSource;
    public final Object valueMap;
    public final int steps;
    public final int minValue;
    public final int maxValue;
    public final boolean enabled;
    public final boolean reverse;
    public final o1.r_2 textStyle;
    public final Function0 onValueChangeFinished;
    public final d1.c_2 thumbStyle;

    /**
     * Arguments arrive in the same order ResistanceSlider receives them, so a value's position
     * here is its position in that call. The map is stored as Object and cast back when it is
     * used.
     */
    public ResistanceSliderContent(h1.r_2 modifier, OfferSessionInfoHolder offerSessionInfoHolder, UpdateUserAddressContinuation updateUserAddressContinuation, d1.c_2 composable, Map valueMap, int i, int i2, int i3, boolean z, boolean z2, o1.r_2 textStyle, Function0 function0, d1.c_2 composable2, int i4) {
        this.modifier = modifier;
        this.state = offerSessionInfoHolder;
        this.colors = updateUserAddressContinuation;
        this.interactionSource = composable;
        this.valueMap = valueMap;
        this.steps = i;
        this.minValue = i2;
        this.maxValue = i3;
        this.enabled = z;
        this.reverse = z2;
        this.textStyle = textStyle;
        this.onValueChangeFinished = function0;
        this.thumbStyle = composable2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }

    public final Unit invoke(Composer composer, int i) {
        // The changed flags always come from the fixed value 49 passed through Compose's
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        ResistanceSliderKt.ResistanceSlider(this.modifier, this.state, this.colors, this.interactionSource, (Map) this.valueMap, this.steps, this.minValue, this.maxValue, this.enabled, this.reverse, this.textStyle, this.onValueChangeFinished, this.thumbStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
