package pl.valvotra.mobile.ui.favourites.productsList

import android.os.Bundle
import android.os.Handler
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.State
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.ProductOffer
import pl.valvotra.mobile.data.ResourceLayout
import pl.valvotra.mobile.data.WishListProductItem
import pl.valvotra.mobile.data.cart.ProductListingDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.FragmentWishlistProductsListBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.banner.marketingbanner.dismissBottomEncourageBanner
import pl.valvotra.mobile.ui.banner.marketingbanner.showBottomEncourageBanner
import pl.valvotra.mobile.ui.favourites.FavouritesProductDelegate
import pl.valvotra.mobile.ui.favourites.WishListItemsOptionsDelegate
import pl.valvotra.mobile.ui.favourites.action.ConfirmRemovingWishListsDialog
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialog
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialogBuilder
import pl.valvotra.mobile.ui.favourites.adapters.LockableViewPager
import pl.valvotra.mobile.ui.favourites.adapters.WishListItemsPagerAdapter
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.widgets.ActionItem
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.WishListThumb
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.NotificationsUtil
import pl.valvotra.mobile.utils.ViewUtils

/**
 * Wishlist screen: a grid of saved products plus a tab strip and pager of wish lists, kept in sync
 * with the view model through LiveData observers bound to the view lifecycle.
 */
class ProductsListFragment : BaseFragment<ProductsListViewModel, FragmentWishlistProductsListBinding>(
    ProductsListViewModel::class
) {

    /**
     * Minus one means "not recorded"; isTabSwitchNeeded ignores the count check while it holds
     * that value.
     */
    @State
    @JvmField
    var wishListsCount: Int = -1

    /**
     * Set when leaving for product details so the same tab and list are restored on return;
     * cleared by the other exits.
     */
    @State
    @JvmField
    var shouldBackToSpecificList: Boolean = false

    /**
     * Pager index of the tab that was current when leaving for product details.
     */
    @State
    @JvmField
    var selectedWishList: Int? = null

    /**
     * Holds the wish list id from getWishListIdAt, handed back to setFragmentItemPosition on
     * return.
     */
    @State
    @JvmField
    var selectedWishListPosition: Int? = null

    @State
    @JvmField
    var editedWishListId: Int? = null

    private lateinit var wishListPagerAdapter: WishListItemsPagerAdapter

    /**
     * Dialog and action item of the operation in flight, so its result observer can stop the
     * spinner and close the dialog.
     */
    private var currentDialog: DialogFragment? = null
    private var currentActionItem: ActionItem? = null
    /**
     * Set before every addToCart call; observeSizeSelection reads its offerId, so a size selection
     * event must follow an add to cart.
     */
    private lateinit var selectedProduct: ProductOffer

    private var removeAllButton: Button? = null
    private var removeAllSecondaryButton: Button? = null

    private var skipTabScroll = false
    /**
     * Lazy because getString needs an attached context, which is not available while fields are
     * initialised.
     */
    private val screenNameLazy = lazy { getString(R.string.WISHLIST_SCREEN) }
    override val screenName: String
        get() = screenNameLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_wishlist_products_list

    private val productsAdapter = BaseDelegationListAdapter()
    /**
     * Registered as a field initialiser because activity result launchers must be registered
     * before the fragment is started.
     */
    private val notificationPermissionLauncher = NotificationsUtil.registerPermissionLauncher(
        fragment = this,
        screenNameProvider = { screenName },
        onDismiss = { onNotificationBannerDismissed() },
        onGranted = { refreshWishLists() }
    )

    override fun initListeners() {
        observeProducts()
        observeWishListItems()
        observeSkeletonLoading()
        observeAddToCartResult()
        observeSizeSelection()
        observeWishListAddResult()
        observeRemoveResult()
        observeRemoveAllResult()
        observeMarketingBanner()
        observeAnalytics()
        observeNotificationBanner()
        // Each event is consumed once, so a redelivered value after a configuration change does
        // not open the listing again.
        model.filterEvent.observe(viewLifecycleOwner, Observer {
            it?.contentIfNotHandled()?.let { data ->
                BaseNavigator.showProductListingDto(
                    activity,
                    ProductListingDto(
                        getString(R.string.listing_new),
                        data.first,
                        ListingCategoryModel(
                            listOf(
                                Pair(
                                    data.first,
                                    getString(R.string.listing_new)
                                )
                            )
                        ),
                        data.second
                    )
                )
            }

        })
    }

    private fun observeNotificationBanner() {
        model.dialogEvent.observe(viewLifecycleOwner, Observer {
            // True shows the notification banner, false hides it; an event already handled does
            // nothing.
            it?.contentIfNotHandled()?.let { eventResult ->
                if (eventResult) {
                    binding.notificationBanner.showBanner(
                        screenName,
                        onPositiveClick = {
                            NotificationsUtil.checkAndRequestPermission(
                                fragment = this,
                                permissionLauncher = notificationPermissionLauncher,
                                onDismiss = { onNotificationBannerDismissed() },
                                onGranted = { onNotificationBannerDismissed() },
                            )
                        },
                        onNegativeClick = {
                            refreshWishLists()
                        }
                    )
                } else {
                    binding.notificationBanner.hideBanner()
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val stylizationModel =
                ProductsListFragmentArgs.fromBundle(it).ownStylizationModel
            if (stylizationModel != null) {
                // makes the tabs switch to the newly created list on return
                wishListsCount = 0
                BaseNavigator.showStylization(activity, stylizationModel)
            }

        }
    }

    override fun initView() {
        binding.viewModel = model
        initClickListeners()
        initProductsAdapter()
        initTabLayout()
        model.setNotificationsEnabled(NotificationsUtil.areNotificationsFullyEnabled(context))
        // Filters are opened before being applied; the view model is expected to need this order.
        model.openFilters()
        model.applyFilters()
        MainViewModelFactory.from(requireActivity())?.loadWishlistCounter()
        arguments?.let {
            // When set, the tab switch to tab 2 is forced on every refresh regardless of the list
            // counts.
            skipTabScroll = ProductsListFragmentArgs.fromBundle(it).selectNewestList
        }
    }

    override fun onDestroyView() {
        ViewUtils.clearViews(context)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(
            context = context,
            screenName = screenName,
            activity = activity,
        )
    }

    private fun observeProducts() = model.products.observe(viewLifecycleOwner, Observer {
        if (it.isNotEmpty()) {
            // A non-empty list gets one options row appended at the end; the span lookup below
            // relies on it being the last item. An empty list gets no options row.
            val mutableList = it.toMutableList()
            mutableList.add(ResourceLayout(R.layout.item_wishlist_options))
            productsAdapter.setReloadedList(mutableList)
        } else {
            productsAdapter.setReloadedList(it)
        }
    })

    private fun observeWishListItems() = model.wishlistsResult.observe(
        viewLifecycleOwner,
        Observer {
            // On success the pager is refilled and the tabs rebuilt; on failure a generic error
            // dialog is shown only if ErrorUtils did not handle the error itself.
            val ex = it.exceptionOrNull()
            if (ex == null) {
                wishListPagerAdapter.setWishLists(it.getOrNull())
                refreshTabsAndState()
            } else if (!ErrorUtils.handleError(this, ex)) {
                fragmentManager?.let { fm ->
                    MessageDialog.createNeutralDialog(
                        true,
                        activity,
                        getString(R.string.common_error)
                    ).show(fm)
                }
            }

        }
    )

    private fun refreshTabsAndState() {
        updateTabTitles()
        applyTabState()
    }

    private fun observeWishListAddResult() = model.notificationsEnabled.observe(
        viewLifecycleOwner,
        Observer {
            // Any pending dialog is dismissed whatever the outcome; only a false value shows the
            // error.
            currentDialog?.dismiss()
            if (!it) {
                fragmentManager?.let { fm ->
                    MessageDialog.createNeutralDialog(
                        true, activity, getString(R.string.error_wishlist_add_product_to_wishlist)
                    ).show(fm)
                }
            }
        }
    )

    private fun observeRemoveResult() = model.productResult.observe(
        viewLifecycleOwner,
        Observer { result ->
            if (result.isSuccess) {
                // Analytics fire only on success, but the skeleton is hidden in both cases.
                trackClick(EventValue.REMOVE_FROM_WISHLIST.value)
            }
            with(binding.skeletonView) {
                showToggleLayout()
            }
            if (result.isSuccess) {
                val item = result.getOrNull()

                item?.let {
                    updateWishListThumbs(it.sku)
                    MainViewModelFactory.from(requireActivity()).loadWishlistCounter()
                    currentActionItem?.setLoading(false)
                    currentDialog?.dismiss()
                    currentActionItem = null
                    currentDialog = null
                    removeProductFromAdapter(it.sku)
                    // Resets the result to a success holding null, so the block above is skipped
                    // if the same value is delivered again.
                    model.productResult.m(Result.success(null))
                }


            } else {
                (currentDialog as? MainActionDialog)?.enableItems()
                currentActionItem?.setLoading(false)
                fragmentManager?.let { fm ->
                    MessageDialog.createNeutralDialog(
                        true,
                        activity,
                        getString(R.string.error_wishlist_remove_product_from_wishlist)
                    )
                        .show(fm)
                }
            }
        })

    fun updateWishListThumbs(productId: String) {
        // The range includes count itself; the null-safe tab lookup makes the extra index a no-op.
        for (position in 0..wishListPagerAdapter.count) {
            if (binding.wishListsTab?.y(position)?.e() is WishListThumb) {
                (binding.wishListsTab?.y(position)?.e() as WishListThumb).removePhoto(
                    productId
                )
            }
        }
        // The adapter is updated after the thumbs, and then tabs whose thumbs became empty are
        // removed.
        wishListPagerAdapter.onProductRemoved(productId)

        updateTabsIfNeeded()

    }

    private fun removeProductFromAdapter(it: String) {
        // Only product rows are counted, so the index skips the appended options row; removeItem
        // assumes product rows come first.
        val items = productsAdapter.items.filterIsInstance<WishListProductItem>()
        val index = items.indexOfFirst { item ->
            item.sku == it
        }
        if (index != -1) {
            productsAdapter.removeItem(index)
            productsAdapter.notifyDataSetChanged()
        }
        // Runs even if the sku was not found, so the empty state is always recomputed after a
        // removal.
        updateRemoveAllEnabled()
    }

    private fun isTabSwitchNeeded(): Boolean {
        // Tab 2 is the switch target. The count test treats the first two pager pages as non-list
        // pages; for example a saved count of 3 with 6 pages means 3 < 4, so a list was added. An
        // edited list that no longer exists also triggers the switch.
        return skipTabScroll ||
                (wishListsCount != -1 && wishListsCount < wishListPagerAdapter.count - 2) ||
                (editedWishListId?.let { !wishListPagerAdapter.containsWishList(it) } ?: false)
    }

    private fun updateRemoveAllEnabled() =
        (!wishListPagerAdapter.hasWishListFragments() && !hasProducts()).let {
            model.emptyState.m(it)
        }

    private fun updateTabTitles() {
        if (wishListPagerAdapter.count > 0) {
            // Inclusive range again; an index past the last tab hits continue through the
            // null-safe lookup.
            for (position in 0..wishListPagerAdapter.count) {
                binding.wishListsTab?.y(position)?.o(
                    wishListPagerAdapter.createItemView(position)
                ) ?: continue
            }
        }
    }

    private fun applyTabState() {
        // With more than one page, the first touchable is made non-clickable unless it is an image
        // button, and tab 1 is selected.
        if (wishListPagerAdapter.count > 1) {
            val tab = binding.wishListsTab.touchables.first()
            (tab as? AppCompatImageButton) ?: tab.let {
                it.isClickable = false
            }
            binding.wishListsTab?.y(1)?.l()

        }

        if (!shouldBackToSpecificList) {
            if (wishListPagerAdapter.count > 2 && isTabSwitchNeeded()) {
                // Delayed 200 ms so the selection of tab 1 just above, and the tab rebuild, settle
                // before moving to tab 2.
                Handler().postDelayed({
                    binding.wishListsTab?.y(2)?.l()
                }, 200)
            }
        } else {
            // Restores the tab saved when leaving for product details.
            selectedWishList?.let {
                binding.wishListsTab?.y(it)?.l()
                selectedWishListPosition?.let { position ->
                    wishListPagerAdapter.setFragmentItemPosition(it, position)
                }

            }
        }
    }

    private fun updateTabsIfNeeded() {
        // A single tab is never removed.
        if (binding.wishListsTab.tabCount > 1) {
            removeEmptyTabs()
        }
    }

    // walks backwards so removing a tab does not shift the tabs still to be checked
    private fun removeEmptyTabs() {
        (binding.wishListsTab.tabCount - 1 downTo 0).forEach {
            checkWishListTab(it)
        }
        // The pager adapter is told only after all empty tabs are gone.
        wishListPagerAdapter.refreshTabs()
    }

    private fun checkWishListTab(position: Int) {
        if (binding.wishListsTab?.y(position)?.e() is WishListThumb) {
            removeTabIfEmpty(position)
        }
    }

    private fun removeTabIfEmpty(position: Int) {
        // Only called after checkWishListTab has confirmed the tab view is a WishListThumb, so the
        // cast holds.
        if ((binding.wishListsTab?.y(position)?.e() as WishListThumb).isEmpty()) {
            binding.wishListsTab.F(position)
        }
    }

    private fun observeAddToCartResult() = model.removeResult.observe(
        viewLifecycleOwner,
        Observer {
            currentDialog?.dismiss()
            if (it.isSuccess) {
                // Success carrying anything but true is the reset value written below and is
                // ignored.
                if (it.getOrNull() != true) return@Observer
                val user = MainViewModelFactory.from(requireActivity())
                user?.refreshCartCounter()
                fragmentManager?.let { fm ->
                    MessageDialog.createBuyProcessDialog(
                        title = getString(R.string.product_added_to_cart_confirmation),
                        description = getString(R.string.common_move_to_cart),
                        listener = { BaseNavigator.navigateWishListToCart(activity) }
                    )
                        .show(fm)
                }
            } else {
                fragmentManager?.let { fm ->
                    MessageDialog.createNeutralDialog(
                        true, activity, getString(R.string.error_wishlist_add_product_to_cart)
                    ).show(fm)
                }
            }
            // Reset to success(false) so the result is not replayed to a new observer.
            model.removeResult.p(Result.success(false))
        })

    private fun observeRemoveAllResult() = model.notificationsResult.observe(
        viewLifecycleOwner,
        Observer { result ->
            if (result.isSuccess) {
                trackClick(EventValue.REMOVE_WISHLIST_PRODUCTS.value)
            }
            // Both remove-all buttons leave the loading state whatever the result.
            removeAllButton?.let {
                manageButtonState(it, false, getString(R.string.wishList_remove_all_products))
            }
            removeAllSecondaryButton?.let {
                manageButtonState(it, false, getString(R.string.wishList_remove_all_products))
            }
            if (result.isSuccess) {
                // The counter falls back to 0 when the wishlist count has no value.
                MainViewModelFactory.from(requireActivity())
                    .setWishlistCounter(model.wishlistCount.f() ?: 0)

            } else {
                fragmentManager?.let { fm ->
                    MessageDialog.createNeutralDialog(
                        true, activity, getString(R.string.error_wishlist_remove_wishlist)
                    )
                        .show(fm)
                }
            }
        })

    private fun observeSizeSelection() = model.sizeSelection.observe(
        viewLifecycleOwner,
        Observer {
            // Null is the cleared state written at the end of this block and is skipped.
            it?.let { data ->
                currentActionItem?.let { actionItem ->
                    actionItem.setLoading(false)
                    currentActionItem = null
                }
                currentDialog?.let { dialog ->
                    dialog.dismiss()
                    currentDialog = null
                }
                BaseNavigator.showSizeSelection(
                    activity,
                    data.sizeTypeModel,
                    selectedProduct.offerId,
                    onSizeSelected = { productSku, productVariantSku, variantText, isLastSelection,
                        storeName, companySapId, companyName, offerId ->
                        model.addVariantToCart(
                            productId = ProductSku(productSku),
                            productVariant = ProductVariantSku(
                                productVariantSku, variantText, false, storeName, companySapId, companyName, offerId
                            ),
                            item = data.item,
                            position = data.position
                        )
                    }
                )
                // Cleared so that returning to the screen does not open size selection again.
                model.sizeSelection.p(null)
            }
        })

    private fun observeAnalytics() = model.wishlistItem.observe(
        viewLifecycleOwner,
        Observer {
            context?.let { context ->
                AppsFlyerAnalyticsManager.logRemoveFromWishlist(context, it)
            }

        })

    private fun hasProducts() = productsAdapter.items.filterIsInstance<WishListProductItem>()
        .isNotEmpty()

    private fun observeMarketingBanner() = model.banner.observe(
        viewLifecycleOwner,
        Observer {
            // A null banner model means the bottom banner is dismissed.
            if (it == null) {
                dismissBottomEncourageBanner(childFragmentManager)
            } else {
                showBottomEncourageBanner(
                    fragmentManager = childFragmentManager,
                    bannerModel = it,
                    onActionClicked = { filterModel ->
                        BaseNavigator.showFilter(activity, filterModel)
                    },
                    onActionHidden = {
                        model.loadRecommendations()
                    }
                )
            }
        })

    private fun observeSkeletonLoading() = model.loading.observe(
        viewLifecycleOwner,
        Observer {
            if (it) {
                with(binding.skeletonView) {
                    showLoadingView()
                }
            } else {
                with(binding.skeletonView) {
                    showToggleLayout()
                }
            }
        }
    )

    private fun initClickListeners() {
        binding.createButton.setOnClickListener { model.trackScreen() }
        binding.createNewBinding.openWishListsButton.setOnClickListener { openWishLists() }
    }

    private fun initProductsAdapter() {
        productsAdapter.addDelegate(
            FavouritesProductDelegate(
                getString(R.string.product_listing_hardcoded_label_text),
                false,
                model.webStore,
                { _, _ -> },
                { item, position ->
                    val dialog = MainActionDialogBuilder(
                        item.fullName,
                        item.sku
                    ).build()
                    dialog.setActionListener(object : MainActionDialog.OnActionClickListener {
                        override fun onFirstItemClick(productSku: ProductSku, view: ActionItem) {
                            // Remembered so observeRemoveResult can stop its spinner or close the
                            // dialog.
                            currentActionItem = view
                            model.removeFromWishlist(item, position)
                        }

                        override fun onSecondItemClick(
                            productSku: ProductSku,
                            view: ActionItem
                        ) {
                            // Must be set before addToCart, because observeSizeSelection later
                            // reads selectedProduct.offerId.
                            selectedProduct = ProductOffer(productSku.value)
                            model.addToCart(productSku, item, position)
                        }

                        override fun onDismiss() {
                            trackClick(EventValue.CLOSE.value)
                        }
                    })
                    dialog.show(requireActivity().supportFragmentManager, null)
                    // Stored after show so observeRemoveResult and observeAddToCartResult can
                    // close it.
                    currentDialog = dialog
                },
                { item, position ->
                    model.openSizeSelection(item, position)
                    openProductDetails(item)
                },
                { item, position ->
                    model.removeFromWishlist(item, position)
                }
            )
        )
        productsAdapter.addDelegate(
            WishListItemsOptionsDelegate { view ->
                val removeButton = view.findViewById<Button>(R.id.removeAllProductsButton)
                removeButton.setOnClickListener { button ->
                    val dialog = ConfirmRemovingWishListsDialog()
                    dialog.setActionListener(object : ConfirmRemovingWishListsDialog.OnActionClickListener {
                        override fun onConfirmClick(view: Button) {
                            manageButtonState(removeButton, true, getString(R.string.wishList_remove_all_products))
                            dialog.dismiss()
                            // The button stays in loading state until observeRemoveAllResult
                            // resets it.
                            model.clearWishlist()

                        }
                    })
                    dialog.show(
                        requireFragmentManager(),
                        ConfirmRemovingWishListsDialog::class.java.simpleName
                    )
                }
                // Kept so observeRemoveAllResult can reset the button's loading state.
                removeAllButton = removeButton
            })

        binding.recyclerView.adapter = productsAdapter

        (binding.recyclerView.layoutManager as GridLayoutManager).B3(object :
            GridLayoutManager.SpanSizeLookup() {
            override fun f(position: Int): Int {
                // The last item, the options row, spans both columns; every product takes one.
                return if (position == productsAdapter.itemCount - 1) {
                    2
                } else {
                    1
                }
            }

        })

        val spaceMargin = resources.getDimension(R.dimen.wishlist_grid_margin).toInt()
        val spaceSpacing = resources.getDimension(R.dimen.wishlist_grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                spaceMargin,
                spaceSpacing
            )
        )
    }

    private fun initTabLayout() {
        binding.wishListsTab.d(object : TabLayout.OnTabSelectedListener {
            override fun a(tab: TabLayout.Tab?) {

            }

            override fun b(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab 0 gets a transparent indicator; all other tabs use the tab_indicator
                    // colour.
                    if (it.g() == 0) {
                        binding.wishListsTab.setSelectedTabIndicatorColor(
                            ResourcesCompat.d(
                                resources,
                                android.R.color.transparent,
                                null
                            )
                        )
                    } else {
                        binding.wishListsTab.setSelectedTabIndicatorColor(
                            ResourcesCompat.d(
                                resources,
                                R.color.tab_indicator,
                                null
                            )
                        )
                    }
                }
            }

            override fun c(tab: TabLayout.Tab?) {

            }

        })

        wishListPagerAdapter = WishListItemsPagerAdapter(
            context,
            childFragmentManager,
            model.webStore,
            object : WishListItemsFragment.OnActionClickListener {
                override fun onItemRemoveClick(item: WishListProductItem, position: Int) {
                    // The skeleton is shown here and hidden again by observeRemoveResult.
                    binding.skeletonView.showLoadingView()
                    model.removeFromWishlist(item, position)
                }

                override fun onRemoveAllWishLists(removeButton: Button) {
                    val dialog = ConfirmRemovingWishListsDialog()
                    dialog.setActionListener(object : ConfirmRemovingWishListsDialog.OnActionClickListener {
                        override fun onConfirmClick(view: Button) {
                            manageButtonState(removeButton, true, getString(R.string.wishList_remove_all_products))
                            dialog.dismiss()
                            model.loadWishlists()

                        }
                    })
                    dialog.show(
                        requireFragmentManager(),
                        ConfirmRemovingWishListsDialog::class.java.simpleName
                    )
                }

                override fun onReloadClick() {
                    model.loadWebStore()
                }

                override fun onGoToShopClick() {
                    openShop()
                }

                override fun onProductClick(item: WishListProductItem, position: Int) {
                    model.openSizeSelection(item, position)
                    openProductDetails(item)
                }

                override fun onAddToCartClick(
                    productSku: ProductSku,
                    view: ActionItem,
                    dialog: DialogFragment,
                    item: WishListProductItem,
                    position: Int
                ) {
                    currentActionItem = view
                    currentDialog = dialog
                    selectedProduct = ProductOffer(productSku.value)
                    model.addToCart(productSku, item, position)
                }

                override fun onRemoveActionClick(
                    productSku: ProductSku,
                    view: ActionItem,
                    dialog: DialogFragment,
                    item: WishListProductItem,
                    position: Int
                ) {
                    currentActionItem = view
                    currentDialog = dialog
                    model.removeFromWishlist(item, position)
                }

                override fun onDismiss() {
                    trackClick(EventValue.CLOSE.value)
                }

            }
        ) { openWishLists() }
        binding.viewPager.adapter = wishListPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 is never kept. Landing on it bounces back to page 1 after 100 ms, and
                // from page 1 swiping is limited to the right so page 0 is not reached by swipe.
                if (position > 0) {
                    if (position == 1) {
                        binding.viewPager.setAllowedSwipeDirection(LockableViewPager.SwipeDirection.RIGHT)
                    } else {
                        binding.viewPager.setAllowedSwipeDirection(LockableViewPager.SwipeDirection.ALL)
                    }
                } else {
                    binding.viewPager.setAllowedSwipeDirection(LockableViewPager.SwipeDirection.RIGHT)
                    Handler().postDelayed({
                        binding.viewPager?.setCurrentItem(1, true)
                    }, 100)

                }
            }

        })
        // Attached last so the tabs are built from the adapter set above.
        binding.wishListsTab.setupWithViewPager(binding.viewPager)
    }

    fun trackClick(clickName: String?) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName, clickName,
            context
        )
    }


    private fun openWishLists() {
        // Leaving for the lists screen clears the restore state and records the current count, so
        // a list created there makes the tabs switch on return.
        saveSelectedWishListState(shouldSetState = false)
        wishListsCount = model.wishlistCount.f() ?: 0
        editedWishListId = null
        BaseNavigator.showWishLists(activity)
    }

    private fun openShop() {
        saveSelectedWishListState(shouldSetState = false)
        BaseNavigator.showWishList(activity)
    }

    fun openProductDetails(item: WishListProductItem) {
        // Only product details restores the exact tab on return; the lists and shop exits clear
        // that state.
        saveSelectedWishListState(shouldSetState = true)
        val mainImage = MainPhotoModel(image = item.image, cachedImage = item.cachedImage)
        BaseNavigator.showProductPagerMain(
            activity,
            ProductPagerModel(ProductDto(item.sku, mainImage)),
            view.captureViewBitmap()
        )
    }

    private fun saveSelectedWishListState(shouldSetState: Boolean) {
        if (shouldSetState) {
            selectedWishList = binding.viewPager.currentItem
            // The pager index and list id come from the same current item, so they refer to the
            // same list.
            selectedWishListPosition =
                wishListPagerAdapter.getWishListIdAt(binding.viewPager.currentItem)
            shouldBackToSpecificList = true
        } else {
            selectedWishList = null
            selectedWishListPosition = null
            shouldBackToSpecificList = false
        }
    }

    private fun onNotificationBannerDismissed() {
        binding.notificationBanner.hideBanner()
        model.onNotificationPermissionHandled()
    }

    private fun refreshWishLists() {
        binding.notificationBanner.hideBanner()
        // Rejecting the banner is recorded first, then the banner state is recomputed.
        model.onNotificationBannerRejected()
        model.refreshNotificationBannerState()
    }

    companion object
}
