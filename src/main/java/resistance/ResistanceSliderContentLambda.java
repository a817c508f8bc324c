/*
 * Composable content that shows a ResistanceSlider inside a modifier derived from steps through
 * density.a0, reading the enabled flag from observable state on each composition. When the
 * composer reports that the group can be skipped, it jumps to the group end. Otherwise it
 * remembers one callback built from the enabled state and passes everything to ResistanceSlider.
 */
package resistance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g1_2;

import e2.a2_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import slider.ResistanceSliderKt;

public final class ResistanceSliderContentLambda implements Function2 {
    public final a2_2 density;
    public final int steps;
    public final OfferSessionInfoHolder state;
    public final UpdateUserAddressContinuation colors;
    public final d1.c_2 interactionSource;
    public final Object valueMap;
    public final int minValue;
    public final int maxValue;
    public final int valueRange;
    public final g1_2 enabled;
    public final boolean reverse;
    public final o1.r_2 textStyle;
    public final d1.c_2 thumbStyle;

    public ResistanceSliderContentLambda(a2_2 density, int i, OfferSessionInfoHolder offerSessionInfoHolder, UpdateUserAddressContinuation updateUserAddressContinuation, d1.c_2 composable, Map valueMap, int i2, int i3, int i4, g1_2 state, boolean reverse, o1.r_2 textStyle, d1.c_2 composable2) {
        this.density = density;
        this.steps = i;
        this.state = offerSessionInfoHolder;
        this.colors = updateUserAddressContinuation;
        this.interactionSource = composable;
        this.valueMap = valueMap;
        this.minValue = i2;
        this.maxValue = i3;
        this.valueRange = i4;
        this.enabled = state;
        this.reverse = reverse;
        this.textStyle = textStyle;
        this.thumbStyle = composable2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The skip check receives the low bit of changed and whether its low two bits differ from
        // 2. For example, changed 2 gives false and 0, and changed 3 gives true and 1.
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(i, z)) {
            h1.r_2 modifier = androidx.compose.foundation.layout.e_2.c(h1.o_2.a, this.density.a0(this.steps));
            g1_2 enabledState = this.enabled;
            boolean booleanValue = (Boolean) enabledState.getValue();
            // The callback is created only when the remembered slot holds n_2.a, and it is then
            // stored. Later recompositions therefore reuse one g0_2 instance over the enabled
            // state instead of allocating a new one.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == androidx.compose.runtime.n_2.a) {
                remembered = new androidx.compose.foundation.lazy.layout.g0_2(enabledState, 4);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 function = (Function0) remembered;
            // By position, minValue, maxValue and valueRange fill the three int slots, the enabled
            // value read above fills the boolean slot, and the changed flags are the fixed 48.
            ResistanceSliderKt.ResistanceSlider(modifier, this.state, this.colors, this.interactionSource, (Map) this.valueMap, this.minValue, this.maxValue, this.valueRange, booleanValue, this.reverse, this.textStyle, function, this.thumbStyle, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
