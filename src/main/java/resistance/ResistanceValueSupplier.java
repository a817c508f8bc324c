/*
 * Lazy reader of one derived SheetAnchors value. Every invoke recomputes from the owner's current
 * state rather than caching, and the kind fixed at construction picks the branch. The anchors map,
 * read through getAnchors, is keyed by values and holds float offsets.
 */
package resistance;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.z2_2;

import app.cart.ui.CartUtils;

import kotlin.jvm.functions.Function0;

public final class ResistanceValueSupplier implements Function0<Object> {
    // 0: target value, 1: progress towards the target, 2: lowest anchor offset, other: highest anchor offset
    public final int kind;
    public final SheetAnchors owner;

    public ResistanceValueSupplier(SheetAnchors sheetAnchors, int i) {
        this.kind = i;
        this.owner = sheetAnchors;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SheetAnchors sheetAnchors;
        Float k;
        switch (i) {
            case 0:
                // A non-null drag target wins. Otherwise, with no offset the current value is
                // returned, and with an offset computeTarget gets the offset, 0 and the current
                // value.
                sheetAnchors = this.owner;
                g1_2 iState = sheetAnchors.dragTargetState;
                Object f = ((z2_2) iState).getValue();
                if (f == null) {
                    g1_2 currentState = sheetAnchors.currentValueState;
                    Float f2 = (Float) ((z2_2) sheetAnchors.offsetState).getValue();
                    if (f2 == null) {
                        return ((z2_2) currentState).getValue();
                    }
                    return sheetAnchors.computeTarget(f2, 0.0f, ((z2_2) currentState).getValue());
                }
                return f;
            case 1:
                sheetAnchors = this.owner;
                float f3 = 0.0f;
                Float current = (Float) sheetAnchors.getAnchors().get(((z2_2) sheetAnchors.currentValueState).getValue());
                k = current != null ? current : 0.0f;
                // The distance runs from the current value's anchor to the target value's anchor,
                // and each anchor counts as 0 when it is missing from the map.
                Float f4 = (Float) sheetAnchors.getAnchors().get(sheetAnchors.targetValueState.getValue());
                f4 = Float.valueOf((f4 != null ? f4.floatValue() : 0.0f) - k.floatValue());
                // A distance within 1e-6 of zero counts as complete and gives 1. Otherwise
                // progress is (offset - from) / distance clamped to [0, 1]: from 100, target 300
                // and offset 150 give 0.25.
                if (!(Math.abs(f4.floatValue()) > 1.0E-6f)) {
                    f3 = 1.0f;
                } else {
                    float f4_2 = (sheetAnchors.requireOffset() - k.floatValue()) / f4.floatValue();
                    if (!(f4_2 < 1.0E-6f)) {
                        f3 = !(f4_2 > 0.999999f) ? f4_2 : 1.0f;
                    }
                }
                return Float.valueOf(f3);
            case 2:
                k = CartUtils.minValueOrNull(this.owner.getAnchors());
                // An empty anchor map, or a null minimum, gives negative infinity, and the default
                // branch gives positive infinity in the same case.
                return k != null ? k.floatValue() : Float.NEGATIVE_INFINITY;
            default:
                k = CartUtils.maxValueOrNull(this.owner.getAnchors());
                return k != null ? k.floatValue() : Float.POSITIVE_INFINITY;
        }
    }
}
