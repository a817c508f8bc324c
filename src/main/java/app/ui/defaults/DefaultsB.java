package app.ui.defaults;

import content.ContentButtonStyle;

/**
 * Holds a zero placeholder whose static initialiser also loads the shared button styles.
 */
public abstract class DefaultsB {
    public static final int placeholderValue;

    static {
        placeholderValue = 0;
        // touching the shared styles forces their initialisation
        ContentButtonStyle.primary.getClass();
        ContentButtonStyle.secondary.getClass();
    }
}
