/*
 * One class plays three roles: a button style, a set of component colours and a chunk iterator
 * over segment times. The value of kind decides what the shared fields mean. For the colour kinds,
 * first is the container, second the accent and third the content colour. Kind 0 is the exception:
 * there second is the content colour and the accent comes from the wrapped style. For kind 4,
 * first is the last valid index, second is the current index and third is the playlist start in
 * microseconds.
 */
package app.obrorio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.util.MathUtils
import f6.MediaChunkIterator
import i40.ButtonStyle
import j40.ButtonTextStyle
import j50.ComponentColors
import j70.ThemeKeys
import app.buttons.layout.ColorHelpers
import k50.ComponentTokens
import r50.TextStyles
import u1.ButtonComponent
import unnamed.StringHelpers
import x40.StyleKeys
import z5.SegmentBase

// Kind 0 wraps a base button style, kinds 1 to 3 hold component colours read from the theme,
// kind 4 walks a list of playlist segments.
@OptIn(InternalComposeApi::class)
class SegmentIterator : ButtonStyle, ComponentColors, MediaChunkIterator {
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    @JvmField
    val first: Long

    /**
     * Mutable because next increments it; for kind 4 this is the current segment index.
     */
    @JvmField
    var second: Long

    @JvmField
    val third: Long

    constructor(baseStyle: ButtonStyle, containerColor: Long, contentColor: Long) {
        kind = 0
        source = baseStyle
        first = containerColor
        second = contentColor
        third = contentColor
    }

    /**
     * Reads theme values from the composer, so it must run during composition. Kinds 2 and 3 use
     * surface colours and keep a resolved text style as source. Every other kind, 1 included,
     * takes the else branch.
     */
    constructor(composer: Composer, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val theme = composer.consume(ThemeKeys.theme)
                first = theme.colors(composer).surface.secondary(composer)
                second = MathUtils.secondaryContentColor(theme, composer)
                third = MathUtils.secondaryContentColor(theme, composer)
                composer.consume(StyleKeys.textStyles)
                source = TextStyles.secondary.resolve(composer)
            }

            3 -> {
                val theme = composer.consume(ThemeKeys.theme)
                first = theme.colors(composer).surface.primary(composer)
                second = StringHelpers.primaryContentColor(theme, composer)
                third = StringHelpers.primaryContentColor(theme, composer)
                composer.consume(StyleKeys.textStyles)
                source = TextStyles.primary.resolve(composer)
            }

            else -> {
                // This is the only branch that stores ComponentTokens, the type that tokens casts
                // source to.
                source = ComponentTokens.Default
                val theme = composer.consume(ThemeKeys.theme)
                first = ButtonComponent.defaultContainerColor(theme, composer)
                second = ButtonComponent.defaultContainerColor(theme, composer)
                third = ColorHelpers.defaultContentColor(theme, composer)
            }
        }
    }

    /**
     * Starts before the first segment. With 3 segments, first is 2 and second is -1, so three
     * calls to next return true and the fourth returns false.
     */
    constructor(segments: List<SegmentBase>, startOfPlaylistInPeriodUs: Long) {
        kind = 4
        first = (segments.size - 1).toLong()
        second = -1L
        third = startOfPlaylistInPeriodUs
        source = segments
    }

    override fun textStyle(): ButtonTextStyle = (source as ButtonStyle).textStyle()

    override fun tokens(): ComponentTokens = source as ComponentTokens

    override fun containerColor(): Long = when (kind) {
        0 -> first
        1 -> first
        2 -> first
        else -> first
    }

    /**
     * Only kind 0 delegates the accent to the wrapped style; other kinds return second.
     */
    override fun accentColor(): Long = when (kind) {
        0 -> (source as ButtonStyle).accentColor()
        2 -> second
        else -> second
    }

    override fun contentColor(): Long = when (kind) {
        0 -> second
        2 -> third
        else -> third
    }

    override fun selectedAccentColor(): Long = second

    override fun selectedContainerColor(): Long = first

    override fun disabledContainerColor(): Long = (source as ButtonStyle).disabledContainerColor()

    override fun getChunkStartTimeUs(): Long {
        val index = second
        // Reading before the first next (index -1) or after next returned false (index above
        // first) throws NoSuchElementException.
        if (index < 0L || index > first) {
            throw NoSuchElementException()
        }
        val relativeStartTimeUs = ((source as List<*>)[index.toInt()] as SegmentBase).relativeStartTimeUs
        // Shifts the relative start by the playlist start: 10_000_000 plus 2_000_000 gives
        // 12_000_000.
        return third + relativeStartTimeUs
    }

    override fun iconRes(): Int? = null

    override fun getChunkEndTimeUs(): Long {
        val index = second
        if (index < 0L || index > first) {
            throw NoSuchElementException()
        }
        val segment = (source as List<*>)[index.toInt()] as SegmentBase
        // With start 10_000_000, relative start 2_000_000 and duration 4_000_000, this returns
        // 16_000_000.
        return third + segment.relativeStartTimeUs + segment.durationUs
    }

    override fun selectedContentColor(): Long = third

    override fun disabledContentColor(): Long = (source as ButtonStyle).disabledContentColor()

    override fun next(): Boolean {
        // Increments on every call, even past the end, so after the last segment each chunk read
        // throws.
        second += 1L
        return second <= first
    }
}
