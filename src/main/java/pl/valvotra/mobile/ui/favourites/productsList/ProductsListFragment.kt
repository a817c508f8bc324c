/*
 * Shows the user's favourites as a grid of products in a RecyclerView and a ViewPager of wish
 * lists whose tabs hold thumbnail views. initView sets up the adapters and listeners and asks
 * ProductsListViewModel to load banners and lists. initListeners subscribes to the view model's
 * LiveData, and each observer turns a result into adapter updates, dialogs, navigation or
 * analytics. Product actions share mutable state: click callbacks set currentDialog,
 * currentActionItem and selectedProduct before calling the view model, and the matching result
 * observer reads and clears them. Several observers reset their LiveData after handling a value,
 * and icepick-saved fields remember which tab to restore after navigating away.
 */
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
import pl.valvotra.mobile.ui.banner.marketingbanner.dismissBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.banner.marketingbanner.showBottomEncourageBannerDialog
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

class ProductsListFragment : BaseFragment<ProductsListViewModel, FragmentWishlistProductsListBinding>(
    ProductsListViewModel::class
) {

    /**
     * Number of wish lists recorded before opening the wish-list screen; -1 means nothing was
     * recorded, and isTabSwitchNeeded then ignores it. If the pager later holds more than this
     * count plus two pages, tab 2 is selected.
     */
    @State
    @JvmField
    var wishListsCount: Int = -1

    /**
     * Set to true only when leaving for product details, so applyTabState restores the saved tab
     * instead of jumping to tab 2.
     */
    @State
    @JvmField
    var shouldBackToSpecificList: Boolean = false

    /**
     * Pager index of the tab to restore when shouldBackToSpecificList is true.
     */
    @State
    @JvmField
    var selectedWishList: Int? = null

    /**
     * Value from getWishListIdAt for the saved tab, handed back to setFragmentItemPosition
     * together with selectedWishList.
     */
    @State
    @JvmField
    var selectedWishListPosition: Int? = null

    /**
     * When set and the pager no longer contains this id, isTabSwitchNeeded returns true.
     */
    @State
    @JvmField
    var editedWishListId: Int? = null

    private lateinit var wishListPagerAdapter: WishListItemsPagerAdapter

    /**
     * Dialog of the product action in progress; result observers dismiss it and some of them clear
     * it.
     */
    private var currentDialog: DialogFragment? = null
    /**
     * Action row that started the current request; it is taken out of its loading state when the
     * result arrives.
     */
    private var currentActionItem: ActionItem? = null
    /**
     * lateinit: it must be assigned before showSizeSelection is called, because
     * observeSizeSelection reads offerId from it.
     */
    private lateinit var selectedProduct: ProductOffer

    /**
     * Remove-all button from the grid's options row, kept so observeRemoveAllResult can reset its
     * state.
     */
    private var removeAllButton: Button? = null
    /**
     * Remove-all button from a pager page; stored only after the user confirms the dialog.
     */
    private var removeAllSecondaryButton: Button? = null

    /**
     * Copied from the selectNewestList argument; when true, isTabSwitchNeeded always asks for tab
     * 2.
     */
    private var skipTabScroll = false
    /**
     * Lazy because getString needs an attached context, which a property initializer does not have
     * yet.
     */
    private val screenNameLazy = lazy { getString(R.string.WISHLIST_SCREEN) }
    override val screenName: String
        get() = screenNameLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_wishlist_products_list

    private val productsAdapter = BaseDelegationListAdapter()
    /**
     * Created as a property so the launcher exists before the fragment starts. A grant hides the
     * banner through onNotificationBannerDismissed; a denial takes the same path as dismissing the
     * banner.
     */
    private val notificationPermissionLauncher = NotificationsUtil.registerPermissionLauncher(
        fragment = this,
        screenNameProvider = { screenName },
        onGranted = { onNotificationBannerDismissed() },
        onDenied = { refreshWishLists() }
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
        // Runs only when getContentIfNotHandled yields content. data.first serves as the listing
        // id and as the key of the single category pair, and data.second goes in as the last
        // argument.
        model.newProductsEvent.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { data ->
                BaseNavigator.toProductListing(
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
        model.notificationBannerEvent.observe(viewLifecycleOwner, Observer {
            // true shows the notification banner with its two handlers; false hides it.
            it?.getContentIfNotHandled()?.let { eventResult ->
                if (eventResult) {
                    // Both the system-settings callback and the app-settings callback hide the
                    // banner and enable the flag, just as a granted permission does.
                    binding.notificationBanner.show(
                        screenName,
                        onEnableNotificationClickListener = {
                            NotificationsUtil.checkAndRequestPermission(
                                fragment = this,
                                resultLauncher = notificationPermissionLauncher,
                                onSystemSettingsEnabled = { onNotificationBannerDismissed() },
                                onOpenAppSettings = { onNotificationBannerDismissed() },
                            )
                        },
                        onDismissNotificationClickListener = {
                            refreshWishLists()
                        }
                    )
                } else {
                    binding.notificationBanner.hide()
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only in onCreate, so re-creating the view does not open stylization a
        // second time.
        arguments?.let {
            val stylizationModel =
                ProductsListFragmentArgs.fromBundle(it).ownStylizationModel
            if (stylizationModel != null) {
                // makes the tabs switch to the newly created list on return
                wishListsCount = 0
                // With wishListsCount set to 0 and more than two pages, 0 < count - 2 holds. For a
                // count of 3, 0 < 1, so tab 2 is selected.
                BaseNavigator.showStylization(activity, stylizationModel)
            }

        }
    }

    override fun initView() {
        binding.viewModel = model
        initClickListeners()
        initProductsAdapter()
        initTabLayout()
        // The current notification permission state decides whether the banner is offered at all.
        model.loadNotificationBanner(NotificationsUtil.areNotificationsFullyEnabled(context))
        // The list comes first, then the marketing banner shown under it.
        model.loadFavouritesLists()
        model.loadMarketingBanner()
        MainViewModelFactory.getMainViewModelOrNull(requireActivity())?.refreshFavouriteItems()
        arguments?.let {
            // Read after the loads are requested; it is used when wishlistsResult reaches
            // applyTabState.
            skipTabScroll = ProductsListFragmentArgs.fromBundle(it).selectNewestList
        }
    }

    override fun onDestroyView() {
        // Called before super so shared views are cleared while this fragment's view still exists.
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

    /**
     * The options row (remove all) is added only after a non-empty product list. It always ends up
     * as the last adapter item, and the span lookup and removeProductFromAdapter depend on that.
     */
    private fun observeProducts() = model.products.observe(viewLifecycleOwner, Observer {
        if (it.isNotEmpty()) {
            val items = it.toMutableList<Any>()
            items.add(ResourceLayout(R.layout.item_wishlist_options))
            productsAdapter.setReloadedList(items)
        } else {
            productsAdapter.setReloadedList(it)
        }
    })

    private fun observeWishListItems() = model.wishlistsResult.observe(
        viewLifecycleOwner,
        Observer {
            // On success a null list is treated as empty, and tabs are rebuilt from the new pager
            // content. On failure a generic dialog is shown only when handleUserDetailsError
            // returns false.
            val ex = it.exceptionOrNull()
            if (ex == null) {
                wishListPagerAdapter.setWishLists(it.getOrNull() ?: emptyList())
                refreshTabsAndState()
            } else if (!ErrorUtils.handleUserDetailsError(this, ex)) {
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
            // The pending action dialog is dismissed whatever the value; only false shows the
            // add-to-wishlist error.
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
            if (result.isSuccess && result.getOrNull() != null) {
                trackClick(EventValue.REMOVE_FROM_WISHLIST.value)
            }
            // Ends the loading view that onItemClick of the pager listener started.
            with(binding.toggleLoadingView) {
                showToggleLayout()
            }
            if (result.isSuccess) {
                val item = result.getOrNull()

                item?.let {
                    updateWishListThumbs(it.sku)
                    MainViewModelFactory.getMainViewModel(requireActivity()).refreshFavouriteItems()
                    currentActionItem?.setLoading(false)
                    currentDialog?.dismiss()
                    currentActionItem = null
                    currentDialog = null
                    removeProductFromAdapter(it.sku)
                    // Resets the value so a new observer, such as one created after the view is
                    // rebuilt, does not receive this removal again. The null item is skipped
                    // above.
                    model.productResult.postValue(Result.success(null))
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

    /**
     * Removes the product's photo from every thumbnail tab, tells the pager adapter, and then
     * drops tabs that were left without photos.
     */
    fun updateWishListThumbs(productId: String) {
        for (position in 0..wishListPagerAdapter.count) {
            if (binding.tabLayout?.getTabAt(position)?.customView is WishListThumb) {
                (binding.tabLayout?.getTabAt(position)?.customView as WishListThumb).removePhoto(
                    productId
                )
            }
        }
        wishListPagerAdapter.onProductRemoved(productId)

        // Empty tabs are removed only while more than one tab exists.
        updateTabsIfNeeded()

    }

    private fun removeProductFromAdapter(sku: String) {
        // The index among the products also indexes the full adapter list, because observeProducts
        // puts all products first and the options row last.
        val items = productsAdapter.items.filterIsInstance<WishListProductItem>()
        val index = items.indexOfFirst { item ->
            item.sku == sku
        }
        if (index != -1) {
            productsAdapter.removeItem(index)
            productsAdapter.notifyDataSetChanged()
        }
        // Runs whether or not the sku was found, so the empty state stays in step with the
        // adapter.
        updateRemoveAllEnabled()
    }

    private fun isTabSwitchNeeded(): Boolean {
        // Worked example: wishListsCount 2 and a pager count of 5 give 2 < 3, so a switch is
        // needed. The same values with a pager count of 4 give 2 < 2, so no switch is needed.
        return skipTabScroll ||
                (wishListsCount != -1 && wishListsCount < wishListPagerAdapter.count - 2) ||
                (editedWishListId?.let { !wishListPagerAdapter.containsWishList(it) } ?: false)
    }

    private fun updateRemoveAllEnabled() =
        (!wishListPagerAdapter.hasWishListFragments() && !hasProducts()).let {
            model.emptyState.postValue(it)
        }

    private fun updateTabTitles() {
        if (wishListPagerAdapter.count > 0) {
            for (position in 0..wishListPagerAdapter.count) {
                // Each existing tab gets a fresh view from createItemView; missing tabs are
                // skipped through continue.
                binding.tabLayout?.getTabAt(position)?.setCustomView(
                    wishListPagerAdapter.createItemView(position)
                ) ?: continue
            }
        }
    }

    private fun applyTabState() {
        if (wishListPagerAdapter.count > 1) {
            val tab = binding.tabLayout.touchables.first()
            (tab as? AppCompatImageButton) ?: tab.let {
                it.isClickable = false
            }
            // With at least two pages, tab 1 is selected by default; page 0 is not meant to stay
            // selected (see onPageSelected).
            binding.tabLayout?.getTabAt(1)?.select()

        }

        if (!shouldBackToSpecificList) {
            if (wishListPagerAdapter.count > 2 && isTabSwitchNeeded()) {
                // Delayed by 200 ms after tab 1 is selected. It uses _binding because the view may
                // be destroyed by the time this runs.
                Handler().postDelayed({
                    _binding?.tabLayout?.getTabAt(2)?.select()
                }, 200)
            }
        } else {
            // Restores the tab the user left for product details and passes the saved value to the
            // adapter for that page.
            selectedWishList?.let {
                binding.tabLayout?.getTabAt(it)?.select()
                selectedWishListPosition?.let { position ->
                    wishListPagerAdapter.setFragmentItemPosition(it, position)
                }

            }
        }
    }

    private fun updateTabsIfNeeded() {
        if (binding.tabLayout.tabCount > 1) {
            removeEmptyTabs()
        }
    }

    // walks backwards so removing a tab does not shift the tabs still to be checked
    private fun removeEmptyTabs() {
        (binding.tabLayout.tabCount - 1 downTo 0).forEach {
            checkWishListTab(it)
        }
        wishListPagerAdapter.notifyDataSetChanged()
    }

    private fun checkWishListTab(position: Int) {
        // Only tabs whose custom view is a WishListThumb are checked; other tabs are never removed
        // here.
        if (binding.tabLayout?.getTabAt(position)?.customView is WishListThumb) {
            removeTabIfEmpty(position)
        }
    }

    private fun removeTabIfEmpty(position: Int) {
        if ((binding.tabLayout?.getTabAt(position)?.customView as WishListThumb).hasNoPhotos()) {
            binding.tabLayout.removeTabAt(position)
        }
    }

    private fun observeAddToCartResult() = model.addToCartResult.observe(
        viewLifecycleOwner,
        Observer {
            // Any open action dialog is closed first. A success whose value is not true is the
            // reset value written below, and it is ignored.
            currentDialog?.dismiss()
            if (it.isSuccess) {
                if (it.getOrNull() != true) return@Observer
                val user = MainViewModelFactory.getMainViewModelOrNull(requireActivity())
                // Refreshes the cart count in the activity-wide view model, if one exists.
                user?.refreshCartAddedItems()
                fragmentManager?.let { fm ->
                    MessageDialog.createBuyProcessDialog(
                        text = getString(R.string.product_added_to_cart_confirmation),
                        buttonText = getString(R.string.common_move_to_cart),
                        onClick = { BaseNavigator.wishListToCart(activity) }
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
            // Written synchronously so the same result is not handled again on re-observation.
            model.addToCartResult.value = Result.success(false)
        })

    private fun observeRemoveAllResult() = model.removeAllResult.observe(
        viewLifecycleOwner,
        Observer { result ->
            if (result.isSuccess) {
                trackClick(EventValue.REMOVE_WISHLIST_PRODUCTS.value)
            }
            // Both remove-all buttons leave the state they entered on confirmation, whether the
            // call succeeded or failed.
            removeAllButton?.let {
                it.manageButtonState(false, getString(R.string.wishList_remove_all_products))
            }
            removeAllSecondaryButton?.let {
                it.manageButtonState(false, getString(R.string.wishList_remove_all_products))
            }
            if (result.isSuccess) {
                // On success the activity-wide favourite count is set from this model's
                // wishlistCount, and to 0 when that is null.
                MainViewModelFactory.getMainViewModel(requireActivity())
                    .favouriteItemsCountLiveData.value = model.wishlistCount.value ?: 0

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
            // null is the reset value set at the end of this block. The action row and dialog are
            // cleared before the size picker opens.
            it?.let { data ->
                currentActionItem?.let { actionItem ->
                    actionItem.setLoading(false)
                    currentActionItem = null
                }
                currentDialog?.let { dialog ->
                    dialog.dismiss()
                    currentDialog = null
                }
                // A chosen variant is added to the cart through addVariantToCart, with the item
                // and position carried over from the size-selection request.
                BaseNavigator.showSelectSize(
                    activity,
                    data.sizeTypeModel,
                    selectedProduct.offerId,
                    onOfferSelectionListener = { productSku, productVariantSku, variantText, isLastSelection,
                        storeId, storeName, internal, offerId ->
                        model.addVariantToCart(
                            productSku = ProductSku(productSku),
                            productVariantSku = ProductVariantSku(
                                productVariantSku, variantText, false, storeId, storeName, internal, offerId
                            ),
                            item = data.item,
                            position = data.position
                        )
                    }
                )
                // Cleared so the size picker does not open again when the value is replayed.
                model.sizeSelection.value = null
            }
        })

    private fun observeAnalytics() = model.wishlistItem.observe(
        viewLifecycleOwner,
        Observer {
            // Logs a removal to AppsFlyer for each wishlistItem emission, but only while the
            // fragment has a context.
            context?.let { context ->
                AppsFlyerAnalyticsManager.logRemoveFromWishlist(context, it)
            }

        })

    private fun hasProducts() = productsAdapter.items.filterIsInstance<WishListProductItem>()
        .isNotEmpty()

    private fun observeMarketingBanner() = model.banner.observe(
        viewLifecycleOwner,
        Observer {
            if (it == null) {
                // A null banner dismisses any shown banner dialog; both calls use
                // childFragmentManager, so the dialog belongs to this fragment.
                dismissBottomEncourageBannerDialog(childFragmentManager)
            } else {
                showBottomEncourageBannerDialog(
                    fragmentManager = childFragmentManager,
                    marketingBannerModel = it,
                    onClickListingButton = { filterModel ->
                        BaseNavigator.showFilter(activity, filterModel)
                    },
                    onCloseButtonClick = {
                        model.saveClosingEncourageBanner()
                    }
                )
            }
        })

    private fun observeSkeletonLoading() = model.loading.observe(
        viewLifecycleOwner,
        Observer {
            if (it) {
                with(binding.toggleLoadingView) {
                    showLoadingView()
                }
            } else {
                with(binding.toggleLoadingView) {
                    showToggleLayout()
                }
            }
        }
    )

    private fun initClickListeners() {
        binding.button.setOnClickListener { model.showNewProducts() }
        binding.createNewLayout.createButton.setOnClickListener { openWishLists() }
    }

    private fun initProductsAdapter() {
        // The lambdas handle, in order, an ignored callback, the product action dialog, opening
        // product details, and direct removal.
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
                    // The first action removes the product from all wish lists. The second stores
                    // selectedProduct before requesting size selection, because
                    // observeSizeSelection reads it.
                    dialog.setActionListener(object : MainActionDialog.OnActionClickListener {
                        override fun onFirstItemSelected(productSku: ProductSku, view: ActionItem) {
                            currentActionItem = view
                            model.removeProductFromAllWishLists(item, position)
                        }

                        override fun onSecondItemSelected(
                            productSku: ProductSku,
                            view: ActionItem
                        ) {
                            selectedProduct = ProductOffer(productSku.value)
                            model.showSizeSelection(productSku, item, position)
                        }

                        override fun onDismiss() {
                            trackClick(EventValue.CLOSE.value)
                        }
                    })
                    // Shown with the activity's fragment manager and stored in currentDialog so
                    // the result observers can dismiss it.
                    dialog.show(requireActivity().supportFragmentManager, null)
                    currentDialog = dialog
                },
                { item, position ->
                    model.trackItemSelected(item, position)
                    openProductDetails(item)
                },
                { item, position ->
                    model.removeProductFromAllWishLists(item, position)
                }
            )
        )
        productsAdapter.addDelegate(
            WishListItemsOptionsDelegate { view ->
                val removeButton = view.findViewById<Button>(R.id.removeAllProductsButton)
                // Removal starts only after confirmation. The button enters the state set by
                // manageButtonState(true, ...), and observeRemoveAllResult resets it with false.
                removeButton.setOnClickListener { button ->
                    val dialog = ConfirmRemovingWishListsDialog()
                    dialog.setActionListener(object : ConfirmRemovingWishListsDialog.OnActionClickListener {
                        override fun onConfirmed(button: Button) {
                            removeButton.manageButtonState(true, getString(R.string.wishList_remove_all_products))
                            dialog.dismiss()
                            model.clearWishlist()

                        }
                    })
                    dialog.show(
                        requireFragmentManager(),
                        ConfirmRemovingWishListsDialog::class.java.simpleName
                    )
                }
                removeAllButton = removeButton
            })

        binding.recyclerView.adapter = productsAdapter

        (binding.recyclerView.layoutManager as GridLayoutManager).setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only the last item, which is the options row when products exist, spans 2
                // columns. With 3 products the items are at positions 0 to 3, and position 3 spans
                // 2.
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
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Tab 0 gets a transparent indicator and every other tab gets tab_indicator, so page 0
            // never shows as selected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == 0) {
                        binding.tabLayout.setSelectedTabIndicatorColor(
                            ResourcesCompat.getColor(
                                resources,
                                android.R.color.transparent,
                                null
                            )
                        )
                    } else {
                        binding.tabLayout.setSelectedTabIndicatorColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.tab_indicator,
                                null
                            )
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        wishListPagerAdapter = WishListItemsPagerAdapter(
            context,
            childFragmentManager,
            model.webStore,
            object : WishListItemsFragment.OnActionClickListener {
                // Shows the loading view before removal; observeRemoveResult switches it back.
                override fun onItemClick(item: WishListProductItem, position: Int) {
                    binding.toggleLoadingView.showLoadingView()
                    model.removeProductFromAllWishLists(item, position)
                }

                // The button is stored only after the user confirms, so a cancelled dialog leaves
                // removeAllSecondaryButton unchanged.
                override fun onRemoveAllClick(removeButton: Button) {
                    val dialog = ConfirmRemovingWishListsDialog()
                    dialog.setActionListener(object : ConfirmRemovingWishListsDialog.OnActionClickListener {
                        override fun onConfirmed(button: Button) {
                            removeButton.manageButtonState(true, getString(R.string.wishList_remove_all_products))
                            dialog.dismiss()
                            removeAllSecondaryButton = removeButton
                            model.clearWishlist()

                        }
                    })
                    dialog.show(
                        requireFragmentManager(),
                        ConfirmRemovingWishListsDialog::class.java.simpleName
                    )
                }

                override fun onSecondaryButtonClick() {
                    model.loadFavouritesLists()
                }

                override fun onPrimaryButtonClick() {
                    openShop()
                }

                override fun onItemSelected(item: WishListProductItem, position: Int) {
                    model.trackItemSelected(item, position)
                    openProductDetails(item)
                }

                // Sets the action row, dialog and selectedProduct before requesting sizes, because
                // observeSizeSelection needs all three.
                override fun onProductActionSelected(
                    productSku: ProductSku,
                    view: ActionItem,
                    dialog: DialogFragment,
                    item: WishListProductItem,
                    position: Int
                ) {
                    currentActionItem = view
                    currentDialog = dialog
                    selectedProduct = ProductOffer(productSku.value)
                    model.showSizeSelection(productSku, item, position)
                }

                // The dialog and row are stored so observeRemoveResult can stop the loading state
                // and dismiss the dialog.
                override fun onProductActionClick(
                    productSku: ProductSku,
                    view: ActionItem,
                    dialog: DialogFragment,
                    item: WishListProductItem,
                    position: Int
                ) {
                    currentActionItem = view
                    currentDialog = dialog
                    model.removeProductFromAllWishLists(item, position)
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

            // Page 1 allows only RIGHT swipes and later pages allow ALL. Page 0 allows RIGHT and,
            // after 100 ms, scrolls back to page 1, so page 0 is never a resting page.
            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    if (position == 1) {
                        binding.viewPager.setAllowedSwipeDirection(LockableViewPager.SwipeDirection.RIGHT)
                    } else {
                        binding.viewPager.setAllowedSwipeDirection(LockableViewPager.SwipeDirection.ALL)
                    }
                } else {
                    binding.viewPager.setAllowedSwipeDirection(LockableViewPager.SwipeDirection.RIGHT)
                    Handler().postDelayed({
                        _binding?.viewPager?.setCurrentItem(1, true)
                    }, 100)

                }
            }

        })
        // Tabs are generated from the pager adapter, and the selection listener is already
        // attached at this point.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun trackClick(clickName: String) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName, clickName,
            context
        )
    }


    private fun openWishLists() {
        // Clears the saved tab and records the current list count, so that on return
        // isTabSwitchNeeded can spot a newly added list.
        saveSelectedWishListState(shouldSetState = false)
        wishListsCount = model.wishlistCount.value ?: 0
        editedWishListId = null
        BaseNavigator.showWishList(activity)
    }

    private fun openShop() {
        // Forgets the saved tab, because the user is leaving for the shop instead of product
        // details.
        saveSelectedWishListState(shouldSetState = false)
        model.showNewProducts()
    }

    fun openProductDetails(item: WishListProductItem) {
        // Saves the current tab so applyTabState returns to it. The current view is captured as a
        // bitmap for the product pager.
        saveSelectedWishListState(shouldSetState = true)
        val mainImage = MainPhotoModel(cachedMainPhoto = item.cachedImage, mainPhoto = item.image)
        BaseNavigator.showProductPagerMain(
            activity,
            ProductPagerModel(ProductDto(item.sku, mainImage)),
            view.captureViewBitmap()
        )
    }

    private fun saveSelectedWishListState(shouldSetState: Boolean) {
        if (shouldSetState) {
            // Both values come from the pager page that is current at the moment of navigation.
            selectedWishList = binding.viewPager.currentItem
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
        // Hides the banner and enables the notification flag; reached through a granted permission
        // or either settings route.
        binding.notificationBanner.hide()
        model.enableNotificationFlag()
    }

    private fun refreshWishLists() {
        // Hides the banner, disables the notification flag and closes the banner in the view
        // model; reached through dismissal or a denied permission.
        binding.notificationBanner.hide()
        model.disableNotificationFlag()
        model.closeNotificationBanner()
    }

    companion object
}
