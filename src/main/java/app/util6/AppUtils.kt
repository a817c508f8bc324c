/*
 * Collects unrelated helpers in one companion, marked @JvmStatic so Java callers reach them as
 * statics, plus one instance method that turns a type analysis into a delegation graph. The
 * translation helpers form a round trip: buildTranslationRequests reads text from semantics nodes
 * into ViewTranslationRequests, and applyTranslationResponsesSafely moves to the main thread and
 * writes translated text back through each node's text substitution action. setSurroundingText
 * trims long editor text to a 2048-char window and passes it to putSurroundingTextExtras, and
 * createCodeChallenge calls isValidCodeVerifier before hashing. The image helpers share MARK_LIMIT
 * and one mark, try, reset loop over parsers, and getLineTextSegmentIterator keeps a single lazily
 * created instance in a static field.
 */
package app.util6

import accountmenu.AccountMenuRestart
import account.section.AccountMenuSectionContent
import account.section.AccountMenuSectionScreenState

import app.analytics.event.CarouselSelectItemEventData

import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.LongSparseArray
import android.view.inputmethod.EditorInfo
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

import androidx.compose.foundation.lazy.layout.i0_2
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.foundation.lazy.layout.u0_2
import androidx.datastore.preferences.protobuf.p1_2
import androidx.versionedparcelable.ParcelImpl

import arrangement.Arrangements
import arrangement.ColumnPolicies
import arrangement.IntrinsicSize

import bufferedstreams.MarkableBufferedStream

import bytepools.ByteArrayPool

import catalog.Product

import app.product2.SimpleProduct

import colors.ColorMapper

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.valvotra.api.model.APINewOrderResponse
import com.valvotra.api.model.APIProductReviewsResponse
import com.valvotra.api.model.APIPromotionDetailsResponse
import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueScreenArgs
import com.valvotra.thesign.resources.Label

import composelambdas.ComposableLambda
import composelambdas.ComposableLambdas

import contentcapture.ContentCaptureHelper

import dataitems.DataItemsColumnRestart

import deliveryoptions.DeliveryOrderNumber
import deliveryoptions.NewOrderResponse
import deliveryoptions.OrderHash
import deliveryoptions.RepayAction

import failures.ErrorResult
import failures.ErrorResults

import flowinternal.EmitBlock
import flowinternal.NopCollector
import flowinternal.SendingCollector
import flowinternal.StackFrameContinuation

import flows.FlowCollector
import flows.UndispatchedContextCollector

import app.ui.effects.EditGiftCardValueScreenState
import app.ui.effects.GiftCardValueFormatter

import imageheaders.HeaderParser

import inputcompat.EditorInfoApi30

import io.sentry.ILogger
import io.sentry.SentryBaseEvent

import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.function.Consumer
import java.util.logging.Logger

import javaannotations.AnnotationWrapper
import javaannotations.ClassIds

import jsonwriter.EventWriter

import jvmproto.JvmProtoExtensions
import jvmproto.PropertySignature

import jvmsignatures.JvmSignatures

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import links.LinkMapper

import listitems.ListItem

import logging.Logs

import mappers.Mappings

import matchers.Matchers
import matchers.MethodSort
import matchers.VisibleToMatcher

import metadatanames.NameResolver

import metadataproto.PropertyProto

import methodgraph.DefaultGraphCompiler
import methodgraph.DelegationGraph
import methodgraph.EmptyGraph
import methodgraph.GraphCompiler
import methodgraph.GraphStore
import methodgraph.GraphType
import methodgraph.MethodGraph

import names.FqName

import numeric.FloatMath

import payloads.ActionNamePayload

import pl.valvotra.modivoapp.R

import productinfo.ProductInfo

import promotions.CodeType
import promotions.Promotion
import promotions.PromotionBadge
import promotions.PromotionButton

import protoutil.MemberSignatures
import protoutil.ProtoExtensions

import ratingmappers.RatingMapper

import reviewitems.ProductReview

import reviews.ProductReviewsResponse

import richtext.AnnotatedText

import screens.Scaffolds

import scrolling.ScrollModifiers

import sdkanalytics.SdkEventFactory

import sdkcontrollers.ActionHandlerOwner

import sdkcore.SdkException

import semantics.SemanticsAction
import semantics.SemanticsActions
import semantics.SemanticsNodeEntry
import semantics.SemanticsProperties

import shapes.Shapes

import shared.TranslationCompat

import signatures.MemberSignature

import strings.StringConcat

import resistance.ResistanceConfig
import swipe.SwipeableDefaults
import swipe.SwipeableElement
import swipe.SwipeableState

import taskrunner.Task
import taskrunner.TaskQueue
import taskrunner.TaskRunner

import tasks.MainThreadTask

import textiterators.LineSegmentIterator

import textjoin.TextJoiner

import theme.ThemeTokens

import themelocals.ThemeLocals

import threadcontext.ThreadContexts

import typedesc.TypeDescription

import typetables.TypeTable

import typing.TypeFlexibility

import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion

import uinode.NodeSetters

import unnamed.Outlines

/**
 * Abstract GraphCompiler whose one instance method, createClassDescriptor, casts this to
 * DefaultGraphCompiler, so a subclass that isn't one fails with ClassCastException there.
 */
public abstract class AppUtils : GraphCompiler {
    /**
     * Holds every helper in this class; none of them reads state from an AppUtils instance.
     */
    public companion object {
        // Code verifier regex checks if verifier meets required criteria
        private val codeVerifierRegex: Regex = Regex("^[-._~A-Za-z0-9]+$")

        // Helper method which validates the code verifier
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // Null and out-of-range lengths are rejected before the regex runs, so only 43 to 128
            // chars inclusive can pass: a 42-char string of letters gives false, the same string
            // with one more letter gives true.
            if (codeVerifier == null
                || codeVerifier.isEmpty()
                || codeVerifier.length < 43
                || codeVerifier.length > 128
            ) {
                return false
            }

            // The regex is anchored at both ends, so one char outside letters, digits, '-', '.',
            // '_' and '~' anywhere (a space or '+', say) makes the whole verifier invalid.
            return codeVerifierRegex.matches(codeVerifier)
        }

        /**
         * Passes the arguments on as (stop, start, amount, start); lerpClamped depends on this
         * helper after clamping its fraction.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, amount: Float): Float =
            FloatMath.interpolate(stop, start, amount, start)

        /**
         * Presizes the result to both sizes added so the two addAll calls never grow it; a fresh
         * mutable ArrayList comes back even when both inputs are empty.
         */
        @JvmStatic
        fun <T> concatLists(first: List<T>, second: List<T>): ArrayList<T> {
            val result = ArrayList<T>(first.size + second.size)
            result.addAll(first)
            result.addAll(second)
            return result
        }

        /**
         * An empty input gives an immutable singleton list, any other input a new ArrayList, so
         * callers must not count on the result being mutable.
         */
        @JvmStatic
        fun <T> prependToList(value: T, list: List<T>): List<T> {
            if (list.isEmpty())
                return Collections.singletonList(value)
            val result = ArrayList<T>(list.size + 1)
            result.add(value)
            result.addAll(list)
            return result
        }

        /**
         * Same contract as prependToList with the value placed last: empty input yields an
         * immutable singleton, anything else a new list of size + 1.
         */
        @JvmStatic
        fun <T> appendToList(list: List<T>, value: T): List<T> {
            if (list.isEmpty())
                return Collections.singletonList(value)
            val result = ArrayList<T>(list.size + 1)
            result.addAll(list)
            result.add(value)
            return result
        }

        /**
         * Builds one translation request per id that resolves to a node with text; ids with no
         * entry, no node or no text are skipped silently, so the collector can get fewer requests
         * than ids.
         */
        @JvmStatic
        fun buildTranslationRequests(
            captureHelper: ContentCaptureHelper,
            ids: LongArray,
            requestsCollector: Consumer<ViewTranslationRequest>,
        ) {
            for (id in ids) {
                // The Long id is narrowed with toInt before the lookup, so an id outside the Int
                // range wraps to a different key.
                val entry = captureHelper.currentSemanticsNodes().b(id.toInt()) as SemanticsNodeEntry?
                if (entry != null) {
                    val node = entry.node
                    if (node != null) {
                        TranslationCompat.prepare()
                        val builder: ViewTranslationRequest.Builder =
                            TranslationCompat.newRequestBuilder(captureHelper.view.autofillId, node.id)
                        // The text property is a list of pieces; they are joined with newline
                        // separators so one request carries the node's whole text.
                        val text = node.config.a.g(SemanticsProperties.text) as List<*>?
                        if (text != null) {
                            val textString = TextJoiner.join(text, "\n", null, 62)
                            // A null joined string skips the request rather than sending an empty
                            // value.
                            if (textString != null) {
                                TranslationCompat.setTextValue(
                                    builder,
                                    TranslationRequestValue.forText(AnnotatedText(textString))
                                )
                                requestsCollector.accept(builder.build())
                            }
                        }
                    }
                }
            }
        }

        /**
         * Entry point for translation responses: applyTranslationResponses touches semantics
         * nodes, so it is run on the main thread, either directly or through a posted
         * MainThreadTask.
         */
        @JvmStatic
        fun applyTranslationResponsesSafely(
            captureHelper: ContentCaptureHelper,
            response: LongSparseArray<ViewTranslationResponse>,
        ) {
            // ViewTranslationResponse and its related classes exist only from API 31, so older
            // devices return without doing anything.
            if (Build.VERSION.SDK_INT < 31) return
            // Compares the main looper's thread with the current one; if they match, the responses
            // are applied right away with no posting delay.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                applyTranslationResponses(captureHelper, response)
            } else {
                captureHelper.view.post(MainThreadTask(26, captureHelper, response))
            }
        }

        /**
         * Removes every occurrence of sub, not just the first: removeAll("a-b-c", "-") gives
         * "abc", and an empty sub gives the string back unchanged.
         */
        @JvmStatic
        fun removeAll(from: String, sub: String): String {
            return from.replace(sub, "")
        }

        /**
         * Reports only when the owner has an analytics manager; with none, the error is dropped
         * without any logging.
         */
        @JvmStatic
        fun reportActionHandlerError(owner: ActionHandlerOwner, errorMessage: String, actionName: String) {
            val analyticsManager = owner.analyticsManager()
            if (analyticsManager != null) {
                // Each event carries the error message and the fixed
                // "actionHandlerMissingController" name, with the action name attached as a
                // payload.
                val errorEvent = SdkEventFactory.create("actionHandlerMissingController", errorMessage)
                errorEvent.addPayload(ActionNamePayload(actionName))
                analyticsManager.send(errorEvent)
            }
        }

        /**
         * Writes the event's fields as JSON keys in a fixed order; "contexts" is always written,
         * and the other keys appear only when their value is present.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeSentryEvent(event: SentryBaseEvent, writer: EventWriter, logger: ILogger) {
            if (event.a != null) {
                writer.name("event_id")
                writer.value(logger, event.a)
            }

            writer.name("contexts")
            writer.value(logger, event.b)

            if (event.c != null) {
                writer.name("sdk")
                writer.value(logger, event.c)
            }

            if (event.d != null) {
                writer.name("request")
                writer.value(logger, event.d)
            }

            // The `?.isEmpty() == false` test is true only for a non-null, non-empty map, so both
            // a null and an empty tags map skip the key; breadcrumbs and extra below use the same
            // test.
            if (event.e?.isEmpty() == false) {
                writer.name("tags")
                writer.value(logger, event.e)
            }

            if (event.f != null) {
                writer.name("release")
                // Plain string fields go through stringValue, while structured ones go through
                // value with the logger.
                writer.stringValue(event.f)
            }

            if (event.g != null) {
                writer.name("environment")
                writer.stringValue(event.g)
            }

            if (event.h != null) {
                writer.name("platform")
                writer.stringValue(event.h)
            }

            if (event.i != null) {
                writer.name("user")
                writer.value(logger, event.i)
            }

            if (event.k != null) {
                writer.name("server_name")
                writer.stringValue(event.k)
            }

            if (event.l != null) {
                writer.name("dist")
                writer.stringValue(event.l)
            }

            if (event.m?.isEmpty() == false) {
                writer.name("breadcrumbs")
                writer.value(logger, event.m)
            }

            if (event.n != null) {
                writer.name("debug_meta")
                writer.value(logger, event.n)
            }

            if (event.o?.isEmpty() == false) {
                writer.name("extra")
                writer.value(logger, event.o)
            }
        }

        /**
         * From API 30 the platform setter takes the text as is; below that, the text is trimmed by
         * hand and stored in extras through putSurroundingTextExtras.
         */
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence?) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, text)
                return
            }
            // Below API 30 the text must be non-null: `text!!` throws NullPointerException here.
            text!!
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, text)
                return
            }
            // Orders the two selection ends so start <= end: initialSelStart 10 and initialSelEnd
            // 4 become start 4 and end 10.
            val initialSelStart: Int = editorInfo.initialSelStart
            val initialSelEnd: Int = editorInfo.initialSelEnd
            val selectionStart =
                if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selectionEnd =
                if (initialSelStart > initialSelEnd) initialSelStart else initialSelEnd
            val length: Int = text.length
            // A negative start (no selection known) or an end past the text stores null text with
            // a 0, 0 selection instead of a clipped range.
            if (selectionStart < 0 || selectionEnd > length) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Keeps only the low 12 bits of inputType before comparing against the excluded types.
            val inputType: Int = editorInfo.inputType and 4095
            // Password-like inputs never expose their text
            if (inputType == 129 ||
                inputType == 225 ||
                inputType == 18
            ) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Text of 2048 chars or fewer goes through whole, with the selection indexes
            // unchanged.
            if (length <= 2048) {
                putSurroundingTextExtras(editorInfo, text, selectionStart, selectionEnd)
                return
            }
            // Fits the output into 2048 chars. For text of 5000 chars with selection 3000..3010,
            // the kept selection is 10 and 2038 chars remain; the left side gets up to 80% of
            // that, min(3000, 1630) = 1630, so the right side gets min(1990, 408) = 408.
            val selectionLength: Int = selectionEnd - selectionStart
            // A long selection is dropped and only the text around it is kept
            val keptSelectionLength: Int =
                if (selectionLength > 1024) 0 else selectionLength
            val numRightChars: Int = text.length - selectionEnd
            val remainingLen: Int = 2048 - keptSelectionLength
            var expectedRightLen: Int =
                Math.min(numRightChars, remainingLen - Math.min(selectionStart,
                    (remainingLen * 0.8).toInt()))
            // The left side takes whatever the right side left over, capped by the chars that
            // exist before the selection: in the example, min(3000, 2038 - 408) = 1630, so
            // startPos is 1370.
            var expectedLeftLen: Int = Math.min(selectionStart, remainingLen - expectedRightLen)
            var startPos: Int = selectionStart - expectedLeftLen
            // If the window starts on the second half of a surrogate pair, it moves one char right
            // so the pair is not split.
            if (text[startPos].isLowSurrogate()) {
                startPos++
                expectedLeftLen--
            }
            val lastCharPos = selectionEnd + expectedRightLen - 1
            // Likewise drops a trailing first half of a surrogate pair so the window never ends in
            // the middle of a code point.
            if (text[lastCharPos].isHighSurrogate()) {
                expectedRightLen--
            }
            // Selection indexes are relative to the extracted text: in the example the head is
            // 1630 and the end 1640, and the total is 1640 + 408 = 2048.
            val newSelectionEnd: Int = expectedLeftLen + keptSelectionLength
            val totalLength: Int = newSelectionEnd + expectedRightLen
            // When the selection was dropped, the left and right parts are joined without it;
            // otherwise one contiguous slice is taken, in the example 1370 until 3418.
            val extractedText: CharSequence = if (keptSelectionLength != selectionLength) {
                TextUtils.concat(
                    text.subSequence(startPos, startPos + expectedLeftLen),
                    text.subSequence(selectionEnd, selectionEnd + expectedRightLen)
                )
            } else {
                text.subSequence(startPos, totalLength + startPos)
            }
            putSurroundingTextExtras(editorInfo,
                extractedText,
                expectedLeftLen,
                newSelectionEnd)
        }

        /**
         * Writes the surrounding text and selection bounds under the androidx EditorInfoCompat
         * extra keys, creating the extras Bundle first if the EditorInfo has none.
         */
        @JvmStatic
        fun putSurroundingTextExtras(
            editorInfo: EditorInfo,
            surroundingText: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int,
        ) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // Non-null text is copied into a SpannableStringBuilder before storing, so later
            // changes to the caller's text object do not reach the stored value; null is stored as
            // null.
            editorInfo.extras
                .putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                    if (surroundingText != null) SpannableStringBuilder(surroundingText) else null)
            editorInfo.extras
                .putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                    selectionHead)
            editorInfo.extras
                .putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                    selectionEnd)
        }

        /**
         * Every value other than INFLEXIBLE counts as flexible.
         */
        @JvmStatic
        fun isFlexible(flexibility: TypeFlexibility): Boolean =
            flexibility != TypeFlexibility.INFLEXIBLE

        // Bits of defaultsMask select the default value of the matching parameter
        @JvmStatic
        fun Modifier.swipeable(
            state: SwipeableState,
            anchors: Map<*, *>,
            enabled: Boolean,
            reverseDirection: Boolean,
            thresholdsKey: String,
            thresholds: Function2<*, *, *>,
            resistance: ResistanceConfig?,
            velocityThreshold: Float,
            defaultsMask: Int,
        ): Modifier {
            // Each set bit in defaultsMask replaces the argument passed in: a mask of 0x18 forces
            // enabled to true and reverseDirection to false whatever the caller passed, 0x40
            // forces the key "default", and 0x200 forces SwipeableDefaults.velocityThreshold.
            // state, anchors, thresholds and resistance are always used as passed.
            val resolvedEnabled = if ((defaultsMask and 8) != 0) true else enabled
            val resolvedReverseDirection = if ((defaultsMask and 0x10) != 0) false else reverseDirection
            val resolvedThresholdsKey = if ((defaultsMask and 0x40) != 0) "default" else thresholdsKey
            val resolvedVelocityThreshold =
                if ((defaultsMask and 0x200) != 0) SwipeableDefaults.velocityThreshold else velocityThreshold
            // The element takes anchors before state and thresholdsKey before resistance, which
            // differs from this function's parameter order.
            return p1_2.A(
                this,
                SwipeableElement(
                    anchors,
                    state,
                    resolvedThresholdsKey,
                    resistance,
                    thresholds,
                    resolvedVelocityThreshold,
                    resolvedEnabled,
                    resolvedReverseDirection,
                )
            )
        }

        /**
         * Converts any Throwable through ErrorResults, with null for the second argument.
         */
        @JvmStatic
        fun toAppError(throwable: Throwable): ErrorResult {
            return ErrorResults.fromThrowable(throwable, null)
        }

        /**
         * Copies each API review field by field into a ProductReview, keeping list order; an empty
         * review list yields an empty list, and the reviews info is passed through unmapped.
         */
        @JvmStatic
        fun toProductReviewsModel(api: APIProductReviewsResponse): ProductReviewsResponse {
            val rating = RatingMapper.toProductRating(api.productRating)
            val list = api.reviews.map {
                ProductReview(
                    it.author,
                    it.text,
                    it.rate,
                    it.date,
                    it.translated,
                    it.originalText,
                    it.originalLanguage
                )
            }
            val info = api.productReviewsInfo
            return ProductReviewsResponse(rating, list, info)
        }

        @JvmStatic
        fun toNewOrderModel(api: APINewOrderResponse): NewOrderResponse {
            // Order number and hash are unwrapped from their API value holders and rewrapped in
            // the domain types.
            val orderNumber = DeliveryOrderNumber(api.orderNumber.value)
            val orderHash = OrderHash(api.orderHash.value)
            // Without webview payment data the repay action is null; otherwise its URLs and both
            // regexes are copied into RepayAction.
            val repayAction = api.webviewPaymentAdditionalData?.run {
                RepayAction(
                    redirectUrl,
                    continueUrl,
                    successRegex,
                    errorRegex
                )
            }

            return NewOrderResponse(orderNumber, orderHash, repayAction)

        }

        @JvmStatic
        fun toPromotionModel(api: APIPromotionDetailsResponse): Promotion {
            val photo = Mappings.toImageSource(api.photo)
            val title = api.headline
            val description = api.description
            // Badge colours are mapped only when present, so a badge can have a null text or
            // background colour while still carrying its text.
            val badge = api.badge?.run {
                PromotionBadge(
                    text,
                    textColor?.let { ColorMapper.toThemeColor(it) },
                    backgroundColor?.let { ColorMapper.toThemeColor(it) }
                )
            }

            val button = api.button?.run {
                PromotionButton(
                    text,
                    LinkMapper.toDestination(link)
                )
            }
            val termsUrl = api.termsUrl
            val code = api.code
            val codeType = api.codeType
            // Matches the API code type to an enum entry by exact, case-sensitive name; a missing
            // code type or a string that equals no entry name becomes UNKNOWN_TYPE instead of
            // failing.
            val status = if (codeType != null) {
                CodeType.entries.firstOrNull { it.name == codeType.value } ?: CodeType.UNKNOWN_TYPE
            } else {
                CodeType.UNKNOWN_TYPE
            }
            val message = api.unavailabilityReasonMessage
            return Promotion(photo,
                title,
                description,
                badge,
                button,
                termsUrl,
                code,
                status,
                message)
        }

        /**
         * Builds the carousel selection event: the product goes through Mappings.toProductInfo,
         * and index and the optional query, filter and supplier id are passed on as given.
         */
        @JvmStatic
        fun toListModel(
            product: Product,
            index: Int,
            listName: String,
            query: String?,
            filter: String?,
            supplierId: String?,
        ): CarouselSelectItemEventData {
            return CarouselSelectItemEventData(
                listName,
                query,
                filter,
                Mappings.toProductInfo(product),
                index,
                supplierId
            )
        }

        /**
         * Copies the product's fields positionally into ProductInfo, with the constant 1 in the
         * ninth position.
         */
        @JvmStatic
        fun toCardModel(product: SimpleProduct): ProductInfo =
            ProductInfo(
                product.id,
                product.priceCents,
                product.mainPictureUrl,
                product.name,
                product.brand,
                product.isPreferred,
                product.lowestPriceDuringLast30Days,
                product.priceWasChanged,
                1,
                product.lpdt30d,
                product.variantName,
                product.variantId,
            )

        /**
         * Uses a fixed English locale so the result does not depend on the device locale, for
         * example the Turkish dotless-i rule for 'I'.
         */
        @JvmStatic
        fun toLowerCaseEnglish(s: String): String =
            s.lowercase(Locale.ENGLISH)

        // Runs the block undispatched with the given context's thread-local elements installed
        @JvmStatic
        suspend fun invokeWithContextAndValue(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?,
        ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldValue = ThreadContexts.updateThreadContext(context, countOrElement)
            // The thread context is restored in finally, so it is undone both when the block
            // throws and when it suspends; on suspension, startCoroutineUninterceptedOrReturn
            // returns COROUTINE_SUSPENDED and control leaves here at once.
            try {
                // The block runs with this StackFrameContinuation built from the caller's
                // continuation and the context, so a later resume goes through it.
                val frame = StackFrameContinuation(continuation, context)
                // Whatever this returns (the block's result or the suspension marker) becomes the
                // result of suspendCoroutineUninterceptedOrReturn, so a block that finishes
                // without suspending returns straight to the caller.
                block.startCoroutineUninterceptedOrReturn(value, frame)
            } finally {
                ThreadContexts.restoreThreadContext(context, oldValue)
            }
        }

        @JvmStatic
        suspend fun invokeWithContext(
            context: CoroutineContext,
            value: FlowCollector,
            block: EmitBlock,
        ): Any? {
            // Passes the collector as the block's argument and uses the context's thread context
            // elements as countOrElement for the update and restore.
            return invokeWithContextAndValue(
                context,
                value,
                ThreadContexts.threadContextElements(context),
                block
            )
        }

        @JvmStatic
        fun BackPressScreen(
            screenState: AccountMenuSectionScreenState,
            homeIndicator: Boolean,
            callback: Function1<*, *>,
            onBackPressed: Function0<*>,
            composer: androidx.compose.runtime.o_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.v_2
            // Opens the group for this composable; the matching scope is read by s() at the end.
            composerImpl.Z(-1116226498)
            // Combines the caller's changed mask with one bit pair per argument: 4 or 2 for
            // screenState, 32 or 16 for homeIndicator, 256 or 128 for callback, and 2048 or 1024
            // for onBackPressed.
            val dirty = changed or (if (composerImpl.i(screenState)) 4 else 2) or
                (if (composerImpl.h(homeIndicator)) 32 else 16) or
                (if (composerImpl.i(callback)) 256 else 128) or
                (if (composerImpl.i(onBackPressed)) 2048 else 1024)
            // 0x493 is 1171 and 1170 is 2 + 16 + 128 + 1024, so the second argument is false only
            // when every argument took its lower bit and bit 1 is clear; dirty equal to 1170 gives
            // false and takes the R() branch.
            if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
                // The scaffold gets the title and onBackPressed directly, while homeIndicator,
                // screenState and callback go into the remembered content lambda.
                Scaffolds.ScreenScaffold(
                    screenState.title, null, false, null, null, onBackPressed,
                    ComposableLambdas.rememberLambda(
                        -2054996903,
                        composerImpl,
                        AccountMenuSectionContent(homeIndicator, screenState, callback)
                    ),
                    composerImpl, ((dirty shl 6) and 0x70000) or 0x180000, 30
                )
            } else {
                composerImpl.R()
            }
            // When s() returns a scope, an AccountMenuRestart holding the same four arguments and
            // the original changed value is stored in it.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = AccountMenuRestart(screenState, homeIndicator, callback, onBackPressed, changed, 0)
            }
        }

        @JvmStatic
        fun DataItemsColumn(
            dataItems: List<ListItem>,
            itemContent: ComposableLambda,
            composer: androidx.compose.runtime.o_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(-1920300470)
            // Computes an argument's bits only when the caller left that argument's slot in
            // changed at zero; with (changed and 6) nonzero, the caller's bits for dataItems are
            // kept as given.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.i(dataItems)) 4 else 2) or changed
            } else {
                changed
            }
            // The modifier is always ModifierCompanion.INSTANCE; callers have no parameter to pass
            // one.
            val modifier = ModifierCompanion.INSTANCE
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(itemContent)) 256 else 128)
            }
            // 0x93 is 147 and 146 is 2 + 16 + 128, so the body is skipped only when all three
            // slots took their lower bit and bit 1 is clear.
            if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
                val themeLocal = ThemeLocals.localTheme
                composerImpl.k(themeLocal) as ThemeTokens
                // The column modifier paints the theme surface colour with a rectangle shape, then
                // passes through two layout helpers with 1.0f and IntrinsicSize.Max.
                val columnModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.e_2.b(
                        androidx.compose.foundation.a_2.b(
                            modifier,
                            ThemeTokens.colors(composerImpl).surface.resolve(composerImpl),
                            Shapes.rectangle
                        ),
                        1.0f
                    ),
                    IntrinsicSize.Max
                )
                composerImpl.k(themeLocal) as ThemeTokens
                // Theme vertical padding is added before the vertical scroll, with a scroll state
                // remembered in this composition.
                val scrollModifier = ScrollModifiers.verticalScroll(
                    androidx.compose.foundation.layout.a_2.h(
                        columnModifier,
                        0.0f,
                        ThemeTokens.spacing(composerImpl).verticalPadding(),
                        1
                    ),
                    ScrollModifiers.rememberScrollState(composerImpl),
                    true,
                    false
                )
                composerImpl.k(themeLocal) as ThemeTokens
                // Children are spaced by the theme item gap and aligned to the start edge.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedBy(ThemeTokens.spacing(composerImpl).itemGap()),
                    Alignments.start,
                    composerImpl,
                    0
                )
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = p1_2.l0(composerImpl, scrollModifier)
                val nodeFactory = NodeSetters.constructor
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                androidx.compose.runtime.c0_2.C(composerImpl, localMap, NodeSetters.setLocalMap)
                val keyHashSetter = NodeSetters.setCompositeKeyHash
                // The composite key hash setter runs only when S is true or L() differs from the
                // hash computed above.
                if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                    Outlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                }
                androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, NodeSetters.setModifier)
                composerImpl.k(themeLocal) as ThemeTokens
                // An edge gap is emitted before the items and again after them, so the list has
                // padding at both ends even when dataItems is empty.
                Mappings.VerticalGap(ThemeTokens.spacing(composerImpl).edgeGap(), 0, composerImpl, null)
                composerImpl.X(-1289954212)
                // Each item is passed with its index in list order, together with dirty masked to
                // 0x380, the bits of the itemContent slot.
                dataItems.forEachIndexed { index, item ->
                    itemContent.invokeItem(index, item, composerImpl, dirty and 0x380)
                }
                composerImpl.q(false)
                composerImpl.k(ThemeLocals.localTheme) as ThemeTokens
                Mappings.VerticalGap(ThemeTokens.spacing(composerImpl).edgeGap(), 0, composerImpl, null)
                composerImpl.q(true)
            } else {
                composerImpl.R()
            }
            // When s() returns a scope, a DataItemsColumnRestart holding the list, the item lambda
            // and the original changed value is stored in it.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = DataItemsColumnRestart(dataItems, itemContent, changed, 1)
            }
        }

        @JvmStatic
        fun LazyLayoutWithContent(
            state: Function0<*>,
            modifier: Modifier,
            beyondBoundsInfo: u0_2,
            function: j0_2,
            composer: androidx.compose.runtime.o_2,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(1055276397)
            // Bit pairs per argument, as in the other composables: 4/2 for state, 32/16 for
            // modifier, 256/128 for beyondBoundsInfo and 2048/1024 for function.
            val dirty = (if (composerImpl.i(state)) 4 else 2) or changed or
                (if (composerImpl.g(modifier)) 32 else 16) or
                (if (composerImpl.g(beyondBoundsInfo)) 256 else 128) or
                (if (composerImpl.g(function)) 2048 else 1024)
            if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val stateHolder = androidx.compose.runtime.c0_2.B(state, composerImpl)
                // The remembered content lambda captures beyondBoundsInfo, modifier, function and
                // the holder built from state.
                m_2.b(
                    ComposableLambdas.rememberLambda(
                        -933153643,
                        composerImpl,
                        i0_2(beyondBoundsInfo, modifier, function, stateHolder)
                    ),
                    composerImpl,
                    6
                )
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // When a scope exists, it receives an f0_2 built from the same arguments and the
                // original changed value.
                scope.d = androidx.compose.foundation.lazy.layout.f0_2(
                    state, modifier, beyondBoundsInfo, function, changed, 0
                )
            }
        }

        /**
         * Returns the key of the first entry, in the map's iteration order, whose value equals the
         * given value under ==; with duplicate values only that first key comes back, and with no
         * match the result is null.
         */
        @JvmStatic
        fun findKeyByValue(value: Any?, map: Map<Float, *>): Float? {
            return map.entries.find { it.value == value }?.key
        }

        @JvmStatic
        fun logTask(task: Task, queue: TaskQueue, message: String) {
            val logger: Logger = TaskRunner.logger
            // Left-aligns the message in 22 columns: "scheduled" is followed by 13 spaces, and
            // longer messages are kept whole, not cut.
            val paddedMessage = String.format("%-22s", message)
            // Uses java.util.logging's fine level, so the line appears only when the TaskRunner
            // logger allows FINE.
            logger.fine(queue.name + " " + paddedMessage + ": " + task.name)
        }

        /**
         * SendingCollector and NopCollector come back as they are; any other collector is wrapped
         * in UndispatchedContextCollector with the given context.
         */
        @JvmStatic
        fun wrapWithContext(collector: FlowCollector, context: CoroutineContext): FlowCollector {
            return when (collector) {
                is SendingCollector -> collector
                is NopCollector -> collector
                else -> UndispatchedContextCollector(collector, context)
            }
        }

        @JvmStatic
        fun appendCodePointTo(value: Int, builder: StringBuilder): StringBuilder {
            // A supplementary code point appends two chars, 0x1F600 becoming a surrogate pair, and
            // an invalid code point makes StringBuilder throw IllegalArgumentException.
            return builder.appendCodePoint(value)
        }

        @JvmStatic
        fun capitalizeFirst(text: String): String {
            var result = text
            // Only a lowercase first char is changed; empty text or text starting with an
            // uppercase letter, digit or symbol is returned as it is.
            if (result.isNotEmpty()) {
                val first = result[0]
                if (first.isLowerCase()) {
                    result = buildString {
                        val titleChar = first.titlecaseChar()

                        // Uses the titlecase form when it differs from the uppercase one ('ǆ'
                        // becomes 'ǅ', not 'Ǆ'); otherwise it uppercases the first char in
                        // English, which can add chars, as 'ß' becomes "SS".
                        if (titleChar != first.uppercaseChar()) {
                            append(titleChar)
                        } else {
                            append(text.substring(0, 1).uppercase(Locale.ENGLISH))
                        }

                        append(text.substring(1))
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun lerpClamped(
            start: Float,
            stop: Float,
            start2: Float,
            stop2: Float,
            amount: Float,
        ): Float {
            // Finds where amount falls between start2 and stop2: with 0 and 200, amount 50 gives
            // 0.25 and amount 300 gives 1.5. Equal bounds give 0 instead of dividing by zero.
            val frac: Float = if (start2 == stop2) {
                0f
            } else {
                (amount - start2) / (stop2 - start2)
            }
            // The fraction is clamped to 0..1 before lerp, so amount 300 in the example passes 1,
            // not 1.5.
            return lerp(start, stop, Math.max(0f, Math.min(1f, frac)))
        }

        @JvmStatic
        fun decodeBase64(data: String): String? {
            return try {
                // Decodes with NO_WRAP and builds the string in the platform default charset;
                // encodeBase64 builds its bytes in UTF-8.
                String(
                    Base64.decode(data, Base64.NO_WRAP),
                    Charset.defaultCharset()
                )
            } catch (exception: Throwable) {
                // Invalid Base64 makes Base64.decode throw; the error is logged with the input and
                // the method returns null.
                Logs.logError(
                    com.selviren.mobile.sdk.activity.a_2.a(
                        exception,
                        StringBuilder("Failed to decode string \"").append(data)
                            .append("\" to string with exception: ")
                    ),
                    null,
                    6,
                    data
                )
                null
            }
        }

        @JvmStatic
        fun applyTranslationResponses(
            captureHelper: ContentCaptureHelper,
            response: LongSparseArray<ViewTranslationResponse>,
        ) {
            // Walks the sparse array by index and uses keyAt to recover each virtual view id, so
            // every stored response is visited once.
            var i: Int = 0
            val size: Int = response.size()
            while (i < size) {
                val virtualId: Long = response.keyAt(i)
                val translationResponse: ViewTranslationResponse? = response.get(virtualId)
                if (translationResponse != null) {
                    val value: TranslationResponseValue? = TranslationCompat.getTextValue(translationResponse)
                    if (value != null) {
                        val translatedText: CharSequence? = value.text
                        if (translatedText != null) {
                            // The Long key is narrowed with toInt to find the semantics node, the
                            // same lookup buildTranslationRequests uses.
                            val entry = captureHelper.currentSemanticsNodes().b(virtualId.toInt()) as SemanticsNodeEntry?
                            if (entry != null) {
                                val node = entry.node
                                if (node != null) {
                                    // Only nodes that expose a text substitution action get the
                                    // translation; nodes without one, or with a null action
                                    // lambda, are skipped without error.
                                    val setter = node.config.a.g(SemanticsActions.setTextSubstitution) as SemanticsAction?
                                    if (setter != null) {
                                        val action = setter.action as Function1<AnnotatedText, *>?
                                        if (action != null) {
                                            // The translated text goes through toString before
                                            // being wrapped, so any spans in the response are
                                            // dropped.
                                            action.invoke(AnnotatedText(translatedText.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                i++
            }
        }

        @JvmStatic
        fun encodeBase64(data: String): String {
            return try {
                // Encodes the UTF-8 bytes without line breaks; on failure the input is logged and
                // an empty string is returned, so an empty result can also mean failure.
                Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            } catch (exception: Throwable) {
                Logs.logError(
                    com.selviren.mobile.sdk.activity.a_2.a(
                        exception,
                        StringBuilder("Failed to encode string \"").append(data).append("\" with exception: ")
                    ),
                    null,
                    6,
                    data
                )
                ""
            }
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): AnnotationWrapper? {
            // Compares each annotation's class id, as a fully qualified name, with fqName and
            // wraps the first match; null when none matches.
            val annotation =
                annotations.find { ClassIds.classIdOf(it.annotationClass.java).asFqName() == fqName }
            return annotation?.let { AnnotationWrapper(it) }
        }

        @JvmStatic
        fun findNearestValues(inputY: Float, anchors: Set<Float>): List<Float> {
            // The epsilon lets an anchor within 0.001 of inputY count as both below and above it.
            val epsilon = 0.001
            val lower = anchors.filter { it <= inputY + epsilon }.maxOrNull()
            val upper = anchors.filter { it >= inputY - epsilon }.minOrNull()
            // With anchors {0, 100, 200}: inputY 150 gives [100, 200], 100.0005 gives [100]
            // because the same anchor is both bounds, -10 gives [0], and an empty set gives an
            // empty list.
            return when {
                lower == null -> listOfNotNull(upper)

                upper == null -> listOf(lower)

                lower == upper -> listOf(lower)

                else -> listOf(lower, upper)
            }
        }

        @JvmStatic
        fun formatDuration(durationNs: Long): String {
            // Rounds half away from zero to the unit picked by size: 999499 ns gives "999 µs" and
            // 999500 ns gives "1 ms", so "1000 µs" never appears. Negative values subtract the
            // half unit, and Long division truncates toward zero: -1500 gives "-2 µs", 0 gives "0
            // µs".
            val s: String = if (durationNs <= -999500000L) {
                "${(durationNs - 500000000) / 1000000000} s "
            } else if (durationNs <= -999500L) {
                "${(durationNs - 500000) / 1000000} ms"
            } else if (durationNs <= 0L) {
                "${(durationNs - 500) / 1000} \u00b5s"
            } else if (durationNs < 999500L) {
                "${(durationNs + 500) / 1000} \u00b5s"
            } else if (durationNs < 999500000L) {
                "${(durationNs + 500000) / 1000000} ms"
            } else {
                "${(durationNs + 500000000) / 1000000000} s "
            }
            // Every unit text is two chars wide ("s " carries a trailing space), and %6s pads on
            // the left, so 1500 ns becomes "  2 µs" and the columns line up.
            return String.format("%6s", s)
        }

        @JvmStatic
        fun toGiftCardEditState(screenArgs: EditGiftCardValueScreenArgs): EditGiftCardValueScreenState {
            // Chooses the description by the type's ordinal: ordinal 0 uses a string that includes
            // the card number, 1 a fixed string, and any other ordinal throws
            // NoWhenBranchMatchedException.
            val description: Label = when (screenArgs.type.ordinal) {
                0 -> Label.fromRes(
                    R.string.gift_card_edit_form_description_gift_card,
                    screenArgs.cardNumber
                )

                1 -> Label.fromRes(R.string.gift_card_edit_form_description_valvotra_club_gold)

                else -> throw NoWhenBranchMatchedException()
            }
            val isEditable = screenArgs.isEditable
            val initialValue = screenArgs.initialValue
            val maxValue = screenArgs.maxValue
            // The input text comes from the formatter, which takes both the initial value and
            // whether the value is editable.
            val inputValueString = GiftCardValueFormatter.toInputString(initialValue, isEditable)
            // The new state starts with the two nullable fields null and the final flag false.
            return EditGiftCardValueScreenState(
                description,
                isEditable,
                initialValue,
                maxValue,
                inputValueString,
                null,
                null,
                false,
            )
        }

        @JvmStatic
        fun createCodeChallenge(codeVerifier: String): String {
            // Validate before throwing error
            if (!isValidCodeVerifier(codeVerifier)) {
                // Thrown outside the try below, so an invalid verifier gives this message rather
                // than an SdkException wrapping another one.
                throw SdkException("Invalid Code Verifier.")
            }

            return try {
                // The regex check allows only ASCII chars, so US_ASCII encoding loses nothing.
                val digestBytes: ByteArray = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")

                messageDigest.update(digestBytes, 0, digestBytes.size)
                val digestBytes2: ByteArray = messageDigest.digest()

                // A SHA-256 digest is 32 bytes, which gives 43 chars in URL-safe Base64 without
                // padding or line breaks.
                Base64.encodeToString(digestBytes2,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            } catch (ex: java.lang.Exception) {
                // Any exception from the digest or encoder is rethrown wrapped in SdkException, so
                // callers catch one exception type.
                throw SdkException(ex)
            }
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<out Annotation>): ArrayList<AnnotationWrapper> {
            // Keeps the input order and presizes the list to the array length.
            return annotations.mapTo(ArrayList(annotations.size)) { AnnotationWrapper(it) }
        }

        @JvmStatic
        fun getLineTextSegmentIterator(): LineSegmentIterator {
            // Creates the iterator on the first call and returns the same stored instance on every
            // later call.
            if (LineSegmentIterator.instance == null) {
                LineSegmentIterator.instance = LineSegmentIterator()
            }
            return LineSegmentIterator.instance as LineSegmentIterator
        }

        /**
         * 5 MiB, or 5,242,880 bytes: the most a parser can read while the mark stays valid for
         * reset.
         */
        private const val MARK_LIMIT: Int = 5 * 1024 * 1024

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: List<HeaderParser>,
            inputStream: InputStream?,
            byteArrayPool: ByteArrayPool,
        ): Int {
            // A null stream returns -1, the same value as no parser finding an orientation.
            var stream: InputStream = inputStream ?: return -1
            if (!stream.markSupported()) {
                // Parsers need reset after each attempt, so a stream without mark support is
                // wrapped in one backed by the byte array pool.
                stream = MarkableBufferedStream(stream, byteArrayPool)
            }
            // The mark is set once, before the loop, so each parser starts reading at the same
            // position.
            stream.mark(MARK_LIMIT)
            for (parser: HeaderParser in parsers) {
                try {
                    // Parsers are tried in list order and the first result other than -1 wins, so
                    // list order sets priority.
                    val orientation: Int = parser.getOrientation(stream, byteArrayPool)
                    if (orientation != -1) {
                        return orientation
                    }
                } finally {
                    // Reset runs in finally: after a found result, after a miss, and when a parser
                    // throws, whose IOException still propagates.
                    stream.reset()
                }
            }
            return -1
        }

        @JvmStatic
        fun getPropertySignature(
            proto: PropertyProto,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            field: Boolean,
            synthesizedAccessorSignatureNeeded: Boolean,
            useTypeTableForSynthesized: Boolean,
        ): MemberSignature? {
            // Without the JVM property signature extension, nothing is looked up and null is
            // returned.
            val propertySignature: PropertySignature? =
                ProtoExtensions.getExtensionOrNull(proto, JvmProtoExtensions.propertySignature) as PropertySignature?
            if (propertySignature != null) {
                // Asking for the field means only the field signature is tried; if it is null, the
                // method returns null without falling back to the synthesized accessor.
                if (field) {
                    val fieldSignature = JvmSignatures.getFieldSignature(
                        proto,
                        nameResolver,
                        typeTable,
                        useTypeTableForSynthesized
                    )
                    if (fieldSignature != null) {
                        return MemberSignatures.fromFieldSignature(fieldSignature)
                    }
                } else if (synthesizedAccessorSignatureNeeded && (propertySignature.bitField and 2) == 2) {
                    val syntheticMethod = propertySignature.syntheticMethod
                    val methodName: String = nameResolver.getString(syntheticMethod.nameIndex)
                    val descriptor: String = nameResolver.getString(syntheticMethod.descIndex)
                    // The signature string is the method name followed directly by its descriptor,
                    // both resolved through nameResolver.
                    return MemberSignature(StringConcat.concat(methodName, descriptor))
                }
            }
            return null
        }

        // Bits 8 and 16 of the mask switch off the field and synthesized accessor lookups
        @JvmStatic
        fun getPropertySignatureDefaults(
            proto: PropertyProto,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            mask: Int,
        ): MemberSignature? {
            // Mask 0 enables both lookups, mask 8 disables only the field lookup, and mask 24
            // disables both, which always yields null. useTypeTableForSynthesized is always true.
            return getPropertySignature(
                proto,
                nameResolver,
                typeTable,
                (mask and 8) == 0,
                (mask and 16) == 0,
                true
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: List<HeaderParser>,
            inputStream: InputStream?,
            byteArrayPool: ByteArrayPool,
        ): ImageType {
            // A null stream gives UNKNOWN without consulting any parser.
            if (inputStream == null) {
                return ImageType.UNKNOWN
            }
            var stream: InputStream = inputStream
            if (!stream.markSupported()) {
                stream = MarkableBufferedStream(stream, byteArrayPool)
            }
            // Same mark, try, reset pattern as getOrientation: each parser reads from the marked
            // start, and the first type other than UNKNOWN wins.
            stream.mark(MARK_LIMIT)
            for (parser: HeaderParser in parsers) {
                try {
                    val type =
                        parser.getTypeFromStream(stream)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    // Runs even when a type is found or a parser throws, so the stream is left at
                    // the marked position either way.
                    stream.reset()
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(parsers: List<HeaderParser>, buffer: ByteBuffer?): ImageType {
            // A null buffer gives UNKNOWN, matching the stream version.
            val byteBuffer = buffer ?: return ImageType.UNKNOWN
            for (parser: HeaderParser in parsers) {
                try {
                    val type = parser.getTypeFromBuffer(byteBuffer)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    (byteBuffer as Buffer).position(0)
                }
            }
            return ImageType.UNKNOWN
        }

        /*
         * Reads the session token stored in the given Bundle.
         * Returns |null| if not found or failed.
         */
        @JvmStatic
        fun getSessionTokenFromBundle(tokenBundle: Bundle): SessionToken? {
            try {
                val parcelable = tokenBundle.getParcelable<Bundle>(
                    "android.support.v4.media.session.SESSION_TOKEN2"
                )
                if (parcelable != null) {
                    // The class loader is set on the nested Bundle before it is read, so the
                    // ParcelImpl stored under "a" can be resolved when unparcelled.
                    parcelable.classLoader = AppUtils::class.java.classLoader
                    val impl = parcelable.getParcelable<Parcelable>("a")
                    if (impl !is ParcelImpl) {
                        // This IllegalArgumentException is a RuntimeException, so the catch below
                        // turns it into null; a ClassCastException from the cast below is handled
                        // the same way.
                        throw IllegalArgumentException("Invalid parcel")
                    }
                    return impl.a as SessionToken?
                }
            } catch (e: RuntimeException) {
                // Failed to unparcel
            }
            return null
        }

    }

    /**
     * Builds the method graph for a type from one analysis pass; the type must be a
     * TypeDescription, or the cast throws.
     */
    override fun createClassDescriptor(type: GraphType): MethodGraph {
        val description = type as TypeDescription
        val compiler = this as DefaultGraphCompiler
        val map = HashMap<Any?, Any?>()
        // The analysis fills map with one GraphStore per analyzed type, using only virtual methods
        // visible to the described type.
        val rootStore = compiler.analyze(
            type,
            map,
            MethodSort.VIRTUAL.matcher.and(VisibleToMatcher(description)).and(Matchers.any)
        )

        val superClass = type.getSuperClass()
        val interfaces = type.getInterfaces()
        val interfaceGraphs = HashMap<Any?, Any?>()

        for (interfaceType in interfaces) {
            // Every interface must have a store in the map; a missing one throws
            // IllegalStateException listing the map's keys. Graphs are keyed by the interface's
            // erasure.
            val store = map[interfaceType] as GraphStore?
                ?: throw IllegalStateException("Failed to resolve interface type $interfaceType from ${map.keys}")
            interfaceGraphs[interfaceType.asErasure()] = store.asGraph()
        }

        // A type without a superclass gets EmptyGraph in the delegation graph; a superclass that
        // is not in the map throws IllegalStateException like a missing interface.
        val superStore: GraphStore? = if (superClass == null) {
            null
        } else {
            map[superClass] as GraphStore?
                ?: throw IllegalStateException("Failed to resolve super class $superClass from ${map.keys}")
        }
        // The result combines the type's own graph with the superclass and interface graphs.
        return DelegationGraph(
            rootStore.asGraph(),
            if (superStore == null) EmptyGraph.INSTANCE else superStore.asGraph(),
            interfaceGraphs
        )
    }
}
