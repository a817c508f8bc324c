/*
 * Holds one shared ButtonDefaults instance with no fields or behavior.
 */
package app.ui.button;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
}
