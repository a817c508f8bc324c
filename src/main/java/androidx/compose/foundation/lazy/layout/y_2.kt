/*
 * Gathers many unrelated one-argument callbacks into a single Function1 class: each instance holds
 * a target object and an integer kind, and invoke casts the target (and usually the argument) to
 * the types that kind expects, then runs that branch. The branches cover several jobs: turning
 * scroll deltas into consumed scroll for lists, grids, text fields and sliders; updating
 * view-model state; tracking snapshot reads; shutting down recomposer effects; and sending
 * screen-view analytics. The class itself holds no mutable state. If a kind is paired with a
 * target of another type, the cast fails with a ClassCastException.
 */
package androidx.compose.foundation.lazy.layout

import analytics.AnalyticsBus
import analyticsevents.ScreenViewEvent
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.f2_2
import androidx.compose.runtime.t2_2
import androidx.compose.runtime.z1_2
import animation.AnimationFrame
import animation.Converters
import appnav.AppNavigationViewModel
import appnav.NavigationResultAction
import callbacks.CallbackFunction
import club.ClubViewModel
import clubjoin.ClubJoinScreen
import clubsource.ClubJoinSource
import clubui.ClubUiState
import codecheck.CodeCheckViewModel
import codecheckui.CodeCheckUiState
import collections.ReadCountMap
import collections.ReadSet
import collectors.StringCollector
import com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data.JalreNoSmsCodeArgs
import effects.EffectOwner
import errormapping.ErrorMapper
import events.EventWrappers
import geometry.PackedSize
import jobs.Cancellations
import keyboard.KeyboardActionTarget
import kotlin.math.roundToInt
import lazygrid.GridLayoutResult
import lazygrid.GridScrollState
import lazylist.ItemLookup
import lazylist.ListLayoutResult
import lazylist.ListScrollState
import logging.Logger
import markets.Market
import nodes.TraversalAction
import app.notifications.EnableNotificationsViewModel
import org.koin.core.context.GlobalContext
import preconditions.Preconditions
import receivers.EventReceiver
import saving.SaveCheck
import saving.SaveHolder
import screens.BaseScreen
import slider.SliderState
import app.flow.SmsCodeScreen
import snapshots.StateObserver
import snapshots.TrackedStateObject
import statusflags.StatusViewModel
import textfield.TextScrollPosition
import textinput.TextConsumer
import toggles.ToggleObserver
import trackedscreens.TrackedScreen
import tracking.ScreenTracker

/**
 * [Function1] whose behaviour is selected by [kind], applied to [target].
 */
class y_2(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 to 28 have explicit branches, and any other value falls through to the final
     * StringCollector branch. Most branches return Unit, but kinds 0, 1, 2, 3, 10, 11, 12, 14, 15,
     * 19 and 20 return a value the caller can use.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 ->
            z_2(target as a0_2, 0)
        1 ->
            z_2(target as p0_2, 2)
        2 ->
            (target as SaveCheck?)?.canSave(p1) ?: true
        3 -> {
            // Collects the prefetch state of every traversed node into the shared list
            @Suppress("UNCHECKED_CAST")
            val ref = target as kotlin.jvm.internal.j0_2<Any?>
            // The node's o field is what gets collected. The list is only created on the first
            // visited node, so a traversal that visits nothing leaves ref.a as it was.
            val selectableId = (p1 as u1_2).o
            @Suppress("UNCHECKED_CAST")
            var handles = ref.a as MutableList<u0_2>?
            if (handles != null) {
                handles.add(selectableId)
            } else {
                handles = mutableListOf(selectableId)
            }
            ref.a = handles
            // SkipSubtreeAndContinueTraversal asks the traversal not to descend below this node
            // but to carry on past it.
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
        4 -> {
            (target as b0_2).z(p1)
            Unit
        }
        5 -> {
            val innerRecomposerEffect = target as f2_2
            val cause = p1 as Throwable?
            val cancellationException = Cancellations.create("Recomposer effect job completed", cause)

            // Holding the lock on b makes the check of c and the chosen shutdown path atomic for
            // other code that takes the same lock. With an inner job, the state moves to
            // ShuttingDown, the job is cancelled with an exception carrying the original cause
            // (null for a normal completion), q is cleared, and a completion callback finishes the
            // work later. Without an inner job, the exception is stored in d and the state goes
            // straight to ShutDown.
            synchronized(innerRecomposerEffect.b) {
                val currentInnerJob = innerRecomposerEffect.c
                if (currentInnerJob != null) {
                    innerRecomposerEffect.t.updateState(null, z1_2.ShuttingDown)
                    currentInnerJob.cancel(cancellationException)
                    innerRecomposerEffect.q = null
                    currentInnerJob.invokeOnCompletion(CallbackFunction(5, innerRecomposerEffect, cause))
                } else {
                    innerRecomposerEffect.d = cancellationException
                    innerRecomposerEffect.t.updateState(null, z1_2.ShutDown)
                }
            }
            Unit
        }
        6 -> {
            val item = target as ReadSet
            // Only TrackedStateObject arguments get markRead(4); any other value, including null,
            // is still added to the set.
            if (p1 is TrackedStateObject) {
                p1.markRead(4)
            }
            item.add(p1)
            Unit
        }
        7 -> {
            val codeCheckViewModel = target as CodeCheckViewModel
            val exception = p1 as Throwable
            // The throwable is mapped to an API error and wrapped by EventWrappers.wrap before it
            // goes into a copy of the current CodeCheckUiState, which updateState then publishes.
            val apiError = ErrorMapper.map(exception)
            val state = codeCheckViewModel.state
            state.updateState(
                null,
                CodeCheckUiState.copyWith(state.value as CodeCheckUiState, null, null, EventWrappers.wrap(apiError), 7)
            )
            Unit
        }
        8 -> {
            val route = target as BaseScreen
            // The ScreenTracker is fetched from the global dependency container on every call. The
            // screen name is matched against TrackedScreen.all. On a match, the tracker's current
            // screen becomes previous, the match becomes current, and a ScreenViewEvent carrying
            // both plus the origin's source is sent. With no match, no event is sent and current
            // is cleared, so the next tracked screen reports no previous screen.
            val navigationManager = GlobalContext.get().get<ScreenTracker>(ScreenTracker::class, null, null)
            val currentRoute = route.screenName()
            val fromRoute = route.origin()
            val startRoute = TrackedScreen.all.firstOrNull { it.screenName == currentRoute }
            if (startRoute != null) {
                val previousRoute = navigationManager.current
                navigationManager.previous = previousRoute
                navigationManager.current = startRoute
                val result = ScreenViewEvent(startRoute, previousRoute, fromRoute?.source)
                AnalyticsBus.instance.track(result)
            } else {
                navigationManager.previous = navigationManager.current
                navigationManager.current = null
            }
            Unit
        }
        9 -> {
            val sharedAppViewModel = target as AppNavigationViewModel
            sharedAppViewModel.navigate(NavigationResultAction)
            Unit
        }
        // Ignores its argument and always returns the target, acting as a constant function.
        10 ->
            target
        11 -> {
            val itemLookup = target as ItemLookup
            // The Int argument is an index, looked up against the lookup's own items collection.
            itemLookup.itemAt(p1 as Int, itemLookup.items)
        }
        12 -> {
            val scrollState = target as ListScrollState
            // Turns a drag delta into consumed list scroll. The delta's sign is flipped on the way
            // in and the result is negated on the way out. A negative offset needs
            // canScrollForward and a positive one needs canScrollBackward; otherwise nothing is
            // consumed and 0 is returned.
            var offset = -(p1 as Float)
            var consumed = 0.0f

            if ((!(offset < 0.0f) || scrollState.canScrollForward()) &&
                (!(offset > 0.0f) || scrollState.canScrollBackward())
            ) {
                // Leftover pending scroll must be within half a pixel before a new delta is added;
                // otherwise Preconditions.fail is called.
                if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                    Preconditions.fail("entered drag with non-zero pending scroll")
                }
                scrollState.scrollHappened = true
                scrollState.pendingScroll += offset

                // Scroll is applied only once the accumulated pending amount exceeds half a pixel.
                // It is then rounded to whole pixels, so pending 3.6 shifts by 4. In either path,
                // notifyScroll receives pendingBefore minus whatever pendingScroll holds after the
                // apply or remeasure step.
                if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                    val pendingBefore = scrollState.pendingScroll
                    val roundedValue = Math.round(pendingBefore)

                    // Shift the current layout without remeasuring; the approach layout has to follow
                    var secondSnappable: ListLayoutResult? = scrollState.layoutInfoState.value
                        .shiftedBy(roundedValue, !scrollState.lookaheadActive)
                    // If the approach layout cannot shift by the same amount, the shifted main
                    // layout is discarded too, so the two are never applied out of step.
                    if (secondSnappable != null) {
                        val firstSnappable = scrollState.approachResult
                        if (firstSnappable != null) {
                            val candidate = firstSnappable.shiftedBy(roundedValue, true)
                            if (candidate != null) {
                                scrollState.approachResult = candidate
                            } else {
                                secondSnappable = null
                            }
                        }
                    }

                    // Fast path: apply the shifted layout and invalidate placement through
                    // placementInvalidator. Slow path: force a remeasure, if remeasurement is set,
                    // and report with the resulting layout.
                    if (secondSnappable != null) {
                        scrollState.applyResult(secondSnappable, scrollState.lookaheadActive, true)
                        scrollState.placementInvalidator.value = Unit
                        scrollState.notifyScroll(pendingBefore - scrollState.pendingScroll, secondSnappable)
                    } else {
                        scrollState.remeasurement?.forceRemeasure()
                        scrollState.notifyScroll(pendingBefore - scrollState.pendingScroll, scrollState.layoutResult())
                    }
                }

                // Any pending scroll still above half a pixel was not taken by the layout, so it
                // is removed from the offset and cleared. For example, a delta of −10 gives an
                // offset of 10; if 2.5 stays pending, 7.5 is consumed and −7.5 returned. A
                // remainder under half a pixel stays pending and still counts as consumed.
                if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                    offset -= scrollState.pendingScroll
                    scrollState.pendingScroll = 0.0f
                }
                consumed = offset
            }
            -consumed
        }
        13 -> {
            KeyboardActionTarget.perform(target as KeyboardActionTarget)
            Unit
        }
        14 -> {
            // Runs the same algorithm as kind 12 on a GridScrollState, except that scrollHappened
            // is not set and rounding uses roundToInt.
            val snapFlingBehavior = target as GridScrollState
            var offset = -(p1 as Float)
            var consumed = 0.0f

            if ((!(offset < 0.0f) || snapFlingBehavior.canScrollForward()) &&
                (!(offset > 0.0f) || snapFlingBehavior.canScrollBackward())
            ) {
                if (!(Math.abs(snapFlingBehavior.pendingScroll) <= 0.5f)) {
                    Preconditions.fail("entered drag with non-zero pending scroll")
                }
                snapFlingBehavior.pendingScroll += offset

                if (Math.abs(snapFlingBehavior.pendingScroll) > 0.5f) {
                    val pendingBefore = snapFlingBehavior.pendingScroll
                    val roundedValue = pendingBefore.roundToInt()

                    // Shift the current layout without remeasuring; the approach layout has to follow
                    var secondSnappable: GridLayoutResult? = snapFlingBehavior.layoutInfoState.value
                        .shiftedBy(roundedValue, !snapFlingBehavior.lookaheadActive)
                    if (secondSnappable != null) {
                        val firstSnappable = snapFlingBehavior.approachResult
                        if (firstSnappable != null) {
                            val candidate = firstSnappable.shiftedBy(roundedValue, true)
                            if (candidate != null) {
                                snapFlingBehavior.approachResult = candidate
                            } else {
                                secondSnappable = null
                            }
                        }
                    }

                    if (secondSnappable != null) {
                        snapFlingBehavior.applyResult(secondSnappable, snapFlingBehavior.lookaheadActive, true)
                        snapFlingBehavior.placementInvalidator.value = Unit
                        snapFlingBehavior.notifyScroll(pendingBefore - snapFlingBehavior.pendingScroll, secondSnappable)
                    } else {
                        snapFlingBehavior.remeasurement?.forceRemeasure()
                        snapFlingBehavior.notifyScroll(
                            pendingBefore - snapFlingBehavior.pendingScroll,
                            snapFlingBehavior.layoutResult()
                        )
                    }
                }

                if (!(Math.abs(snapFlingBehavior.pendingScroll) <= 0.5f)) {
                    offset -= snapFlingBehavior.pendingScroll
                    snapFlingBehavior.pendingScroll = 0.0f
                }
                consumed = offset
            }
            -consumed
        }
        15 ->
            (target as SaveHolder).parentCheck?.canSave(p1) ?: true
        16 -> {
            val observer = target as StateObserver
            // Under the observer's lock, records a read of the argument against the current scope;
            // currentMap and currentScope must already be set, or the !! throws. The ReadCountMap
            // is created on the first read in a scope and registered in scopeToReads, so later
            // reads in that scope reuse it.
            synchronized(observer.lock) {
                val scopeMap = observer.currentMap!!
                val snapshot = scopeMap.currentScope!!
                val previousApplied = scopeMap.currentToken
                var applied = scopeMap.currentReads
                if (applied == null) {
                    applied = ReadCountMap()
                    scopeMap.currentReads = applied
                    scopeMap.scopeToReads.set(snapshot, applied)
                }
                scopeMap.recordRead(p1, previousApplied, snapshot, applied)
            }
            Unit
        }
        17 -> {
            // Kinds 17 and 24 only cast the target and do nothing else, so they fail only when the
            // target has the wrong type.
            target as ToggleObserver
            Unit
        }
        18 -> {
            // Low 32 bits of the packed size
            (target as t2_2).i(((p1 as PackedSize).packedValue and 0xffffffffL).toInt())
            Unit
        }
        19 ->
            z_2(target as EffectOwner, 3)
        20 -> {
            val scrollPosition = target as TextScrollPosition
            val actualDelta = p1 as Float
            val maxOffset: Float
            val minOffset: Float
            // Clamps the offset between 0 and the maximum from maxOffsetState, and returns the
            // part of the delta actually applied. With offset 90, maximum 100 and delta 25, the
            // sum 115 is too large, so 10 is applied and returned; with offset 5 and delta −8, −5
            // is returned.
            val currentOffset = scrollPosition.offset() + actualDelta
            val range = scrollPosition.maxOffsetState
            maxOffset = range.h()
            minOffset = 0.0f
            val resultOffset = when {
                currentOffset > maxOffset -> maxOffset - scrollPosition.offset()
                currentOffset < minOffset -> -scrollPosition.offset()
                else -> actualDelta
            }
            scrollPosition.offsetState.i(scrollPosition.offset() + resultOffset)
            resultOffset
        }
        21 -> {
            val clubJoinRepository = target as ClubJoinScreen
            val phone = p1 as String
            // The entered phone number and a fixed join source become the SMS code screen's
            // arguments before the screen is opened.
            val arguments = JalreNoSmsCodeArgs(ClubJoinSource.JOIN_VALVOTRA_CLUB, phone)
            val navigationResult = SmsCodeScreen()
            navigationResult.args = arguments
            clubJoinRepository.open(navigationResult)
            Unit
        }
        22 -> {
            val clubViewModel = target as ClubViewModel
            val markets = p1 as Market
            val currentState = clubViewModel.state
            currentState.updateState(
                null,
                ClubUiState.copyWith(currentState.value as ClubUiState, markets.code, null, null, false, null, 8187)
            )
            Unit
        }
        23 -> {
            val sliderState = target as SliderState
            val coerceInTrackWidth = p1 as Float
            val positionState = sliderState.positionState
            val currentOffset = positionState.value as Float?
            positionState.value = ((currentOffset ?: 0.0f) + coerceInTrackWidth).coerceIn(
                (sliderState.minState.value as Number).toFloat(),
                (sliderState.maxState.value as Number).toFloat()
            )
            Unit
        }
        24 -> {
            target as EventReceiver
            Unit
        }
        25 -> {
            StatusViewModel.setFlags(target as StatusViewModel, false, false, false)
            Unit
        }
        26 -> {
            (target as TextConsumer).accept(p1 as String)
            Unit
        }
        27 -> {
            val notificationsViewModel = target as EnableNotificationsViewModel
            val throwable = p1 as Throwable
            // The failure is logged and the notifications option is turned off; the throwable is
            // not rethrown.
            Logger.log(4, "EnableNotificationsViewModel", throwable)
            notificationsViewModel.setEnabled(false)
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val animateToText = target as Function2<Any?, Any?, Any?>
            val converter = Converters.defaultConverter
            val scope = p1 as AnimationFrame
            // Passes the frame's current value, plus its velocity converted from vector form by
            // the default converter, to the two-argument callback.
            animateToText.invoke(scope.valueState.value, converter.fromVector.invoke(scope.velocityVector))
            Unit
        }
        else -> {
            // Every kind not matched above lands here, and the string argument is appended to the
            // collector's values.
            val recaptchaTokenCallback = target as StringCollector
            val truncatedValue = p1 as String
            recaptchaTokenCallback.values.add(truncatedValue)
            Unit
        }
    }
}
