package textfield;

/**
 * Stateless holder. Only the single shared instance is created.
 */
public final class TextFieldDefaults {
    public static final TextFieldDefaults shared;

    static {
        TextFieldDefaults instance = new TextFieldDefaults();
        shared = instance;
    }
}
