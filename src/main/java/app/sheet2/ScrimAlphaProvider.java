/*
 * Computes a Dp from the sheet's drag offset on each invoke: the offset divided by 1000, clamped
 * to 0..1, then multiplied by scale.
 */
package app.sheet2;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import units.Dp;

public final class ScrimAlphaProvider implements Function0 {
    public final SheetState sheetState;
    public final float scale;

    public ScrimAlphaProvider(float f, SheetState sheetState) {
        this.sheetState = sheetState;
        this.scale = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f;
        SheetState sheetState = this.sheetState;
        try {
            f = sheetState.draggableState.getOffset();
        } catch (IllegalStateException unused) {
            f = 0.0f;
        }
        // For offset 500 and scale 0.3 this gives 0.5 × 0.3 = 0.15, and any offset of 1000 or more
        // gives the full scale.
        float fC = RangesKt.coerceIn(f / 1000.0f, 0.0f, 1.0f) * this.scale;
        return new Dp(fC);
    }
}
