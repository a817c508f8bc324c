/*
 * Routes one untyped callback argument to one of several receivers, chosen by the integer kind
 * fixed at construction. Most kinds cast the argument and forward it to the receiver's intent
 * handler. Kind 5 handles CMS intents itself. Kind 1 runs a block under snapshot read observation,
 * and kind 2 applies a pull-refresh drag and reports how much of it was used. Only kind 2 returns
 * a value; every other kind yields Unit.
 */
package app.screens2

import android.content.Context
import app.cms.CmsFlowKt
import app.cms.CmsIntent
import app.cms.CmsIntentBack
import app.cms.CmsIntentClose
import app.cms.CmsIntentOpen
import app.cms.CmsPageViewModel
import app.coroutines.launch
import app.di.modules.ModuleInitializer
import app.joinclub.JoinClubViewModel
import app.listing.ProductListingViewModel
import app.navigation.finishDestination
import app.notifications.EnableNotificationsViewModel
import app.notifications.EnableNotificationsViewModelAlias
import onboarding.OnboardingConsentViewModel
import app.onboarding.OnboardingIntent
import app.screens2.HomeScreenEvents
import coroutines.OnboardingCategoryStepViewModel
import app.onboarding.login.OnboardingLoginStepIntent
import app.onboarding.loginstep.OnboardingLoginStepViewModel
import app.onboarding2.OnboardingAction
import app.onboarding2.OnboardingAppearanceViewModel
import app.productlisting.ui.SearchAction
import productpage.ProductPageViewModel
import app.pullrefresh.PullRefreshState
import app.snapshot.ObservedReadBlock
import app.snapshot.SnapshotReadScope
import deeplink.destinations.Destination
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import platform.NativeHandle

/** Dispatches a callback to its receiver's handler, selected by kind. */
class ActionDispatcher(private val kind: Int, private val receiver: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind and receiver are fixed per instance, so a mismatched pairing shows up only as a
        // ClassCastException on the first call. Any kind other than 0 to 10 falls through to the
        // login-step branch.
        when (kind) {
            0 -> (receiver as HomeViewModel).handleIntent(p1 as CreateUserAddressContinuation)
            1 -> {
                val block = p1 as () -> Unit
                val target = receiver as SnapshotReadScope
                // This Boolean holder is passed into ObservedReadBlock, and onReadsChanged runs
                // only if it is true once observeReads has returned.
                val changed = Ref.BooleanRef()
                target.observer.observeReads(block, target.onValueChanged, ObservedReadBlock(1, changed, block))
                if (changed.element) {
                    target.onReadsChanged()
                }
            }
            2 -> {
                val pullDelta = (p1 as Number).toFloat()
                val state = receiver as PullRefreshState
                val distancePulled = state.distancePulled
                val threshold = state.threshold
                var consumed = 0f
                // While refreshing, the pull is ignored: nothing is consumed, the position is left
                // alone, and the caller gets 0.
                if (!state.refreshing) {
                    // The offset is clamped at zero, so an upward drag can only take back what was
                    // already pulled. For example, distance 10 with delta -30 gives offset 0 and
                    // consumed -10.
                    val newOffset = (distancePulled.floatValue + pullDelta).coerceAtLeast(0f)
                    consumed = newOffset - distancePulled.floatValue
                    distancePulled.floatValue = newOffset
                    // Past the threshold the indicator follows the pull with increasing resistance.
                    val position = if (state.adjustedDistancePulled <= threshold.floatValue) {
                        state.adjustedDistancePulled
                    } else {
                        // The overshoot ratio past the threshold is capped at 2. With threshold
                        // 100 and adjusted 150, tension is 0.5 and the percent is 0.5 - 0.25/4 =
                        // 0.4375, giving position 143.75. From ratio 3 upward, tension is 2 and
                        // the percent is 1, so the position stops at 200, twice the threshold.
                        val linearTension =
                            (abs(state.adjustedDistancePulled / threshold.floatValue) - 1f).coerceIn(0f, 2f)
                        val tensionPercent = linearTension - linearTension.pow(2) / 4
                        val extraOffset = threshold.floatValue * tensionPercent
                        threshold.floatValue + extraOffset
                    }
                    state.position.floatValue = position
                }
                return consumed
            }
            3 -> (receiver as ProductListingViewModel).onIntent(p1 as SearchAction)
            4 -> (receiver as JoinClubViewModel).handleIntent(p1 as NativeHandle)
            5 -> {
                val intent = p1 as CmsIntent
                val vm = receiver as CmsPageViewModel
                when (intent) {
                    is CmsIntentOpen -> {
                        val context: Context = intent.context
                        // Opening launches the CMS flow through the view model's launch with the
                        // intent's context; failures go to the ModuleInitializer(18) handler.
                        vm.launch(block = CmsFlowKt(vm, context, null), onError = ModuleInitializer(18))
                    }
                    CmsIntentClose -> {
                        // Close first opens the stored destination through the router and then
                        // finishes that same destination.
                        val destination = vm.destination
                        vm.navigator.router.open(destination)
                        finishDestination(destination)
                    }
                    CmsIntentBack -> vm.backHandler.back()
                }
            }
            6 -> (receiver as EnableNotificationsViewModel).onIntent(p1 as EnableNotificationsViewModelAlias)
            7 -> (receiver as OnboardingAppearanceViewModel).handleIntent(p1 as OnboardingAction)
            8 -> (receiver as OnboardingCategoryStepViewModel).handleIntent(p1 as HomeScreenEvents)
            9 -> (receiver as ProductPageViewModel).onIntent(p1 as Destination)
            10 -> (receiver as OnboardingConsentViewModel).handleIntent(p1 as OnboardingIntent)
            else -> (receiver as OnboardingLoginStepViewModel).handleIntent(p1 as OnboardingLoginStepIntent)
        }
        return Unit
    }
}
