/*
 * Gathers a shared instance and aliases to the tertiary and disabled ContentStyle constants so
 * callers can reach them here.
 */
package content;

public final class ContentStyles implements AddGiftCardContinuation {

    public static final ContentStyles instance;
    public static final ContentStyle tertiary;
    public static final ContentStyle disabled;

    static {
        instance = new ContentStyles();
        tertiary = ContentStyle.tertiary;
        disabled = ContentStyle.disabled;
    }
}
