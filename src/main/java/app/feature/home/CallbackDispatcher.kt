/*
 * Adapts one-argument callbacks for many UI events, choosing the behaviour by an integer kind
 * fixed at construction. On each invoke the argument is cast to the type that kind expects,
 * usually wrapped in an action object, and forwarded to the stored callback; a wrong argument type
 * throws ClassCastException at the cast. Most kinds return Unit, but kind 6 returns a registered
 * snapshot, kind 20 returns a new SheetState and kind 22 returns whatever the callback returns.
 * Kinds outside 0 to 28 fall through to the back-press branch.
 */
package app.feature.home

import actions.OnBackPressed
import actions.OnChooseProductOffer
import actions.OnClickableTextClick
import actions.OnCmsIntent
import actions.OnNotifyMeRequested
import actions.OnProductPhotoTapped
import actions.SwitchAdoptedCurrency
import appupdate.AppUpdateConfig
import cms.CmsIntent
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.product.productPage.ProductAvailabilityNotifyScreenNavResult
import com.valvotra.modivoapp.feature.product.productPage.ProductOffersScreenNavResult
import com.valvotra.modivoapp.feature.product.productPage.ProductPhotoFullScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.productlisting.ProductListingScreenNavResult
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuScreenNavResult
import filters.QuickFilterViewEntity
import filters.UserAppliedFilter
import focus.FocusStateImpl
import app.productlisting.ui.ApplyQuickFilter
import app.productlisting.ui.ReloadData
import app.productlisting.ui.RemoveAppliedFilter
import onboarding.OnboardingStart
import app.onboarding2.OnboardingCall
import app.screen.base.OnboardingIntent
import coroutines.OnboardingCallIntent
import platform.PlatformDismiss
import platform.PlatformHost
import platform.PlatformText
import app.screens2.CallCmsIntent
import segmented.SegmentSelection
import app.sheet2.SheetState
import app.sheet2.SheetValue
import sheetmotion.SheetAnimations
import snapshots.Snapshot
import snapshots.SnapshotGlobals
import snapshots.SnapshotIdSet
import text.SearchValue
import update.AppUpdateConfigChanged

/**
 * kind selects the branch in invoke; callback receives the converted value, except for kind 20,
 * where it is handed to the new SheetState instead of being called.
 */
class CallbackDispatcher(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Defaults to kind 20, so invoking with a SheetValue builds a SheetState rather than calling
     * the callback.
     */
    constructor(callback: (Any?) -> Any?) : this(20, callback)

    // The host is not used; this variant ignores its input
    constructor(host: PlatformHost, callback: (Any?) -> Any?) : this(13, callback)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Results of any other type are ignored; only a search-menu result with a non-null
                // categoryId switches the tab.
                val result = (p1 as NavigationResult).value as? SearchMenuScreenNavResult
                if (result != null) {
                    val categoryId = result.categoryId
                    if (categoryId != null) {
                        callback(SetCurrentTab(categoryId))
                    }
                }
            }
            1 -> {
                // Only true emits BannerStyle; false does nothing.
                if (p1 as Boolean) {
                    callback(BannerStyle)
                }
            }
            2 -> callback(CallCmsIntent(p1 as CmsIntent))
            3 -> callback(p1 as String)
            4 -> callback((p1 as FocusStateImpl).isFocused)
            5 -> callback(p1 as String)
            6 -> {
                // The callback creates the snapshot from the id set, then its id is added to
                // openSnapshots, with the read and replacement of that shared set both done while
                // holding SnapshotGlobals.lock.
                val snapshot = callback(p1 as SnapshotIdSet) as Snapshot
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.set(snapshot.id)
                }
                return snapshot
            }
            7 -> {
                val result = (p1 as NavigationResult).value as? ProductListingScreenNavResult
                // A listing result without filters is dropped, even if it carries an offerId.
                if (result != null && result.filters != null) {
                    callback(ReloadData(result.filters, result.offerId))
                }
            }
            8 -> callback(AppUpdateConfigChanged(p1 as AppUpdateConfig))
            9 -> callback(ApplyQuickFilter(p1 as QuickFilterViewEntity))
            10 -> callback(RemoveAppliedFilter(p1 as UserAppliedFilter))
            11 -> callback(PlatformText(p1 as String))
            12 -> {
                // The cast only checks that the argument is Unit; the callback always receives the
                // same PlatformDismiss object.
                p1 as Unit
                callback(PlatformDismiss)
            }
            // An argument that is not an Int still throws here.
            13 -> p1 as Int
            14 -> callback((p1 as FocusStateImpl).isFocused)
            15 -> callback(p1 as SearchValue)
            16 -> callback(p1 as Boolean)
            17 -> callback(p1 as Boolean)
            18 -> callback(p1 as Boolean)
            19 -> {
                p1 as Unit
                callback(OnboardingStart)
            }
            // The new SheetState starts at the given value with the default animation spec.
            20 -> return SheetState(p1 as SheetValue, SheetAnimations.defaultSpec, callback)
            21 -> callback(p1 as Boolean)
            // Unlike most branches, the callback's result goes back to the caller.
            22 -> return callback(p1 as Long)
            23 -> callback(OnboardingCall(p1 as OnboardingIntent))
            24 -> callback(OnboardingCallIntent(p1 as OnboardingIntent))
            25 -> {
                // The three checks are independent, so each matching result type emits its own
                // action; a notify result emits OnNotifyMeRequested only when notifyRequested is
                // true.
                val value = (p1 as NavigationResult).value
                val photoResult = value as? ProductPhotoFullScreenNavResult
                if (photoResult != null) {
                    callback(OnProductPhotoTapped(photoResult.index, photoResult.url, photoResult.photoMetadata))
                }
                val offersResult = value as? ProductOffersScreenNavResult
                if (offersResult != null) {
                    callback(OnChooseProductOffer(offersResult.sizeVariant, offersResult.productOfferId))
                }
                val notifyResult = value as? ProductAvailabilityNotifyScreenNavResult
                if (notifyResult != null && notifyResult.notifyRequested) {
                    callback(OnNotifyMeRequested)
                }
            }
            26 -> callback(OnCmsIntent(p1 as CmsIntent))
            // RIGHT_SEGMENT_SELECTED maps to true, and any other segment maps to false.
            27 -> callback(SwitchAdoptedCurrency(p1 as SegmentSelection == SegmentSelection.RIGHT_SEGMENT_SELECTED))
            28 -> callback(OnClickableTextClick(p1 as String))
            else -> {
                // Any kind above 28 or below 0 lands here; the result's value is never read, but
                // the argument must still be a NavigationResult.
                p1 as NavigationResult
                callback(OnBackPressed)
            }
        }
        return Unit
    }
}
