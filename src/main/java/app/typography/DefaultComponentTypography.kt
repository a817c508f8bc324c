package app.typography

import units.fractionalSp
import units.sp
import text.TextStyle
import font.FontFamily
import font.FontWeight

/**
 * The button and label styles share identical values but are separate objects, so changing one
 * leaves the other unchanged.
 */
data class DefaultComponentTypography(
    val fontFamily: FontFamily
) {
    /*
Font size	14px
Font weight	500
Line height	20px (0)
Letter spacing	0.4em
*/
    val label = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = fractionalSp(0.4),
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )
    /*
Font size	14px
Font weight	500
Line height	20px (0)
Letter spacing	0.4em
*/
    val button = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = fractionalSp(0.4),
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )
    /*
Font size	14px
Font weight	500
Line height	20px (0)
Letter spacing	0em
 */
    val link = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )

    /**
     * The badge and tooltip use 0.2 fractional letter spacing, half of label's 0.4, at sizes 10sp
     * and 11sp.
     */
    val badge = TextStyle(
        fontSize = sp(10),
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = fractionalSp(0.2),
        lineHeight = sp(12),
        platformStyle = defaultPlatformStyle
    )
    /**
     * 11sp text on a 16sp line, taller in proportion than the badge's 10sp on 12sp.
     */
    val infoTooltip = TextStyle(
        fontSize = sp(11),
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = fractionalSp(0.2),
        lineHeight = sp(16),
        platformStyle = defaultPlatformStyle
    )

}
