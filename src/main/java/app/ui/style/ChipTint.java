/*
 * An empty class whose shared INSTANCE is the tint ChipColors and ChipSurface hold.
 */
package app.ui.style;

public final class ChipTint {

    public static final ChipTint INSTANCE = new ChipTint();

}
