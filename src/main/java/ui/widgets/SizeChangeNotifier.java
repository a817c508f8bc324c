/*
 * Reports a size change. invoke passes the width and height held in sizeState through
 * MathUtils.roundToInt. If either result differs from the width and height fixed at construction,
 * it calls onChange with a Pair of the two results. The stored values never update, so every call
 * made while they differ fires onChange again.
 */
package ui.widgets;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.k3_2;

import geometry.SizeValue;
import mathutil.MathUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SizeChangeNotifier implements Function0 {

    public final g1_2 sizeState;
    public final int width;
    public final int height;
    public final Function1 onChange;

    public SizeChangeNotifier(g1_2 sizeState, int width, int height, Function1 onChange) {
        this.sizeState = sizeState;
        this.width = width;
        this.height = height;
        this.onChange = onChange;
    }

    @Override
    public java.lang.Object invoke() {
        k3_2 holder = this.sizeState;
        int width = MathUtils.roundToInt(((SizeValue) holder.getValue()).width);
        int height = MathUtils.roundToInt(((SizeValue) holder.getValue()).height);
        // One mismatched dimension is enough: stored 100x40 against results of 100x41 fires
        // onChange.
        if (this.width != width || this.height != height) {
            Pair pair = new Pair(MathUtils.roundToInt(((SizeValue) holder.getValue()).width), MathUtils.roundToInt(((SizeValue) holder.getValue()).height));
            this.onChange.invoke(pair);
        }
        return Unit.INSTANCE;
    }
}
