package app.typography

import units.sp
import app.brush.TextDecoration
import text.TextStyle
import font.FontFamily
import font.FontWeight

/**
 * Every style is built once per instance from the given font family; copies keep that family and
 * the platform style.
 */
data class DefaultBodyTypography(
    val fontFamily: FontFamily
) {
    /*
    Font size	16px
    Font weight	400
    Line height	22px (0)
    Letter spacing	0em
    */
    val headerSmall = TextStyle(
        fontSize = sp(16),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(22),
        platformStyle = defaultPlatformStyle
    )
    /*
    Bold (16px)
    Font size	16px
    Font weight	700
    Line height	22px (0)
    Letter spacing	0em
    */
    val headerMedium = headerSmall.copy(fontWeight = FontWeight.Bold)
    /*
    Underlined (16px)
    Font size	16px
    Font weight	400
    Line height	22px (0)
    Underline text	Underline the text
    Letter spacing	0em
    */
    val headerLarge = headerSmall.copy(textDecoration = TextDecoration.Underline)
/*
Font size	14px
Font weight	400
Line height	20px (0)
Letter spacing	0em

 */
    val labelLarge = TextStyle(
        fontSize = sp(14),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(20),
        platformStyle = defaultPlatformStyle
    )

    /**
     * Same 14sp size and 20sp line height as labelLarge, bold instead of regular weight.
     */
    val labelMedium = labelLarge.copy(fontWeight = FontWeight.Bold)

    /**
     * Keeps labelLarge's regular weight and adds only the underline.
     */
    val labelSmall = labelLarge.copy(textDecoration = TextDecoration.Underline)

    /**
     * 18sp text on a 24sp line, which leaves 6sp of spacing.
     */
    val bodyLarge = TextStyle(
        fontSize = sp(18),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(24),
        platformStyle = defaultPlatformStyle
    )
    /**
     * Nested style sets share this class's font family, so changing the family changes them too.
     */
    val captionTypography: DefaultCaptionTypography = DefaultCaptionTypography(fontFamily)
    /**
     * Medium and bold variants keep bodyLarge's 18sp size and 24sp line height.
     */
    val bodyMedium = bodyLarge.copy(fontWeight = FontWeight.Medium)
    val bodyBold = bodyLarge.copy(fontWeight = FontWeight.Bold)
    val linkTypography = DefaultLinkTypography(fontFamily)
}
