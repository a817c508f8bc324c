/*
 * Home screen fragment that connects HomeViewModel to the product lists, banners, loading view and
 * pull-to-refresh. initView runs a fixed chain: initSourceState reports how the screen was opened,
 * initProductLists starts every load and configures the lists, then HomeViewCreator observers and
 * the loading view are attached. Scroll offsets and list positions are written to
 * model.sharedViewModel by saveScrollStates, on view teardown and before a swipe refresh, and read
 * back by restoreScrollPosition on the next layout. Each scroll of the main NestedScrollView calls
 * onContentScrolled, which nudges the hot-prices visibility observer and reports each alarm banner
 * the first time it comes into view.
 */
package pl.valvotra.mobile.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.FragmentHomeBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.home.widget.BannerCounterView
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.NotificationsUtil

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(HomeViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Lazy because getString needs an attached context, which a fragment does not have while it is
     * being constructed.
     */
    override val screenName: String by lazy { getString(R.string.HOME_SCREEN) }
    /**
     * Built in a property initializer, so it exists from construction; screenName is passed as a
     * lambda so the lazy value is resolved only when the launcher reads it.
     */
    val notificationPermissionLauncher = NotificationsUtil.registerPermissionLauncher(
        this,
        { screenName },
        { onNotificationsEnabled() },
        { onNotificationsDeclined() }
    )

    /**
     * Filled in initProductLists, keyed by list type; until then the map is empty, so early scroll
     * events find no observer and do nothing.
     */
    var visibilityObservers: Map<RecommendedListType, RecyclerVisibilityObserver> = emptyMap()
    /**
     * Each pair is re-checked on every scroll change; with the default empty list no banner is
     * tracked.
     */
    var bannersWithAlarms: List<Pair<BannerCounterView, BannerWithAlarmResponse>> = emptyList()

    /**
     * Counter views already reported by trackBannerVisibility. Nothing in this class clears it, so
     * each view instance is reported at most once for the life of this fragment object.
     */
    private val shownBanners: MutableList<BannerCounterView> = mutableListOf()

    override fun initListeners() = Unit

    /**
     * initSourceState runs first so the model receives the start source before initProductLists
     * triggers refreshAll.
     */
    override fun initView() {
        initSourceState()
        initProductLists()
        HomeViewCreator.run { observeProductLists() }
        initLoadingView()
        model.shouldShowRatingPopup()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1000 is handled here and every other code goes to the base class;
        // RESULT_FIRST_USER shows a thank-you dialog and then does the same refresh as RESULT_OK,
        // while a cancel only drops the pending wishlist add.
        if (requestCode == 1000) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    model.resetHome()
                    model.reloadHome()
                }

                Activity.RESULT_CANCELED -> {
                    model.dropPendingWishListAdd()
                }

                Activity.RESULT_FIRST_USER -> {
                    // With no fragmentManager the thank-you dialog is skipped, but the reset and
                    // reload still happen.
                    fragmentManager?.let { MessageDialog.createNeutralDialog(false, activity, getString(R.string.home_register_thanks)).show(it) }
                    model.resetHome()
                    model.reloadHome()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView because it reads the scroll view, recyclers and pagers
        // through the binding.
        saveScrollStates()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        model.checkIfStatusClubChanged()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    fun homeBinding(): FragmentHomeBinding = binding

    fun homeViewModel(): HomeViewModel = model

    fun reloadBestsellers() {
        model.loadBestsellers()
    }

    fun reloadHotDeals() {
        model.loadHotDeals()
    }

    fun reloadHotPrices() {
        model.loadHotPrices()
    }

    fun reloadLastSeen() {
        model.loadLastSeen()
    }

    /**
     * Loads the web store, main model, the four product lists and both banners. The notification
     * banner is decided from the permission state read now, so a change made outside the app shows
     * up on the next refresh.
     */
    fun refreshAll() {
        model.loadCurrentWebStore()
        model.loadModel()
        reloadLastSeen()
        reloadBestsellers()
        reloadHotDeals()
        reloadHotPrices()
        model.loadNewInfoBanner()
        model.loadTopBannerView()
        model.showNotificationBanner(NotificationsUtil.areNotificationsFullyEnabled(context))
    }

    fun updateWishlist(isFavourite: Boolean, productItem: ProductItem, wishlistItem: WishlistItem) {
        with(model) {
            // isFavourite is the new state: true adds the product to the wishlist, false removes
            // the item built for that list position.
            if (isFavourite) {
                addProductToWishList(productItem, wishlistItem)
            } else {
                removeFromWishList(wishlistItem)

            }
        }
    }

    fun onNotificationsDeclined() {
        // bindingOrNull because the permission result may arrive when no view exists; the banner
        // hide is then skipped but the model flags are still updated.
        bindingOrNull?.notificationBanner?.hide()
        with(model) {
            closeNotificationBanner()
            disableNotificationFlag()
        }
    }

    fun onNotificationsEnabled() {
        bindingOrNull?.notificationBanner?.hide()
        model.enableNotificationFlag()
    }

    fun updateLoadingVisibility() {
        val result = model.homeResult.value
        val loadingView = binding.loadingView ?: return
        // A null result, meaning nothing loaded yet, hides the view just like success; only an
        // explicit failure (isSuccess == false) shows it.
        if (result?.isSuccess == false) {
            loadingView.visible()
        } else {
            loadingView.gone()
        }
    }

    fun captureBitmap(): Bitmap = view.captureViewBitmap()

    fun restoreScrollPosition() {
        val binding = binding
        // The overlay covers the content so the jump from the top to the saved offset is not seen.
        binding.rippleOverlay.root.visible()

        // Restore the saved offset once laid out, then hide the cover after the next layout
        binding.scrollView?.doOnLayout {
            binding.scrollView?.scrollTo(0, model.sharedViewModel.homeScrollY)
            binding.scrollView?.doOnLayout { binding.rippleOverlay.root.gone() }
        }
    }

    /**
     * Called from onDestroyView and before a swipe refresh, so the values reflect the views at the
     * moment they are torn down or reloaded; restoreScrollPosition reads homeScrollY back on
     * the next view creation.
     */
    fun saveScrollStates() {
        model.sharedViewModel.run {
            homeScrollY = binding.scrollView.scrollY
            // Each list falls back to 0 when its layout manager is not a LinearLayoutManager; an
            // empty list gives RecyclerView.NO_POSITION from findFirstVisibleItemPosition.
            lastSeenListPosition = (binding.productListSecond.getRecycler().layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            bestsellersListPosition = (binding.productList.getRecycler().layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            hotDealsListPosition = (binding.productListThird.getRecycler().layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            hotPricesListPosition = (binding.productListFourth.getRecycler().layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            // A horizontal pixel offset, not an item index like the list and pager values.
            popularCategoriesScrollX = binding.popularCategoriesView.binding.categoriesList.computeHorizontalScrollOffset()
            ownBrandsPosition = binding.brandsThird.binding.brandPager.currentItem
            newBrandsPosition = binding.brandsSecond.binding.brandPager.currentItem
            popularBrandsPosition = binding.brandsView.binding.brandPager.currentItem
            benefitsPosition = binding.benefitsView.binding.benefitsPager.currentItem
            crossBannerPosition = binding.crossBanner.binding.viewPager.currentItem
        }
    }

    fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    fun trackBannerVisibility(
        counter: BannerCounterView,
        response: BannerWithAlarmResponse
    ) {
        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)
        // getLocalVisibleRect returns true when any part of the counter is visible on screen.
        if (counter.getLocalVisibleRect(scrollBounds)) {
            // View identity dedupes reports: a banner scrolled in and out several times calls
            // trackBannerSeen once.
            if (!shownBanners.contains(counter)) {
                model.trackBannerSeen(response.position, response.zoneCode)
                shownBanners.add(counter)
            }
        }
    }

    private fun onContentScrolled() {
        // Of the observers built in initProductLists, only the hot-prices one is notified from
        // this class.
        visibilityObservers[RecommendedListType.HOME_HOT_PRICES]?.notifyIfVisible()

        bannersWithAlarms.forEach { (view, banner) ->
            trackBannerVisibility(view, banner)
        }
    }

    private fun refreshContent() {
        // Saved first so the offsets from before the reload survive it.
        saveScrollStates()
        model.loadModel(withSwipe = true)
    }

    fun initSourceState() {
        // No activity, intent, extras or key all give false.
        val isStartedFromOnBoarding = activity
            ?.intent
            ?.extras
            ?.getBoolean("IS_STARTED_FROM_ON_BOARDING_KEY", false)
            ?: false

        // With no arguments the source is HomeSourceScreen.UNKNOWN.
        val routingSourceScreen = arguments?.let {
            HomeFragmentArgs.fromBundle(it).sourceScreen
        } ?: HomeSourceScreen.UNKNOWN

        model.openHome(
            startFromOnBoarding = isStartedFromOnBoarding,
            source = routingSourceScreen,
            isNotificationEnabled = NotificationsUtil.areNotificationsFullyEnabled(context)
        )
    }

    fun initProductLists() {
        // Assigned before refreshAll so data binding expressions see the model before the loads
        // begin.
        binding.viewModel = model

        binding.loadingView.setScreenName(screenName)
        refreshAll()

        // Bestsellers list; its retry reloads only bestsellers, and a favourite click builds a
        // wishlist item from the tapped position with the HOME_BESTSELLERS type.
        binding.productList.init(
            headerText = getString(R.string.bestsellers_sale_title),
            webStore = model.webStore,
            onRetryClick = { reloadBestsellers() },
            analyticsComponent = model.component,
            showMoreButtonAnalytics = model.showMoreAnalytics,
            itemListName = EventValue.BESTSELLERS,
            onFavouriteClick = { position, isFavourite, productItem ->
                updateWishlist(
                    isFavourite = isFavourite,
                    productItem = productItem,
                    wishlistItem = productItem.toWishlistItem(position, WishlistItemType.HOME_BESTSELLERS)
                )
            },
            provideScreenshot = { captureBitmap() },
            listType = RecommendedListType.HOME_BESTSELLERS
        )

        // Hot deals list: listType is null and it gets no visibility observer, while its
        // favourites share the HOME_HOT_PRICES wishlist type and HOT_PRICE event value with
        // productListFourth.
        binding.productListThird.init(
            headerText = getString(R.string.hot_deals_title),
            webStore = model.webStore,
            onRetryClick = { reloadHotDeals() },
            analyticsComponent = model.component,
            showMoreButtonAnalytics = model.showMoreAnalytics,
            itemListName = EventValue.HOT_PRICE,
            onFavouriteClick = { position, isFavourite, productItem ->
                updateWishlist(
                    isFavourite = isFavourite,
                    productItem = productItem,
                    wishlistItem = productItem.toWishlistItem(position, WishlistItemType.HOME_HOT_PRICES)
                )
            },
            provideScreenshot = { captureBitmap() },
            listType = null,
        )

        // Hot prices list, the one notified by onContentScrolled.
        binding.productListFourth.init(
            headerText = getString(R.string.hot_deals_2_title),
            webStore = model.webStore,
            onRetryClick = { reloadHotPrices() },
            analyticsComponent = model.component,
            showMoreButtonAnalytics = model.showMoreAnalytics,
            itemListName = EventValue.HOT_PRICE,
            onFavouriteClick = { position, isFavourite, productItem ->
                updateWishlist(
                    isFavourite = isFavourite,
                    productItem = productItem,
                    wishlistItem = productItem.toWishlistItem(position, WishlistItemType.HOME_HOT_PRICES)
                )
            },
            provideScreenshot = { captureBitmap() },
            listType = RecommendedListType.HOME_HOT_PRICES,
        )

        binding.productListSecond.init(
            headerText = getString(R.string.home_last_viewed),
            webStore = model.webStore,
            onRetryClick = { reloadLastSeen() },
            analyticsComponent = model.component,
            showMoreButtonAnalytics = model.showMoreAnalytics,
            itemListName = EventValue.RECENTLY_VIEWED,
            onFavouriteClick = { position, isFavourite, productItem ->
                updateWishlist(
                    isFavourite = isFavourite,
                    productItem = productItem,
                    wishlistItem = productItem.toWishlistItem(position, WishlistItemType.HOME_LAST_SEEN)
                )
            },
            provideScreenshot = { captureBitmap() },
            listType = RecommendedListType.HOME_LAST_SEEN
        )

        // An item tap builds a ProductDto from the id and both image fields and opens the product
        // pager with a screenshot of the current view for the preview.
        binding.labelCounter.initView(
            webStore = model.webStore,
            onItemClick = { productItem ->
                val product = ProductDto(productItem.id, MainPhotoModel(productItem.cachedImage, productItem.image))
                BaseNavigator.showProductPagerWithPreview(requireActivity(), ProductPagerModel(product), captureBitmap())
            },
            onItemFavouriteClick = { productItem, isFavourite, position ->
                updateWishlist(
                    isFavourite = isFavourite,
                    productItem = productItem,
                    wishlistItem = productItem.toWishlistItem(position, WishlistItemType.HOME_PROMOTION_COUNTER)
                )
            },
        )

        HomeViewCreator.run { observeHomeData() }
        // Called after the observers are attached and every load has started, so the saved offset
        // is applied once the content has been laid out.
        restoreScrollPosition()
        updateLoadingVisibility()

        // Observers are built for the hot prices, last seen and bestsellers lists; the hot deals
        // list is left out, matching its null listType.
        binding.scrollView.also { scroll ->
            visibilityObservers = RecyclerVisibilityObserver.createObservers(
                scroll,
                model,
                RecyclerVisibilityObserver.CreateObserversParams(
                    binding.productListFourth.getRecycler(),
                    binding.productListFourth.adapter,
                    RecommendedListType.HOME_HOT_PRICES
                ),
                RecyclerVisibilityObserver.CreateObserversParams(
                    binding.productListSecond.getRecycler(),
                    binding.productListSecond.adapter,
                    RecommendedListType.HOME_LAST_SEEN
                ),
                RecyclerVisibilityObserver.CreateObserversParams(
                    binding.productList.getRecycler(),
                    binding.productList.adapter,
                    RecommendedListType.HOME_BESTSELLERS
                ),
            )
        }
        // Every scroll change, including the programmatic scrollTo in restoreScrollPosition,
        // triggers visibility and banner tracking.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> onContentScrolled() }
        )
    }

    fun initLoadingView() {
        with(binding) {
            rippleOverlay.overlayLayout.setToggleVisibilityLayout(scrollView)
            loadingView.showBackIcon = false

            // Retry reloads the main model without the full-screen loader plus the four lists, but
            // not the web store or banners that refreshAll also loads.
            loadingView.onRetryClickListener = {
                model.loadModel(displayLoader = false)
                reloadLastSeen()
                reloadBestsellers()
                reloadHotDeals()
                reloadHotPrices()
            }

            // Pull-to-refresh saves scroll state and reloads only the main model, with the swipe
            // flag set.
            swipeRefresh.setOnRefreshListener { refreshContent() }
        }
    }
}
