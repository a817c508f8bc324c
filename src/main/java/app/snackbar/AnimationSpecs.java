/*
 * Supplies the motion spec, the shape, and the enter and exit durations for snackbar animation.
 */
package app.snackbar;

import app.animation.MotionSpec;
import app.snackbar.style.ShapeSpec;

public interface AnimationSpecs {
    MotionSpec getAnimationSpec();

    ShapeSpec getShape();

    long getEnterDuration();

    long getExitDuration();
}
