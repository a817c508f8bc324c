/*
 * A singleton whose static initializer sets three presets to the shared TextStyleFactory
 * constants: primary QUIET, secondary ACCENT and tertiary STRONG.
 */
package app.ui.text;

import app.sheet.SheetDefaults;

public final class TextStyleDefaults implements SheetDefaults
{
    public static final TextStyleDefaults INSTANCE;

    public static final TextStyleFactory primary;

    public static final TextStyleFactory secondary;

    public static final TextStyleFactory tertiary;

    static {
        INSTANCE = new TextStyleDefaults();
        primary = TextStyleFactory.QUIET;
        secondary = TextStyleFactory.ACCENT;
        tertiary = TextStyleFactory.STRONG;
    }
}
