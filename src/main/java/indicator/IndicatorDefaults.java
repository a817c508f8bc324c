/*
 * Singleton IndicatorStyles whose standard and compact fields point at the same objects as
 * IndicatorPalette's own static fields.
 */
package indicator;

import indicatortheme.IndicatorStyles;

public final class IndicatorDefaults implements IndicatorStyles {
    public static final IndicatorDefaults instance = new IndicatorDefaults();

    public static final IndicatorPalette standard = IndicatorPalette.standard;
    public static final IndicatorPalette compact = IndicatorPalette.compact;
}
