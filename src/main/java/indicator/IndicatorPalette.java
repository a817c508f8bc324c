/*
 * Three distinct empty instances; with no fields, they differ only by object identity.
 */
package indicator;

public final class IndicatorPalette {
    public static final IndicatorPalette instance = new IndicatorPalette();
    public static final IndicatorPalette standard = new IndicatorPalette();
    public static final IndicatorPalette compact = new IndicatorPalette();
}
