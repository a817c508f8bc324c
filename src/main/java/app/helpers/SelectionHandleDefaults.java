/*
 * Selection handle constants, with handleHeight and handleRadius both 25f and a semantics key.
 * shrinkHeight lowers the float in a packed pair's low 32 bits by 1.0f.
 */
package app.helpers;

import semantics.SemanticsKey;

public abstract class SelectionHandleDefaults {
    public static final float handleHeight;
    public static final float handleRadius;
    public static final SemanticsKey tag;

    static {
        float f;
        float f2;
        f = (float)25;
        handleRadius = f;
        f2 = f;
        handleHeight = f2;
        tag = new SemanticsKey("SelectionHandleInfo");
    }

    public static final long shrinkHeight(long j) {
        // The upper float is carried over. The low result is masked so that a negative float's
        // sign extension cannot overwrite the upper half. A low 25.0f becomes 24.0f.
        return ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(j >> 32)))) << 32 | ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)) - 1.0f)) & 0xFFFFFFFFL;
    }
}
