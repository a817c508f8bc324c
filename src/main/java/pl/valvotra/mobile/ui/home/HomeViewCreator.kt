/*
 * Connects HomeFragment's views to the LiveData streams of its model. Each observe function
 * subscribes one stream through viewLifecycleOwner and passes each value to a helper that updates
 * binding views, opens a dialog or navigates. Two public extension entry points exist:
 * observeProductLists registers only the loading indicators, and observeHomeData registers
 * content, banners, favourites and dialogs, so both are needed once the view exists. Some handlers
 * write a neutral value back to the model after use, and event wrappers are read through
 * contentIfNotHandled, so a value re-delivered to a new observer does not repeat a side effect. A
 * favourite change is pushed to all four product lists and to the label counter.
 */
package pl.valvotra.mobile.ui.home

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.banner.NewInfoBanner
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.ui.banner.InfoBannerView
import pl.valvotra.mobile.ui.banner.marketingbanner.dismissBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.banner.marketingbanner.showBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.dialogs.ClubNewGoldDialogFragment
import pl.valvotra.mobile.ui.shared.dialogs.ClubNewPlatinumDialogFragment
import pl.valvotra.mobile.ui.shared.dialogs.notifications.EnableNotificationsDialogFragment
import pl.valvotra.mobile.ui.shared.review.DialogRateAppFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.widgets.LabelCounterView
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.NotificationsUtil
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.mobile.utils.ShowMoreButtonUtil

/**
 * Holds no state of its own. Every value it reads or writes lives on the fragment, its binding or
 * its model.
 */
object HomeViewCreator {

    /**
     * Because the owner is the view lifecycle, the observer is removed when the view is destroyed.
     * LiveData delivers the latest value again when the view is recreated.
     */
    private fun observeBestsellers(fragment: HomeFragment) {
        fragment.model.bestsellersResult.observe(fragment.viewLifecycleOwner) { result ->
            applyBestsellers(fragment, result)
        }
    }

    /**
     * On success, shows the block and restores the scroll position kept in
     * sharedViewModel.bestsellersListPosition. On failure, hides the whole list.
     */
    private fun applyBestsellers(fragment: HomeFragment, result: Result<ProductBlockModel>) {
        if (result.isSuccess) {
            val recommended = result.getOrThrow()
            fragment.binding.productList.showProducts(
                recommended, fragment.model.sharedViewModel.bestsellersListPosition,
                ShowMoreButtonUtil.ShowMoreType.BY_FILTER
            )

            // Notify the visibility observer once the list has been laid out
            fragment.binding.productList.getRecycler().post { checkBestsellersVisibility(fragment) }

        } else {
            fragment.binding.productList?.gone()
        }
    }

    /**
     * Looks up the observer registered for HOME_BESTSELLERS and does nothing if none is
     * registered.
     */
    private fun checkBestsellersVisibility(fragment: HomeFragment) {
        fragment.visibilityObservers[RecommendedListType.HOME_BESTSELLERS]?.notifyIfVisible()
    }

    /**
     * A false value does nothing, so only a transition into true can open a dialog.
     */
    private fun showTeldaTraDialog(fragment: HomeFragment, clubStatusChanged: Boolean) {
        if (clubStatusChanged) {
            // clubStatusChanged is set back to false before the dialog is shown. A re-delivered true
            // value then does not open the club dialog a second time.
            fragment.model.clubStatusChanged.value = false
            // Reads the current club type once, at the moment the flag is handled. Only
            // clubStatusChanged is observed, so teldaTra must already hold its value when the flag
            // turns true.
            val teldaTra = fragment.model.teldaTra.value

            // The fragment-tag lookup keeps a second dialog from stacking on one that is already
            // shown, for example after a configuration change. A null teldaTra or a status other
            // than GOLD and PLATINUM shows nothing.
            if (teldaTra != null && fragment.parentFragmentManager.findFragmentByTag("clubNewStatusDialogFragmentTag") == null) {
                if (teldaTra == TeldaTraType.GOLD) {
                    ClubNewGoldDialogFragment().also {
                        // The secondary button closes the dialog before it opens the club landing
                        // screen, and the action button only closes it. The dismiss and show
                        // callbacks are set to do nothing.
                        it.setSecondaryClickListener {
                            it.dismiss()
                            BaseNavigator.toClubLanding(fragment.requireActivity())
                        }
                        it.setActionClickListener { it.dismiss() }
                        it.setOnDismissCallback { }
                        it.setOnShowCallback { }
                    }.show(fragment.parentFragmentManager, "clubNewStatusDialogFragmentTag")
                } else if (teldaTra == TeldaTraType.PLATINUM) {
                    ClubNewPlatinumDialogFragment().also {
                        it.setSecondaryClickListener {
                            it.dismiss()
                            BaseNavigator.toClubLanding(fragment.requireActivity())
                        }
                        it.setActionClickListener { it.dismiss() }
                        it.setOnDismissCallback { }
                        it.setOnShowCallback { }
                    }.show(fragment.parentFragmentManager, "clubNewStatusDialogFragmentTag")
                }
            }
        }
    }

    /**
     * Fires on club status flag changes, not on teldaTra changes.
     */
    private fun observeTeldaTra(fragment: HomeFragment) {
        fragment.model.clubStatusChanged.observe(fragment.viewLifecycleOwner, { clubStatusChanged ->
            showTeldaTraDialog(fragment, clubStatusChanged)
        })
    }

    /**
     * Binds two click paths. A filter opens a product listing with the default title, uses
     * filter.getCategoryName() as both the category id and the single root-category entry, and
     * passes the filter itself. A URL opens in the browser, with a null URL passed as an empty
     * string.
     */
    private fun prepareInfoBannerView(fragment: HomeFragment, infoBannerView: InfoBannerView, banner: NewInfoBanner) {
        infoBannerView.bind(banner, { filter ->
            fragment.let {
                BaseNavigator.showProductListingFromHome(
                    it.activity,
                    HomeToProductListingDto(
                        title = it.getString(R.string.default_listing_title),
                        categoryId = filter.getCategoryName(),
                        rootCategory = ListingCategoryModel(
                            listOf(Pair(filter.getCategoryName(), it.getString(R.string.default_listing_title)))
                        ),
                        filterModel = filter,
                        ignoreNewTitle = true
                    )
                )
            }
        }, { url ->
            ActivityNavigator.openInBrowser(url.orEmpty(), fragment.activity)
        })
    }

    /**
     * A null banner hides the view. A non-null banner makes it visible and rebinds it, and this
     * happens on every emission.
     */
    private fun showInfoBanner(fragment: HomeFragment, data: NewInfoBanner?) {
        if (data != null) {
            fragment.binding.infoBanner.visible()
            prepareInfoBannerView(fragment, fragment.binding.infoBanner, data)
        } else {
            fragment.binding.infoBanner.gone()
        }
    }

    private fun observeInfoBanner(fragment: HomeFragment) {
        fragment.model.newInfoBanner.observe(fragment.viewLifecycleOwner, { banner ->
            showInfoBanner(fragment, banner)
        })
    }

    /**
     * Same pattern as the bestsellers block, applied to productListThird with the hot-deals scroll
     * position. A failure hides the list.
     */
    private fun applyHotDeals(fragment: HomeFragment, result: Result<ProductBlockModel>) {
        if (result.isSuccess) {
            val recommendedResult = result.getOrThrow()
            fragment.binding.productListThird.showProducts(
                recommendedResult,
                fragment.model.sharedViewModel.hotDealsListPosition,
                ShowMoreButtonUtil.ShowMoreType.BY_FILTER
            )
        } else {
            fragment.binding.productListThird?.gone()
        }
    }

    private fun observeHotDeals(fragment: HomeFragment) {
        fragment.model.hotDealsResult.observe(fragment.viewLifecycleOwner, { result ->
            applyHotDeals(fragment, result)
        })
    }

    /**
     * Same pattern, applied to productListFourth with the hot-prices scroll position. A failure
     * hides the list.
     */
    private fun applyHotPrices(fragment: HomeFragment, result: Result<ProductBlockModel>) {
        if (result.isSuccess) {
            val recommendedResult = result.getOrThrow()
            fragment.binding.productListFourth.showProducts(
                recommendedResult,
                fragment.model.sharedViewModel.hotPricesListPosition,
                ShowMoreButtonUtil.ShowMoreType.BY_FILTER
            )
        } else {
            fragment.binding.productListFourth?.gone()
        }
    }

    private fun observeHotPrices(fragment: HomeFragment) {
        fragment.model.hotPricesResult.observe(fragment.viewLifecycleOwner, { result ->
            applyHotPrices(fragment, result)
        })
    }

    /**
     * Pushes the pair of product id and favourite state to all four carousel adapters, so a
     * product shown in more than one list stays consistent.
     */
    private fun updateFavouriteInAdapters(fragment: HomeFragment, favourite: Pair<String, Boolean>) {
        ProductUtils.updateProductItems(fragment.binding.productList.adapter, favourite)
        ProductUtils.updateProductItems(fragment.binding.productListThird.adapter, favourite)
        ProductUtils.updateProductItems(fragment.binding.productListFourth.adapter, favourite)
        ProductUtils.updateProductItems(fragment.binding.productListSecond.adapter, favourite)
    }

    /**
     * Public so it can run outside this object. It updates the adapters and the promotion label
     * counter with the state carried by the model.
     */
    fun HomeFragment.updateFavouriteState(changeFavouriteModel: ChangeFavouriteModel) {
        updateFavouriteInAdapters(this, Pair(changeFavouriteModel.productId.value, changeFavouriteModel.favouriteState))
        binding.labelCounter.updateProductFavourite(
            changeFavouriteModel.productId.value,
            changeFavouriteModel.favouriteState
        )
    }

    /**
     * Acts only when the model carries a throwable, so models without an error pass through here
     * unchanged. In both error branches the views are first set to the model's favouriteState.
     */
    private fun handleFailedFavouriteChange(fragment: HomeFragment, changeFavouriteModel: ChangeFavouriteModel) {
        changeFavouriteModel.throwable?.let { throwable ->
            if (throwable is UserNotSignedIn) {
                fragment.updateFavouriteState(changeFavouriteModel)
                // When the user is not signed in, the login screen opens with
                // HOME_CAROUSEL_WISHLIST as the source value.
                ActivityNavigator.openLogin(fragment, EventValue.HOME_CAROUSEL_WISHLIST)
            } else {
                fragment.updateFavouriteState(changeFavouriteModel)
                // Any other error shows the common error message as a short toast.
                Toast.makeText(fragment.context, ErrorUtils.getCommonErrorMessage(fragment.requireContext()), Toast.LENGTH_SHORT).show()
            }
            // Replaces the error with a placeholder model whose throwable is null. When LiveData
            // re-delivers this value, for example to a recreated view, it falls through the
            // throwable check, so neither login nor the toast repeats.
            fragment.model.changeFavourite.value = ChangeFavouriteModel(ProductSku("0"), false, null)
        }
    }

    private fun observeFavouriteChange(fragment: HomeFragment) {
        fragment.model.changeFavourite.observe(fragment.viewLifecycleOwner, { changeFavouriteModel ->
            handleFailedFavouriteChange(fragment, changeFavouriteModel)
        })
    }

    /**
     * Uses BY_ALL_ITEMS for the show-more button, unlike the other three lists, which use
     * BY_FILTER.
     */
    private fun applyLastSeen(fragment: HomeFragment, result: Result<ProductBlockModel>) {
        if (result.isSuccess) {
            val recommendedResult = result.getOrThrow()
            fragment.binding.productListSecond.showProducts(
                recommendedResult,
                fragment.model.sharedViewModel.lastSeenListPosition,
                ShowMoreButtonUtil.ShowMoreType.BY_ALL_ITEMS
            )
        } else {
            // A failure clears the last-seen list instead of hiding it as the other blocks do.
            fragment.binding.productListSecond.clear()
        }
    }

    private fun observeLastSeen(fragment: HomeFragment) {
        fragment.model.lastSeenResult.observe(fragment.viewLifecycleOwner, { result ->
            applyLastSeen(fragment, result)
        })
    }

    /**
     * Each setter below toggles the loading state of one carousel. Mapping: productList is
     * bestsellers, productListSecond is last seen, productListThird is hot deals,
     * productListFourth is hot prices.
     */
    private fun setBestsellersLoading(fragment: HomeFragment, loading: Boolean) {
        fragment.binding.productList.setLoading(loading)
    }

    private fun observeBestsellersLoading(fragment: HomeFragment) {
        fragment.model.bestsellersLoading.observe(fragment.viewLifecycleOwner, { loading ->
            setBestsellersLoading(fragment, loading)
        })
    }

    private fun setHotDealsLoading(fragment: HomeFragment, loading: Boolean) {
        fragment.binding.productListThird.setLoading(loading)
    }

    private fun observeHotDealsLoading(fragment: HomeFragment) {
        fragment.model.hotDealsLoading.observe(fragment.viewLifecycleOwner, { loading ->
            setHotDealsLoading(fragment, loading)
        })
    }

    private fun setHotPricesLoading(fragment: HomeFragment, loading: Boolean) {
        fragment.binding.productListFourth.setLoading(loading)
    }

    private fun observeHotPricesLoading(fragment: HomeFragment) {
        fragment.model.hotPricesLoading.observe(fragment.viewLifecycleOwner, { loading ->
            setHotPricesLoading(fragment, loading)
        })
    }

    private fun setLastSeenLoading(fragment: HomeFragment, loading: Boolean) {
        fragment.binding.productListSecond.setLoading(loading)
    }

    private fun observeLastSeenLoading(fragment: HomeFragment) {
        fragment.model.lastSeenLoading.observe(fragment.viewLifecycleOwner, { loading ->
            setLastSeenLoading(fragment, loading)
        })
    }

    /**
     * The general loading flag drives the ripple overlay, and the separate refreshing flag drives
     * the swipe-to-refresh spinner. The two are independent, so both can show at once.
     */
    private fun updateLoadingState(fragment: HomeFragment, state: Boolean) {
        if (state) {
            fragment.binding.rippleOverlay.overlayLayout.showLoading()
        } else {
            fragment.binding.rippleOverlay.overlayLayout.hideLoading()
        }
    }

    private fun updateRefreshing(fragment: HomeFragment, state: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = state
    }

    private fun observeLoading(fragment: HomeFragment) {
        fragment.model.loading.observe(fragment.viewLifecycleOwner, { loading -> updateLoadingState(fragment, loading) })
        fragment.model.refreshing.observe(fragment.viewLifecycleOwner, { refreshing -> updateRefreshing(fragment, refreshing) })
    }

    /**
     * Registers only the loading observers. Product contents arrive through the observers
     * registered in observeHomeData.
     */
    fun HomeFragment.observeProductLists() {
        observeLoading(this)
        observeLastSeenLoading(this)
        observeBestsellersLoading(this)
        observeHotDealsLoading(this)
        observeHotPricesLoading(this)
    }

    /**
     * One-shot event. When the user is logged in, it hides the authentication banner and passes
     * the current notification permission state to the model. When logged out, it only calls the
     * model. The banner itself is drawn only by the authenticationBannerEvent observer in
     * observeBanners.
     */
    private fun observeLoggedIn(fragment: HomeFragment) {
        fragment.model.loggedInEvent.observe(fragment.viewLifecycleOwner, { result ->
            result?.contentIfNotHandled?.let { isLoggedIn ->
                if (isLoggedIn) {
                    fragment.binding.authenticationBanner.hide()
                    fragment.model.showNotificationBanner(
                        NotificationsUtil.areNotificationsFullyEnabled(fragment.context)
                    )
                } else {
                    fragment.model.showAuthenticationBanner()
                }
            }
        })
    }

    /**
     * A non-null model opens the bottom encourage dialog. Its filter click opens the filter
     * screen, and closing it records the closing through the model. A null model dismisses the
     * dialog.
     */
    private fun showMarketingBanner(fragment: HomeFragment, marketingBannerModel: MarketingBannerModel?) {
        if (marketingBannerModel != null) {
            // If the child fragment manager cannot be obtained, showing or dismissing is skipped,
            // but the data refresh below still runs.
            fragment.getChildManagerOrNull()?.let { manager ->
                showBottomEncourageBannerDialog(manager, marketingBannerModel,
                    { filter -> BaseNavigator.showFilter(fragment.activity, filter) },
                    { fragment.model.saveClosingEncourageBanner() })
            }
        } else {
            fragment.getChildManagerOrNull()?.let { manager ->
                dismissBottomEncourageBannerDialog(manager)
            }
        }

        // Runs on every marketing-banner emission, including null, and calls isUserLoggedIn on the
        // model.
        refreshData(fragment)
    }

    private fun observeMarketingBanner(fragment: HomeFragment) {
        fragment.model.marketingBanner.observe(fragment.viewLifecycleOwner, { result ->
            showMarketingBanner(fragment, result)
        })
    }

    /**
     * A non-null counter is bound with a click that opens its deep link. A null counter hides the
     * label.
     */
    private fun showPromotionCounter(fragment: HomeFragment, result: PromotionCounter?) {
        result?.let {
            LabelCounterView.bindPromotion(fragment.binding.labelCounter, it) {
                BaseNavigator.openDeepLink(result.link, fragment.activity)
            }
        } ?: run {
            fragment.binding.labelCounter.gone()
        }
    }

    private fun observePromotionCounter(fragment: HomeFragment) {
        fragment.model.promotionCounter.observe(fragment.viewLifecycleOwner, { result ->
            showPromotionCounter(fragment, result)
        })
    }

    /**
     * One-shot event. Only true opens the rate dialog, and it is shown in the child fragment
     * manager without the tag lookup used for the other dialogs.
     */
    private fun observeRatePopup(fragment: HomeFragment) {
        fragment.model.ratePopupEvent.observe(fragment.viewLifecycleOwner, { result ->
            result?.contentIfNotHandled?.let { show ->
                if (show) {
                    DialogRateAppFragment().show(fragment.childFragmentManager, "DialogRateAppFragment")
                }
            }
        })
    }

    /**
     * The callbacks are positional. The first handles a filter, the second a deep link, the third
     * sends PROMO_BANNER with the zone, and the fourth sends PROMO_BANNER_CLOSE with the zone.
     */
    private fun showTopBanner(fragment: HomeFragment, data: TopMarketingBannerResponse) {
        fragment.binding.topBanner.bindBanner(data.topMarketingBannerModel, { filter ->
            BaseNavigator.showFilteredListing(fragment.activity, filter)
        }, { link ->
            BaseNavigator.openDeepLink(link, fragment.activity)
        }, { zone ->
            fragment.model.sendAnalyticsEvent(EventValue.PROMO_BANNER, zone)
        }, { zone ->
            fragment.model.sendAnalyticsEvent(EventValue.PROMO_BANNER_CLOSE, zone)
        })
    }

    private fun observeTopBanner(fragment: HomeFragment) {
        fragment.model.topMarketingBanner.observe(fragment.viewLifecycleOwner, { response ->
            showTopBanner(fragment, response)
        })
    }

    /**
     * Logs the removal only while the fragment has a context, and skips it when detached.
     */
    private fun trackWishlistItemRemoved(fragment: HomeFragment, item: WishlistItem) {
        fragment.context?.let { context ->
            AppsFlyerAnalyticsManager.logRemoveFromWishlist(context, item)
        }
    }

    /**
     * A null value is ignored. Otherwise it updates the activity-scoped wishlist counter
     * (converted to Int) when a new count is present, then the adapters and the label counter.
     */
    private fun handleFavouriteStateRefresh(fragment: HomeFragment, changeFavouriteModel: FavouriteStateRefreshModel?) {
        changeFavouriteModel?.let {
            changeFavouriteModel.newWishListCount?.let { count ->
                MainViewModelFactory.getMainViewModel(fragment.requireActivity()).favouriteItemsCountLiveData.value = count.toInt()
            }
            updateFavouriteInAdapters(fragment, Pair(it.productId.value, it.favouriteState))
            fragment.binding.labelCounter.updateProductFavourite(it.productId.value, it.favouriteState)
            // Setting null makes this handler run once more. That run falls through the null
            // check, and a value re-delivered later is null instead of the old model.
            fragment.model.favouriteStateRefresh.value = null
        }
    }

    private fun observeFavouriteRefresh(fragment: HomeFragment) {
        fragment.model.favouriteStateRefresh.observe(fragment.viewLifecycleOwner, { changeFavouriteModel ->
            handleFavouriteStateRefresh(fragment, changeFavouriteModel)
        })
    }

    /**
     * Every emitted item is logged as a wishlist removal.
     */
    private fun observeWishlistRemoved(fragment: HomeFragment) {
        fragment.model.wishlistItem.observe(fragment.viewLifecycleOwner, { item ->
            trackWishlistItemRemoved(fragment, item)
        })
    }

    /**
     * Registers the three banner-related streams. The authentication banner gets three callbacks:
     * create account (openLogin with HOME_CREATE_ACCOUNT and false), log in (HOME_LOGIN and true),
     * and a third that asks the model for the notification banner with the current permission
     * state.
     */
    private fun observeBanners(fragment: HomeFragment) {
        fragment.model.authenticationBannerEvent.observe(fragment.viewLifecycleOwner, { result ->
            result?.contentIfNotHandled?.let { shouldShow ->
                if (shouldShow) {
                    fragment.binding.authenticationBanner.show(
                        fragment.activity,
                        { ActivityNavigator.openLogin(fragment, EventValue.HOME_CREATE_ACCOUNT, false) },
                        { ActivityNavigator.openLogin(fragment, EventValue.HOME_LOGIN, true) },
                        { fragment.model.showNotificationBanner(NotificationsUtil.areNotificationsFullyEnabled(fragment.context)) }
                    )
                } else {
                    fragment.binding.authenticationBanner.hide()
                }
            }
        })
        // On the enable click, the permission request calls onNotificationsEnabled in both of its
        // outcome callbacks, so the fragment handles both the same way. The decline click calls
        // onNotificationsDeclined.
        fragment.model.notificationBannerEvent.observe(fragment.viewLifecycleOwner, { result ->
            result?.contentIfNotHandled?.let { shouldShow ->
                if (shouldShow) {
                    fragment.binding.notificationBanner.show(fragment.screenName,
                        {
                            NotificationsUtil.checkAndRequestPermission(
                                fragment,
                                fragment.notificationPermissionLauncher,
                                {
                                    fragment.onNotificationsEnabled()
                                },
                                {
                                    fragment.onNotificationsEnabled()
                                }
                            )
                        }, { fragment.onNotificationsDeclined() })
                } else {
                    fragment.binding.notificationBanner.hide()
                }
            }
        })
        // Unlike the two banner events, this stream carries plain data without a handled flag. It
        // is therefore applied again on every delivery.
        fragment.model.notificationDialog.observe(fragment.viewLifecycleOwner, { result ->
            handleBannersNotificationDialog(fragment, result)
        })
    }

    /**
     * The tag lookup stops a second notifications dialog from opening over one already shown. The
     * forceRequest flag is passed on to the permission check.
     */
    private fun showNotificationDialog(fragment: HomeFragment, forceRequest: Boolean) {
        if (fragment.parentFragmentManager.findFragmentByTag("enableNotificationsDialogFragmentTag") == null) {
            EnableNotificationsDialogFragment(
                {
                    // The click is tracked before the permission flow starts. The later button
                    // tracks its own event, then declines, and dismissing the dialog is reported
                    // to the model.
                    trackTurnOnPushClick(fragment)
                    NotificationsUtil.checkAndRequestPermission(
                        fragment,
                        fragment.notificationPermissionLauncher,
                        {
                            fragment.onNotificationsEnabled()
                        },
                        {
                            fragment.onNotificationsEnabled()
                        },
                        forceRequest
                    )
                },
                {
                    trackNotificationsLaterClick(fragment)
                    fragment.onNotificationsDeclined()
                },
                { fragment.model.onNotificationDialogDismissed() }
            ).show(fragment.parentFragmentManager, "enableNotificationsDialogFragmentTag")
        }
    }

    /**
     * Logs an "onclick" event with the click name and screen name. Skipped when the fragment has
     * no context.
     */
    private fun trackTurnOnPushClick(fragment: HomeFragment) {
        fragment.context?.let { context ->
            EventLoggingUtil.logEvent(context, "onclick", bundleOf(
                "click_name" to EventValue.TURN_ON_PUSH_NOTIFICATIONS.value,
                "current_screen_name" to fragment.screenName,
            ))
        }
    }

    /**
     * Same event shape as the turn-on click, with the later click name.
     */
    private fun trackNotificationsLaterClick(fragment: HomeFragment) {
        fragment.context?.let { context ->
            EventLoggingUtil.logEvent(context, "onclick", bundleOf(
                "click_name" to EventValue.TURN_ON_NOTIFICATIONS_LATER.value,
                "current_screen_name" to fragment.screenName,
            ))
        }
    }

    /**
     * When show is true, opens the dialog and passes isFirstTimeRequest as forceRequest. Otherwise
     * it acts only on a first-time request where notifications are already fully enabled. Example:
     * show=false, isFirstTimeRequest=true, enabled=true logs both allow events and calls
     * onNotificationsEnabled. show=false with isFirstTimeRequest=false does nothing.
     */
    private fun handleBannersNotificationDialog(fragment: HomeFragment, notificationDialogData: HomeViewModel.NotificationDialogData) {
        if (notificationDialogData.show) {
            showNotificationDialog(fragment, notificationDialogData.isFirstTimeRequest)
        } else {
            val areEnabled = NotificationsUtil.areNotificationsFullyEnabled(fragment.context)

            if (notificationDialogData.isFirstTimeRequest && areEnabled) {
                fragment.context?.let {
                    EventLoggingUtil.logEvent(
                        it,
                        "push_notifications_allow",
                        bundleOf("current_screen_name" to fragment.screenName)
                    )
                    EventLoggingUtil.logAppsFlyerEvent(
                        it,
                        "push_notifications_allow",
                        mutableMapOf("current_screen_name" to fragment.screenName)
                    )
                }
                // Runs outside the context check, so it is called even when the analytics events
                // were skipped.
                fragment.onNotificationsEnabled()
            }

        }
    }

    /**
     * Called only from showMarketingBanner.
     */
    private fun refreshData(fragment: HomeFragment) {
        fragment.model.isUserLoggedIn()
    }

    /**
     * Observers are registered in this order inside runCatching. An exception from any call ends
     * the block at that point, later observers are not registered, and the exception is not
     * rethrown.
     */
    fun HomeFragment.observeHomeData() {
        runCatching {
            observeLoggedIn(this)
            observeBanners(this)
            // Runs with HomeBannersViewCreator as receiver while this fragment stays in scope, so
            // its initHomeModelObserver is called for this fragment.
            HomeBannersViewCreator.run { initHomeModelObserver() }
            observeLastSeen(this)
            observeBestsellers(this)
            observeHotDeals(this)
            observeHotPrices(this)
            observeTopBanner(this)
            observeReloadData(this)
            observeFavouriteChange(this)
            observeFavouriteRefresh(this)
            observeTeldaTra(this)
            observeInfoBanner(this)
            observeMarketingBanner(this)
            observeRatePopup(this)
            observePromotionCounter(this)
            observeWishlistRemoved(this)
        }
    }

    /**
     * Only an unhandled event reloads the home data. A null wrapper or an already consumed event
     * does nothing.
     */
    private fun observeReloadData(fragment: HomeFragment) {
        fragment.model.reloadHomeEvent.observe(fragment.viewLifecycleOwner, { result ->
            val unit = result?.contentIfNotHandled

            if (unit != null) {
                fragment.model.reloadHome()
            }
        })
    }

    /**
     * Reading childFragmentManager throws when the fragment is not attached to a host. runCatching
     * turns that into null so callers can skip the dialog work.
     */
    private fun HomeFragment.getChildManagerOrNull(): FragmentManager? {
        return runCatching { childFragmentManager }.getOrNull()
    }
}
