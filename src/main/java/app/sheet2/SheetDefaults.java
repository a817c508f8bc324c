/*
 * Holds a shared padding constant, assigned 16 in the static initializer.
 */
package app.sheet2;

public abstract class SheetDefaults {
    public static final float padding;

    static {
        padding = 16;
    }
}
