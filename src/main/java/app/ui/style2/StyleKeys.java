/*
 * Singleton that re-exposes StyleFactory.outlinedInstance as its own static field, copied once
 * when the class initialises.
 */
package app.ui.style2;

import components.CartViewModel;

public final class StyleKeys implements CartViewModel {
    public static final StyleKeys INSTANCE = new StyleKeys();

    public static final StyleFactory outlinedInstance;

    static  {
        StyleFactory style = StyleFactory.outlinedInstance;
        outlinedInstance = style;
    }
}
