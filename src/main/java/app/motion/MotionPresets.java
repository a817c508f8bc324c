/*
 * Provides a shared MotionConfig instance and two preset MotionSpecs constants, all created once
 * at class load.
 */
package app.motion;

import defaults.MotionConfig;

public final class MotionPresets implements MotionConfig {

    public static final MotionPresets INSTANCE;
    public static final MotionSpecs FADE_SPEC;
    public static final MotionSpecs SLIDE_SPEC;

    static {
        INSTANCE = new MotionPresets();
        FADE_SPEC = MotionSpecs.Slide;
        SLIDE_SPEC = MotionSpecs.Scale;
    }
}
