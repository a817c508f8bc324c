/*
 * Wraps one untyped target and an integer kind, and implements several unrelated interfaces by
 * casting target to the type each method needs. The secondary constructors choose the target and
 * fix the kind, so a method works only on an instance built with a matching target; any other
 * target fails at the cast. Beyond the constructor, kind steers only animateApproach (21) and
 * measureHeight (9). Token getters read a delegated value between X with a per-method constant and
 * q(false) on the same v_2. The CopyBuilder setters ignore their arguments and build returns
 * target.
 */
package app.devices

import android.os.Handler
import android.util.SparseArray
import android.webkit.PermissionRequest
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import animation.AnimationSpec
import animation.AnimationState
import animation.DecayAnimationSpec
import annotations.Annotations
import audio.AudioRenderer
import audio.DispatchTask
import audio.EventDispatcher
import basics.DefaultTarget
import binaries.AnnotationVisitor
import binaries.SetPaymentMethodContinuation
import coil.compose.AsyncImagePainter
import collectionutils.DefaultScope
import declarations.Declaration
import defaults.DefaultMetrics
import delegation.Delegate
import descriptors.CopyBuilder
import descriptors.DeclarationOwner
import descriptors.FilterNode
import descriptors.FunctionDescriptor
import descriptors.MemberKind
import descriptors.Visibility
import dimens.DimensionTokens
import dimensource.DimensionSource
import errors.ErrorFunctionDescriptor
import fallbacks.DefaultDimensions
import flowops.StateFlowFactory
import flows.TransformedFlow
import geometry.IntOffset
import geometry.IntRect
import geometry.LayoutDirection
import jvmnames.KnownClassIds
import kotlin.jvm.internal.Ref
import app.cart.ui2.SettingsListComposables
import logging.Logger
import media.ConsentManager
import media.LoaderCallback
import media.TrackGroupArray
import names.ClassId
import names.Name
import playback.PlaybackPeriod
import playback.PlaybackSettings
import popup.PopupPositionProvider
import scrolling.ScrollScope
import sizing.SizeResolver
import snapping.AnimationResult
import snapping.animateDecay
import snapping.animateWithTarget
import sources.SourceElement
import app.style.LayoutMetrics
import stylesource.MetricsSource
import text.TextStyle
import theme.ThemeTokens
import themekeys.ThemeKeys
import tracks.TrackGroup
import types.TypeRef
import util.getBody2
import widgets.TextViewHelper

/**
 * Multi-purpose holder: [kind] selects which role this instance plays and how [target] is interpreted.
 */
class TaggedHolder(@JvmField val target: Any?, @JvmField val kind: Int) :
    LayoutMetrics,
    CopyBuilder,
    DimensionTokens,
    PopupPositionProvider,
    SizeResolver,
    SetPaymentMethodContinuation,
    LoaderCallback {

    /**
     * Kinds 7 and 10 get fixed metric and dimension objects, 8 a new LinkedHashMap, 27
     * PlaybackSettings(5, 1f, false) and 29 a new SparseArray; every other kind gets
     * DefaultTarget.
     */
    constructor(kind: Int) : this(
        when (kind) {
            7 -> DefaultMetrics
            8 -> LinkedHashMap<Any?, Any?>()
            10 -> DefaultDimensions
            27 -> PlaybackSettings(5, 1f, false)
            29 -> SparseArray<Any?>()
            else -> DefaultTarget
        },
        kind,
    )

    /**
     * The EditText and TextView constructors wrap the view and fix kinds 23 and 24, which have no
     * branch of their own below.
     */
    constructor(text: EditText) : this(EventDispatcher(text), 23)

    constructor(view: TextView) : this(TextViewHelper(view), 24)

    /**
     * Kind 13 stores the tokens that the DimensionTokens getters and the non-9 branch of
     * measureHeight cast target to.
     */
    constructor(source: DimensionSource) : this(source.tokens, 13)

    /**
     * Kind 9 stores metrics; measureHeight checks for exactly this kind to read height from
     * LayoutMetrics.
     */
    constructor(source: MetricsSource) : this(source.metrics, 9)
    /**
     * Every CopyBuilder setter here ignores its argument and returns this, so chained
     * configuration records nothing.
     */
    override fun putUserData(): CopyBuilder = this

    /**
     * The composer must be a v_2 or the cast throws; the read from target sits between X and
     * q(false), as in each token getter below.
     */
    override fun measureWidth(composer: Composer): Float {
        val impl = composer as v_2
        impl.X(-1640494016)
        val result = (target as LayoutMetrics).measureWidth(impl)
        impl.q(false)
        return result
    }

    override fun setModality(modality: FilterNode): CopyBuilder = this

    /**
     * Needs an AsyncImagePainter target; wraps its b in TransformedFlow with argument 2 and
     * suspends on StateFlowFactory.first of that flow.
     */
    override suspend fun size(): Any {
        val drawSize = (target as AsyncImagePainter).b
        val sizes = TransformedFlow(drawSize, 2)
        return StateFlowFactory.first(sizes)
    }

    override fun setSignatureChange(): CopyBuilder = this

    /**
     * Both branches start from AnimationState(0f, velocity) and pass onStep through.
     */
    suspend fun animateApproach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onStep: Function1<Any?, Any?>,
    ): AnimationResult = when (kind) {
        // Kind 21 needs a DecayAnimationSpec target. Other kinds need an AnimationSpec and aim at
        // offset's size with velocity's sign: offset -40 with velocity 500 gives 40, and velocity
        // 0 gives 0.
        21 ->
            animateDecay(
                scope,
                offset,
                AnimationState(0f, velocity),
                target as DecayAnimationSpec,
                onStep,
            )
        else ->
            animateWithTarget(
                scope,
                Math.signum(velocity) * Math.abs(offset),
                offset,
                AnimationState(0f, velocity),
                target as AnimationSpec,
                onStep,
            )
    }

    fun getDelegate(): Delegate = target as Delegate

    /**
     * Always logs first, then posts DispatchTask(dispatcher, e, 4) through the renderer's event
     * dispatcher.
     */
    fun onAudioSinkError(e: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        // With no handler the error is only logged.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, e, 4))
        }
    }

    // Once the last pending wrapper is prepared, gathers every wrapper's track groups into one array.
    fun onPrepared() {
        val period = target as PlaybackPeriod
        // Each prepare callback decrements the shared counter; only calls that leave it at 0 or
        // below go on to gather tracks.
        if (--period.pendingPrepareCount > 0) {
            return
        }
        // First pass only sizes the array: wrappers with 2 and 3 groups give total 5.
        var total = 0
        for (wrapper in period.streamWrappers) {
            wrapper.assertPrepared()
            total += wrapper.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroup>(total)
        var index = 0
        // Second pass copies in wrapper order, so in that example the first wrapper fills slots
        // 0–1 and the second slots 2–4.
        for (wrapper in period.streamWrappers) {
            wrapper.assertPrepared()
            val count = wrapper.trackGroups.length
            for (i in 0 until count) {
                wrapper.assertPrepared()
                groups[index] = wrapper.trackGroups.get(i)
                index++
            }
        }
        // The merged array is stored before the callback fires, so the callback can read
        // period.trackGroups.
        period.trackGroups = TrackGroupArray(groups)
        period.callback.onPrepared(period)
    }

    fun onPermissionResult(granted: Boolean) {
        // A null request is ignored for both outcomes; granting passes back all resources the
        // request asked for.
        val request = target as PermissionRequest?
        if (granted) {
            request?.grant(request.resources)
        } else {
            request?.deny()
        }
    }

    override fun calculatePosition(
        position: IntRect,
        parentSize: Long,
        direction: LayoutDirection,
        childSize: Long,
    ): Long {
        // target must be a Function0 returning IntOffset; it is called on every position request,
        // so a changing offset is seen each time.
        val offset = ((target as Function0<*>).invoke() as IntOffset).packedValue
        // x comes from the high 32 bits and y from the low 32; packed (10, 20) adds 10 to
        // position.left and 20 to position.top.
        val childSizeWidth = (offset shr 32).toInt()
        val childSizeHeight = (offset and 4294967295L).toInt()
        // Horizontal uses widths from the high halves and the left-to-right flag; vertical uses
        // heights from the low halves and always passes true.
        val offsetX = SettingsListComposables.computeScrollOffset(
            position.left + childSizeWidth,
            (childSize shr 32).toInt(),
            (parentSize shr 32).toInt(),
            direction == LayoutDirection.Ltr,
        )
        val offsetY = SettingsListComposables.computeScrollOffset(
            position.top + childSizeHeight,
            (childSize and 4294967295L).toInt(),
            (parentSize and 4294967295L).toInt(),
            true,
        )
        // Masking y keeps a negative y from sign-extending into the x half; y = -1 would otherwise
        // set all 64 bits.
        return (offsetX.toLong() shl 32) or (offsetY.toLong() and 4294967295L)
    }

    override fun setOwner(owner: DeclarationOwner): CopyBuilder = this

    override fun setOriginal(original: Declaration?): CopyBuilder = this

    override fun setPreserveSourceElement(): CopyBuilder = this

    override fun setDropOriginalInContainingParts(): CopyBuilder = this

    override fun setHiddenToOvercomeSignatureClash(): CopyBuilder = this

    override fun setReturnType(type: TypeRef): CopyBuilder = this

    /**
     * Delegates to the LayoutMetrics target with no X/q pairing.
     */
    override val priority: Int
        get() = (target as LayoutMetrics).priority

    override fun setName(name: Name): CopyBuilder = this

    override fun onContinueLoadingRequested(consentManager: ConsentManager) {
        val period = target as PlaybackPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    override fun small(composer: Composer): Float {
        val impl = composer as v_2
        impl.X(-1389405943)
        val result = (target as DimensionTokens).small(impl)
        impl.q(false)
        return result
    }

    override fun setVisibility(visibility: Visibility): CopyBuilder = this

    override fun medium(composer: Composer): Float {
        val impl = composer as v_2
        impl.X(-2006322270)
        val result = (target as DimensionTokens).medium(impl)
        impl.q(false)
        return result
    }

    /**
     * Raises the shared BooleanRef when the marker class id is seen; once true it stays true, and
     * every call returns null.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationVisitor? {
        if (classId == KnownClassIds.markerClassId) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun setHiddenForResolution(): CopyBuilder = this

    override fun large(composer: Composer): Float {
        val impl = composer as v_2
        impl.X(1076898341)
        val result = (target as DimensionTokens).large(impl)
        impl.q(false)
        return result
    }

    /**
     * Takes v_2 directly, as extraSmall does, so no composer cast is needed.
     */
    override fun extraLarge(composer: v_2): Float {
        composer.X(1641044058)
        val result = (target as DimensionTokens).extraLarge(composer)
        composer.q(false)
        return result
    }

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): CopyBuilder = this

    override fun setValueParameters(parameters: DefaultScope): CopyBuilder = this

    override fun measureHeight(composer: Composer): Float {
        val impl = composer as v_2
        // Kind 9 reads height from LayoutMetrics; every other kind reads it from DimensionTokens,
        // each branch with its own X constant.
        return when (kind) {
            9 -> {
                impl.X(2004213776)
                val result = (target as LayoutMetrics).measureHeight(impl)
                impl.q(false)
                result
            }
            else -> {
                impl.X(-1474091798)
                val result = (target as DimensionTokens).measureHeight(impl)
                impl.q(false)
                result
            }
        }
    }

    override fun extraSmall(composer: v_2): Float {
        composer.X(781081650)
        val result = (target as DimensionTokens).extraSmall(composer)
        composer.q(false)
        return result
    }

    /**
     * Returns target itself, untouched by the setters; any target other than an
     * ErrorFunctionDescriptor throws here.
     */
    override fun build(): FunctionDescriptor = target as ErrorFunctionDescriptor

    /**
     * Ignores target: casts what k returns for ThemeKeys.localTokens to ThemeTokens and unwraps
     * the TextStyle from its getBody2 value.
     */
    override fun textStyle(composer: Composer): TextStyle {
        val impl = composer as v_2
        impl.X(508812701)
        val body2 = (impl.k(ThemeKeys.localTokens) as ThemeTokens).getBody2(impl)
        val result = body2.value as TextStyle
        impl.q(false)
        return result
    }

    override fun setTypeParameters(parameters: List<*>): CopyBuilder = this

    override fun setKind(kind: MemberKind): CopyBuilder = this

    override fun measureSpacing(composer: Composer): Long {
        val impl = composer as v_2
        impl.X(1217248176)
        val result = (target as LayoutMetrics).measureSpacing(impl)
        impl.q(false)
        return result
    }

    /**
     * Also ignores target and returns the default value of the theme's tonal tokens.
     */
    override fun measureBaseline(composer: Composer): Float {
        val impl = composer as v_2
        impl.X(40822037)
        val tonalTokens = (impl.k(ThemeKeys.localTokens) as ThemeTokens).tonalTokens(impl)
        val result = tonalTokens.defaultValue()
        impl.q(false)
        return result
    }

}
