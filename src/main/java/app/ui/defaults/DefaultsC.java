package app.ui.defaults;

import content.ContentButtonStyle;

/**
 * Holds a zero empty value whose static initialiser also loads the shared button styles.
 */
public abstract class DefaultsC {
    public static final int emptyValue;

    static {
        emptyValue = 0;
        // touching the shared styles forces their initialisation
        ContentButtonStyle.primary.getClass();
        ContentButtonStyle.secondary.getClass();
    }
}
