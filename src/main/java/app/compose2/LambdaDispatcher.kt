/*
 * Packs many small one-argument callbacks into one function object. Each instance fixes its kind
 * at construction, and invoke casts the argument to the type that kind expects. It then either
 * returns a value or performs a side effect and returns Unit. Kinds 2 to 7 turn cursor and
 * boundary offsets from a ConsentManager into DeleteSurroundingTextCommand values, and the other
 * kinds expand link ranges, set semantics properties, rebuild page state, filter activities or
 * send load intents. A mismatched argument throws ClassCastException, and any unlisted kind,
 * negatives included, takes the SmsCodeViewModel branch.
 */
package app.compose2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import app.sellevel.SelleVelViewModel
import app.sellevel.LoadDiscount
import app.club.EventItem
import app.flow.SmsCodeViewModel
import checkout.payment2.LoadPaymentMethods
import checkout.payment2.PaymentMethodsViewModel
import emoji.EmojiSupport
import events.UiEvent
import logging.Logger
import logtarget.LogTarget
import openpage.OpenPage
import sizing.FixedSizing
import sizing.SizingDefaults
import sizing.SizingInput
import sizing.SizingTarget
import smscode.SmsCodeIntent
import uisemantics.SemanticsDelegates
import uisemantics.SemanticsKeys
import util.persistent.ConsentManager
import webstate.StartContent
import webstate.WebPageState

// One-argument function whose behaviour is selected by [kind].
class LambdaDispatcher(val kind: Int) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(arg: kotlin.Any?): kotlin.Any? = when (kind) {
        // Kinds 0, 1, 12, 13, 16, 23, 25 and 26 only check the argument's type and return Unit.
        0 -> { arg as Int; Unit }
        1 -> { arg as Boolean; Unit }
        2 -> {
            val tv = arg as ConsentManager
            val text = tv.originalText.text
            // The low 32 bits of the selection are read as the cursor offset, so
            // 0x0000000300000007 gives 7.
            val end = (tv.selection and 0xffffffffL).toInt()
            // start of the character before the cursor, taking emoji sequences into account when available
            val start = if (end > 0) {
                val emojiIndex = EmojiSupport.loadedInstance()
                if (emojiIndex == null) {
                    // With no emoji index loaded, the code steps back one code point, so a
                    // surrogate pair at 2..3 with the cursor at 4 gives start 2.
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    // The index is asked about the char just before the cursor, and a negative
                    // answer falls back to the code-point step.
                    emojiIndex.emojiStart(text, end - 1).let { if (it < 0) Character.offsetByCodePoints(text, end, -1) else it }
                }
            } else {
                -1
            }
            // The delete length before the cursor is cursor minus start, so cursor 7 and start 5
            // removes two chars; a cursor at 0 gives null and no command.
            if (start == -1) null else DeleteSurroundingTextCommand((tv.selection and 0xffffffffL).toInt() - start, 0)
        }
        // A result of -1 means nothing follows the cursor; otherwise the after length is index
        // minus cursor, so 9 and 7 remove two chars.
        3 -> { val tv = arg as ConsentManager; tv.nextCharacterIndex().let { if (it == -1) null else DeleteSurroundingTextCommand(0, it - (tv.currentSelection() and 0xffffffffL).toInt()) } }
        // The word and line kinds return null when no boundary exists; backward deletes use cursor
        // minus offset, and forward deletes use offset minus cursor.
        4 -> { val tv = arg as ConsentManager; tv.previousWordOffset()?.let { DeleteSurroundingTextCommand((tv.currentSelection() and 0xffffffffL).toInt() - it, 0) } }
        5 -> { val tv = arg as ConsentManager; tv.nextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - (tv.currentSelection() and 0xffffffffL).toInt()) } }
        6 -> { val tv = arg as ConsentManager; tv.lineStartOffset()?.let { DeleteSurroundingTextCommand((tv.currentSelection() and 0xffffffffL).toInt() - it, 0) } }
        7 -> { val tv = arg as ConsentManager; tv.lineEndOffset()?.let { DeleteSurroundingTextCommand(0, it - (tv.currentSelection() and 0xffffffffL).toInt()) } }
        8 -> {
            val r = arg as AnnotatedString.Range<*>
            val styles = (r.item as? LinkAnnotation)?.styles
            // a styled link also gets a span style range of its own
            if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                // The extra range covers the same span and uses the plain style, or an empty
                // SpanStyle when only the focused, hovered or pressed style is set.
                listOf(r, AnnotatedString.Range((r.item as LinkAnnotation).styles?.style ?: SpanStyle(), r.start, r.end))
            } else {
                listOf(r)
            }
        }
        9 -> { val semanticsConfiguration = arg as SemanticsConfiguration; semanticsConfiguration[SemanticsKeys.markerProperty] = Unit; Unit }
        10 -> {
            val map = arg as Map<*, *>
            // Missing keys leave the fields null; a value of another type makes its cast throw.
            WebPageState(StartContent).also {
                it.pageTitle = map["pagetitle"] as String?
                it.lastloaded = map["lastloaded"] as String?
                it.pageBundle = map["bundle"] as Bundle?
            }
        }
        11 -> { val semanticsConfiguration = arg as SemanticsConfiguration; SemanticsKeys.flagProperty.setValue(semanticsConfiguration, SemanticsDelegates.properties[5], true); Unit }
        12 -> { arg as WebView; Unit }
        13 -> { arg as WebView; Unit }
        // Returns this constant without reading or casting the argument.
        14 -> 500L
        // Logs the failure to every log target instead of rethrowing it.
        15 -> { val throwable = arg as Throwable; Logger.report("Cannot load AccountAppVersionSettings data", throwable, LogTarget.ALL); Unit }
        16 -> { arg as Boolean; Unit }
        17 -> { val openPage = arg as OpenPage; openPage.key() }
        // own activities are always kept, others only when exported and startable with the app's permissions
        18 -> { val context = arg as Context; context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0).filter { resolveInfo -> context.packageName == resolveInfo.activityInfo.packageName || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0)) } }
        19 -> { arg as SizingTarget; true }
        20 -> { arg as Int; true }
        // The input is ignored, and a fixed size from the defaults is always returned.
        21 -> { arg as SizingInput; FixedSizing(SizingDefaults.size) }
        // Kinds 22, 28 and the fallback each send one load intent to their view model and return
        // Unit.
        22 -> { val mvi = arg as SelleVelViewModel; mvi.handleIntent(LoadDiscount); Unit }
        23 -> { arg as Throwable; Unit }
        // Only the VALVOTRA_CLUB item yields true.
        24 -> { val archperformevent = arg as EventItem; archperformevent == EventItem.VALVOTRA_CLUB }
        25 -> { arg as Throwable; Unit }
        26 -> { arg as UiEvent; Unit }
        // Returns the argument unchanged as a String.
        27 -> { arg as String }
        28 -> { val mvi = arg as PaymentMethodsViewModel; mvi.handleIntent(LoadPaymentMethods); Unit }
        else -> { val mvi = arg as SmsCodeViewModel; mvi.handleIntent(SmsCodeIntent); Unit }
    }
}
