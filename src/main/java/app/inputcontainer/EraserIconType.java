/*
 * Holds the single shared eraser marker instance of InputIconType, created once in the static
 * initializer.
 */
package app.inputcontainer;

public final class EraserIconType implements InputIconType {
    public static final EraserIconType Eraser;

    static {
        Eraser = new EraserIconType();
    }

    @Override
    public String toString() {
        return "InputIconType.Eraser";
    }
}
