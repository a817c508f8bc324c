/*
 * Holds a single shared instance that the content specs return as their defaults.
 */
package content;

public final class ContentDefaults {
    public static final ContentDefaults instance;

    static {
        instance = new ContentDefaults();
    }
}
