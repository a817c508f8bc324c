package app.typography

import units.sp
import app.brush.TextDecoration
import text.TextStyle
import font.FontFamily
import font.FontWeight

/**
 * Every link style sets TextDecoration.None explicitly, so none of them is underlined.
 */
data class DefaultLinkTypography(
    val fontFamily: FontFamily
) {
    /**
     * The link style is 18sp on a 24sp line, the same metrics as bodyLarge.
     */
    val link = TextStyle(
        fontSize = sp(18),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        textDecoration = TextDecoration.None,
        lineHeight = sp(24),
        platformStyle = defaultPlatformStyle
    )
    /**
     * Despite its name, linkLarge is smaller than link: 16sp on a 22sp line, matching headerSmall.
     */
    val linkLarge = TextStyle(
        fontSize = sp(16),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        textDecoration = TextDecoration.None,
        lineHeight = sp(22),
        platformStyle = defaultPlatformStyle
    )
    /*
 ## Link hovered

Font size	14px

Font weight	400

Line height	20px (0)

Letter spacing	0em
 */
    val linkHovered = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        textDecoration = TextDecoration.None,
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )
    /*
 ## Link bold

Font size	14px

Font weight	700

Line height	20px (0)

Letter spacing	0em
 */
    val linkBold = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        textDecoration = TextDecoration.None,
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )
    /*
 Secondary links

Font size	12px

Font weight	400

Line height	18px (0)

Letter spacing	0em
 */
    val linkSecondary = TextStyle(
        fontSize = sp(12),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        textDecoration = TextDecoration.None,
        lineHeight = sp(18),
        platformStyle = defaultPlatformStyle
    )

}
