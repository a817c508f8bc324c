/*
 * Holds one shared instance with no state, created in the static initializer.
 */
package textfield;

public final class TextFieldDefaults {
    public static final TextFieldDefaults shared;

    static {
        shared = new TextFieldDefaults();
    }
}
