/*
 * Wraps a single backing object, held in delegate, behind many unrelated interfaces. Each
 * constructor stores a kind code and sets delegate to the object its group of methods needs: an
 * InputStream for the byte readers, a Layout for the line getters, a ContentInfo or
 * ContentInfo.Builder for the content methods, a Subscriber for the reactive callbacks, and so on.
 * Every method casts delegate to its own type, so calling a method from the wrong group throws
 * ClassCastException. build() turns a builder-backed instance into a new ContentInfo-backed one,
 * so results flow from one group into the next.
 */
package app.wrapper

import android.content.ClipData
import android.graphics.Region
import android.graphics.Shader
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContentInfo
import android.view.Display
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.a1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import appearance.AppearanceTheme
import appearance.DefaultAppearance
import appearance.ThemeDimensions
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttributesSpec
import checks.Preconditions
import compat.ContentInfoHelper
import compat.DisplayListener
import concurrency.CoroutineBridge
import config.ConfigValues
import content.ContentInfoBuilder
import content.ContentInfoCompat
import content.ContentInfoView
import defaults.DefaultInstance
import display.StreamReader
import disposables.Disposable
import failures.CompositeFailure
import header.EndOfStreamException
import header.Reader
import host.HostKeys
import host.TextToolbarHost
import http.HttpBody
import app.input.KeyCodes
import io.sentry.android.replay.util.e_2
import java.io.InputStream
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import keys.KeyComparison
import kotlin.text.MatchResult
import kotlin.text.k_2
import lang.NothingValueException
import mapping.OffsetMapper
import media.Util
import network.ApiResponse
import network.Converter
import app.dispatch3.PopupLayoutNode
import nodes.NodeChainHelper
import plugins.ErrorHooks
import reactive.Subscriber
import results.ResponseEvent
import session.Session
import session.SessionConfig
import session.SessionFactory
import text.KeyCommand
import text.KeyMapping
import text.MappedKeys
import app.compose2.ThemeColors
import theme.ThemeLocals
import theme.ThemeProvider
import theme.ThemeShapes
import theme.ThemeSource
import theme.ThemeTypography
import toolbar.ToolbarRequesterNode
import toolbar.ToolbarUpdateTask
import transform.SegmentedText
import ui.ComposableShapes

class PlatformWrapper : SessionFactory, Converter,
    ThemeProvider, Subscriber, e_2, ContentInfoBuilder, ContentInfoView, StreamReader, Reader,
    OffsetMapper {

    /**
     * Set by every constructor; only toString reads it, and only kind 11 changes its output.
     */
    val kind: Int

    /**
     * Untyped on purpose: its real type is fixed by the constructor used, and setShader can
     * replace it later.
     */
    var delegate: Any? = null

    /**
     * Leaves delegate null, so setShader is the only way to give such an instance a backing
     * object.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 22. Capture policy is applied only on SDK 29 and above, and spatialization behavior
     * only on 32 and above, so on older platforms those spec fields have no effect.
     */
    constructor(spec: AudioAttributesSpec) {
        kind = 22
        val builder = AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags)
            .setUsage(spec.usage)
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, spec.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, spec.spatializationBehavior)
        }
        delegate = builder.build()
    }

    /**
     * Any kind not listed gets a PopupLayoutNode(27), which is the delegate createSession expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> delegate = AtomicLong()
            5 -> delegate = CopyOnWriteArrayList<Any>()
            6 -> delegate = DefaultInstance.INSTANCE
            13 -> {
                val instance = ConfigValues.INSTANCE
                delegate = ConfigValues.DEFAULT
            }
            23 -> delegate = a1_2(4)
            26 -> delegate = Region()
            else -> delegate = PopupLayoutNode(27)
        }
    }

    constructor(match: k_2) {
        kind = 17
        delegate = match
    }

    constructor(layout: Layout) {
        kind = 8
        delegate = layout
    }

    // Requires the current theme source to be the default one and wraps its theme.
    constructor(composer: Composer) {
        kind = 3
        // A composer whose current theme source is not the default appearance fails the cast on
        // the next line with ClassCastException. The stored delegate is the static
        // DefaultAppearance.theme, not the value read from the composer.
        val local = ThemeLocals.localThemeSource
        (composer as ComposerImpl).k(local) as ThemeSource as DefaultAppearance
        delegate = DefaultAppearance.theme
    }

    constructor(info: ContentInfo) {
        kind = 11
        delegate = info
    }

    constructor(data: ClipData, source: Int) {
        kind = 10
        // Kind 10. setFlags, setExtras and setLinkUri change this builder in place, and build()
        // turns it into a kind-11 ContentInfo wrapper.
        delegate = ContentInfoHelper.createBuilder(data, source)
    }

    override fun onNext(response: Any?) {
        // delegate is cast before the null check, so a wrong delegate fails with
        // ClassCastException even for a null response. A non-null response is never forwarded; the
        // subscriber always gets ResponseEvent(0).
        val r = response as ApiResponse?
        val subscriber: Subscriber = delegate as Subscriber
        if (r == null) {
            throw NullPointerException("response == null")
        }
        subscriber.onNext(ResponseEvent(0))
    }

    override fun shapes(
        haystack: Composer
    ): ThemeShapes {
        // shapes, typography, dimensions and colors follow the same pattern: X with a
        // method-specific key, compute the value, then q(false) before returning. Shapes alone
        // builds its value from the composer and never reads delegate.
        val v = haystack as ComposerImpl
        v.X(-1113148877)
        val p = ComposableShapes(v)
        v.q(false)
        return p
    }

    override fun getSource(): Int {
        val source = (delegate as ContentInfo).source
        return source
    }

    override fun typography(
        haystack: Composer
    ): ThemeTypography {
        val v = haystack as ComposerImpl
        v.X(-508328431)
        val l = (delegate as AppearanceTheme).typography(v)
        v.q(false)
        return l
    }

    // Color of the widest foreground color span, made fully opaque.
    override fun i(): Int? {
        // Returns null when the text is not Spanned or when no span has valid positions. The
        // comparison is strict, so of equal-width spans the first one returned wins. Spans of
        // widths 3 and 5 give the color of the width-5 span.
        val b = (delegate as Layout)
        if (b.text !is Spanned) {
            return null
        }
        val text = b.text as Spanned
        val spans = text.getSpans(0, b.text.length, ForegroundColorSpan::class.java)
        var widestColorSpanWidth = Int.MIN_VALUE
        var color: Int? = null
        for (span in spans) {
            val spanStart = (b.text as Spanned).getSpanStart(span)
            val spanEnd = (b.text as Spanned).getSpanEnd(span)
            if (spanStart == -1 || spanEnd == -1) continue
            val width = spanEnd - spanStart
            if (width > widestColorSpanWidth) {
                color = span.foregroundColor
                widestColorSpanWidth = width
            }
        }
        if (color != null) {
            // Setting the top byte forces alpha to 255, so 0x00112233 becomes 0xFF112233.
            return -0x1000000 or color.toInt()
        }
        return null
    }

    /**
     * k, d, g, c, r, h and n all read straight from the delegate Layout, so they only work on an
     * instance built from a Layout (kind 8). d ignores its sign argument.
     */
    override fun k(
        i: Int
    ): Int {
        return (delegate as Layout).getLineVisibleEnd(i)
    }

    override fun dimensions(
        haystack: Composer
    ): ThemeDimensions {
        val v = haystack as ComposerImpl
        v.X(50461363)
        val d = (delegate as AppearanceTheme).dimensions(v)
        v.q(false)
        return d
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    // Total length of the segments before index i.
    override fun transformedToOriginal(
        i: Int
    ): Int {
        // With segments ab, cde and f, i = 2 gives 2 + 3 = 5. Any i at or below 0 gives 0, and an
        // i past the last index gives the full length. A segment that is not a String throws
        // ClassCastException.
        var sum = 0
        (delegate as SegmentedText).segments.forEachIndexed { index, item ->
            val s = item as String
            if (i > index) {
                sum += s.length
            }
        }
        return sum
    }

    override fun colors(
        haystack: Composer
    ): ThemeColors {
        val v = haystack as ComposerImpl
        v.X(1497604729)
        val k = (delegate as AppearanceTheme).colors(v)
        v.q(false)
        return k
    }

    /**
     * Any Shader may be stored, whatever the kind. getShader then throws if the delegate was
     * replaced by something else.
     */
    fun setShader(shader: Shader) {
        delegate = shader
    }

    fun getMatch(): MatchResult {
        return delegate as k_2
    }

    override fun setFlags(flags: Int) {
        // setFlags, setExtras and setLinkUri need the kind-10 builder delegate.
        ContentInfoHelper.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun onError(throwable: Throwable?) {
        val subscriber: Subscriber = delegate as Subscriber
        // A null throwable becomes an NPE, which the subscriber receives through onError. A
        // non-null throwable is not forwarded; the subscriber gets ResponseEvent(0) and then
        // onComplete. If the subscriber's onNext throws, that exception goes to its onError and
        // onComplete is skipped. If onError throws too, N is called with that failure and both
        // exceptions reach ErrorHooks as one CompositeFailure.
        try {
            if (throwable == null) {
                throw NullPointerException("error == null")
            }
            subscriber.onNext(ResponseEvent(0))
        } catch (inner: Throwable) {
            try {
                subscriber.onError(inner)
            } catch (fatal: Throwable) {
                com.facebook.imagepipeline.nativecode.b_2.N(fatal)
                ErrorHooks.onError(CompositeFailure(inner, fatal))
            }
            return
        }
        subscriber.onComplete()
    }

    // Number of the segment that contains offset i (1-based), 0 for offset 0.
    override fun originalToTransformed(i: Int): Int {
        // With segments ab and cde, offsets 1 to 2 give 1 and offsets 3 to 5 give 2. Offsets past
        // 5, and negative ones, match no segment and give 0. Empty segments can never match.
        var result = 0
        if (i == 0) {
            return 0
        }
        var offset = 0
        (delegate as SegmentedText).segments.forEachIndexed { index, item ->
            val s = item as String
            if (i <= s.length + offset && offset + 1 <= i) {
                result = index + 1
            }
            offset += s.length
        }
        return result
    }

    override fun d(sign: Int, i: Int): Float {
        return (delegate as Layout).getPrimaryHorizontal(i)
    }

    override fun onSubscribe(disposable: Disposable) {
        val subscriber: Subscriber = delegate as Subscriber
        // onSubscribe and onComplete pass straight through to the delegate Subscriber.
        subscriber.onSubscribe(disposable)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(delegate as ContentInfo.Builder, extras)
    }

    override fun unregister() {
    }

    override fun getUInt8(): Short {
        // The stream's read yields 0 to 255 or -1, so the Short is never negative. End of stream
        // throws instead of returning -1.
        val i = (delegate as InputStream).read()
        if (i == -1) {
            throw EndOfStreamException()
        } else {
            return i.toShort()
        }
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoHelper.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun unwrap(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun read(p2: Int, p3: ByteArray): Int {
        // Keeps reading until p2 bytes are in p3 or the stream ends. A partial fill returns the
        // shorter count: asking for 10 when 4 remain returns 4. EndOfStreamException is thrown
        // only when the stream ends before any byte is read. p2 = 0 returns 0 without reading.
        var var3 = 0
        var var4 = 0
        while (var3 < p2) {
            var4 = (delegate as InputStream).read(p3, var3, p2 - var3)
            if (var4 == -1) {
                break
            }
            var3 += var4
        }
        if (var3 == 0 && var4 == -1) {
            throw EndOfStreamException()
        } else {
            return var3
        }
    }

    override fun g(i: Int): Int {
        return (delegate as Layout).getLineStart(i)
    }

    override fun c(
        sign: Int
    ): Int {
        return (delegate as Layout).getLineTop(sign)
    }

    fun updateToolbar() {
        // A null delegate is reported through Preconditions and then thrown as
        // NothingValueException. A new update is launched only when the node wants one, no earlier
        // job is still active, and a TOOLBAR host is found along the node chain. The stored job
        // keeps overlapping calls from launching twice.
        val b = delegate as ToolbarRequesterNode?
        if (b == null) {
            Preconditions.illegalState("ToolbarRequester is not initialized.")
            throw NothingValueException(0)
        }
        if (b.shouldUpdate) {
            val job = b.updateJob
            if (job == null || !job.isActive()) {
                val g = NodeChainHelper.find(b, HostKeys.TOOLBAR) as TextToolbarHost?
                if (g != null) {
                    val callbackScope = b.scope()
                    b.updateJob = CoroutineBridge.launch(callbackScope, null, ToolbarUpdateTask(b, g, null), 1)
                }
            }
        }
    }

    fun clearToolbar() {
        // Cancels and forgets the job, so the next updateToolbar call can launch a fresh one. A
        // null delegate is silently ignored here, unlike in updateToolbar.
        val b = delegate as ToolbarRequesterNode?
        if (b != null) {
            val job = b.updateJob
            if (job != null) {
                job.cancel(null)
                b.updateJob = null
            }
        }
    }

    override fun r(
        sign: Int
    ): Int {
        return (delegate as Layout).getLineBottom(sign)
    }

    override fun h(): Int {
        return (delegate as Layout).lineCount
    }

    fun resolveKeyCommand(keyEvent: KeyEvent): KeyCommand? {
        // The branches are exclusive and checked in order: Shift+Ctrl, then Ctrl, then Shift, then
        // Alt. So Ctrl+Alt+Backspace gives DELETE_PREV_WORD, while Alt+Backspace alone gives
        // DELETE_FROM_LINE_START. A combination with no match here falls through to the delegate
        // KeyMapping.
        val command: KeyCommand? = if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val key = KeyCodes.toKey(keyEvent.keyCode)
            if (KeyComparison.sameKey(key, MappedKeys.DirectionLeft)) KeyCommand.SELECT_LEFT_WORD
            else if (KeyComparison.sameKey(key, MappedKeys.DirectionRight)) KeyCommand.SELECT_RIGHT_WORD
            else if (KeyComparison.sameKey(key, MappedKeys.DirectionUp)) KeyCommand.SELECT_PREV_PARAGRAPH
            else if (KeyComparison.sameKey(key, MappedKeys.DirectionDown)) KeyCommand.SELECT_NEXT_PARAGRAPH
            else null
        } else if (keyEvent.isCtrlPressed) {
            val key = KeyCodes.toKey(keyEvent.keyCode)
            if (KeyComparison.sameKey(key, MappedKeys.DirectionLeft)) KeyCommand.LEFT_WORD
            else if (KeyComparison.sameKey(key, MappedKeys.DirectionRight)) KeyCommand.RIGHT_WORD
            else if (KeyComparison.sameKey(key, MappedKeys.DirectionUp)) KeyCommand.PREV_PARAGRAPH
            else if (KeyComparison.sameKey(key, MappedKeys.DirectionDown)) KeyCommand.NEXT_PARAGRAPH
            else if (KeyComparison.sameKey(key, MappedKeys.DeleteCharKey)) KeyCommand.DELETE_PREV_CHAR
            else if (KeyComparison.sameKey(key, MappedKeys.Delete)) KeyCommand.DELETE_NEXT_WORD
            else if (KeyComparison.sameKey(key, MappedKeys.Backspace)) KeyCommand.DELETE_PREV_WORD
            else if (KeyComparison.sameKey(key, MappedKeys.DeselectKey)) KeyCommand.DESELECT
            else null
        } else if (keyEvent.isShiftPressed) {
            val key = KeyCodes.toKey(keyEvent.keyCode)
            if (KeyComparison.sameKey(key, MappedKeys.MoveHome)) KeyCommand.SELECT_LINE_START
            else if (KeyComparison.sameKey(key, MappedKeys.MoveEnd)) KeyCommand.SELECT_LINE_END
            else null
        } else if (keyEvent.isAltPressed) {
            val key = KeyCodes.toKey(keyEvent.keyCode)
            if (KeyComparison.sameKey(key, MappedKeys.Backspace)) KeyCommand.DELETE_FROM_LINE_START
            else if (KeyComparison.sameKey(key, MappedKeys.Delete)) KeyCommand.DELETE_TO_LINE_END
            else null
        } else null
        return command ?: (delegate as KeyMapping).map(keyEvent)
    }

    override fun n(i: Int): Int {
        return (delegate as Layout).getEllipsisCount(i)
    }

    fun applyChanges(count: Int, down: Boolean) {
        // Needs the a1_2 delegate (kind 23). A call with down false changes nothing.
        val b = delegate as a1_2
        if (down) {
            b.a(count)
        }
    }

    fun getShader(): Shader {
        return delegate as Shader
    }

    override fun getClip(): ClipData {
        val clip = (delegate as ContentInfo).clip
        return clip
    }

    override fun onComplete() {
        val subscriber: Subscriber = delegate as Subscriber
        subscriber.onComplete()
    }

    override fun build(): ContentInfoCompat {
        // Wrapping the built ContentInfo in a new kind-11 instance makes getSource, getFlags,
        // getClip, unwrap and toString usable on the result.
        return ContentInfoCompat(PlatformWrapper((delegate as ContentInfo.Builder).build()))
    }

    override fun register(v: DisplayListener) {
        // Reports the current default display once, at registration. unregister does nothing, so
        // the listener gets no further calls from here.
        val d: Display = (delegate as WindowManager).getDefaultDisplay()
        v.onDefaultDisplayChanged(d)
    }

    override fun skip(n: Long): Long {
        val s = delegate as InputStream
        // A negative n skips nothing. When skip makes no progress, one byte is read instead, and
        // end of stream stops the loop. If 6 bytes remain for n = 10, the loop ends with 4 left to
        // skip and returns 6.
        if (n < 0) {
            return 0
        } else {
            var toSkip = n
            while (toSkip > 0) {
                var skipped = s.skip(toSkip)
                if (skipped <= 0) {
                    if (s.read() == -1) break
                    skipped = 1
                }
                toSkip -= skipped
            }
            return n - toSkip
        }
    }

    override fun createSession(w: SessionConfig): Session {
        // The config is ignored. This needs the PopupLayoutNode delegate from the default branch
        // of the kind constructor.
        return PlatformWrapperSession(delegate as PopupLayoutNode)
    }

    override fun convert(result: Any?): Any? {
        // A null result from the delegate Converter becomes an empty Optional rather than null.
        val r = result as HttpBody?
        return Optional.ofNullable((delegate as Converter).convert(r))
    }

    override fun getUInt16(): Int {
        // The left operand is read first, so the first byte is the high one: bytes 0x12 then 0x34
        // give 0x1234. End of stream on either read throws.
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    override fun toString(): String {
        // Only kind 11 prints the wrapped ContentInfo; every other kind uses the default Object
        // text.
        return when (kind) {
            11 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }
}
