/*
 * Builds SpannableStrings that mark chosen substrings of a text with underline, bold typeface
 * style, bold weight or foreground color, and can set clickable link spans on a TextView. Each
 * helper copies the input into a new SpannableString and finds every target with indexOf or
 * lastIndexOf. It then spans the range from that index to index plus the target's length. Targets
 * not found are skipped silently, and the selecting helpers mark at most one occurrence of each
 * target. setTextWithLinks also installs the movement method, so taps reach its clickable spans.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.garlaro.core.ui.shared.style.TypefaceTextAppearanceStyleSpan

import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.font.FontType
import pl.valvotra.mobile.utils.font.getFontResource

class TextUtils {
    companion object {
        /**
         * Underlines the entire text, from 0 to its length; an empty input gives a zero-length
         * span.
         */
        fun underline(text: CharSequence): SpannableString {
            val spannable = SpannableString(text)
            spannable.setSpan(
                UnderlineSpan(), 0, text.length, 0
            )
            return spannable
        }

        fun underline(text: String): SpannableString {
            val spannable = SpannableString(text)
            spannable.setSpan(
                UnderlineSpan(), 0, text.length, 0
            )
            return spannable
        }

        fun styleText(
            context: Context,
            text: CharSequence,
            textToSelect: String,
            styleResId: Int,
            useLastMatchingText: Boolean = true
        ): SpannableString {
            val spannable = SpannableString(text)
            // The flag chooses which occurrence is styled: in "Pay 5 of 5", selecting "5" gives
            // index 9 with lastIndexOf (the default) and index 4 with indexOf.
            val index: Int = if (useLastMatchingText) text.lastIndexOf(textToSelect) else text.indexOf(textToSelect)
            if (index != -1) {
                val endIndex = index + textToSelect.length
                // The span gets the bold font from getFontResource(FontType.BOLD) together with
                // the text appearance from styleResId.
                spannable.setSpan(
                    TypefaceTextAppearanceStyleSpan(
                        context,
                        styleResId,
                        ResourcesCompat.getFont(context, getFontResource(FontType.BOLD))
                    ), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }

        fun styleTexts(
            context: Context,
            text: CharSequence,
            textsToSelect: List<String>,
            styleResId: Int,
            withColor: Int? = null
        ): SpannableString {
            val spannable = SpannableString(text)

            // Each target uses indexOf, so only its first occurrence is styled, and overlapping
            // targets receive overlapping spans.
            textsToSelect.forEach { textToSelect ->
                val startIndex = text.indexOf(textToSelect)
                if (startIndex != -1) {
                    val endIndex = startIndex + textToSelect.length
                    spannable.setSpan(
                        TypefaceTextAppearanceStyleSpan(
                            context, styleResId,
                            ResourcesCompat.getFont(context, getFontResource(FontType.BOLD))
                        ),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The color span covers the same range and is added only when withColor is
                    // non-null. The value goes straight into ForegroundColorSpan, so it must be a
                    // resolved color, not a resource id.
                    withColor?.let {
                        spannable.setSpan(
                            ForegroundColorSpan(it),
                            startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            return spannable
        }

        fun colorText(text: CharSequence, textToColor: String, color: Int): SpannableString {
            val spannable = SpannableString(text)
            // Unlike styleText, this always colors the last occurrence of the target.
            val index = text.lastIndexOf(textToColor)
            if (index != -1) {
                val endIndex = index + textToColor.length
                spannable.setSpan(
                    ForegroundColorSpan(color), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }

        fun colorTexts(
            text: CharSequence,
            textsToColor: List<String>,
            colors: List<Int>
        ): SpannableString {
            val spannable = SpannableString(text)
            // Colors are paired with targets by position, so colors needs at least as many entries
            // as textsToColor or colors[index] throws IndexOutOfBoundsException.
            textsToColor.forEachIndexed { index, textToSelect ->
                val startIndex = text.lastIndexOf(textToSelect)
                if (startIndex != -1) {
                    val endIndex = startIndex + textToSelect.length
                    spannable.setSpan(
                        ForegroundColorSpan(colors[index]),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannable
        }

        fun setTextWithLinks(
            context: Context,
            label: TextView,
            text: CharSequence,
            textsToLink: List<TextToLink>,
            @ColorRes clickableSpanColor: Int = R.color.link_text,
            @ColorRes highlightColor: Int = R.color.link_text,
            textsToBold: List<String> = listOf(),
            addUnderline: Boolean = true
        ) {
            // The label's text is replaced with the new spannable, and every span below is applied
            // inside apply on that same SpannableString.
            label.text = SpannableString(text).apply {
                textsToLink.forEach { textToClickable ->
                    val index = text.lastIndexOf(textToClickable.text)
                    if (index != -1) {
                        val endIndex = index + textToClickable.text.length

                        // The anonymous span captures its TextToLink, so each range calls its own
                        // callback.
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                textToClickable.onClick()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // clickableSpanColor is a color resource id and is resolved on
                                // every draw, unlike the raw color ints taken by colorText.
                                ds.color = ResourcesCompat.getColor(context.resources, clickableSpanColor, null)
                                // The parent call enables underlining from the link style, and
                                // this line turns it off when addUnderline is false.
                                ds.isUnderlineText = addUnderline
                            }
                        }

                        setSpan(clickableSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // Bold spans are added after the link spans and may overlap them, and they also
                // match the last occurrence.
                textsToBold.forEach { textToBold ->
                    val index = text.lastIndexOf(textToBold)
                    if (index != -1) {
                        val endIndex = index + textToBold.length
                        setSpan(
                            StyleSpan(Typeface.BOLD), index, endIndex,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so onClick would never run.
            label.movementMethod = LinkMovementMethod.getInstance()
            // This sets the background color of a link while it is pressed, resolved from a
            // resource id.
            label.highlightColor = ContextCompat.getColor(context, highlightColor)
        }
    }

    /**
     * Pairs a substring to find in the label text with the callback that runs when it is tapped.
     */
    data class TextToLink(val text: String, val onClick: () -> Unit)
}
