package app.ui.defaults;

import content.ContentButtonStyle;

/**
 * Holds a zero default whose static initialiser also loads the shared button styles.
 */
public abstract class DefaultsA {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // touching the shared styles forces their initialisation
        ContentButtonStyle.primary.getClass();
        ContentButtonStyle.secondary.getClass();
    }
}
