/*
 * Function0 that copies a state's OffsetMath into a new OffsetMath with the same packed value on
 * each call. Each mode returns that copy. SelectionContentLambda uses mode 0 to read the
 * AnimatedValue's state.
 */
package app.helpers;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.k3_2;
import animation.MotionSpec;
import geometry.OffsetMath;

public final class SelectionStateGetter implements Function0 {
    public final int mode;
    public final k3_2 state;

    public SelectionStateGetter(k3_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                long packed = ((OffsetMath) this.state.getValue()).packed;
                return new OffsetMath(packed);
            default:
                MotionSpec spec = OffsetAnimationDefaults.spec;
                long packedValue = ((OffsetMath) this.state.getValue()).packed;
                return new OffsetMath(packedValue);
        }
    }
}
