/*
 * Runs one of eleven branches through a single three-argument function, picking the branch from
 * the integer kind given at construction. Most branches unpack a composer and a changed-flag
 * integer from the call arguments. Most of those then test the flag bits to either emit content or
 * call composer.R. Callbacks are reused through composer.L and composer.i0, so a new lambda is
 * built only when its inputs report a change. Kind 0 sets a typeface span on a Spannable, kind 4
 * returns one of two bounds or zero from a pager state and a velocity, and the last branch feeds
 * pointer changes into a drag node's channel and velocity tracker.
 */
package app.ui.lambda

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.z2_2
import androidx.datastore.preferences.protobuf.p1_2
import buttonicons.ButtonIcons
import buttonstyles.ButtonIconStyle
import callbacks.CallbackLambdas
import clipboard.ClipboardScope
import cmsheader.CmsHeader
import coil.compose.AsyncImagePainter
import colorswatches.ColorSwatchStyle
import colorswatches.ColorSwatches
import colorswatches.ColorSwatchesScope
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.LabelCompanion
import details.DetailsModel
import detailsstate.DetailsUiState
import detailsui.DetailsSections
import e0.d0_2
import e0.f0_2
import e3.m_2
import emptycallbacks.EmptyCallbacks
import header.CountdownModel
import header.HeaderComposables
import header.HeaderModel
import headeractions.ActionCallbackLambda
import headeractions.HeaderCallbackLambda
import iconset.DefaultIconSet
import icons.IconCatalog
import imageoverlay.ImageOverlay
import imageoverlay.ImageOverlayContent
import labels.Labels
import listcontrol.ListController
import lists.ListComposables
import locals.DesignLocals
import pill.PillContent
import pl.valvotra.modivoapp.R
import r2.m0_2
import timer.TimerLabels
import topbar.TopBarIcons
import transitions.TransitionLambdas
import ui.text2.l_2
import v2.g0_2
import v2.k_2
import v2.u_2
import w.j0_2
import w.k0_2
import w.l1_2
import w.t_2
import w8.p_2

/**
 * Holds the branch selector and two captured values; kind is final, so one instance always runs
 * the same branch. Every branch casts firstArg and secondArg with `as`, so a mismatched pair
 * throws ClassCastException on the first invoke rather than at construction.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit for every kind except 4, which returns a Float. Any kind outside 0 to 9 falls
     * through to the last branch, so an unexpected selector is read as drag-input arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The caching steps in kinds 3, 6, 7, 8 and 9 compare composer.L() with this value. On a
        // match, or when an input reports a change, they build a fresh lambda and hand it to
        // composer.i0; otherwise they reuse what composer.L() returned.
        val emptyMarker = androidx.compose.runtime.n_2.a
        return when (kind) {
            // p1 is the span style and p2 and p3 the span range, so start and end must be valid
            // indices into the Spannable.
            0 -> {
                val spannable = firstArg as Spannable
                val holder = secondArg as j8.b_2
                val spanStyle = p1 as m0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                // Null style fields fall back to defaults before resolution: u_2.e for weight, 0
                // for style and 65535 for synthesis.
                val weight = spanStyle.c ?: u_2.e
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                // holder.b must be a z2.c_2 whose e is a k_2; the type of the resolver result
                // decides which of the two paths below yields the Typeface.
                val paragraph = holder.b as z2.c_2
                val result = (paragraph.e as k_2).b(fontFamily, weight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // For any result that is not a g0_2, a new s3.d_2 is built from the result and the
                // previous paragraph.j, stored back into paragraph.j, and asked for the Typeface.
                if (result !is g0_2) {
                    val previous = paragraph.j
                    val tracker = s3.d_2(result, previous)
                    paragraph.j = tracker
                    typeface = tracker.i()
                } else {
                    // A g0_2 result carries the Typeface directly in a, so paragraph.j is left
                    // unchanged on this path.
                    typeface = result.a as Typeface
                }
                // 33 = SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(l_2(typeface), start, end, 33)
                Unit
            }
            // p1 supplies the visible and hidden counts; each entry of firstArg is cast to String
            // when drawn, so a non-string entry throws.
            1 -> {
                val colors = firstArg as List<*>
                val style = secondArg as ColorSwatchStyle
                val scope = p1 as ColorSwatchesScope
                val composer = p2 as v_2
                var changed = p3 as Int
                // When both bits of mask 6 are clear, 4 or 2 is ORed in from a check on scope,
                // using composer.g while bit 8 is clear and composer.i otherwise. Example: changed
                // 0 with a true check becomes 4, and with a false check becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.g(scope) else composer.i(scope)) 4 else 2)
                }
                // Mask 0x13 keeps bits 1, 2 and 16: changed 18 gives 18, so shouldExecute is
                // false; changed 19 gives 19 and changed 4 gives 4, both true.
                val shouldExecute = (changed and 0x13) != 18
                // When composer.O returns false, nothing is emitted and composer.R is called
                // instead.
                if (composer.O(changed and 1, shouldExecute)) {
                    val measurePolicy = a0.a1_2.a(a0.j_2.a, h1.d_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = p1_2.l0(composer, h1.o_2.a)
                    val constructor = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, measurePolicy, g2.j_2.e)
                    androidx.compose.runtime.c0_2.C(composer, localMap, g2.j_2.d)
                    val setKeyHash = g2.j_2.f
                    // The update call runs only when composer.S is true or composer.L() returns
                    // something other than keyHash.
                    if (composer.S || composer.L() != keyHash) {
                        CompositeKeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, modifier, g2.j_2.c)
                    composer.X(193605181)
                    // Both counts are read once here, but the spacing test inside the loop reads
                    // scope.visibleCount again for each index.
                    val visibleCount = scope.visibleCount
                    val hiddenCount = scope.hiddenCount
                    // Each iteration opens composer.X with a different key in either spacing
                    // branch and then calls composer.q(false) once, so the calls stay paired
                    // whichever branch runs.
                    wf0.c0_2.k0(colors, visibleCount).forEachIndexed { index, color ->
                        ColorSwatches.ColorSwatch(style, color as String, composer, 0)
                        // spacing only between swatches, not after the last one
                        if (index < scope.visibleCount - 1) {
                            composer.X(-219360305)
                            mk.l_2.f(style.spacing(), 0, composer, null)
                        } else {
                            composer.X(-222038581)
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    // The extra count is shown only for a positive hiddenCount; zero takes the
                    // empty branch with its own key.
                    if (hiddenCount > 0) {
                        composer.X(1707078672)
                        ColorSwatches.MoreSwatchesCount(style, hiddenCount, composer, 0)
                    } else {
                        composer.X(1704258757)
                    }
                    composer.q(false)
                    // This last composer.q call passes true, while every other composer.q call in
                    // this branch passes false.
                    composer.q(true)
                } else {
                    composer.R()
                }
                Unit
            }
            // firstArg is the pill content and secondArg its text; both helper calls receive the
            // same low bits of changed.
            2 -> {
                val content = firstArg as PillContent
                val text = secondArg as String
                val scope = p1 as a0.d1_2
                val composer = p2 as v_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                val shouldExecute = (changed and 0x13) != 18
                if (composer.O(changed and 1, shouldExecute)) {
                    // Mask 0xe keeps bits 2, 4 and 8 only; for example changed 0x16 gives 6.
                    val scopeFlags = changed and 0xe
                    af0.f_2.d(scope, content, composer, scopeFlags)
                    af0.f_2.f(scope, content, text, composer, scopeFlags)
                } else {
                    composer.R()
                }
                Unit
            }
            // p1 is only cast and never used, yet the cast still throws if it is not an a0.u_2;
            // the value from composer.k(DesignLocals.LocalIcons) is likewise only cast and
            // discarded.
            3 -> {
                val label = firstArg as String
                val onClick = secondArg as Function1<*, *>
                p1 as a0.u_2
                val composer = p2 as v_2
                val changed = p3 as Int
                // This branch never ORs in bits for p1 and tests mask 0x11 against 16: changed 16
                // skips, while 17 or 0 runs.
                val shouldExecute = (changed and 0x11) != 16
                if (composer.O(changed and 1, shouldExecute)) {
                    composer.k(DesignLocals.LocalIcons) as DefaultIconSet
                    val icon = IconCatalog.topBarIcon
                    // The CallbackLambdas(4, onClick) wrapper is rebuilt only when composer.g
                    // reports onClick as changed or nothing has been stored yet.
                    val handlerChanged = composer.g(onClick)
                    var clickHandler = composer.L()
                    if (handlerChanged || clickHandler == emptyMarker) {
                        clickHandler = CallbackLambdas(4, onClick)
                        composer.i0(clickHandler)
                    }
                    TopBarIcons.TopBarIcon(icon, label, clickHandler as Function0<*>, null, false, false, composer, 0, 120)
                } else {
                    composer.R()
                }
                Unit
            }
            // Returns lowerBound, upperBound or 0.0f, chosen from the decision of sl0.k_2.i and,
            // for decision 0, from how far the pager sits between pages.
            4 -> {
                val pagerState = firstArg as d0_2
                val layoutDirection = secondArg as m_2
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                val upperBound = p3 as Float
                // forward starts from sl0.m_2.j for this velocity and is then inverted below for
                // non-vertical orientation outside Ltr.
                var forward = sl0.m_2.j(pagerState, velocity)
                // horizontal paging is mirrored in right-to-left layouts
                if (pagerState.k().e != l1_2.Vertical && layoutDirection != m_2.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.k().b
                // A pageSize of 0 yields 0 instead of dividing by zero; otherwise, for example,
                // sl0.m_2.f returning 150 with pageSize 200 gives 0.75.
                val offsetFraction = if (pageSize == 0) 0.0f else sl0.m_2.f(pagerState) / pageSize
                // The sign is kept because toInt truncates toward zero: 2.75 gives 0.75 and -1.3
                // gives about -0.3.
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                // When sj0.l_2.m matches the decision against 0, the choice depends on position. A
                // match against 1 returns upperBound, a match against 2 returns lowerBound, and no
                // match returns 0.0f.
                val decision = sl0.k_2.i(velocity, pagerState.q)
                if (sj0.l_2.m(decision, 0)) {
                    // Past the halfway mark, with |fractionalPart| above 0.5 such as 0.75,
                    // lowerBound is taken only when forward is false.
                    val useLower = if (Math.abs(fractionalPart) > 0.5f) {
                        !forward
                    } else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.q.h0(f0_2.a), pagerState.m() / 2.0f) / pagerState.m())) {
                        forward
                    } else {
                        // Otherwise the bound nearer zero wins: bounds -40 and 120 pick -40, since
                        // 40 is less than 120.
                        Math.abs(lowerBound) < Math.abs(upperBound)
                    }
                    if (useLower) lowerBound else upperBound
                } else if (!sj0.l_2.m(decision, 1)) {
                    if (sj0.l_2.m(decision, 2)) lowerBound else 0.0f
                } else {
                    upperBound
                }
            }
            5 -> {
                val iconStyle = firstArg as ButtonIconStyle
                val image = secondArg as Image.ResourceImage
                val scope = p1 as a0.u_2
                val composer = p2 as v_2
                var changed = p3 as Int
                // Handles flags the same way as kind 2, then passes the icon style and resource
                // image on to EdgeIcon.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                val shouldExecute = (changed and 0x13) != 18
                if (composer.O(changed and 1, shouldExecute)) {
                    // The scope bits are passed with 0x200 ORed in, so changed 4 becomes 0x204.
                    ButtonIcons.EdgeIcon(scope, iconStyle, image, composer, (changed and 0xe) or 0x200)
                    // An empty composer.X and composer.q(false) pair follows the icon on every run
                    // that is not skipped.
                    composer.X(-1632264073)
                    composer.q(false)
                } else {
                    composer.R()
                }
                Unit
            }
            6 -> {
                val overlay = firstArg as ImageOverlay
                val onClick = secondArg as Function0<*>
                val imageScope = p1 as p_2
                val composer = p2 as v_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(imageScope)) 4 else 2)
                }
                val shouldExecute = (changed and 0x13) != 18
                if (composer.O(changed and 1, shouldExecute)) {
                    // loaded is true only when the state read through imageScope.b.m is
                    // AsyncImagePainter.State.Success; Empty, Loading and Error states all give
                    // false.
                    val loaded = ((imageScope.b.m as z2_2).getValue() as w8.b_2) is AsyncImagePainter.State.Success
                    // The transition lambda has no inputs, so TransitionLambdas(1) is built only
                    // when composer.L() returns emptyMarker and is reused afterwards.
                    var transitionSpec = composer.L()
                    if (transitionSpec == emptyMarker) {
                        transitionSpec = TransitionLambdas(1)
                        composer.i0(transitionSpec)
                    }
                    // The content lambda passed through d1.d_2.e captures imageScope, overlay and
                    // onClick, and 1573248 is passed as is.
                    androidx.compose.animation.a_2.a(loaded, null, transitionSpec as Function1<*, *>, null, null, null,
                            d1.d_2.e(1042200913, composer, ImageOverlayContent(imageScope, overlay, onClick)), composer, 1573248)
                } else {
                    composer.R()
                }
                Unit
            }
            // Unlike the other branches that take a composer, this one has no skip test and calls
            // ItemsList on every invoke, with p1 as the item list.
            7 -> {
                val onEvent = firstArg as Function1<*, *>
                val controller = secondArg as ListController
                val items = p1 as List<*>
                val composer = p2 as v_2
                val changed = p3 as Int
                // The Boolean `or` does not short-circuit, so composer.i(controller) runs even
                // when composer.g(onEvent) already reports a change.
                val itemHandlerChanged = composer.g(onEvent) or composer.i(controller)
                var itemHandler = composer.L()
                if (itemHandlerChanged || itemHandler == emptyMarker) {
                    itemHandler = a0.v0_2(26, onEvent, controller)
                    composer.i0(itemHandler)
                }
                val onItem = itemHandler as Function1<*, *>
                // The same two checks are repeated because each stored lambda is compared
                // separately; a0.v0_2(26, …) becomes onItem and a0.v_2(11, …) the item content.
                val itemContentChanged = composer.g(onEvent) or composer.i(controller)
                var itemContent = composer.L()
                if (itemContentChanged || itemContent == emptyMarker) {
                    itemContent = a0.v_2(11, onEvent, controller)
                    composer.i0(itemContent)
                }
                // Only bits 2, 4 and 8 of changed are forwarded to ItemsList.
                ListComposables.ItemsList(items, onItem, itemContent as Function2<*, *, *>, null, null, composer, changed and 0xe)
                Unit
            }
            // Maps a CmsHeader into a HeaderModel plus up to five callbacks, two of them optional,
            // and passes them all to HeaderComposables.Header.
            8 -> {
                val header = firstArg as CmsHeader
                val onAction = secondArg as Function1<*, *>
                val clipboard = p1 as ClipboardScope
                val composer = p2 as v_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(clipboard)) 4 else 2)
                }
                val shouldExecute = (changed and 0x13) != 18
                if (composer.O(changed and 1, shouldExecute)) {
                    val title = Labels.fromText(header.title)
                    val subtitle = header.subtitle?.let { Labels.fromText(it) }
                    val description = header.description?.let { Labels.fromText(it) }
                    // Only whether header.showMore is non-null matters; its value is never read,
                    // and the fixed show-more string resource is used instead.
                    val showMore = if (header.showMore != null) {
                        LabelCompanion.fromResource(R.string.cms_header_label_show_more)
                    } else {
                        null
                    }
                    val textColor = header.textColor
                    val backgroundColor = header.backgroundColor
                    // A missing settings object and a null highlighted both count as false.
                    val highlighted = header.settings?.highlighted ?: false
                    val tag = header.tag?.let { Labels.fromText(it) }
                    val countdown = header.countdown
                    // A countdown model is built from the countdown's start and end dates plus
                    // four fixed unit labels; without a countdown the model gets null.
                    val countdownModel = if (countdown != null) {
                        val startDate = countdown.startDate()
                        val endDate = countdown.endDate()
                        val days = LabelCompanion.fromResource(R.string.cms_header_label_days)
                        val hours = LabelCompanion.fromResource(R.string.cms_header_label_hours)
                        val minutes = LabelCompanion.fromResource(R.string.cms_header_label_minutes)
                        val seconds = LabelCompanion.fromResource(R.string.cms_header_label_seconds)
                        val timerLabels = TimerLabels(days, hours, minutes, seconds)
                        CountdownModel(startDate, endDate, timerLabels)
                    } else {
                        null
                    }
                    val footnote = header.footnote?.let { Labels.fromText(it) }
                    // The argument order differs from the locals above: tag follows
                    // countdownModel, null precedes footnote, and 2560 is passed as is.
                    val model = HeaderModel(title, highlighted, subtitle, description, showMore, textColor, backgroundColor,
                            countdownModel, tag, null, footnote, 2560)
                    // header is checked with composer.i and onAction with composer.g. The same
                    // pair guards the more-click lambda below, which differs only in its last
                    // argument, 1 instead of 0.
                    val headerClickChanged = composer.i(header) or composer.g(onAction)
                    var headerClick = composer.L()
                    if (headerClickChanged || headerClick == emptyMarker) {
                        headerClick = HeaderCallbackLambda(header, onAction, 0)
                        composer.i0(headerClick)
                    }
                    val onHeaderClick = headerClick as Function0<*>
                    // The copy handler does not run a new check but reads the bits set at the top.
                    // It is rebuilt when they equal 4, as happens when composer.g(clipboard)
                    // returned true there.
                    val clipboardChanged = (changed and 0xe) == 4
                    var copyHandler = composer.L()
                    if (clipboardChanged || copyHandler == emptyMarker) {
                        copyHandler = y_2(clipboard, 26)
                        composer.i0(copyHandler)
                    }
                    val onCopy = copyHandler as Function1<*, *>
                    val moreClickChanged = composer.i(header) or composer.g(onAction)
                    var moreClick = composer.L()
                    if (moreClickChanged || moreClick == emptyMarker) {
                        moreClick = HeaderCallbackLambda(header, onAction, 1)
                        composer.i0(moreClick)
                    }
                    val onMoreClick = moreClick as Function0<*>
                    val primaryAction = header.primaryAction
                    // Each optional action opens composer.X with one key when absent and a key one
                    // higher when present, and closes with composer.q(false) in both cases. A null
                    // action leaves its callback null.
                    val onPrimaryAction: Function0<*>?
                    if (primaryAction == null) {
                        composer.X(983340640)
                        composer.q(false)
                        onPrimaryAction = null
                    } else {
                        composer.X(983340641)
                        val actionChanged = composer.g(onAction) or composer.i(primaryAction)
                        var actionClick = composer.L()
                        if (actionChanged || actionClick == emptyMarker) {
                            // ActionCallbackLambda takes onAction and the action, with 0 here and
                            // 1 for the secondary action.
                            actionClick = ActionCallbackLambda(onAction, primaryAction, 0)
                            composer.i0(actionClick)
                        }
                        onPrimaryAction = actionClick as Function0<*>
                        composer.q(false)
                    }
                    val secondaryAction = header.secondaryAction
                    val onSecondaryAction: Function0<*>?
                    if (secondaryAction == null) {
                        composer.X(983463648)
                        composer.q(false)
                        onSecondaryAction = null
                    } else {
                        composer.X(983463649)
                        val actionChanged = composer.g(onAction) or composer.i(secondaryAction)
                        var actionClick = composer.L()
                        if (actionChanged || actionClick == emptyMarker) {
                            actionClick = ActionCallbackLambda(onAction, secondaryAction, 1)
                            composer.i0(actionClick)
                        }
                        onSecondaryAction = actionClick as Function0<*>
                        composer.q(false)
                    }
                    // Nulls fill the unused parameters, and 8 and 114 are passed as is.
                    HeaderComposables.Header(model, null, onHeaderClick, onCopy, null, null, null, onMoreClick, onPrimaryAction,
                            onSecondaryAction, composer, 8, 114)
                } else {
                    composer.R()
                }
                Unit
            }
            // Draws a divider, then a box holding a SectionBlock built from the details model and
            // the section and expanded values of uiState.
            9 -> {
                val details = firstArg as DetailsModel
                val uiState = secondArg as DetailsUiState
                p1 as c0.c_2
                val composer = p2 as v_2
                val changed = p3 as Int
                // Uses the same 0x11 test as kind 3; p1 is only cast, so a wrong type still
                // throws.
                val shouldExecute = (changed and 0x11) != 16
                if (composer.O(changed and 1, shouldExecute)) {
                    ListComposables.ListDivider(null, null, composer, 0, 3)
                    // The box modifier comes from kotlin.jvm.internal.q_2.t with 0.0f, while kind
                    // 1 passes h1.o_2.a straight to p1_2.l0.
                    val boxModifier = kotlin.jvm.internal.q_2.t(h1.o_2.a, 0.0f)
                    val measurePolicy = a0.q_2.d(h1.d_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = p1_2.l0(composer, boxModifier)
                    val constructor = g2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c0_2.C(composer, measurePolicy, g2.j_2.e)
                    androidx.compose.runtime.c0_2.C(composer, localMap, g2.j_2.d)
                    val setKeyHash = g2.j_2.f
                    if (composer.S || composer.L() != keyHash) {
                        CompositeKeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.C(composer, modifier, g2.j_2.c)
                    val section = uiState.section
                    val expanded = uiState.expanded
                    // The SectionBlock callback has no inputs, so EmptyCallbacks(22) is stored
                    // once and reused on later runs.
                    var callback = composer.L()
                    if (callback == emptyMarker) {
                        callback = EmptyCallbacks(22)
                        composer.i0(callback)
                    }
                    // 3072 is passed as is, and the composer.q(true) that follows is the only
                    // composer.q call in this branch.
                    DetailsSections.SectionBlock(details, section, expanded, callback as Function0<*>, composer, 3072)
                    composer.q(true)
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                // p1 and p2 are the current and previous pointer changes and p3 an offset.
                val dragNode = firstArg as k0_2
                val velocityTracker = secondArg as b2.d_2
                val change = p1 as a2.y_2
                val previousChange = p2 as a2.y_2
                val offset = p3 as n1.b_2
                // dragNode.x is reset to 0L on every call, even when dragNode.r rejects the change
                // below.
                dragNode.x = 0L
                // A false result from dragNode.r leaves the velocity tracker and the channel
                // untouched.
                if (dragNode.r.invoke(change) as Boolean) {
                    // start the event channel and its consumer on the first accepted change
                    if (!dragNode.w_3) {
                        // An existing u_3 is reused rather than replaced. Once w_3 is true, later
                        // accepted changes skip this whole block, so the launch through fj0.g0_2.v
                        // happens once per true-to-false cycle of w_3.
                        if (dragNode.u_3 == null) {
                            dragNode.u_3 = mk.l_2.b(Int.MAX_VALUE, 6, null)
                        }
                        dragNode.w_3 = true
                        fj0.g0_2.v(dragNode.x0(), null, j0_2(dragNode, null), 3)
                    }
                    // The tracker gets every accepted change, including the one that triggered the
                    // launch.
                    af0.f_2.u(velocityTracker, change, 0L)
                    // The delta comes from previousChange.c and offset.a, not from change, and is
                    // sent wrapped in t_2.
                    val delta = n1.b_2.g(previousChange.c, offset.a)
                    val channel = dragNode.u_3
                    // The safe call skips the send if u_3 is null at this point.
                    channel?.b(t_2(delta))
                }
                Unit
            }
        }
    }
}
