package app.typography

import units.sp
import app.brush.TextDecoration
import text.TextStyle
import font.FontFamily
import font.FontWeight

/**
 * Headlines run from 42sp down to 14sp; each one except headline6 ends up bold through a copy.
 */
data class DefaultHeaderTypography(
    val fontFamily: FontFamily
) {

    /**
     * The later copy overrides the Normal weight, so this style is bold.
     */
    val headline1 = TextStyle(
        fontSize = sp(42),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(48),
        platformStyle = defaultPlatformStyle
    ).copy(fontWeight = FontWeight.Bold)

    /*
    Font size	36px
    Line height	42px (0)
    Letter spacing	0em
    */
    val headline2 = TextStyle(
        fontSize = sp(36),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(42),
        platformStyle = defaultPlatformStyle
    ).copy(fontWeight = FontWeight.Bold)


    /*
    Font size	24px
    Line height	32px (0)
    Letter spacing	0em
    */
    val headline3 = TextStyle(
        fontSize = sp(24),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(32),
        platformStyle = defaultPlatformStyle
    ).copy(fontWeight = FontWeight.Medium).copy(fontWeight = FontWeight.Bold)

    /*
    Font size	20px
    Line height	28px (0)
    Letter spacing	0em
    */
    val headline4 = TextStyle(
        fontSize = sp(20),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(28),
        platformStyle = defaultPlatformStyle
    ).copy(fontWeight = FontWeight.Bold)
    /*
    Underlined (20px)
    Font size	20px
    Font weight	400
    Line height	28px (0)
    Underline text	Underline the text
    Letter spacing	0em
    */
    val headline4Underlined = headline4.copy(fontWeight = FontWeight.Normal, textDecoration = TextDecoration.Underline)

    /*
    Font size	16px
    Line height	22px (0)
    Letter spacing	0em
    */
    val headline5 = TextStyle(
        fontSize = sp(16),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(22),
        platformStyle = defaultPlatformStyle
    ).copy(fontWeight = FontWeight.Bold)

    /*
    Font size	14px
    Font weight	400
    Line height	20px (0)

    Letter spacing	1px
    */
    val headline6 = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp( 1),
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )


}
