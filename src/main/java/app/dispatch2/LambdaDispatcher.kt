/*
 * Bundles ten one-argument callbacks into one class. The constructor stores up to three captured
 * values and a mode, and invoke casts p1 and those values to the types that mode expects, then
 * runs that mode's body. The bodies choose between a browser launch and a direct-intent launch,
 * place measured children from cached widget frames, draw a hosted view, find a drag-and-drop
 * target, forward focus-search hits, pick a transform origin, relaunch a fetch result, forward an
 * authentication response, record a selection subscription and add a screen entry. Every cast
 * depends on the caller passing values in that mode's order, and a mismatch throws
 * ClassCastException at invoke time, not at construction.
 */
package app.dispatch2

import android.net.Uri
import android.view.View

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidComposeView

import animation.EnterTransition
import animation.ExitTransition
import animation.VisibilityState

import ixravex.AuthenticationBrowserDelegate

import constraints.Measurer

import coroutines.Builders

import diagnostics.Diagnostics

import dispatchers.MainDispatcher

import disposables.Unsubscriber

import dragdrop.DragAndDropManagerImpl
import dragdrop.DragAndDropNode

import drawing.DrawScope

import effects.EffectResult

import events.DropEvent

import app.osm.fetch.FetchSuccessAction
import fetch.Fetcher

import fetchresults.FetchResult

import focus.FocusTargetNode
import focus.FocusTree

import frames.WidgetFrame

import graphics.CanvasConversions
import graphics.TransformOrigin

import hittest.HitTests

import kotlin.jvm.internal.Lambda

import launch.LaunchMode

import launchresult.BrowserLaunch
import launchresult.DirectIntentLaunch

import messagecontext.MessageContext

import messaging.WebViewMessage

import nodes.LayoutNode
import nodes.NodeOwners
import nodes.TraversableNode
import nodes.TraversalAction

import observers.SelectionObserver

import placement.Measurable
import placement.Placeable
import placement.PlacementScope

import responses.ShowAuthenticationBrowserResponse

import screens.ScreenEntry

import screenstate.ScreenState

import selection.SelectionSnapshot

import viewinterop.ViewFactoryHolder
import viewinterop.ViewHolder

import widgets.Widget

// Shared one-argument function; `mode` selects which body runs on the captured arguments.
class LambdaDispatcher(
    @JvmField val arg0: Any?,
    @JvmField val mode: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds mode 4 with the current target in arg0, the tree in arg1 and the callback in arg2.
     * The cast means onFound must be a Lambda subclass, not just any Function1, or construction
     * throws.
     */
    constructor(target: FocusTargetNode, search: FocusTree, onFound: Function1<*, *>) :
        this(target, 4, search, onFound as Lambda<*>)

    /**
     * Builds mode 6, but the order differs from the parameter list: onCompleted goes to arg0, the
     * fetcher to arg1 and onFailure to arg2, which is the order the mode-6 body reads back.
     */
    constructor(fetcher: Fetcher, onCompleted: Function1<*, *>, onFailure: Function1<*, *>) :
        this(onCompleted, 6, fetcher, onFailure)

    /**
     * Most modes return Unit. Mode 3 returns a TraversalAction, mode 4 a Boolean, mode 5 a
     * TransformOrigin, and any mode above 8 an EffectResult.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val isInstalled = p1 as Boolean
                val callback = arg0 as Function1<Any?, Any?>
                // The browser launch is chosen only when p1 is true and acceptProfile is non-null.
                // For example, true with a null profile still takes the direct-intent branch.
                val acceptProfileString = com.facebook.imagepipeline.nativecode.b_2.q().acceptProfile
                if (isInstalled && acceptProfileString != null) {
                    val sharedConfig = com.facebook.imagepipeline.nativecode.b_2.q()
                    callback.invoke(BrowserLaunch(sharedConfig, acceptProfileString))
                } else {
                    // Before falling back, reset is called and the style in arg1 is switched to
                    // DIRECT_INTENT, so later reads of that style see the fallback mode.
                    com.facebook.imagepipeline.nativecode.b_2.q().reset()
                    val browserStyle = arg1 as BannerStyle
                    browserStyle.mode = LaunchMode.DIRECT_INTENT
                    val uri = arg2 as Uri
                    callback.invoke(DirectIntentLaunch(uri))
                }
                Unit
            }
            1 -> {
                val drawScopeUtils = p1 as PlacementScope
                val lookaheadDelegate = arg0 as Measurer
                val list_child = arg1 as List<*>
                // Replaces the measurer's placeables map with the one captured in arg2 before
                // placing, so the lookups below use this pass's measurements.
                lookaheadDelegate.placeables = arg2 as LinkedHashMap<Measurable, Placeable>
                val lookaheadCoords = lookaheadDelegate.frameCache
                // The frame cache is filled only while empty: each root child whose companion
                // object is Measurable gets a WidgetFrame keyed by its layout id string, and later
                // calls reuse those frames.
                if (lookaheadCoords.isEmpty()) {
                    val zOrderedChildren = lookaheadDelegate.root.children
                    val size_z = zOrderedChildren.size
                    for (i_z in 0 until size_z) {
                        val child = zOrderedChildren[i_z] as Widget
                        val nodeChain = child.companionObject
                        if (nodeChain is Measurable) {
                            val nodeLayoutDelegate = child.frame
                            val outerCoordinator_owner = nodeLayoutDelegate.widget
                            if (outerCoordinator_owner != null) {
                                // Copies the widget's x and y into the frame's left and top, then
                                // refreshes the frame from the widget's own frame.
                                nodeLayoutDelegate.left = outerCoordinator_owner.x()
                                nodeLayoutDelegate.top = outerCoordinator_owner.y()
                                outerCoordinator_owner.x()
                                outerCoordinator_owner.y()
                                nodeLayoutDelegate.update(outerCoordinator_owner.frame)
                            }
                            val coordinate_owner = WidgetFrame(nodeLayoutDelegate)
                            val layoutId_z = androidx.compose.ui.layout.a_2.a(nodeChain)
                            if (layoutId_z == null) {
                                nodeChain.parentData()
                            }
                            // A null layout id becomes the key "null", so all id-less children
                            // share one cache entry and the last one written wins.
                            val nodeKey_z = layoutId_z?.toString() ?: "null"
                            lookaheadCoords[nodeKey_z] = coordinate_owner
                        }
                    }
                }
                // Places each listed child only when it has both a cached frame and a placeable,
                // and skips frames whose visibility equals 8.
                for (i_c in 0 until list_child.size) {
                    val child = list_child[i_c] as Measurable
                    val layoutId_c = androidx.compose.ui.layout.a_2.a(child)
                    if (layoutId_c == null) {
                        child.parentData()
                    }
                    val nodeKey_c = layoutId_c?.toString() ?: "null"
                    val child_coordinate = lookaheadCoords[nodeKey_c]
                    if (child_coordinate != null) {
                        val child_scope = lookaheadDelegate.placeables[child]
                        if (child_scope != null && child_coordinate.visibility != 8) {
                            // When every transform field is NaN, the child is placed plainly. For
                            // example, left 3 and top 5 pack to 0x0000000300000005. If any field
                            // is set, the child goes through placeWithLayer instead.
                            if (child_coordinate.pivotX.isNaN() && child_coordinate.pivotY.isNaN() && child_coordinate.rotationX.isNaN() && child_coordinate.rotationY.isNaN() && child_coordinate.rotationZ.isNaN() && child_coordinate.zIndex.isNaN() && child_coordinate.translationX.isNaN() && child_coordinate.translationY.isNaN() && child_coordinate.scaleX.isNaN() && child_coordinate.scaleY.isNaN() && child_coordinate.alpha.isNaN()) {
                                // Packed position: left in the high 32 bits, top in the low 32 bits.
                                PlacementScope.place(drawScopeUtils, child_scope, (child_coordinate.top - 0).toLong() and 0xFFFFFFFFL or ((child_coordinate.left - 0).toLong() shl 32))
                            } else {
                                // A NaN zIndex is passed to placeWithLayer as 0.0f.
                                val zero_z = androidx.fragment.app.o_2(child_coordinate, 12)
                                drawScopeUtils.placeWithLayer(child_scope, child_coordinate.left - 0, child_coordinate.top - 0, if (child_coordinate.zIndex.isNaN()) 0.0f else child_coordinate.zIndex, zero_z)
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val m_scope = p1 as DrawScope
                val scrollerView: ViewHolder = arg0 as ViewFactoryHolder
                val scrollCaptureTargetCoords = arg1 as LayoutNode
                val localMaxScrollView: View = arg2 as ViewFactoryHolder

                val canvas = m_scope.drawContext().canvas()
                // A GONE view is never drawn. isDrawing is true only around the draw, and the draw
                // happens only when the layout node's owner is an AndroidComposeView.
                if (scrollerView.view.visibility != View.GONE) {
                    scrollerView.isDrawing = true
                    val root_owner = scrollCaptureTargetCoords.owner as? AndroidComposeView
                    if (root_owner != null) {
                        val c_canvas = CanvasConversions.toNative(canvas)
                        root_owner.`getAndroidViewsHandler$ui_release`()
                        localMaxScrollView.draw(c_canvas)
                    }
                    scrollerView.isDrawing = false
                }
                Unit
            }
            // Acts as a traversal visitor. A node matches when the owner's drag-and-drop manager
            // lists it as interested and the hit test against the value derived from the drop
            // event in arg2 passes.
            3 -> {
                val it = p1 as TraversableNode
                val candidateNode = it as DragAndDropNode

                if ((NodeOwners.requireOwner(arg1 as DragAndDropNode).dragAndDropManager as DragAndDropManagerImpl).interestedNodes.contains(candidateNode)
                        && HitTests.contains(candidateNode, com.bumptech.glide.c_2.Q(arg2 as DropEvent))) {
                    // The match is stored in the ref held in arg0 and traversal is cancelled, so
                    // only the first match is kept.
                    val ref = arg0 as kotlin.jvm.internal.j0_2
                    ref.a = it
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            // The node equal to arg0 is skipped and reports false, and reaching the tree root
            // throws. Any other node's result comes from the onFound callback.
            4 -> {
                val it_focusTarget = p1 as FocusTargetNode
                var tFocusSearch_s = false
                if (it_focusTarget != arg0 as FocusTargetNode?) {
                    val focusSearch = arg1 as FocusTree
                    if (it_focusTarget == focusSearch.root) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    val onFound = arg2 as Lambda<*> as Function1<Any?, Any?>
                    tFocusSearch_s = onFound.invoke(it_focusTarget) as Boolean
                }
                tFocusSearch_s
            }
            // Maps visibility to an origin. Only ordinal 1 uses the origin captured in arg0, while
            // ordinals 0 and 2, or a null arg0, yield TransformOrigin.DEFAULT.
            5 -> {
                val m_event = p1 as VisibilityState
                val initialValue = arg1 as EnterTransition
                val label = arg2 as ExitTransition
                var flingDecaySpec: TransformOrigin? = null
                when (m_event.ordinal) {
                    0 -> {
                        val enterData = initialValue.data
                        val exitData = label.data
                    }
                    1 -> flingDecaySpec = arg0 as TransformOrigin?
                    2 -> {
                        val exitData = label.data
                        val enterData = initialValue.data
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Rewraps the packed value in a new TransformOrigin.
                val amplitude = if (flingDecaySpec != null) flingDecaySpec.packed else TransformOrigin.DEFAULT
                TransformOrigin(amplitude)
            }
            // Hands the result and both callbacks to a FetchSuccessAction launched on the main
            // dispatcher with the fetcher as scope. This body itself returns Unit without waiting
            // for that action.
            6 -> {
                val result = p1 as FetchResult
                val self = arg1 as Fetcher
                val onCompleted_ouya = arg0 as Function1<Any?, Any?>
                val onFailure_wink = arg2 as Function1<Any?, Any?>

                val mainDispatcher_main_y = MainDispatcher.dispatcher
                Builders.launch(self, mainDispatcher_main_y, FetchSuccessAction(self, result, onFailure_wink, onCompleted_ouya, null), 2)
                Unit
            }
            7 -> {
                val li_value = p1 as ShowAuthenticationBrowserResponse
                val callback = arg0 as AuthenticationBrowserDelegate
                val skuDetailsList_a_a = arg1 as WebViewMessage
                // Records the message in diagnostics before forwarding the message, response and
                // context to the delegate.
                Diagnostics.record(callback, skuDetailsList_a_a)
                callback.onResponse(skuDetailsList_a_a, li_value, arg2 as MessageContext)
                Unit
            }
            8 -> {
                val set = p1 as SelectionSnapshot
                val setRef = arg0 as kotlin.jvm.internal.j0_2
                val removeAt = arg1 as SelectionObserver
                val subscribeProperty = arg2 as SelectionSnapshot

                // The Unsubscriber is stored in the ref before the observer is notified, so it is
                // already set even if onChanged throws.
                setRef.a = Unsubscriber(10, removeAt, subscribeProperty)
                removeAt.onChanged(set.items as Set<Any?>)
                Unit
            }
            else -> {
                // Every mode above 8 lands here. p1 is only cast, the entry is appended to the
                // state list, and the returned EffectResult carries the screen state, the entry
                // and the list.
                val key = p1 as androidx.compose.runtime.n0_2
                val gridLayoutManager = arg0 as SnapshotStateList<ScreenEntry>
                val state = arg1 as ScreenEntry

                gridLayoutManager.add(state)
                val screenState = arg2 as ScreenState

                EffectResult(screenState, 1, state, gridLayoutManager)
            }
        }
    }
}
