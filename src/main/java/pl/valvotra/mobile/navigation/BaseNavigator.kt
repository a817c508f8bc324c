/*
 * Routes screen changes inside the single NavHost at nav_host_fragment. Most helpers build a Safe
 * Args bundle and call navigateWithAction, which finds the activity's NavController and hands off
 * to navigateTo. navigateTo adds the nav_* animations when asked and ends in navigateSafely or
 * navigateSafelyWithOptions, where a destination the current screen cannot reach is logged and
 * ignored. Top-level screens go through navigateToAction or navigateToActionWithArgs instead,
 * which either clear the stack up to main_graph or pop back to an existing entry. Product and
 * gallery screens push a screenshot into PreviousViewBitmapManager after navigating, and
 * clearScreenshotAndPop removes it on the way back.
 */
package pl.valvotra.mobile.navigation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.URLUtil

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.findNavController

import com.ixmevel.android.sdk.Phrase

import org.koin.android.compat.ViewModelCompat
import org.koin.java.KoinJavaComponent

import pl.valvotra.domain.event.SharedEventParamsManager
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.SocialLoginParams
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.domain.usecase.deeplink.DeeplinkUriType.CouponDeepLinkUriType
import pl.valvotra.domain.usecase.deeplink.isAppDeepLink
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CartAddressParcel
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.data.CheckoutSuccessDataParcel
import pl.valvotra.mobile.data.OwnStylizationModel
import pl.valvotra.mobile.data.cart.ProductListingDto
import pl.valvotra.mobile.data.checkout.DeliveryPointProviderParcel
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.filter.ProductListingToFilterDto
import pl.valvotra.mobile.data.filter.getSpecialCategory
import pl.valvotra.mobile.data.filter.toSingleFilterModelMap
import pl.valvotra.mobile.data.filter.toFilterModelMap
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.data.product.SearchModelParcelable
import pl.valvotra.mobile.data.size.ProductSizeDto
import pl.valvotra.mobile.data.size.SizeTypeModel
import pl.valvotra.mobile.transaction.deeplink.DeepLinkEventManager
import pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentFragmentArgs
import pl.valvotra.mobile.ui.authenticate.createpassword.CreatePasswordFragmentArgs
import pl.valvotra.mobile.ui.authenticate.login.LoginFragmentArgs
import pl.valvotra.mobile.ui.authenticate.register.RegisterFragmentArgs
import pl.valvotra.mobile.ui.banner.coupon.CouponFragment
import pl.valvotra.mobile.ui.banner.coupon.CouponFragmentArgs
import pl.valvotra.mobile.ui.banner.marketingbanner.listing.regulation.BannerRegulationFragmentArgs
import pl.valvotra.mobile.ui.bf.BlackFridayCategoriesWithNodeUI
import pl.valvotra.mobile.ui.bf.BlackFridayCategoryFragmentArgs
import pl.valvotra.mobile.ui.bf.list.BlackFridayCategoryListFragmentArgs
import pl.valvotra.mobile.ui.buy.checkout.finish.failure.CheckoutFinishFailureFragmentArgs
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessFragmentArgs
import pl.valvotra.mobile.ui.buy.courier.CourierFragmentArgs
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryFragmentArgs
import pl.valvotra.mobile.ui.buy.new_card.NewCardFragmentArgs
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusFragmentArgs
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.buy.phone.SetCartAddressPhoneFragmentArgs
import pl.valvotra.mobile.ui.buy.phone.SetCartAddressPhoneType
import pl.valvotra.mobile.ui.buy.pickup.PickupStoresFragmentArgs
import pl.valvotra.mobile.ui.club.join.JoinClubFragmentArgs
import pl.valvotra.mobile.ui.deeplink.DeepLinkHolder
import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListFragment
import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListFragmentArgs
import pl.valvotra.mobile.ui.favourites.productsList.ProductsListFragmentArgs
import pl.valvotra.mobile.ui.favourites.viewResolver.ViewResolverFragmentArgs
import pl.valvotra.mobile.ui.filter.category.container.FilterCategoryContainerFragmentArgs
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.filter.overview.FilterFragmentArgs
import pl.valvotra.mobile.ui.home.HomeFragmentArgs
import pl.valvotra.mobile.ui.home.HomeSourceScreen
import pl.valvotra.mobile.ui.home.HomeViewModel
import pl.valvotra.mobile.ui.partnerDetails.PartnerDetailsFragmentArgs
import pl.valvotra.mobile.ui.product.ProductClickEventBundleModel
import pl.valvotra.mobile.ui.product.gallery.ProductGalleryFragmentArgs
import pl.valvotra.mobile.ui.product.overview.ProductFragmentArgs
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsInfoModel
import pl.valvotra.mobile.ui.product.rating.dialog.add.AddProductOpinionFragmentArgs
import pl.valvotra.mobile.ui.product.size.overview.ProductSizeOverviewFragmentArgs
import pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDialogFragmentArgs
import pl.valvotra.mobile.ui.product.size.select.getSharedViewModel
import pl.valvotra.mobile.ui.product.size.selectitem.ProductSelectItemSizeDialogFragmentArgs
import pl.valvotra.mobile.ui.product.size.selectitem.ProductSelectItemSizeParameters
import pl.valvotra.mobile.ui.profile.help.account.extend.AccountExtendFragmentArgs
import pl.valvotra.mobile.ui.profile.orderdetails.OrderDetailsFragmentArgs
import pl.valvotra.mobile.ui.profile.orders.OrdersFragmentArgs
import pl.valvotra.mobile.ui.shared.activity.StatusBarTransparentManager
import pl.valvotra.mobile.ui.shop.listing.ProductListingFragmentArgs
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory
import pl.valvotra.mobile.ui.shop.search.SearchFragmentArgs
import pl.valvotra.mobile.ui.web.InternalBrowserFragmentArgs
import pl.valvotra.mobile.utils.simplelist.AccountSimpleActionType

import timber.log.Timber

object BaseNavigator {

    /**
     * Resolved from Koin only when apiCache is first read, which happens in showViewResolver. This
     * object can therefore load before anything asks Koin for the cache.
     */
    private val apiCacheLazy = KoinJavaComponent.inject<ApiCache>(ApiCache::class.java)

    private val apiCache: ApiCache
        get() = apiCacheLazy.value

    /**
     * Drops the newest stored screenshot before popping, matching the addBitmap calls made by the
     * product and gallery helpers. The bitmap is removed even when activity is null and no pop
     * happens. A failed pop is swallowed by popBackStackSafely.
     */
    fun clearScreenshotAndPop(activity: Activity?, @IdRes containerRes: Int = getContainerId(activity)) {
        PreviousViewBitmapManager.removeLastBitmap()
        activity?.findNavController(containerRes)?.popBackStackSafely()
    }

    /**
     * Does nothing when the activity is null. navigatorExtras are passed on whether or not
     * animate is set.
     */
    fun navigateWithAction(
        activity: Activity?,
        @IdRes actionRes: Int,
        bundle: Bundle? = null,
        onMainContainer: Boolean = false,
        @IdRes containerRes: Int = getContainerId(activity, onMainContainer),
        animate: Boolean = false,
        navigatorExtras: Navigator.Extras? = null
    ) {
        activity?.let {
            navigateTo(
                it.findNavController(containerRes),
                actionRes,
                animate,
                bundle,
                navigatorExtras
            )
        }
    }

    /**
     * Returns nav_host_fragment for any activity and either flag, so every default containerRes in
     * this object, including the onMainContainer variants, targets the same NavHost.
     */
    private fun getContainerId(activity: Activity?, onMainContainer: Boolean = false): Int {
        return R.id.nav_host_fragment
    }

    /**
     * Animated navigation uses the four nav_* animations and passes the extras. Non-animated
     * navigation uses no options but still passes the extras.
     */
    fun navigateTo(
        controller: NavController,
        @IdRes actionRes: Int,
        animate: Boolean,
        bundle: Bundle?,
        navigatorExtras: Navigator.Extras?
    ) {
        if (animate) {
            // The NavOptions also carry pop animations, so the reverse transition plays when this
            // entry is popped later.
            controller.navigateSafelyWithOptions(
                actionRes,
                bundle,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_enter)
                    .setExitAnim(R.anim.nav_exit)
                    .setPopEnterAnim(R.anim.nav_pop_enter)
                    .setPopExitAnim(R.anim.nav_pop_exit)
                    .build(),
                navigatorExtras
            )
        } else {
            controller.navigateSafely(
                actionRes,
                bundle,
                navigatorExtras
            )
        }
    }

    /**
     * Used for top-level destinations, so actionRes is a destination id here. With popBackStack,
     * the stack is popped down to an existing entry for that id, which stays on top; if there is
     * no such entry, nothing changes. Otherwise the destination opens with popUpTo main_graph
     * inclusive. That removes the whole current stack, makes the new screen the only entry, and
     * saves no state for later restore.
     */
    fun navigateToAction(
        activity: Activity?,
        @IdRes actionRes: Int,
        @IdRes containerRes: Int = getContainerId(activity, true),
        popBackStack: Boolean = false
    ) {
        activity?.let {
            if (popBackStack) {
                it.findNavController(containerRes).popBackStackTo(actionRes, false)
            } else {
                it.findNavController(containerRes).navigateSafelyWithOptions(
                    actionRes,
                    null,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.main_graph, true, saveState = false)
                        .build()
                )
            }
        }
    }

    /**
     * Follows the same two paths as navigateToAction. args reach the destination only on the
     * navigate path; the pop path ignores them, so a screen popped back to keeps its original
     * arguments.
     */
    fun navigateToActionWithArgs(
        activity: Activity?,
        @IdRes actionRes: Int,
        @IdRes containerRes: Int = getContainerId(activity, true),
        args: Bundle?,
        popBackStack: Boolean = false
    ) {
        activity?.let {
            if (popBackStack) {
                it.findNavController(containerRes).popBackStackTo(actionRes, false)
            } else {
                it.findNavController(containerRes).navigateSafelyWithOptions(
                    actionRes,
                    args,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.main_graph, true, saveState = false)
                        .build()
                )
            }
        }
    }

    /**
     * showStartScreen, showSecondaryStartScreen and showTopScreen each open a fixed action with
     * the animated transition and no arguments.
     */
    fun showStartScreen(activity: Activity?) {
        navigateWithAction(activity, R.id.action_start_screen, animate = true)
    }

    fun showSecondaryStartScreen(activity: Activity?) {
        navigateWithAction(activity, R.id.action_secondary_start_screen, animate = true)
    }

    fun showTopScreen(activity: Activity?) {
        navigateWithAction(activity, R.id.action_top_screen, animate = true)
    }

    /**
     * Uses a fixed literal category id and the DEFAULT top category, maps the possibly null list
     * with toFilterModelMap, and sets no special category. categoryIdPostfix is the current time
     * in milliseconds, so two listings opened a moment apart get different postfixes.
     */
    fun showListingForFilters(
        activity: Activity?,
        title: String,
        listingCategoryModel: ListingCategoryModel,
        filterModels: List<FilterModel>?,
        showNavigationBar: Boolean
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                title,
                "valvotra",
                listingCategoryModel,
                CurrentTopCategory.DEFAULT,
                filterModels.toFilterModelMap()
            )
                .setShowNavigationBar(showNavigationBar)
                .setSpecialCategory(null)
                .setIsEncourageBanner(false)
                .setCategoryIdPostfix(System.currentTimeMillis().toString())
                .build().toBundle(),
            animate = true
        )
    }

    /**
     * The screenshot is pushed after navigateWithAction returns. The bundle is built by
     * buildProductArgs with navigatedFromProduct false, the same shape the pager screens use.
     */
    fun showProductGallerySource(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_product_gallery_source,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = false)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    /**
     * backIcon is a drawable resource id for the browser's back button; showWebPage always sets it
     * to ic_back.
     */
    fun showInternalBrowser(title: String, url: String, @DrawableRes backIcon: Int, activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_internal_browser,
            bundle = InternalBrowserFragmentArgs.Builder(
                title,
                url,
                backIcon
            ).build().toBundle(),
            animate = true
        )
    }

    /**
     * The special category comes from filterModel when one is given and is null otherwise.
     * categoriesTreePath becomes the full directory path, and topCategoryId defaults to null.
     */
    fun showCategoryListing(
        categoryId: String,
        categoryTitle: String,
        rootCategory: ListingCategoryModel,
        activity: Activity?,
        currentTopCategory: CurrentTopCategory,
        categoriesTreePath: String?,
        filterModel: FilterModel?,
        topCategoryId : String? = null
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                categoryTitle,
                categoryId,
                rootCategory,
                currentTopCategory,
                filterModel.toSingleFilterModelMap()
            )
                .setSpecialCategory(filterModel?.getSpecialCategory())
                .setFullListingDirectoryPath(categoriesTreePath)
                .setTopCategoryId(topCategoryId)
                .build().toBundle(),
            animate = true
        )
    }

    /**
     * Builds a filter from productIds and a one-level root whose id is empty and whose name is
     * title. It also sets ignoreNewTitle and the special category derived from that filter.
     */
    fun showProductListingWithIds(@IdRes actionRes: Int, activity: Activity?, productIds: List<String>, title: String) {
        val filterModel = FilterModel.fromProductIds(productIds)
        navigateWithAction(
            activity = activity,
            actionRes = actionRes,
            bundle = ProductListingFragmentArgs.Builder(
                title,
                "",
                ListingCategoryModel(listOf("" to title)),
                CurrentTopCategory.DEFAULT,
                filterModel.toSingleFilterModelMap()
            ).setSpecialCategory(filterModel.getSpecialCategory())
                .setIgnoreNewTitle(true)
                .build().toBundle(),
            animate = true
        )
    }

    /**
     * With the defaults, the listing opens with the encourage banner and the navigation bar on.
     * The root category is the single pair categoryId to title. immutableFilters, when given, pass
     * through unchanged, and the same time-based categoryIdPostfix as showListingForFilters is
     * added.
     */
    fun showListingWithFilter(
        activity: Activity?,
        filterModel: FilterModel?,
        title: String,
        categoryId: String,
        isEncourageBanner: Boolean = true,
        showNavigationBar: Boolean = true,
        immutableFilters: ImmutableFilters? = null
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                title,
                categoryId,
                ListingCategoryModel(listOf(categoryId to title)),
                CurrentTopCategory.DEFAULT,
                filterModel.toSingleFilterModelMap()
            ).setShowNavigationBar(showNavigationBar)
                .setSpecialCategory(filterModel?.getSpecialCategory())
                .setIsEncourageBanner(isEncourageBanner)
                .setCategoryIdPostfix(System.currentTimeMillis().toString())
                .setImmutableFilters(immutableFilters)
                .build().toBundle(),
            animate = true
        )
    }

    fun wishListToCart(activity: Activity?) {
        activity?.let {
            // activity must be a FragmentActivity, otherwise this cast throws ClassCastException.
            // runWhenReady then runs the navigation at once.
            runWhenReady(it as FragmentActivity) {
                navigateWithAction(
                    activity = activity,
                    actionRes = R.id.action_wish_list_to_cart
                )
            }
        }
    }

    fun showWishList(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_wish_list
        )
    }

    fun showBasketStart(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_basket_start,
            animate = true
        )
    }

    /**
     * showStoreDetails, showSellerDetails and showPartnerInfo below build the same
     * PartnerDetailsFragmentArgs from storeId alone. The four methods differ only in the action,
     * and all of them animate.
     */
    fun showPartnerDetails(activity: Activity?, storeId: String) {
        activity?.let {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_partner_details,
                bundle = PartnerDetailsFragmentArgs.Builder(
                    storeId
                ).build().toBundle(),
                animate = true
            )
        }
    }

    fun showStoreDetails(activity: Activity?, storeId: String) {
        activity?.let {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_store_details,
                bundle = PartnerDetailsFragmentArgs.Builder(
                    storeId
                ).build().toBundle(),
                animate = true
            )
        }
    }

    fun showSellerDetails(activity: Activity?, storeId: String) {
        activity?.let {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_seller_details,
                bundle = PartnerDetailsFragmentArgs.Builder(
                    storeId
                ).build().toBundle(),
                animate = true
            )
        }
    }

    fun showPartnerInfo(activity: Activity?, storeId: String) {
        activity?.let {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_partner_info,
                bundle = PartnerDetailsFragmentArgs.Builder(
                    storeId
                ).build().toBundle(),
                animate = true
            )
        }
    }

    /**
     * Only productSize is taken from the DTO; repeatShowingDialog is forwarded unchanged.
     */
    fun showProductSizeOverview(activity: Activity?, productSizeDto : ProductSizeDto, repeatShowingDialog: Boolean) {
        activity?.let {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_product_size_overview,
                bundle = ProductSizeOverviewFragmentArgs.Builder(
                    productSizeDto.productSize,
                    repeatShowingDialog
                ).build().toBundle()
            )
        }
    }

    fun showSelectSize(
        activity: Activity?,
        sizeTypeModel: SizeTypeModel,
        productSku: String,
        repeatShowingDialog: Boolean = false,
        onOfferSelectionListener: (String, String, String, Boolean, String?, String?, Boolean, String?) -> Unit,
        onShowSizeOverviewClick: (() -> Unit)? = null
    ) {
        // The listeners go onto the activity's shared view model before navigation, so the dialog
        // can read them once it exists. onOfferSelectionListener is always replaced.
        // onShowSizeOverviewClick is replaced only when non-null, so an earlier handler survives a
        // call without one. With a null activity neither is set and navigation is skipped.
        activity?.getSharedViewModel()?.let { model ->
            model.onOfferSelectionListener = onOfferSelectionListener
            onShowSizeOverviewClick?.let { model.onShowSizeOverviewClick = it }
        }
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_select_size,
            bundle = ProductSelectSizeDialogFragmentArgs.Builder(sizeTypeModel, productSku, repeatShowingDialog)
                .build().toBundle()
        )
    }

    fun showSelectItemSize(productSelectItemSizeParameters: ProductSelectItemSizeParameters, activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_select_item_size,
            bundle = ProductSelectItemSizeDialogFragmentArgs.Builder(productSelectItemSizeParameters)
                .build().toBundle()
        )
    }

    /**
     * Always uses ic_back as the back icon. The refund, returns and rules helpers build on this
     * method.
     */
    fun showWebPage(title: String, url: String, activity: Activity?) {
        showInternalBrowser(
            title = title,
            url = url,
            backIcon = R.drawable.ic_back,
            activity = activity
        )
    }

    fun showRefundLink(title: String, activity: Activity?) {
        // The URL comes from a string resource, so a null activity skips the call instead of
        // resolving it.
        activity?.let { showWebPage(title, it.getString(R.string.link_refund_2_7_0), activity) }
    }

    fun showReturnsLink(title: String, activity: Activity?) {
        activity?.let { showWebPage(title, it.getString(R.string.link_returns_2_7_0), activity) }
    }

    fun showSetCartAddressPhone(
        activity: Activity?,
        cartAddress: CartAddress,
        setCartAddressPhoneType: SetCartAddressPhoneType,
        storeId: String,
        methodId: String
    ) {
        // CartAddress is wrapped in CartAddressParcel before it goes into the bundle.
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_set_cart_address_phone,
            bundle = SetCartAddressPhoneFragmentArgs.Builder(
                CartAddressParcel.fromCartAddress(cartAddress),
                setCartAddressPhoneType,
                storeId,
                methodId
            ).build().toBundle()
        )
    }

    /**
     * email is the only required login argument; navigateBack and buyAsGuest are set on every
     * call. showRegister below builds the same arguments on RegisterFragmentArgs.
     */
    fun showLogin(activity: Activity?, navigateBack: Boolean, buyAsGuest: Boolean, email: String) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_login,
            bundle = LoginFragmentArgs.Builder(email)
                .setNavigateBack(navigateBack)
                .setBuyAsGuest(buyAsGuest)
                .build().toBundle()
        )
    }

    fun showRegister(activity: Activity?, navigateBack: Boolean, buyAsGuest: Boolean, email: String) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_register,
            bundle = RegisterFragmentArgs.Builder(email)
                .setNavigateBack(navigateBack)
                .setBuyAsGuest(buyAsGuest)
                .build().toBundle()
        )
    }

    fun toJoinClub(activity: Activity?) {
        activity?.let {
            // Because this goes through navigateToAction without popBackStack, the current stack
            // is cleared and join club becomes its only entry.
            dispatchAction(activity) { navigateToAction(activity, R.id.join_club_fragment) }
        }
    }

    /**
     * Reads the NavController's currentBackStack snapshot. With entries [home, listing, product],
     * oneBeforeLast false gives product's label and true gives listing's. With a single entry and
     * oneBeforeLast, index -1 makes getOrNull return null. A missing entry, a null label, a null
     * activity or any thrown error, such as no NavController on the container, all give an empty
     * string.
     */
    fun getBackStackLabel(activity: Activity?, oneBeforeLast: Boolean): String {
        return try {
            activity?.findNavController(
                getContainerId(activity)
            )?.currentBackStack?.value?.let { backQueue ->
                val backStack = backQueue.toList()
                (if (oneBeforeLast) backStack.getOrNull(backStack.lastIndex - 1) else backStack.lastOrNull())
                    ?.destination?.label?.toString() ?: ""
            } ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    fun showStylization(activity: Activity?, ownStylizationModel: OwnStylizationModel? = null) {
    }

    fun showViewResolver(activity: Activity?, ownStylizationModel: OwnStylizationModel? = null, popBackStack : Boolean = false) {
        // Clears the ApiCache before navigating. Here popBackStack only toggles the animation; it
        // does not pop anything.
        apiCache.clearCache()
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_view_resolver,
            bundle = ViewResolverFragmentArgs.Builder()
                .setOwnStylizationModel(ownStylizationModel)
                .build().toBundle(),
            animate = popBackStack
        )
    }

    /**
     * Both rules screens share the about_rules title and differ only in the link resource.
     */
    fun showRulesAndNewsletter(activity: Activity) {
        showWebPage(
            title = activity.getString(R.string.about_rules),
            url = activity.getString(R.string.link_terms_newsletter_2_7_0),
            activity = activity
        )
    }

    fun showRulesAndTerms(activity: Activity) {
        showWebPage(
            title = activity.getString(R.string.about_rules),
            url = activity.getString(R.string.link_terms_2_7_0),
            activity = activity
        )
    }

    /**
     * The EAN is used as both the title and the ean argument. The category id is "0", the root is
     * empty and there is no filter map, with SpecialCategory.EAN set.
     */
    fun showEanListing(ean: String, activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                ean,
                "0",
                ListingCategoryModel(emptyList()),
                CurrentTopCategory.DEFAULT,
                null
            ).setEan(ean)
                .setSpecialCategory(SpecialCategory.EAN)
                .build().toBundle(),
            animate = true
        )
    }

    /**
     * The block's ids are taken from allItems in order. showProductBlockListing and
     * showProductBlockItems do the same with other actions.
     */
    fun showProductBlock(activity: Activity?, productBlock: ProductBlockModel, title: String) {
        showProductListingWithIds(
            actionRes = R.id.action_home_to_product_listing,
            activity = activity,
            productIds = productBlock.allItems.map { it.id },
            title = title
        )
    }

    fun showProductPagerMain(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_product_pager_main,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = false)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    fun showTransparentProductPager(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        // Sets the transparent status-bar override before navigating. This is the only product
        // helper that passes navigatedFromProduct as true.
        StatusBarTransparentManager.setFlagsOverridden(true)
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_transparent_product_pager,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = true)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    fun showProductPagerWithPreview(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_product_pager_with_preview,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = false)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    /**
     * openProductPager and the neighbouring pager and overview helpers differ only in the action
     * id. Each call pushes one screenshot, and one clearScreenshotAndPop removes it.
     */
    fun openProductPager(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_pager,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = false)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    fun showProductPager(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_product_pager,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = false)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    fun showProductOverview(activity: Activity?, productPagerModel: ProductPagerModel, screenImage: Bitmap) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_product_overview,
            bundle = buildProductArgs(productPagerModel, navigatedFromProduct = false)
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    /**
     * The SKU and the whole pager model are the required arguments. The main photo and the product
     * filter are copied out of the model into their own arguments.
     */
    private fun buildProductArgs(productPagerModel: ProductPagerModel, navigatedFromProduct: Boolean) = ProductFragmentArgs.Builder(
        productPagerModel.productDto.productSku,
        productPagerModel
    )
        .setMainPhotoModel(productPagerModel.productDto.mainPhotoModel)
        .setNavigatedFromProduct(navigatedFromProduct)
        .setProductFilterModel(productPagerModel.productFilterModel)
        .build().toBundle()

    /**
     * posId may be null and is passed through as it is.
     */
    fun showNewCard(activity: Activity?, posId: String?) {
        activity?.let {
            navigateWithAction(
                activity = it,
                actionRes = R.id.action_global_new_card,
                bundle = NewCardFragmentArgs.Builder(posId).build().toBundle()
            )
        }
    }

    /**
     * navigatorExtras carries the shared-element mappings into the gallery; mainPhotoModel and
     * searchModel may be null. As in the product helpers, the screenshot is pushed after
     * navigation.
     */
    fun showProductGallery(
        activity: Activity?,
        productId: String,
        mainPhotoModel: MainPhotoModel?,
        searchModel: SearchModelParcelable?,
        screenImage: Bitmap,
        navigatorExtras: Navigator.Extras? = null
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_product_gallery,
            bundle = ProductGalleryFragmentArgs.Builder(productId)
                .setSearchModel(searchModel)
                .apply { setMainPhotoModel(mainPhotoModel) }
                .build().toBundle(),
            navigatorExtras = navigatorExtras
        )
        PreviousViewBitmapManager.addBitmap(screenImage)
    }

    fun toBlackFridayCategory(activity: Activity?, currentTopCategory: CurrentTopCategory, title: String) {
        // dispatchAction runs the animated navigation at once on the caller's thread, and
        // toBlackFridayListCategory below works the same way.
        dispatchAction(activity) {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_black_friday_category,
                bundle = BlackFridayCategoryFragmentArgs.Builder(
                    currentTopCategory,
                    title
                ).build().toBundle(),
                animate = true
            )
        }
    }

    fun toBlackFridayListCategory(activity: Activity?, blackFridayCategoriesWithNodeUI: BlackFridayCategoriesWithNodeUI) {
        dispatchAction(activity) {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_black_friday_category_list,
                bundle = BlackFridayCategoryListFragmentArgs.Builder(blackFridayCategoriesWithNodeUI).build().toBundle(),
                animate = true
            )
        }
    }

    /**
     * The system screen, gallery settings, search and help use the animated transition.
     * Preferences, settings and messages open without animation.
     */
    fun showSystemScreen(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_system_screen,
            animate = true
        )
    }

    fun showPreferences(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_preferences
        )
    }

    fun showGallerySettings(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_gallery_settings,
            animate = true
        )
    }

    fun openSearch(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_search,
            animate = true
        )
    }

    fun showHelp(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_help,
            animate = true
        )
    }

    fun showOrders(activity: Activity?, orderNumber: String) {
        // Order matters here. toMenuProfile first clears the stack to the profile screen, and then
        // orders is pushed on top with the order number, so back leads to the profile. This
        // depends on dispatchAction running its action synchronously.
        toMenuProfile(activity)
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_orders,
            bundle = OrdersFragmentArgs.Builder()
                .setOrderNumber(orderNumber)
                .build()
                .toBundle(),
            animate = true
        )
    }

    fun showOrderDetails(activity: Activity?, orderNumber: String) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_order_details,
            bundle = OrderDetailsFragmentArgs.Builder(orderNumber, null).build().toBundle(),
            animate = true
        )
    }

    /**
     * With popBackStack true, it returns to an existing profile entry instead of clearing the
     * stack, as described for navigateToAction.
     */
    fun toMenuProfile(activity: Activity?, popBackStack: Boolean = false) {
        dispatchAction(activity) {
            navigateToAction(activity, R.id.menu_profile_fragment, popBackStack = popBackStack)
        }
    }

    fun showSettings(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_settings
        )
    }

    fun showMessages(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_messages
        )
    }

    /**
     * Like toJoinClub, this opens the club landing as the only entry on the stack.
     */
    fun toClubLanding(activity: Activity?) {
        activity?.let {
            dispatchAction(activity) { navigateToAction(activity, R.id.club_landing_fragment) }
        }
    }

    fun showInfoScreen(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_info
        )
    }

    /**
     * afterRegister is always true here, while navigateBack and buyAsGuest come from the caller.
     */
    fun showJoinClubFlow(
        activity: Activity?,
        navigateBack: Boolean,
        buyAsGuest: Boolean
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_join_club_flow,
            bundle = JoinClubFragmentArgs.Builder()
                .setAfterRegister(true)
                .setNavigateBack(navigateBack)
                .setBuyAsGuest(buyAsGuest)
                .build().toBundle()
        )
    }

    /**
     * The builder takes the token first and the customer id second, the reverse of this method's
     * parameter order.
     */
    fun showCreatePassword(activity: Activity?, customerId: Int, resetPasswordToken: String) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_create_password,
            bundle = CreatePasswordFragmentArgs.Builder(
                resetPasswordToken,
                customerId
            ).build().toBundle()
        )
    }

    /**
     * The three register-consent helpers build identical arguments from socialLoginParams (email,
     * token, social type) and differ only in the action id.
     */
    fun showRegisterConsent(
        activity: Activity?,
        navigateBack: Boolean,
        buyAsGuest: Boolean,
        socialLoginParams: SocialLoginParams
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_register_consent,
            bundle = RegisterConsentFragmentArgs.Builder(
                socialLoginParams.email,
                socialLoginParams.token,
                socialLoginParams.socialType
            )
                .setNavigateBack(navigateBack)
                .setBuyAsGuest(buyAsGuest)
                .build().toBundle()
        )
    }

    fun showRegisterConsentFlow(
        activity: Activity?,
        navigateBack: Boolean,
        buyAsGuest: Boolean,
        socialLoginParams: SocialLoginParams
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_register_consent_flow,
            bundle = RegisterConsentFragmentArgs.Builder(
                socialLoginParams.email,
                socialLoginParams.token,
                socialLoginParams.socialType
            )
                .setNavigateBack(navigateBack)
                .setBuyAsGuest(buyAsGuest)
                .build().toBundle()
        )
    }

    fun showRegisterConsentFromSocial(
        activity: Activity?,
        navigateBack: Boolean,
        buyAsGuest: Boolean,
        socialLoginParams: SocialLoginParams
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_register_consent_from_social,
            bundle = RegisterConsentFragmentArgs.Builder(
                socialLoginParams.email,
                socialLoginParams.token,
                socialLoginParams.socialType
            )
                .setNavigateBack(navigateBack)
                .setBuyAsGuest(buyAsGuest)
                .build().toBundle()
        )
    }

    fun showPickupStores(
        activity: Activity?,
        storeId: String,
        methodId: String
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_pickup_stores,
            bundle = PickupStoresFragmentArgs.Builder(storeId, methodId).build().toBundle()
        )
    }

    fun showCheckoutDelivery(
        activity: Activity?,
        storeId: String,
        methodId: String,
        provider: DeliveryPointProvider?
    ) {
        val args = CheckoutDeliveryFragmentArgs.Builder(storeId, methodId)
        // The delivery point provider is optional. It is converted to its parcel and set only when
        // non-null; otherwise the argument keeps its default.
        provider?.let { args.setDeliveryPointProvider(DeliveryPointProviderParcel.fromDeliveryPointProvider(it)) }
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_checkout_delivery,
            bundle = args.build().toBundle()
        )
    }

    fun showCourierSelection(
        activity: Activity?,
        storeId: String,
        carrierTitle: String,
        carrierImageUrl: String,
        cartAddress: CartAddress,
        currentTransportAddress: CartAddress?,
        methodId: String,
        showMyData: Boolean,
        isStrictPhoneValidationEnabled: Boolean,
        currency: String?
    ) {
        // Both addresses are wrapped in CartAddressParcel, and the current transport address stays
        // null when absent. currency may also be null.
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_courier,
            bundle = CourierFragmentArgs.Builder(
                storeId,
                carrierTitle,
                carrierImageUrl,
                CartAddressParcel.fromCartAddress(cartAddress),
                currentTransportAddress?.let { CartAddressParcel.fromCartAddress(it) },
                methodId,
                currency
            )
                .setShowMyData(showMyData)
                .setStrictPhoneValidationEnabled(isStrictPhoneValidationEnabled)
                .build().toBundle()
        )
    }

    /**
     * Clears the stack to the shop screen, or pops back to an existing shop entry when
     * popBackStack is true.
     */
    fun toShop(activity: Activity?, popBackStack : Boolean = false) {
        dispatchAction(activity) {
            navigateToAction(activity, R.id.shop_fragment, popBackStack = popBackStack)
        }
    }

    fun showOffers(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_offers
        )
    }

    /**
     * The success and failure screens each receive their parcel as the single required argument.
     */
    fun showCheckoutSuccess(activity: Activity?, checkoutSuccessDataParcel: CheckoutSuccessDataParcel) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_checkout_finish_success,
            bundle = CheckoutFinishSuccessFragmentArgs.Builder(checkoutSuccessDataParcel).build().toBundle()
        )
    }

    fun showCheckoutFailure(activity: Activity?, checkoutFailureDataParcel: CheckoutFailureDataParcel) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_checkout_finish_failure,
            bundle = CheckoutFinishFailureFragmentArgs.Builder(checkoutFailureDataParcel).build().toBundle()
        )
    }

    fun showPaymentStatus(activity: Activity?, arguments: PaymentStatusScreenArgumentsParcel) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_payment_status,
            bundle = PaymentStatusFragmentArgs.Builder(arguments).build().toBundle()
        )
    }

    fun showOrdersScreen(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_orders_screen,
            animate = true
        )
    }

    /**
     * This and the next three wrappers differ only in which action opens the id-based listing
     * built by showProductListingWithIds.
     */
    fun showListingWithIdList(activity: Activity?, productIds: List<String>, title: String) {
        showProductListingWithIds(R.id.action_listing_with_id_list, activity, productIds, title)
    }

    fun showListingByIds(activity: Activity?, productIds: List<String>, title: String) {
        showProductListingWithIds(R.id.action_listing_by_ids, activity, productIds, title)
    }

    fun showProductListingForIds(activity: Activity?, productIds: List<String>, title: String) {
        showProductListingWithIds(R.id.action_listing_for_ids, activity, productIds, title)
    }

    fun showProductIdsListing(activity: Activity?, productIds: List<String>, title: String) {
        showProductListingWithIds(R.id.action_product_ids_listing, activity, productIds, title)
    }

    fun showFavouriteProducts(
        activity: Activity?,
        selectLatest: Boolean,
        ownStylizationModel: OwnStylizationModel?
    ) {
        // Goes through navigateToActionWithArgs with popBackStack false, so the favourites list
        // replaces the whole stack and receives its arguments.
        navigateToActionWithArgs(
            activity = activity,
            actionRes = R.id.products_list_fragment,
            args = ProductsListFragmentArgs.Builder()
                .setSelectNewestList(selectLatest)
                .setOwnStylizationModel(ownStylizationModel)
                .build().toBundle()
        )
    }

    /**
     * Passes no filter map; a FilterToShow, when given, goes in as a separate argument.
     * showNavigationBar defaults to false here, unlike in showListingWithFilter.
     */
    fun showProductListingFull(
        activity: Activity?,
        title: String,
        categoryId: String,
        rootCategory: ListingCategoryModel,
        currentTopCategory: CurrentTopCategory,
        filter: FilterToShow? = null,
        isFromBrand: Boolean = false,
        showNavigationBar: Boolean = false,
        topCategory: String? = null
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                title,
                categoryId,
                rootCategory,
                currentTopCategory,
                null
            ).setIsFromBrands(isFromBrand)
                .setShowNavigationBar(showNavigationBar)
                .setFilter(filter)
                .setCategoryIdPostfix(System.currentTimeMillis().toString())
                .setTopCategoryId(topCategory)
                .build().toBundle(),
            animate = true
        )
    }

    fun toHome(activity: Activity?, reload: Boolean = false, popBackStack: Boolean = false) {
        dispatchAction(activity) {
            navigateToAction(activity, R.id.home_fragment, popBackStack = popBackStack)
        }
        // Navigation happens first, and reload then calls resetHome on the HomeViewModel from the
        // activity's view-model store. With reload true, activity must be a non-null
        // ViewModelStoreOwner or the cast throws.
        if (reload) {
            ViewModelCompat.getViewModel(activity as ViewModelStoreOwner, HomeViewModel::class.java).resetHome()
        }
    }

    fun toHomeFromCheckoutFinishSuccess(activity: Activity?) {
        dispatchAction(activity) {
            // Takes the args path of navigateToActionWithArgs, which clears the stack, and tags
            // the home screen's source as CHECKOUT_FINISH_SUCCESS.
            val arg = HomeFragmentArgs.Builder()
                .setSourceScreen(HomeSourceScreen.CHECKOUT_FINISH_SUCCESS)
                .build().toBundle()
            navigateToActionWithArgs(activity, R.id.home_fragment, args = arg, popBackStack = false)
        }
    }

    /**
     * The search text also goes into the title argument, and neither a filter map nor a special
     * category is set.
     */
    fun showSearchListing(
        categoryId: String,
        categoryTitle: String,
        searchText: String,
        rootCategory: ListingCategoryModel,
        activity: Activity?
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                categoryTitle,
                categoryId,
                rootCategory,
                CurrentTopCategory.DEFAULT,
                null
            ).setSearch(searchText)
                .setTitle(searchText)
                .build().toBundle(),
            animate = true
        )
    }

    /**
     * Opens through action_listing_for_ids instead of the global listing action. The special
     * category comes from the non-null filterModel.
     */
    fun showFilteredProductListing(
        activity: Activity?,
        title: String,
        categoryId: String,
        rootCategory: ListingCategoryModel,
        filterModel: FilterModel
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_listing_for_ids,
            bundle = ProductListingFragmentArgs.Builder(
                title,
                categoryId,
                rootCategory,
                CurrentTopCategory.DEFAULT,
                filterModel.toSingleFilterModelMap()
            ).setSpecialCategory(filterModel.getSpecialCategory())
                .build().toBundle(),
            animate = true
        )
    }

    fun showAccountAction(accountSimpleActionType: AccountSimpleActionType, activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_account_extend,
            bundle = AccountExtendFragmentArgs.Builder(
                accountSimpleActionType
            ).build().toBundle(),
            animate = true
        )
    }

    fun showProductBlockListing(activity: Activity?, productBlock: ProductBlockModel, title: String) {
        showProductListingWithIds(
            actionRes = R.id.action_product_ids_listing,
            activity = activity,
            productIds = productBlock.allItems.map { it.id },
            title = title
        )
    }

    fun showProductBlockItems(activity: Activity?, productBlock: ProductBlockModel, title: String) {
        showProductListingWithIds(
            actionRes = R.id.action_product_block_items,
            activity = activity,
            productIds = productBlock.allItems.map { it.id },
            title = title
        )
    }

    /**
     * An explicit specialCategory in the DTO takes precedence. Only when it is null is one derived
     * from the DTO's filterModel, and a null filterModel leaves it null.
     */
    fun showProductListingFromHome(activity: Activity?, homeToProductListingDto: HomeToProductListingDto) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_home_to_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                homeToProductListingDto.title,
                homeToProductListingDto.categoryId,
                homeToProductListingDto.rootCategory,
                CurrentTopCategory.DEFAULT,
                homeToProductListingDto.filterModel.toSingleFilterModelMap()
            ).setSpecialCategory(
                homeToProductListingDto.specialCategory ?: homeToProductListingDto.filterModel?.getSpecialCategory()
            )
                .setFilter(
                    homeToProductListingDto.filter
                )
                .setIgnoreNewTitle(
                    homeToProductListingDto.ignoreNewTitle
                )
                .build().toBundle(),
            animate = true
        )
    }

    fun toProductListing(activity: Activity?, productListingDto: ProductListingDto) {
        // toShop runs first and clears the stack to the shop screen. The listing is then pushed on
        // top, so back returns to the shop. The special category is chosen the same way as in
        // showProductListingFromHome.
        toShop(activity)
        val specialCategory = productListingDto.specialCategory ?: productListingDto.filterModel?.getSpecialCategory()
        dispatchAction(activity) {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.action_global_product_listing,
                bundle = ProductListingFragmentArgs.Builder(
                    productListingDto.title,
                    productListingDto.categoryId,
                    productListingDto.rootCategory,
                    CurrentTopCategory.DEFAULT,
                    productListingDto.filterModel.toSingleFilterModelMap()
                ).setSpecialCategory(specialCategory)
                    .setFilter(productListingDto.filter)
                    .build().toBundle(),
                animate = true
            )
        }
    }

    fun showCoupon(activity: Activity?) {
        // The arguments come from CouponFragment.buildArguments, which needs the activity, so a
        // null activity skips the call.
        activity?.let {
            navigateWithAction(
                activity = it,
                actionRes = R.id.action_global_coupon,
                bundle = CouponFragment.buildArguments(it)
            )
        }
    }

    /**
     * coupon and promoText are taken from the deep link as they are. The third argument ends up
     * null when the link has neither text nor textKey.
     */
    fun showCouponDeepLink(activity: Activity?, deepLink: CouponDeepLinkUriType) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_coupon,
            bundle = CouponFragmentArgs.Builder(
                deepLink.coupon,
                deepLink.promoText,
                // a direct text wins over a text key resolved through Phrase
                deepLink.text ?: deepLink.textKey?.let { Phrase.getTranslations().getTranslation(it).toString() }
            )
                .build().toBundle()
        )
    }

    fun showBannerRegulation(activity: Activity?, title: String, content: String) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_banner_regulation,
            bundle = BannerRegulationFragmentArgs.Builder(title, content).build().toBundle()
        )
    }

    fun showAddProductOpinion(
        activity: Activity?,
        productRatingsInfoModel: ProductRatingsInfoModel,
        productClickEventBundleModel: ProductClickEventBundleModel?
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_add_product_opinion,
            bundle = AddProductOpinionFragmentArgs.Builder(productRatingsInfoModel, productClickEventBundleModel)
                .build().toBundle()
        )
    }

    /**
     * Invokes the listener immediately and synchronously, and activity is not read. Callers that
     * chain calls, such as showOrders and toProductListing, rely on this order.
     */
    fun dispatchAction(activity: Activity?, onCloseListener: () -> Unit) {
        onCloseListener()
    }

    /**
     * A null intent, or an intent without data, reaches openDeepLink as null and is ignored there.
     */
    fun openDeepLinkFromIntent(intent: Intent?, activity: Activity?) {
        openDeepLink(intent?.data?.toString(), activity)
    }

    fun openDeepLink(uri: String?, activity: Activity?) {
        // A null uri returns before any side effect. Only a valid URL or an app deep link is
        // handed to SharedEventParamsManager, but tracking (when there is an activity) and
        // DeepLinkHolder apply to any non-null uri. The link is stored before navigating so the
        // deep-link destination can read it. With a null activity it is still stored, but no
        // navigation happens.
        if (uri == null) return
        if (URLUtil.isValidUrl(uri) || isAppDeepLink(uri)) {
            SharedEventParamsManager.handleIncomingUri(uri)
        }
        activity?.let {
            DeepLinkEventManager.trackDeepLinkOpen(
                uri,
                it.applicationContext
            )
        }
        DeepLinkHolder.setDeepLink(uri)
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_deep_link
        )
    }

    /**
     * showCheckout and toCart open global actions with no arguments and no animation.
     */
    fun showCheckout(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_checkout
        )
    }

    fun toCart(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_cart
        )
    }

    /**
     * Clears the stack to the brands list through navigateToActionWithArgs. With popBackStack, it
     * instead returns to an existing entry, which keeps its earlier arguments. The search text
     * argument is empty.
     */
    fun toBrandsListWithClearBackstack(categoryId: String, activity: Activity?, currentTopCategory: CurrentTopCategory, popBackStack : Boolean = false, useMainCategoryId : Boolean = false) {
        dispatchAction(activity) {
            navigateToActionWithArgs(
                activity = activity,
                actionRes = R.id.brands_list_fragment,
                args = BrandsListFragmentArgs.Builder(
                    "",
                    currentTopCategory
                )
                    .setCategoryId(categoryId)
                    .setUseMainCategoryId(useMainCategoryId)
                    .build().toBundle(),
                popBackStack = popBackStack
            )
        }
    }

    /**
     * Unlike toBrandsListWithClearBackstack, this pushes the brands list onto the current stack
     * without animation. It is flagged as opened from search and shows a navigation icon.
     */
    fun toBrandsList(
        categoryId: String,
        activity: Activity?,
        currentTopCategory: CurrentTopCategory,
        topCategoryId: String?,
        useMainCategoryId : Boolean = false
    ) {
        dispatchAction(activity) {
            navigateWithAction(
                activity = activity,
                actionRes = R.id.brands_list_fragment,
                bundle = BrandsListFragmentArgs.Builder(
                    "",
                    currentTopCategory
                )
                    .setShowNavigationIcon(true)
                    .setIsFromSearch(true)
                    .setCategoryId(categoryId)
                    .setUseMainCategoryId(useMainCategoryId)
                    .setTopCategoryId(topCategoryId)
                    .build().toBundle(),
                animate = false
            )
        }
    }

    /**
     * Opens the brands list in ADD_BRAND mode, with searchText as the first builder argument and
     * scopeId as the filter scope.
     */
    fun showBrandsSearch(activity: Activity?, categoryId: String, scopeId: String, searchText: String, currentTopCategory: CurrentTopCategory) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_brands_search,
            bundle = BrandsListFragmentArgs.Builder(
                searchText,
                currentTopCategory
            )
                .setScreenType(BrandsListFragment.ScreenType.ADD_BRAND)
                .setCategoryId(categoryId)
                .setFilterScopeId(scopeId)
                .build().toBundle()
        )
    }

    fun showFilterCategory(activity: Activity?, filterScopeId: String, currentTopCategory: CurrentTopCategory, topCategoryId: String?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_filter_category,
            bundle = FilterCategoryContainerFragmentArgs.Builder(filterScopeId, currentTopCategory)
                .setTopCategoryId(topCategoryId)
                .build().toBundle()
        )
    }

    /**
     * Opens the all-products listing with the encourage banner off; the other flags keep their
     * defaults.
     */
    fun showFilter(activity: Activity?, filterModel: FilterModel) {
        showFilteredListing(activity, filterModel, false)
    }

    /**
     * Every DTO field except immutableFilters, isDefaultFilter and defaultCategoryName is a
     * required builder argument. topCategoryId may be null.
     */
    fun showFilterFragment(
        activity: Activity?,
        productListingToFilterDto: ProductListingToFilterDto,
        currentTopCategory: CurrentTopCategory,
        topCategoryId: String?
    ) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_filter,
            bundle = FilterFragmentArgs.Builder(
                productListingToFilterDto.filterModel,
                productListingToFilterDto.scopeId,
                productListingToFilterDto.parentCategoryId,
                productListingToFilterDto.categoriesNumber,
                productListingToFilterDto.currentCategoryPosition,
                currentTopCategory
            )
                .setTopCategoryId(topCategoryId)
                .setImmutableFilters(productListingToFilterDto.immutableFilters)
                .setIsDefaultFilter(productListingToFilterDto.isDefaultFilter)
                .setDefaultCategoryName(productListingToFilterDto.defaultCategoryName)
                .build().toBundle()
        )
    }

    fun showFilteredListing(
        activity: Activity?,
        filterModel: FilterModel?,
        isEncourageBanner: Boolean = true,
        showNavigationBar: Boolean = true,
        showTopBanner: Boolean = true
    ) {
        // With no selected category, "valvotra" is used as the id. The title falls back to an empty
        // string when the activity is null.
        val categoryId = filterModel?.filterParameters?.selectedCategory?.id ?: "valvotra"
        // The same all_products string serves as the listing title and as the name of its single
        // root category entry.
        val categoryName = activity?.getString(R.string.all_products).orEmpty()
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_product_listing,
            bundle = ProductListingFragmentArgs.Builder(
                categoryName,
                categoryId,
                ListingCategoryModel(
                    listOf(
                        categoryId to (activity?.getString(R.string.all_products).orEmpty())
                    )
                ),
                CurrentTopCategory.DEFAULT,
                filterModel.toSingleFilterModelMap()
            ).setShowNavigationBar(showNavigationBar)
                .setSpecialCategory(filterModel?.getSpecialCategory())
                .setIsEncourageBanner(isEncourageBanner)
                .setCategoryIdPostfix(System.currentTimeMillis().toString())
                .build().toBundle(),
            animate = true
        )
    }

    /**
     * Opens search prefilled with query, using the same global search action that openSearch calls
     * without arguments.
     */
    fun showSearch(activity: Activity?, query: String) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_global_search,
            bundle = SearchFragmentArgs.Builder().setTextToSearch(query).build().toBundle(),
            animate = true
        )
    }

    /**
     * inclusive true also pops the fragmentRes entry itself. If no such entry exists, the pop does
     * nothing.
     */
    fun popBackStackToFragment(activity: Activity?, fragmentRes: Int, inclusive: Boolean, containerRes: Int = getContainerId(activity)) {
        activity?.findNavController(containerRes)?.let {
            it.popBackStackTo(fragmentRes, inclusive)
        }
    }

    /**
     * Pops only the top entry and leaves the screenshot stack alone, unlike clearScreenshotAndPop.
     */
    fun popToContainer(activity: Activity?, @IdRes containerRes: Int = getContainerId(activity)) {
        activity?.findNavController(containerRes)?.popBackStackSafely()
    }

    /**
     * Behaves the same as popBackStackToFragment; onMainContainer only feeds the default container
     * id.
     */
    fun popBackStackToAction(activity: Activity?, actionRes: Int, inclusive: Boolean, onMainContainer: Boolean = false, @IdRes containerRes: Int = getContainerId(activity, onMainContainer)) {
        activity?.findNavController(containerRes)?.let {
            it.popBackStackTo(actionRes, inclusive)
        }
    }

    /**
     * Works on the FragmentManager stack, not the NavController. With POP_BACK_STACK_INCLUSIVE,
     * the entry named fragmentName and everything above it are popped.
     */
    fun popFragmentBackStack(fragmentManager: FragmentManager, fragmentName: String) {
        fragmentManager.popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showSupport(activity: Activity?) {
        navigateWithAction(
            activity = activity,
            actionRes = R.id.action_support
        )
    }

    /**
     * Navigation throws IllegalArgumentException when the action or destination cannot be reached
     * from the current screen. That case is logged at debug level and the call does nothing; other
     * exceptions propagate.
     */
    private fun NavController.navigateSafely(@IdRes resId: Int, bundle: Bundle?, navigatorExtras: Navigator.Extras? = null) {
        try {
            navigate(resId, bundle, null, navigatorExtras)
        } catch (illegalArgument: IllegalArgumentException) {
            Timber.d(illegalArgument)
        }
    }

    /**
     * Same as navigateSafely but with NavOptions, and it also swallows ClassNotFoundException.
     */
    private fun NavController.navigateSafelyWithOptions(@IdRes resId: Int, bundle: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras? = null) {
        try {
            navigate(resId, bundle, navOptions, navigatorExtras)
        } catch (illegalArgument: IllegalArgumentException) {
            Timber.d(illegalArgument)
        } catch (classNotFound: ClassNotFoundException) {
            Timber.d(classNotFound)
        }
    }

    /**
     * Calls navigate at once; fragmentActivity is not read.
     */
    private fun runWhenReady(fragmentActivity: FragmentActivity, navigate: () -> Unit) {
        navigate()
    }
}

/**
 * Unlike the private helpers, this catches every Throwable and reports success as true and any
 * failure as false. It uses no options or arguments and does no logging.
 */
fun NavController.tryNavigate(@IdRes id: Int): Boolean {
    return try {
        navigate(id)
        true
    } catch (t: Throwable) {
        false
    }
}
