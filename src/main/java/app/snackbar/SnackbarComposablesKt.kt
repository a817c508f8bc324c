/*
 * Renders a snackbar notification with Jetpack Compose. snackbarHost keeps a CartViewModel that
 * queues incoming notifications and exposes the item to draw, then wraps snackbarItem in
 * swipeToDismiss keyed on the item id. snackbarItem picks a style object from the item's type and
 * builds a box and row that it fills with image, snackbarTexts and actionButton. snackbarTexts
 * asks textStyleFor for the title and description styles. Every function folds per-argument
 * comparisons into a changed-bit mask and runs its body only when v2.O returns true, otherwise
 * calling R. It then sets a restart lambda that repeats the call with the same arguments and the
 * original changed.
 */
package app.snackbar

import app.callbacks.a1_2
import app.callbacks.d1_2
import app.callbacks.y_2

import android.content.Context

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.p1_2

import app.buttons.layout.ButtonLayoutUtils
import app.compose.ComposableInvoker
import app.navigation3.ModuleSetup
import app.ui.components.ButtonContentLambda
import app.util.ObjectUtils

import buttons.ButtonKt

import app.favorites.screen.ContentLambda

import com.valvotra.thesign.resources.Image

import dimens.Spacing

import fj0.d0_2
import fj0.g0_2

import h2.i2

import images.ImageOptions
import images.RemoteImageKt

import lambdas.GroupRestartLambda

import layoutcallbacks.HeightStateUpdater

import modifiers.ArgsHolder

import offsets.OffsetLambda

import r2.v0_2

import app.update.ComposeLambda

import snackbarstyle.ImageSnackbarStyle
import snackbarstyle.SnackbarStyle
import snackbarstyle.SnackbarStyleProvider

import snackbartext.TextsRestartLambda

import styles.AlternateSnackbarStyle

import swipe.SwipeDirection
import swipe.SwipeToDismissKt
import swipe.SwipeToDismissState

import theme.Theme

import themelocal.ThemeLocals

import typography.TextKt

import u1.ButtonComponent

import unnamed.StringHelpers

/**
 * Shows the action button in a weighted column of the snackbar row, or nothing when actionText is
 * null. Each argument owns a three-bit slot in changed: rowScope bits 1–2 (2/4), colors 4–6
 * (16/32/64), text 7–9, actionText 10–12, onAction 13–15. A slot the caller already filled is
 * kept. An empty slot is filled from a comparison, taking the higher value (4, 32, 256, 2048,
 * 16384) when the comparison returns true.
 */
fun actionButton(
    colors: GetPlacesByPostcodeContinuation,
    text: String,
    actionText: String?,
    onAction: () -> Unit,
    composer: o_2,
    changed: Int
) {
    val v2 = composer as v_2
    v2.Z(907966837)
    val rowScope = d1_2.a
    var newFlags = changed
    // snackbarItem passes 6 here, so this comparison is skipped for the fixed row scope.
    if ((changed and 6) == 0) {
        newFlags = newFlags or if (v2.g(rowScope)) 4 else 2
    }
    if ((changed and 48) == 0) {
        // Bit 64 of the caller's colors slot chooses v2.i instead of v2.g for the colors
        // comparison; both yield 32 or 16.
        newFlags = newFlags or if ((changed and 64) == 0) {
            if (v2.g(colors)) 32 else 16
        } else {
            if (v2.i(colors)) 32 else 16
        }
    }
    if ((changed and 384) == 0) {
        newFlags = newFlags or if (v2.g(text)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        newFlags = newFlags or if (v2.g(actionText)) 2048 else 1024
    }
    if ((changed and 24576) == 0) {
        newFlags = newFlags or if (v2.i(onAction)) 16384 else 8192
    }
    // 9363 keeps bit 0 plus the low bit of each slot (2, 16, 128, 1024, 8192). The second argument
    // is therefore false only when the masked value equals 9362, meaning bit 0 is clear and every
    // slot carries its low bit. Example: one slot holding 4 instead of 2 gives 9360, so the test
    // is true.
    if (v2.O(newFlags and 1, (newFlags and 9363) != 9362)) {
        // A null actionText emits no button; this branch still opens and closes its own key, one
        // apart from the other branch's, so the two never share one.
        if (actionText == null) {
            v2.X(-463819601)
            v2.q(false)
        } else {
            v2.X(-463819600)
            val companion = h1.o_2.a
            // 0.35 is passed with the rowScope, alongside the 0.65 LayoutWeightElement that
            // snackbarItem gives the content row; the two values sum to 1.
            val weightedModifier = rowScope.a(rowScope.b(companion, 0.35000002f, true))
            val columnPolicy = y_2.a(a0.j_2.c, h1.d_2.m, v2, 0)
            val compositeKeyHash = v2.T.hashCode()
            val localMap = v2.m()
            val materialized = p1_2.l0(v2, weightedModifier)
            val nodeConstructor = g2.j_2.b
            v2.b0()
            if (v2.S) {
                v2.l(nodeConstructor)
            } else {
                v2.l0()
            }
            c0_2.C(v2, columnPolicy, g2.j_2.e)
            c0_2.C(v2, localMap, g2.j_2.d)
            val setKeyHash = g2.j_2.f
            // The key hash is written on the S path and whenever v2.L() differs from
            // compositeKeyHash; an unchanged hash skips the write. The same node-setup sequence
            // repeats for every layout node in this file.
            if (v2.S || v2.L() != compositeKeyHash) {
                StringHelpers.setIntAndBytes(compositeKeyHash, v2, compositeKeyHash, setKeyHash)
            }
            c0_2.C(v2, materialized, g2.j_2.c)
            // snackbarItem passes item.id() as text, so this value is the item id paired with a
            // fixed key for the button below, not text that is displayed.
            v2.V(-1192105164, text)
            val taggedModifier = ComposableInvoker.withTestTag(companion, "snackbarButton", v2)
            val alignment = h1.d_2.o
            val buttonModifier = taggedModifier.e(HorizontalAlignElement(alignment))
            // (newFlags shr 6) and 896 moves onAction's slot from bits 13–15 to bits 7–9, the
            // third argument's slot in button: 16384 becomes 256. actionText's shifted bits
            // (16/32) fall outside 896 and are dropped.
            ButtonKt.button(colors.buttonVariant(), actionText, onAction, buttonModifier, false, 0, null, false, v2, (newFlags shr 6) and 896, 496)
            ButtonComponent.closeGroups(v2, false, true, false)
        }
    } else {
        v2.R()
    }
    val scopeUpdate = v2.s()
    if (scopeUpdate == null) {
        return
    }
    // The restart lambda receives the original changed rather than newFlags, so the re-run
    // recomputes its own comparisons.
    scopeUpdate.d = GroupRestartLambda(colors, text, actionText, onAction, changed, 27)
}

/**
 * Draws the leading image when colors is an ImageSnackbarStyle and image is non-null; any other
 * style or a null image emits nothing. colors uses slot bits 4–6 and image bits 7–9, and both are
 * ORed into changed without first checking whether the caller already set them.
 */
fun image(
    colors: GetPlacesByPostcodeContinuation,
    image: Image?,
    composer: o_2,
    changed: Int
) {
    val v2 = composer as v_2
    v2.Z(1524840328)
    val newFlags = (if (v2.g(colors)) 32 else 16) or changed or (if (v2.i(image)) 256 else 128)
    if (v2.O(newFlags and 1, (newFlags and 147) != 146)) {
        // Only the image style variant draws an image
        val imageStyle = colors as? ImageSnackbarStyle
        // Both outer branches open their own key here and share the q(false) after the if/else, so
        // a new branch must leave that final close to the shared call.
        if (imageStyle == null) {
            v2.X(-1350720584)
        } else {
            v2.X(-1350720583)
            if (image == null) {
                v2.X(-1149401241)
                v2.q(false)
            } else {
                v2.X(-1149401240)
                val topStart = imageStyle.imageCorners().topStart()
                val topEnd = imageStyle.imageCorners().topEnd()
                val bottomStart = imageStyle.imageCorners().bottomStart()
                // Arguments go in the order topStart, topEnd, bottomEnd, bottomStart, which
                // differs from the order the locals were read in; keep it when editing, or the
                // bottom corners swap.
                val shape = h0.f_2.b(topStart, topEnd, imageStyle.imageCorners().bottomEnd(), bottomStart)
                val companion = h1.o_2.a
                val taggedModifier = ComposableInvoker.withTestTag(companion, "snackbarImage", v2)
                val alignment = h1.d_2.k
                // Only the end side gets imageStyle.endPadding(). The border built from
                // borderWidth and borderColor and the outer clip both use the same shape.
                val boxModifier = ArgsHolder.clip(
                    s0.j_2.i(
                        androidx.compose.foundation.layout.a_2.j(
                            taggedModifier.e(VerticalAlignElement(alignment)),
                            0.0f, 0.0f, imageStyle.endPadding(), 0.0f, 11
                        ),
                        imageStyle.borderWidth(), imageStyle.borderColor(), shape
                    ),
                    shape
                )
                val boxPolicy = a0.q_2.d(h1.d_2.a, false)
                val compositeKeyHash = v2.T.hashCode()
                val localMap = v2.m()
                val materialized = p1_2.l0(v2, boxModifier)
                val nodeConstructor = g2.j_2.b
                v2.b0()
                if (v2.S) {
                    v2.l(nodeConstructor)
                } else {
                    v2.l0()
                }
                c0_2.C(v2, boxPolicy, g2.j_2.e)
                c0_2.C(v2, localMap, g2.j_2.d)
                val setKeyHash = g2.j_2.f
                if (v2.S || v2.L() != compositeKeyHash) {
                    StringHelpers.setIntAndBytes(compositeKeyHash, v2, compositeKeyHash, setKeyHash)
                }
                c0_2.C(v2, materialized, g2.j_2.c)
                // The image sits in a box that is sized by imageSize and centered. Both the outer
                // modifier and the image's own modifier apply imageSize and imagePadding, but only
                // the outer one carries imageBackground.
                val sizedModifier = androidx.compose.foundation.layout.e_2.j(companion, imageStyle.imageSize())
                val center = h1.d_2.d
                val centeredModifier = androidx.compose.foundation.layout.b_2.a.a(sizedModifier, center)
                RemoteImageKt.image(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.c(centeredModifier, imageStyle.imagePadding()),
                        imageStyle.imageBackground(), o1.n_2.a
                    ),
                    androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.e_2.j(companion, imageStyle.imageSize()),
                        imageStyle.imagePadding()
                    ),
                    ImageOptions(null, e2.k_2.d, null, 27), image, null, v2, 0, 16
                )
                v2.q(true)
                v2.q(false)
            }
        }
        v2.q(false)
    } else {
        v2.R()
    }
    val scopeUpdate = v2.s()
    if (scopeUpdate == null) {
        return
    }
    scopeUpdate.d = ComposeLambda(colors, image, changed, 1)
}

/**
 * Hosts the snackbar. It keeps a CartViewModel built the first time its slot equals n_2.a, pushes
 * each new notification into it, and renders the controller's current item inside swipeToDismiss.
 * A null notification, or a finished swipe in either direction, makes the controller dismiss.
 */
fun snackbarHost(
    notification: Notification?,
    modifier: h1.r_2,
    onAction: () -> Unit,
    onDismiss: ((CreateUserAddressContinuation) -> Unit)?,
    onShown: ((CreateUserAddressContinuation) -> Unit)?,
    composer: o_2,
    changed: Int,
    changed1: Int
) {
    val v2 = composer as v_2
    v2.Z(-1636916577)
    // notification always goes through v2.i, and the caller's slot bits are not checked first; the
    // result, 4 or 2, is ORed into changed.
    var newFlags = (if (v2.i(notification)) 4 else 2) or changed
    if ((changed and 48) == 0) {
        newFlags = newFlags or if (v2.g(modifier)) 32 else 16
    }
    if ((changed and 384) == 0) {
        newFlags = newFlags or if (v2.i(onAction)) 256 else 128
    }
    // When bit 8 of changed1 is set, onDismiss's slot is forced to 3072 (both bits) and a
    // remembered ModuleSetup(14) replaces it in the composing branch; otherwise the supplied
    // lambda is compared.
    val dismissDefault = changed1 and 8
    var dismissCallback = onDismiss
    val newFlags2 = if (dismissDefault != 0) {
        newFlags or 3072
    } else {
        newFlags or if (v2.i(onDismiss)) 2048 else 1024
    }
    // 24576 sets both bits of onShown's slot (13–15), so onShown is never compared and can never
    // make the 9363 check true.
    val newFlags3 = newFlags2 or 24576
    val shownCallback: ((CreateUserAddressContinuation) -> Unit)?
    if (v2.O(newFlags3 and 1, (newFlags3 and 9363) != 9362)) {
        if (dismissDefault != 0) {
            var rememberedDismiss = v2.L()
            if (rememberedDismiss == n_2.a) {
                rememberedDismiss = ModuleSetup(14)
                v2.i0(rememberedDismiss)
            }
            dismissCallback = rememberedDismiss as (CreateUserAddressContinuation) -> Unit
        }
        // onShown is used when the caller passes one; otherwise a remembered default is used.
        var rememberedShown = v2.L()
        val empty = n_2.a
        if (rememberedShown == empty) {
            rememberedShown = ModuleSetup(15)
            v2.i0(rememberedShown)
        }
        // ModuleSetup(15) is built whenever the stored value equals n_2.a, whether or not onShown
        // is null; a non-null onShown always takes precedence over it.
        shownCallback = onShown ?: rememberedShown as (CreateUserAddressContinuation) -> Unit
        val applicationContext = (v2.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
        val themeLocal = ThemeLocals.LocalTheme
        v2.k(themeLocal) as Theme
        Theme.colors(v2)
        v2.k(themeLocal) as Theme
        // Only the snackbar spec from the theme's motion is kept, and it reaches the controller
        // only at construction.
        val animationSpec = Theme.motion(v2).snackbarSpec()
        var rememberedScope = v2.L()
        if (rememberedScope == empty) {
            rememberedScope = c0_2.n(kotlin.coroutines.h.a, v2)
            v2.i0(rememberedScope)
        }
        val scope = rememberedScope as d0_2
        var rememberedController = v2.L()
        if (rememberedController == empty) {
            // The controller is built once, with the context, callbacks and animationSpec of that
            // first composition. Later values of onDismiss, onShown or the theme's spec are not
            // passed to an existing controller.
            val newController = CartViewModel(applicationContext, scope, 300, animationSpec, dismissCallback, shownCallback)
            v2.i0(newController)
            rememberedController = newController
        }
        val controller = rememberedController as CartViewModel
        // A new notification is queued; a visible one is hidden first
        synchronized(controller) {
            // Comparing with requested makes repeated compositions with the same notification a
            // no-op; only a change moves the state machine. Example: recomposing with A while A is
            // already requested does nothing.
            if (notification != controller.requested) {
                controller.requested = notification
                if (notification != null) {
                    val state = controller.state
                    // From HIDDEN, the notification is shown at once through show.
                    if (state == SnackbarDisplayState.HIDDEN) {
                        controller.show(notification)
                    } else {
                        controller.pending = notification
                        if (state == SnackbarDisplayState.SHOWED) {
                            val current = controller.current
                            if (current != null) {
                                controller.userDismissed = false
                                controller.state = SnackbarDisplayState.HIDE_ANIM_RUNNING
                                g0_2.v(controller.scope, null, HideSnackbarTask(controller, current, null), 3)
                            }
                        }
                    }
                } else {
                    // A null notification dismisses whatever is showing; requested is now null, so
                    // later compositions that also pass null do nothing.
                    controller.dismiss()
                }
            }
        }
        // The item to draw comes from controller.items, not from notification, so while a hide is
        // running the drawn item can differ from the argument.
        val item = c0_2.m(controller.items, v2, 0).value as CreateUserAddressContinuation?
        if (item == null) {
            // With no item, the restart lambda is set with final argument 0 and the function
            // returns before any swipe container is emitted.
            val scopeUpdate = v2.s()
            if (scopeUpdate != null) {
                scopeUpdate.d = ComposeLambdaFunction(notification, modifier, onAction, dismissCallback, shownCallback, changed, changed1, 0)
                return
            }
            return
        }
        // Both the swipe state and the handled flag are rebuilt when item.id() compares as
        // changed, so each new item starts with a fresh SwipeToDismissState and a false flag.
        val idChanged = v2.g(item.id())
        var rememberedSwipe = v2.L()
        if (idChanged || rememberedSwipe == empty) {
            rememberedSwipe = c0_2.y(SwipeToDismissState())
            v2.i0(rememberedSwipe)
        }
        val swipeState = rememberedSwipe as g1_2
        val handledChanged = v2.g(item.id())
        var rememberedHandled = v2.L()
        if (handledChanged || rememberedHandled == empty) {
            rememberedHandled = c0_2.y(false)
            v2.i0(rememberedHandled)
        }
        val dismissHandled = rememberedHandled as g1_2
        // A finished swipe in either direction dismisses the snackbar
        if (!(swipeState.value as SwipeToDismissState).isAnimationRunning()
            && ((swipeState.value as SwipeToDismissState).isDismissed(SwipeDirection.EndToStart)
                    || (swipeState.value as SwipeToDismissState).isDismissed(SwipeDirection.StartToEnd))
            && !(dismissHandled.value as Boolean)
        ) {
            // The swipe animation must have finished and the handled flag must be false, so a
            // swipe still in motion does not dismiss.
            controller.dismiss()
        }
        val swipe = swipeState.value as SwipeToDismissState
        val swipeEnabled = item.swipeEnabled()
        // Both directions are allowed here; they are passed alongside item.swipeEnabled().
        val directions = arrayOf(SwipeDirection.EndToStart, SwipeDirection.StartToEnd)
        // newFlags3 and 112 keeps modifier's slot (bits 4–6), the same position as
        // swipeToDismiss's second argument, so modifier's comparison result is forwarded.
        SwipeToDismissKt.swipeToDismiss(
            swipe,
            modifier,
            swipeEnabled,
            wf0.r_2.N(directions),
            null,
            d1.d_2.e(-672354481, v2, ButtonContentLambda(item, 3, modifier, onAction)),
            v2,
            0x1b0c00 or (newFlags3 and 112)
        )
    } else {
        v2.R()
        // When the body is skipped, onShown is kept as given, so the restart lambda receives it
        // unchanged, possibly null.
        shownCallback = onShown
    }
    val scopeUpdate = v2.s()
    if (scopeUpdate == null) {
        return
    }
    scopeUpdate.d = ComposeLambdaFunction(notification, modifier, onAction, dismissCallback, shownCallback, changed, changed1, 1)
}

/**
 * Draws one snackbar: a box moved by the remembered offset, holding a rounded, padded row. That
 * row puts the image and texts in a 0.65-weighted inner row, with the action button after it.
 * Slots are item bits 1–2, modifier 4–6 and onAction 7–9, each ORed in unconditionally.
 */
fun snackbarItem(
    item: CreateUserAddressContinuation,
    modifier: h1.r_2,
    onAction: () -> Unit,
    composer: o_2,
    changed: Int
) {
    val v2 = composer as v_2
    v2.Z(-1398157263)
    val newFlags = changed or (if (v2.i(item)) 4 else 2) or (if (v2.g(modifier)) 32 else 16) or (if (v2.i(onAction)) 256 else 128)
    if (v2.O(newFlags and 1, (newFlags and 147) != 146)) {
        val colors: GetPlacesByPostcodeContinuation
        // The style depends on the enum ordinal, so reordering the type enum changes which style
        // each type gets. Ordinals 0 and 2 use SnackbarStyle with 0 and 1, ordinal 1 uses
        // AlternateSnackbarStyle, and ordinal 3 uses ImageSnackbarStyle. Any other ordinal throws
        // what ButtonLayoutUtils.createZeroSpacer returns.
        when (item.type().ordinal) {
            0 -> {
                v2.X(-312234694)
                v2.k(SnackbarStyleLocals.LocalSnackbarStyleProvider) as SnackbarStyleProvider
                v2.X(1441073935)
                colors = SnackbarStyle(v2, 0)
                v2.q(false)
                v2.q(false)
            }
            1 -> {
                v2.X(-312231968)
                v2.k(SnackbarStyleLocals.LocalSnackbarStyleProvider) as SnackbarStyleProvider
                v2.X(749189967)
                colors = AlternateSnackbarStyle(v2)
                v2.q(false)
                v2.q(false)
            }
            2 -> {
                v2.X(-312229188)
                v2.k(SnackbarStyleLocals.LocalSnackbarStyleProvider) as SnackbarStyleProvider
                v2.X(1537254575)
                colors = SnackbarStyle(v2, 1)
                v2.q(false)
                v2.q(false)
            }
            3 -> {
                v2.X(-312226598)
                v2.k(SnackbarStyleLocals.LocalSnackbarStyleProvider) as SnackbarStyleProvider
                v2.X(-567475409)
                colors = ImageSnackbarStyle(v2)
                v2.q(false)
                v2.q(false)
            }
            else -> throw ButtonLayoutUtils.createZeroSpacer(v2, -312237322, false)
        }
        val title = item.title()
        val message = item.message()
        val actionText = item.actionText()
        // Inspection mode renders the snackbar fully opaque
        val alpha = if (!(v2.k(i2.a) as Boolean)) item.alpha() else 1.0f
        // heightState starts at 0.0f and is shared by the HeightStateUpdater and the OffsetLambda
        // built below.
        var rememberedHeight = v2.L()
        val empty = n_2.a
        if (rememberedHeight == empty) {
            rememberedHeight = c0_2.y(0.0f)
            v2.i0(rememberedHeight)
        }
        val heightState = rememberedHeight as g1_2
        val taggedModifier = ComposableInvoker.withTestTag(modifier, "snackbar", v2)
        var rememberedPositioned = v2.L()
        if (rememberedPositioned == empty) {
            // HeightStateUpdater is built once and reused, while OffsetLambda is rebuilt whenever
            // alpha compares as changed, because it holds alpha as a copied float.
            rememberedPositioned = HeightStateUpdater(heightState, 13)
            v2.i0(rememberedPositioned)
        }
        val fadedModifier = kotlin.jvm.internal.q_2.t(
            androidx.compose.ui.layout.b_2.c(taggedModifier, rememberedPositioned as HeightStateUpdater),
            alpha
        )
        val alphaChanged = v2.d(alpha)
        var rememberedOffset = v2.L()
        if (alphaChanged || rememberedOffset == empty) {
            rememberedOffset = OffsetLambda(alpha, 2, heightState)
            v2.i0(rememberedOffset)
        }
        val offsetModifier = androidx.compose.foundation.layout.d_2.a(fadedModifier, rememberedOffset as OffsetLambda)
        val boxPolicy = a0.q_2.d(h1.d_2.a, false)
        val compositeKeyHash = v2.T.hashCode()
        val localMap = v2.m()
        val materialized = p1_2.l0(v2, offsetModifier)
        val nodeConstructor = g2.j_2.b
        v2.b0()
        if (v2.S) {
            v2.l(nodeConstructor)
        } else {
            v2.l0()
        }
        val setMeasurePolicy = g2.j_2.e
        c0_2.C(v2, boxPolicy, setMeasurePolicy)
        val setLocalMap = g2.j_2.d
        c0_2.C(v2, localMap, setLocalMap)
        val setKeyHash = g2.j_2.f
        if (v2.S || v2.L() != compositeKeyHash) {
            StringHelpers.setIntAndBytes(compositeKeyHash, v2, compositeKeyHash, setKeyHash)
        }
        val setModifier = g2.j_2.c
        c0_2.C(v2, materialized, setModifier)
        v2.X(-1888924724)
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f),
            colors.backgroundColor(), o1.n_2.a
        )
        colors.spacing()
        v2.X(2077662916)
        val themeLocal = ThemeLocals.LocalTheme
        StringHelpers.applyTheme(v2.k(themeLocal) as Theme, v2, v2)
        val cornerRadius = Spacing.snackbarCorner
        v2.q(false)
        val clippedModifier = ArgsHolder.clip(backgroundModifier, h0.f_2.a(cornerRadius))
        val center = h1.d_2.d
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(clippedModifier, center)
        v2.X(-1116045093)
        colors.spacing()
        v2.X(1448981534)
        val paddedModifier = androidx.compose.foundation.layout.a_2.h(
            alignedModifier,
            ObjectUtils.getFloatAndRestore(v2.k(themeLocal) as Theme, v2, false),
            0.0f,
            2
        )
        v2.q(false)
        v2.q(false)
        colors.spacing()
        v2.X(896881230)
        v2.k(themeLocal) as Theme
        // Children of this row are spaced by the theme's rowGap and centered vertically.
        val rowGap = Theme.spacing(v2).rowGap()
        v2.q(false)
        val arrangement = a0.j_2.g(rowGap)
        val centerVertically = h1.d_2.j
        val rowPolicy = a1_2.a(arrangement, centerVertically, v2, 0)
        val rowKeyHash = v2.T.hashCode()
        val rowLocalMap = v2.m()
        val rowModifier = p1_2.l0(v2, paddedModifier)
        v2.b0()
        if (v2.S) {
            v2.l(nodeConstructor)
        } else {
            v2.l0()
        }
        c0_2.C(v2, rowPolicy, setMeasurePolicy)
        c0_2.C(v2, rowLocalMap, setLocalMap)
        if (v2.S || v2.L() != rowKeyHash) {
            StringHelpers.setIntAndBytes(rowKeyHash, v2, rowKeyHash, setKeyHash)
        }
        c0_2.C(v2, rowModifier, setModifier)
        // A weight must be above zero and is clamped to Float.MAX_VALUE. 0.65 passes both checks
        // unchanged, giving the content row 0.65 against the button column's 0.35.
        val weight = 0.65f
        if (!(0.65f > 0.0)) {
            b0.a_2.a("invalid weight; must be greater than zero")
        }
        val contentModifier = h1.o_2.a.e(LayoutWeightElement(if (0.65f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        val contentPolicy = a1_2.a(a0.j_2.a, centerVertically, v2, 0)
        val contentKeyHash = v2.T.hashCode()
        val contentLocalMap = v2.m()
        val contentMaterialized = p1_2.l0(v2, contentModifier)
        v2.b0()
        if (v2.S) {
            v2.l(nodeConstructor)
        } else {
            v2.l0()
        }
        c0_2.C(v2, contentPolicy, setMeasurePolicy)
        c0_2.C(v2, contentLocalMap, setLocalMap)
        if (v2.S || v2.L() != contentKeyHash) {
            StringHelpers.setIntAndBytes(contentKeyHash, v2, contentKeyHash, setKeyHash)
        }
        c0_2.C(v2, contentMaterialized, setModifier)
        // The image and texts fill the inner weighted row. The q(true) after snackbarTexts comes
        // before actionButton, so the button sits beside that row in the outer row rather than
        // inside the weighted content.
        image(colors, null, v2, 6)
        snackbarTexts(colors, item.textStyles(), title, message, v2, 6)
        v2.q(true)
        // 0xe000 and (newFlags shl 6) moves onAction's slot from bits 7–9 here to bits 13–15,
        // actionButton's onAction slot: 256 becomes 16384. The 6 fills actionButton's first slot
        // so its rowScope comparison is skipped. The colors, text and actionText slots stay 0 and
        // are compared inside actionButton.
        actionButton(colors, item.id(), actionText, onAction, v2, 6 or (0xe000 and (newFlags shl 6)))
        v2.q(true)
        v2.q(true)
    } else {
        v2.R()
    }
    val scopeUpdate = v2.s()
    if (scopeUpdate == null) {
        return
    }
    scopeUpdate.d = ContentLambda(item, modifier, onAction, changed, 25)
}

/**
 * Lays out the optional title and the description in a column with vertical textPadding, weight
 * 0.65 and vertical alignment. Slots are colors 4–6, style 7–9, title 10–12 and description 13–15,
 * each ORed in unconditionally.
 */
fun snackbarTexts(
    colors: GetPlacesByPostcodeContinuation,
    style: LoadingOnlyButtonStyle,
    title: String?,
    description: String,
    composer: o_2,
    changed: Int
) {
    val v2 = composer as v_2
    v2.Z(-1876273060)
    val newFlags = changed or (if (v2.g(colors)) 32 else 16) or (if (v2.g(style)) 256 else 128) or (if (v2.g(title)) 2048 else 1024) or (if (v2.g(description)) 16384 else 8192)
    if (v2.O(newFlags and 1, (newFlags and 9363) != 9362)) {
        colors.spacing()
        v2.X(884012556)
        val themeLocal = ThemeLocals.LocalTheme
        v2.k(themeLocal) as Theme
        val verticalPadding = Theme.spacing(v2).textPadding()
        v2.q(false)
        val companion = h1.o_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.h(companion, 0.0f, verticalPadding, 1)
        val weight = 0.65f
        if (!(0.65f > 0.0)) {
            b0.a_2.a("invalid weight; must be greater than zero")
        }
        val weightedModifier = paddedModifier.e(LayoutWeightElement(if (0.65f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        val alignment = h1.d_2.k
        val alignedModifier = weightedModifier.e(VerticalAlignElement(alignment))
        val columnPolicy = y_2.a(a0.j_2.c, h1.d_2.m, v2, 0)
        val compositeKeyHash = v2.T.hashCode()
        val localMap = v2.m()
        val materialized = p1_2.l0(v2, alignedModifier)
        val nodeConstructor = g2.j_2.b
        v2.b0()
        if (v2.S) {
            v2.l(nodeConstructor)
        } else {
            v2.l0()
        }
        c0_2.C(v2, columnPolicy, g2.j_2.e)
        c0_2.C(v2, localMap, g2.j_2.d)
        val setKeyHash = g2.j_2.f
        if (v2.S || v2.L() != compositeKeyHash) {
            StringHelpers.setIntAndBytes(compositeKeyHash, v2, compositeKeyHash, setKeyHash)
        }
        c0_2.C(v2, materialized, g2.j_2.c)
        // A null title emits nothing, while the description is always drawn, even when it is an
        // empty string.
        if (title == null) {
            v2.X(-418584191)
            v2.q(false)
        } else {
            v2.X(-418584190)
            val titleTagged = ComposableInvoker.withTestTag(companion, "snackbarText", v2)
            colors.spacing()
            v2.X(1664398875)
            // Only the bottom of the title is padded, by ButtonLayoutUtils.textBottomPadding,
            // which separates it from the description.
            val titleModifier = androidx.compose.foundation.layout.a_2.j(
                titleTagged, 0.0f, 0.0f, 0.0f,
                ButtonLayoutUtils.textBottomPadding(v2.k(themeLocal) as Theme, v2, false), 7
            )
            // The title style comes from textStyleFor with style.titleType() and is recolored with
            // colors.textColor(); the description below does the same with descriptionType().
            val titleStyle = v0_2.a(textStyleFor(colors, style.titleType(), v2), colors.textColor(), 0L, null, 0L, null, 0L, null, null, 16777214)
            TextKt.text(title, titleModifier, 0L, 0L, 0L, null, c3.k_2(5), 0L, 0, false, 0, null, titleStyle, v2, 0, 0, 32252)
            v2.q(false)
        }
        val descriptionModifier = ComposableInvoker.withTestTag(companion, "snackbarDescription", v2)
        val descriptionStyle = v0_2.a(textStyleFor(colors, style.descriptionType(), v2), colors.textColor(), 0L, null, 0L, null, 0L, null, null, 16777214)
        // (newFlags shr 12) and 14 moves description's slot from bits 13–15 to bits 1–3, the first
        // argument's slot in TextKt.text: 16384 becomes 4. The title call passes 0 there instead.
        TextKt.text(description, descriptionModifier, 0L, 0L, 0L, null, c3.k_2(5), 0L, 0, false, 0, null, descriptionStyle, v2, (newFlags shr 12) and 14, 0, 32252)
        v2.q(true)
    } else {
        v2.R()
    }
    val scopeUpdate = v2.s()
    if (scopeUpdate == null) {
        return
    }
    scopeUpdate.d = TextsRestartLambda(colors, style, title, description, changed)
}

/**
 * Maps a BannerState to a typography style of the current theme: ordinal 0 gives primaryStyle and
 * ordinal 1 gives secondaryStyle. The mapping follows declaration order, not names. Any other
 * ordinal throws what ButtonLayoutUtils.createZeroSpacer returns, so adding an enum constant needs
 * a new branch here.
 */
fun textStyleFor(
    colors: GetPlacesByPostcodeContinuation,
    style: BannerState,
    composer: o_2
): v0_2 {
    when (style.ordinal) {
        0 -> {
            val v2 = composer as v_2
            v2.X(-1907438990)
            colors.spacing()
            v2.X(-794989114)
            val textStyle = StringHelpers.typography(v2.k(ThemeLocals.LocalTheme) as Theme, v2).primaryStyle as v0_2
            v2.q(false)
            v2.q(false)
            return textStyle
        }
        1 -> {
            val v2 = composer as v_2
            v2.X(-1907436848)
            colors.spacing()
            v2.X(14679012)
            val textStyle = StringHelpers.typography(v2.k(ThemeLocals.LocalTheme) as Theme, v2).secondaryStyle as v0_2
            v2.q(false)
            v2.q(false)
            return textStyle
        }
        else -> throw ButtonLayoutUtils.createZeroSpacer(composer as v_2, -1907441093, false)
    }
}
