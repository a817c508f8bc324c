/*
 * Builds account-screen buttons and text from a ContentButtonStyle, plus standalone helpers for
 * arrays, okio buffers, list items and strings. StyledTextButton passes a SectionTitle as the
 * content of StyledButtonContent. StyledButtonContent sizes, clips and fills the button from
 * style.variant. It adds click handling or a border only when the style is also a
 * ClickableButtonStyle or an OutlinedIconButtonStyle. The helpers share no state with the
 * composables or each other.
 */
package app.account.screen

import ah0.DataStoreUpdate
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import java.io.EOFException
import java.io.Serializable
import ui.text.preview.AppText
import okio.Buffer
import p.MutableObjectList
import rl.ListItem
import ta0.ContentButtonStyle
import ta0.OutlinedIconButtonStyle
import ua0.ClickableButtonStyle
import v8.ImageLoader

@Composable
fun StyledTextButton(
    style: ContentButtonStyle,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    StyledButtonContent(
        style = style,
        onClick = onClick,
        modifier = modifier,
        content = { SectionTitle(style = style, text = text) }
    )
}

@Composable
fun StyledButtonContent(
    style: ContentButtonStyle,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(style.variant.cornerRadius)
    // Clip comes before background and clickable, so the fill and the ripple stay inside the
    // rounded corners. If the style is not a ClickableButtonStyle, onClick is never attached.
    var buttonModifier = modifier
        .height(style.variant.height)
        .clip(shape)
        .background(style.backgroundColor)
    (style as? ClickableButtonStyle)?.let { clickableStyle ->
        buttonModifier = buttonModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = clickableStyle.rippleColor),
            role = Role.Button,
            onClick = onClick
        )
    }
    (style as? OutlinedIconButtonStyle)?.let { outlinedStyle ->
        buttonModifier = buttonModifier.border(outlinedStyle.borderWidth, outlinedStyle.borderColor, shape)
    }
    // The outer box carries size, shape and input. The inner box centres the content and pads it
    // horizontally.
    Box(modifier = buttonModifier) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = style.variant.horizontalPadding)
        ) {
            content()
        }
    }
}

@Composable
fun BannerImage(
    banner: OutlinedIconButtonStyle,
    modifier: Modifier = Modifier
) {
    // The image is decorative, with no content description. Padding comes before size, so the
    // width is iconSize plus iconEndPadding: for example, 24dp plus 8dp gives 32dp.
    Image(
        painter = painterResource(banner.icon),
        contentDescription = null,
        modifier = modifier
            .padding(end = banner.iconEndPadding)
            .size(banner.iconSize),
        alignment = Alignment.Center,
        colorFilter = ColorFilter.tint(banner.iconTint)
    )
}

@Composable
fun SectionTitle(
    style: ContentButtonStyle,
    text: String,
    modifier: Modifier = Modifier
) {
    val textStyle = style.variant.textStyle
    val textColor = style.variant.textColor
    // Text longer than two lines ends in an ellipsis.
    AppText(
        text = text,
        modifier = modifier,
        color = textColor,
        textAlign = style.variant.textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = textStyle
    )
}

/**
 * An IntArray is widened into a new LongArray, so [1, 2] becomes [1L, 2L]. A LongArray is returned
 * as the same instance. Null or any other type gives null.
 */
fun toLongArrayOrNull(serializable: Serializable?): LongArray? {
    val value: Any? = serializable
    if (value is IntArray) {
        val longs = LongArray(value.size)
        for (i1 in value.indices) {
            longs[i1] = value[i1].toLong()
        }
        return longs
    }
    if (value is LongArray) {
        return value
    }
    return null
}

fun createImageLoader(context: Context): ImageLoader {
    val imageLoader = DataStoreUpdate(context)
    return imageLoader.build()
}

fun getDefaultSection(): zg0.b_2 {
    return zg0.b_2.f
}

fun ListItem.isMyDiscountsItem(): Boolean {
    // This is an exact, case-sensitive match.
    return kind == "itemMyDiscounts"
}

// Inspects at most 16 code points taken from the first 64 bytes of the buffer.
fun Buffer.isPrintableText(): Boolean {
    // The prefix is copied so that reading does not consume the receiver. An empty buffer gives
    // true. Whitespace controls such as tab and newline pass. An EOFException, as when the 64-byte
    // cut splits a multi-byte sequence, gives false.
    return try {
        val buffer2 = Buffer()

        val maxSize = if (size <= 64L) size else 64L
        copyTo(buffer2, 0L, maxSize)

        for (i1 in 0 until 16) {
            if (buffer2.exhausted()) {
                break
            }
            val codePoint = buffer2.readUtf8CodePoint()

            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        true
    } catch (e: EOFException) {
        false
    }
}

/**
 * Only the key "processor" with an all-digit value passes, such as ("processor", "3"). An empty
 * value also passes, because all() is true on no characters.
 */
fun isProcessorProperty(pair: Pair<String, String>): Boolean =
  pair.first == "processor" && pair.second.all { Character.isDigit(it) }

/**
 * An empty list throws here before get is reached.
 */
fun <T> MutableObjectList<T>.removeLastElement(): T {
    if (isEmpty()) {
        throw NoSuchElementException("List is empty.")
    }
    val lastIndex = size - 1
    val element = get(lastIndex)
    removeAt(lastIndex)
    return element
}

/**
 * Characters from startIndex up to, but not including, endIndex land in dest from
 * destinationOffset. Out-of-range indices throw.
 */
fun copyChars(src: String, dest: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    src.toCharArray(dest, destinationOffset, startIndex, endIndex)
}
