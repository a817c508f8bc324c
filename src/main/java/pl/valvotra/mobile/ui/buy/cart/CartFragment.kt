/*
 * Shows the shopping cart screen and passes cart edits to CartViewModel. initView registers every
 * LiveData observer, sets up the item list, the voucher and checkout buttons and the sticky
 * checkout button, and then asks the model to load the cart. Each cartModel emission rebuilds the
 * list, the prices, the coupon, club and duty sections, and the empty state. User actions (remove,
 * change size or quantity, move to wishlist, apply or delete a voucher, checkout) go to model
 * methods, and most are also logged to Firebase and some to AppsFlyer. The fragment keeps a little
 * state of its own: cartDisplayLogged, the first flow-layout gravity, and a global layout listener
 * that is attached from onStart to onStop.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.State
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.checkout.BuyPrices
import pl.valvotra.domain.model.club.CartClubData
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.cart.ProductListingDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.data.size.SelectSizeItem
import pl.valvotra.mobile.data.size.SelectSizeItemModel
import pl.valvotra.mobile.data.size.SizeType
import pl.valvotra.mobile.data.size.SizeTypeModel
import pl.valvotra.mobile.data.size.SizeTypes
import pl.valvotra.mobile.databinding.FragmentCartBinding
import pl.valvotra.mobile.databinding.LayoutCartBinding
import pl.valvotra.mobile.databinding.LayoutCartClubBinding
import pl.valvotra.mobile.databinding.ListPaymentMethodItemBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseAdditionalEventData
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseEventItemModel
import pl.valvotra.mobile.transaction.FirebaseEventModel
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.toStoreList
import pl.valvotra.mobile.ui.buy.CartProductOptionsDialog
import pl.valvotra.mobile.ui.buy.CartProductOptionsDialogBuilder
import pl.valvotra.mobile.ui.buy.checkout.code.InsertVoucherCodeDialogFragment
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.product.duty.setDutyText
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.behavior.StickyBottomBehavior
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.BuyUtils
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.ext.loadBitmapFromString
import pl.valvotra.mobile.utils.swipe.AnimationSwipeItem
import pl.valvotra.mobile.ui.buy.cart.CartViewModel.AddToCartEventData

/**
 * BaseFragment supplies `model`, typed as CartViewModel, and `binding`, typed as
 * FragmentCartBinding, so every member below reaches the view model and views through those two
 * properties.
 */
class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding>(CartViewModel::class) {

    @State
    @JvmField
    var cartDisplayLogged: Boolean = false
    /**
     * One adapter instance serves the whole fragment. initCartAdapter gives it a single delegate,
     * and onCartModelLoaded replaces its list with cartData.subCartData on each emission.
     */
    private val adapter = BaseDelegationListAdapter()
    /**
     * Holds the flow layout's gravity as it was before showPaymentIcons first changed it. Without
     * this cache, once the gravity is set to CENTER the original value could not be restored for
     * lists of six or more icons.
     */
    private var defaultFlowGravity: Int? = null
    /**
     * lazy postpones getString until screenName is first read. Reading a resource in a property
     * initializer would run at construction, before the fragment has a context.
     */
    private val screenNameLazy = lazy { getString(R.string.CART_SCREEN) }
    /**
     * Added to the coordinator layout's tree observer in onStart and removed in onStop. Each
     * global layout pass posts a new sticky-button position update.
     */
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { requestStickyUpdate() }

    override fun getLayoutId() = R.layout.fragment_cart
    override val screenName get() = screenNameLazy.value

    companion object {
        /**
         * Only isActivityResultOk compares against this code. A matching OK or FIRST_USER result
         * reloads the cart and the login state.
         */
        private const val REQUEST_PRODUCT_DETAILS = 1000
    }

    /**
     * Observers are registered first, then the list, the decorations and the sticky behavior are
     * set up. The loading view is shown before loadCart, and stays until cartResult reports
     * success or isLoading turns false.
     */
    override fun initView() {
        binding.loadingView.setScreenName(screenName)
        observeAllCartData()
        binding.loadingView.showBackIcon = false
        binding.loadingView.changeStatusColor = false

        initCartAdapter()
        cartLayoutBinding.itemsRecycler.adapter = adapter

        // The same spacing dimension serves as both decoration gap sizes and as the
        // StickyBottomBehavior offset in setupStickyBottom.
        val dividerSize = resources.getDimension(R.dimen.cart_items_spacing).toInt()
        cartLayoutBinding.itemsRecycler.addItemDecoration(
            GridSpaceItemDecoration(
                dividerSize,
                dividerSize
            )
        )

        setupStickyBottom()
        // ViewCompat.setElevation takes pixels, so 10f is a raw pixel value, not dp.
        ViewCompat.setElevation(binding.contentLayout, 10f)
        initAddVoucherButton()
        initCheckoutButton()

        // Tapping the total text goes to onCheckoutClick, which only deletes an applied promo
        // code.
        cartLayoutBinding.totalText.setOnClickListener { onCheckoutClick(it) }
        // The footer click sends the "create_or_login_open" event, the same name the checkout
        // button uses. Its bundle lambda reads model.cartTotal each time it is invoked, so the sum
        // matches the current cart and not the one present at setup.
        with(OnClickFirebaseAnalyticsManager) {
            cartLayoutBinding.footerLayout.setOnClickListenerWithEvent(
                screenName,
                "create_or_login_open",
                additionalData = {
                    val bundle = Bundle()
                    bundle.putDouble("cart_sum", model.cartTotal)
                    bundle
                }) { onCreateAccountClick(it) }
        }

        binding.emptyCartLayout.actionButton.setOnClickListener { onNewProductsClick(it) }
        // The "close" click event is sent before navigateBack, while the fragment still has its
        // context.
        binding.toolbar.setOnBackIconListener {
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName,
                "close",
                context
            )
            this.navigateBack()
        }
        // The skeleton is shown before the load request so that the loading view is already in
        // place when loadCart starts.
        binding.toggleLoadingView.showLoadingView()
        model.loadCart()
    }

    override fun initListeners() {
    }

    /**
     * Every observer uses viewLifecycleOwner, so each registration is bound to the current view
     * lifecycle and is made again whenever initView runs for a new view.
     */
    private fun observeAllCartData() {
        observeCartLoadResult()
        observeCartModel()
        observeCartUpdates()
        observeCartItems()
        observeWebStore()
        observeSkeleton()
        observeErrors()
        observeLoginState()
        observeButtons()
        observeCartEvents()
        observeCartRemoval()

        // openLoginEvent leads to a login screen opened for a result, and openCheckoutEvent logs
        // analytics and then opens checkout. isCheckoutLoading switches the checkout button
        // between its loading state and the summary label.
        model.openLoginEvent.observe(viewLifecycleOwner) {
            onCheckoutEvent(it)
        }
        model.openCheckoutEvent.observe(viewLifecycleOwner) {
            onCheckoutOpenEvent(it)
        }
        model.isCheckoutLoading.observe(viewLifecycleOwner) {
            onSummaryButtonState(it)
        }
    }

    /**
     * On success the content layout replaces the skeleton. On failure ErrorUtils gets the first
     * chance to handle the exception; only when it returns false does the loading view show the
     * error, and a fresh retry listener that calls loadCart is set each time.
     */
    private fun onCartLoadResult(result: Result<Unit>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            binding.toggleLoadingView.showToggleLayout()
        } else if (!ErrorUtils.handleUserDetailsError(this, exception)) {
            LoadingErrorManager.handleError(exception, binding.loadingView)
            binding.loadingView.onRetryClickListener = { model.loadCart() }
        }
    }

    private fun observeCartLoadResult() {
        model.cartResult.observe(viewLifecycleOwner, ::onCartLoadResult)
    }

    /**
     * Returns early when getContentIfNotHandled yields null, so each event value opens the login
     * screen at most once.
     */
    private fun onCheckoutEvent(liveDataEvent: LiveDataEvent<Unit>) {
        liveDataEvent.getContentIfNotHandled() ?: return
        ActivityNavigator.openLoginForResult(this, EventValue.CART_CHECKOUT)
    }

    private fun onCheckoutOpenEvent(liveDataEvent: LiveDataEvent<Unit>) {
        liveDataEvent.getContentIfNotHandled() ?: return
        trackCheckoutOpened()
    }

    /**
     * Every Firebase value has a fallback of 0 when cartModel, clubData or a count is null. For
     * example, a cart without club data logs points_user as 0. The click event is sent before
     * BaseNavigator opens checkout.
     */
    private fun trackCheckoutOpened() {
        val cartModel = model.cartModel.value
        val screenName = screenName
        val context = context
        val firebaseEventData = Bundle()
        with(firebaseEventData) {
            putInt("points_user", cartModel?.clubData?.userPoints ?: 0)
            putInt("points_cart", cartModel?.cartData?.orderClubPoints ?: 0)
            putDouble("cart_sum", model.cartTotal)
            putInt("cart_items_num", cartModel?.cartData?.totalCartQuantity ?: 0)
        }
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "checkout_open",
            context,
            firebaseEventData
        )
        BaseNavigator.showCheckout(activity)
    }

    private fun onSummaryButtonState(isCheckoutLoading: Boolean) {
        val checkoutButton = binding.checkoutButton
        checkoutButton.manageButtonState(
            isCheckoutLoading,
            getString(R.string.cart_go_to_summary)
        )
    }

    /**
     * isCheckoutVisible controls the checkout button's visibility. hasUnavailableItems disables
     * the button while it is true.
     */
    private fun observeButtons() {
        model.isCheckoutVisible.observe(viewLifecycleOwner) { setCheckoutVisible(it) }
        model.hasUnavailableItems.observe(viewLifecycleOwner) { setCheckoutEnabled(it) }
    }

    private fun observeCartModel() {
        model.cartModel.observe(viewLifecycleOwner) { onCartModelLoaded(it) }
    }

    /**
     * Requires model.webStore to hold a value before a cart model arrives, because both webStore
     * reads use !!. The main view model's cart badge is updated first, using totalCartQuantity.
     */
    private fun onCartModelLoaded(cartModel: CartModel) {
        val cartData = cartModel.cartData
        MainViewModelFactory.getMainViewModel(requireActivity()).setCartCount(cartData.totalCartQuantity)
        updateEmptyState(cartData)
        // True as soon as any sub-cart has a non-internal store. For example, one internal and one
        // external sub-cart give true, and two internal ones give false.
        val isOnlyMarketplace = cartData.subCartData.find { !it.store.internal } != null
        // Posting the update lets the sticky button be placed after the new list and prices have
        // been laid out.
        scheduleStickyUpdate()
        // The header flag is set before setReloadedList so the new list binds with the current
        // value. If no CartItemWithHeaderDelegate is registered, the flag is simply not set.
        val headerDelegate =
            adapter.delegates.find { it is CartItemWithHeaderDelegate } as? CartItemWithHeaderDelegate
        headerDelegate?.needHeaders = isOnlyMarketplace
        adapter.setReloadedList(cartData.subCartData)
        // BuyPrices takes its values by position: base, shipping, final, coupon, total discount,
        // club discount, currency.
        val buyPrices =
            BuyPrices(
                cartData.basePrice,
                cartData.shippingPrice,
                cartData.finalPrice,
                cartData.coupon,
                cartData.totalDiscount,
                cartData.clubDiscount,
                cartData.currency
            )
        BuyUtils.bindCartPrices(cartLayoutBinding.pricesBinding, buyPrices, resources, model.webStore.value!!)
        updateCouponView(cartData)
        // If context is null here, the flag stays false and the next cartModel emission tries
        // again. Items are indexed by their position in cartItems, and productFinalPrice feeds
        // both price and priceAfterDiscount.
        if (!this.cartDisplayLogged) {
            context?.let { context ->
                FirebaseAnalyticsManager.logViewCart(
                    context,
                    FirebaseEventModel(
                        currency = cartData.currency,
                        items = cartData.cartItems.mapIndexed { index, cartItem ->
                            FirebaseEventItemModel(
                                itemId = cartItem.productVariantSku.sku,
                                itemName = cartItem.model,
                                itemBrand = cartItem.name,
                                index = index,
                                quantity = cartItem.quantity,
                                price = cartItem.productFinalPrice?.toDouble(),
                                priceBase = cartItem.productOriginalPrice?.toDouble(),
                                priceAfterDiscount = cartItem.productFinalPrice?.toDouble(),
                                stores = cartItem.productVariantSku.toStoreList()
                            )
                        },
                        value = cartData.finalPrice.toDouble()
                    )
                )
                this.cartDisplayLogged = true
            }
        }
        // The club section is hidden when clubData is null and filled in otherwise.
        onClubCart(cartModel.clubData)

        bindDutyView(cartModel.cartData, model.webStore.value!!)
    }

    /**
     * A null cartData leaves the title text untouched. The lambda passed to setDutyText opens the
     * offers screen.
     */
    private fun bindDutyView(cartData: CartData?, currentWebStore: WebStore) {
        cartData?.let {
            cartLayoutBinding.titleText.setDutyText(
                it.dutyPrice,
                it.dutyCurrency,
                currentWebStore
            ) {
                BaseNavigator.showOffers(activity)
            }
        }
    }

    /**
     * With no coupon, the add-voucher container is shown and the summary hidden. With a coupon,
     * this is reversed and the subtitle shows the coupon code in the cart_voucher_code format.
     */
    private fun updateCouponView(cartData: CartData) {
        val coupon = cartData.coupon
        if (coupon == null) {
            cartLayoutBinding.containerLayout.visible()
            cartLayoutBinding.summaryLayout.gone()
        } else {
            cartLayoutBinding.containerLayout.gone()
            cartLayoutBinding.summaryLayout.visible()
            cartLayoutBinding.subtitleText.text =
                String.format(getString(R.string.cart_voucher_code), coupon.code)
        }
    }

    /**
     * Emptiness is judged by cartItems only. An empty list shows the empty-cart layout with its
     * new-products button instead of the cart content.
     */
    private fun updateEmptyState(cartData: CartData) {
        if (cartData.cartItems.isEmpty()) {
            cartLayoutBinding.root.visibility = View.GONE
            binding.emptyCartLayout.root.visibility = View.VISIBLE
        } else {
            cartLayoutBinding.root.visibility = View.VISIBLE
            binding.emptyCartLayout.root.visibility = View.GONE
        }
    }

    private fun observeWebStore() {
        model.webStore.observe(viewLifecycleOwner) {
            binding.loadingView.webStoreUrl = it.websiteStoreDetails.url
        }
    }

    private fun observeSkeleton() {
        model.isLoading.observe(viewLifecycleOwner) {
            updateSkeleton(it)
        }
    }

    /**
     * This toggles the same views as onCartLoadResult, so whichever of the two callbacks fires
     * last decides whether the skeleton or the content is visible.
     */
    private fun updateSkeleton(isLoadingEvent: Boolean) {
        if (isLoadingEvent) {
            binding.toggleLoadingView.showLoadingView()
        } else {
            binding.toggleLoadingView.showToggleLayout()
        }
    }

    private fun observeCartUpdates() {
        model.isSwipeAnimationEnabled.observe(viewLifecycleOwner) { onCartUpdateFlag() }
        // model.loadSwipeAnimationFlag() is called here during setup, after the swipe flag observer has been
        // registered.
        model.loadSwipeAnimationFlag()
    }

    /**
     * Any emission of the swipe flag, true or false, schedules the animation. The post defers it
     * until the recycler has laid out, so a holder can exist at position 0.
     */
    private fun onCartUpdateFlag() {
        cartLayoutBinding.itemsRecycler.post { animateFirstCartItem() }
    }

    /**
     * _binding is read null-safely because the posted runnable may run after the view has been
     * destroyed. If there is no holder at position 0, or it is not an AnimationSwipeItem, nothing
     * happens.
     */
    private fun animateFirstCartItem() {
        val holder = _binding?.cartLayout?.itemsRecycler?.findViewHolderForAdapterPosition(0)
        val swipeItem = holder as? AnimationSwipeItem
        swipeItem?.playAnimation {
            // Once the animation finishes, the flag is cleared and the model is notified; this
            // happens only after playAnimation calls the lambda.
            model.isSwipeAnimationEnabled.value = false
            model.onFirstItemAnimated()
        }
    }

    private fun observeErrors() {
        model.isCommonErrorVisible.observe(viewLifecycleOwner) { showCommonError(it) }
        model.isVoucherErrorVisible.observe(viewLifecycleOwner) { showVoucherNotSavedError(it) }
    }


    /**
     * The voucher error flag is reset even when there is no fragmentManager to show the dialog, so
     * the error is dropped in that case.
     */
    private fun showVoucherNotSavedError(isError: Boolean) {
        if (isError) {
            fragmentManager?.let {
                MessageDialog.createErrorDialog(
                    activity,
                    getString(R.string.error_checkout_voucher_not_saved)
                ).show(it)
            }
            model.isVoucherErrorVisible.value = false
        }
    }

    /**
     * Unlike the voucher error, the common error flag is reset only inside the let, that is, only
     * when a dialog was shown.
     */
    private fun showCommonError(isError: Boolean) {
        if (isError) {
            fragmentManager?.let {
                MessageDialog.createErrorDialog(
                    activity,
                    getString(R.string.common_error)
                ).show(it)
                model.isCommonErrorVisible.value = false
            }
        }
    }

    private fun observeLoginState() {
        model.loginState.observe(viewLifecycleOwner) { onLoginStateChanged(it) }
    }

    /**
     * The footer holds the create-account or login prompt. It is hidden while the user is logged
     * in.
     */
    private fun onLoginStateChanged(isLogged: Boolean) {
        val loginLabel = cartLayoutBinding.footerLayout
        if (isLogged) {
            loginLabel.gone()
        } else {
            loginLabel.visible()
        }
    }

    private fun observeCartItems() {
        model.paymentIcons.observe(viewLifecycleOwner) { showPaymentIcons(it) }
    }

    private fun observeCartEvents() {
        model.isUndoRemoveVisible.observe(viewLifecycleOwner) { showProductRemovedMessage(it) }
        model.addToCartEvent.observe(viewLifecycleOwner) { logAddToCartEvent(it) }
    }

    /**
     * Both guards end the call without logging. Already-consumed events and a detached fragment
     * are skipped, and the event data arrives fully built from the view model.
     */
    private fun logAddToCartEvent(event: LiveDataEvent<AddToCartEventData>) {
        val content = event.getContentIfNotHandled() ?: return
        val context = context ?: return
        FirebaseAnalyticsManager.logAddToCart(
            context,
            content.firebaseEvent,
            content.additionalEventData
        )
    }

    /**
     * Clearing first keeps repeated paymentIcons emissions from adding duplicate icon views.
     */
    private fun showPaymentIcons(list: List<String>) {
        cartLayoutBinding.flowLayout.removeAllViews()

        // Fewer than six icons are centred. From six icons on, the layout's original gravity is
        // restored.
        val defaultGravity = defaultFlowGravity
            ?: cartLayoutBinding.flowLayout.gravity.also { defaultFlowGravity = it }
        if (list.size < 6) {
            cartLayoutBinding.flowLayout.gravity = Gravity.CENTER
        } else {
            cartLayoutBinding.flowLayout.gravity = defaultGravity
        }

        // Each icon view is inflated without attaching it, added to the flow layout at once, and
        // filled in later when Glide delivers the bitmap. Glide.with(this) ties the request to the
        // fragment's lifecycle.
        list.forEach {
            val itemBinding = ListPaymentMethodItemBinding.bind(
                requireActivity().layoutInflater.inflate(
                    R.layout.list_payment_method_item,
                    cartLayoutBinding.flowLayout, false
                )
            )
            val requestManager = Glide.with(this)
            requestManager.asBitmap()
                .loadBitmapFromString(it)
                .into(object : CustomTarget<Bitmap>() {
                    // A failed load hides only that icon's view; the other icons keep their place
                    // in the flow layout.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        itemBinding.root.gone()
                        super.onLoadFailed(errorDrawable)
                    }

                    // Nothing is cleared here, so an icon keeps its last bitmap when Glide clears
                    // the target.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        itemBinding.iconView.setImageBitmap(resource)
                    }
                })
            cartLayoutBinding.flowLayout.addView(itemBinding.root)
        }
    }

    /**
     * The single delegate receives the web store LiveData and reads the swipe flag each time it
     * asks whether to animate. A null flag counts as false.
     */
    private fun initCartAdapter() {
        adapter.addDelegate(
            CartItemWithHeaderDelegate(
                onPartnerClickListener = { storeId ->
                    BaseNavigator.showPartnerDetails(activity, storeId)
                },
                editable = true,
                webStore = model.webStore,
                provideShouldCartItemAnimationBeShown = { model.isSwipeAnimationEnabled.value ?: false },
                onItemClick = { cartItem, _ ->
                    val gallery = ProductPagerModel(
                        ProductDto(
                            cartItem.productSku.value,
                            MainPhotoModel(
                                cartItem.cachedImageUrl,
                                cartItem.imageUrl
                            )
                        )
                    )
                    // The fragment's root view is captured for the gallery transition
                    BaseNavigator.showProductGallerySource(
                        activity, gallery, view.captureViewBitmap()
                    )
                },
                onRemoveItemClickListener = { cartItem, index ->
                    model.removeFromCart(cartItem, cartItem.quantity, index)
                },
                onMoreClickListener = { cartItem, index ->
                    val isStockAvailable = cartItem.maxQuantity > 0
                    val couldChangeSize =
                        cartItem.otherSizes.isNotEmpty() && cartItem.isAnyOtherVariantOnStock
                    val isLoggedIn = model.loginState.value!!
                    val couldMoveToWishlist = isLoggedIn && !isItemInWishlist(cartItem)
                    val dialog = CartProductOptionsDialogBuilder(
                        index,
                        isStockAvailable,
                        couldChangeSize,
                        couldMoveToWishlist,
                        cartItem.name
                    ).build()
                    dialog.setListener(createOptionsListener(dialog, cartItem))
                    dialog.show(requireFragmentManager(), null)
                }
            )
        )
    }

    /**
     * Compares the product SKU value with the favourite ids. A null favourites list counts as not
     * in the wishlist.
     */
    private fun isItemInWishlist(cartItem: CartItem) =
        model.favouriteProductIds.value?.any { it == cartItem.productSku.value } ?: false

    /**
     * The flag is reset before the dialog is built so a later re-delivery of true does not stack a
     * second undo dialog. The dialog's action calls model.undoRemove.
     */
    private fun showProductRemovedMessage(isUndoRemoveVisible: Boolean) {
        if (isUndoRemoveVisible) {
            model.isUndoRemoveVisible.value = false
            fragmentManager?.let {
                MessageDialog.createUndoDeleteDialog(
                    getString(R.string.cart_product_removed_from_cart),
                    getString(R.string.cart_undo_delete)
                ) {
                    model.undoRemove()
                }.show(it)
            }
        }
    }

    /**
     * The "add_discount" event is sent together with opening the voucher dialog.
     */
    private fun initAddVoucherButton() {
        with(OnClickFirebaseAnalyticsManager) {
            cartLayoutBinding.containerLayout.setOnClickListenerWithEvent(
                screenName,
                "add_discount"
            ) {
                showAddVoucherDialog()
            }
        }
    }

    /**
     * The checkout button only calls model.checkout. What follows is driven by the openLoginEvent,
     * openCheckoutEvent and isCheckoutLoading observers.
     */
    private fun initCheckoutButton() {
        with(OnClickFirebaseAnalyticsManager) {
            binding.checkoutButton.setOnClickListenerWithEvent(
                screenName,
                "create_or_login_open",
                additionalData = {
                    val bundle = Bundle()
                    bundle.putDouble("cart_sum", model.cartTotal)
                    bundle
                }
            ) {
                model.checkout()
            }
        }
    }

    /**
     * The voucher dialog is dismissed before the code is sent, and screenName goes along with it
     * to applyPromoCode.
     */
    private fun showAddVoucherDialog() {
        val voucherDialog = InsertVoucherCodeDialogFragment()
        voucherDialog.setOnApplyListener { code, _ ->
            voucherDialog.dismiss()
            model.applyPromoCode(screenName, code)
        }
        // The checkout button is hidden while the dialog is shown and comes back 100 ms after it
        // is dismissed. _binding is checked both when posting and when running, because the view
        // may be gone by then.
        voucherDialog.setOnDismissCallback {
            _binding?.checkoutButton?.postDelayed({
                // The button reappears only if the checkout flag is exactly true. A null flag keeps
                // it hidden.
                val isActive = model.isCheckoutVisible.value == true
                if (isActive) {
                    _binding?.let {
                        it.checkoutButton.visible()
                    }
                }
            }, 100L)
        }
        voucherDialog.setOnShowCallback {
            binding.checkoutButton.gone()
        }
        voucherDialog.show(requireFragmentManager(), null)
    }

    /**
     * Club text fields fall back to empty strings when their values are null. The status color and
     * icon are set only when the user type is present and ClubViewUtil finds view data for it,
     * otherwise they keep their previous values.
     */
    private fun onClubCart(clubData: CartClubData?) {
        if (clubData == null) {
            clubLayoutBinding.root.gone()
        } else {
            clubLayoutBinding.root.visible()
            clubLayoutBinding.actionText.text = clubData.userTeldaTraCode ?: ""

            clubData.userTeldaTraType?.let {
                val data = ClubViewUtil.findStatusViewData(it)
                data?.let {
                    clubLayoutBinding.actionText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            it.colorRes
                        )
                    )
                    clubLayoutBinding.iconImage.setImageResource(it.iconRes)
                }
            }

            clubLayoutBinding.subtitleText.text = clubData.userPoints?.toString() ?: ""
            clubLayoutBinding.headerText.text = clubData.orderPoints?.toString() ?: ""
            // All four point values are passed as they are, including nulls, and statusProgress
            // decides how to draw them.
            clubLayoutBinding.statusProgress.updatePoints(
                clubData.userPoints,
                clubData.goldPoints,
                clubData.platinumPoints,
                clubData.afterOrderPoints
            )
        }
    }

    private fun observeCartRemoval() {
        model.removeFromCartData.observe(viewLifecycleOwner) {
            logRemoveFromCart(it)
        }
    }

    /**
     * AppsFlyer records the removal as an add-to-cart with a negated quantity; removing 2 units
     * logs -2. The Firebase event value is the unit productFinalPrice, not the item total used for
     * AppsFlyer.
     */
    private fun logRemoveFromCart(removeFromCart: CartViewModel.RemoveFromCartData) {
        val context = context ?: return
        val item = removeFromCart.cartItem
        AppsFlyerAnalyticsManager.logAddToCart(
            context,
            item.totalPrice.toFloat(),
            item.productVariantSku.sku,
            item.currency,
            -removeFromCart.quantity
        )
        FirebaseAnalyticsManager.logRemoveFromCart(
            context,
            screenName,
            removeFromCart.type.typeName,
            FirebaseEventModel(
                currency = item.currency,
                items = listOf(
                    FirebaseEventItemModel(
                        itemId = item.productVariantSku.sku,
                        itemName = item.model,
                        itemBrand = item.name,
                        quantity = removeFromCart.quantity,
                        index = removeFromCart.index,
                        price = item.productFinalPrice?.toDouble(),
                        priceBase = item.productOriginalPrice?.toDouble(),
                        priceAfterDiscount = item.productFinalPrice?.toDouble(),
                        stores = item.productVariantSku.toStoreList()
                    )
                ),
                value = item.productFinalPrice?.toDouble()
            )
        )
    }

    private fun setCheckoutVisible(visible: Boolean) {
        if (visible) {
            binding.checkoutButton.visibility = View.VISIBLE
        } else {
            binding.checkoutButton.visibility = View.GONE
        }
    }

    /**
     * The button is enabled only while no unavailable items are reported; true disables it.
     */
    private fun setCheckoutEnabled(hasUnavailableItems: Boolean) {
        binding.checkoutButton.isEnabled = !hasUnavailableItems
    }

    private fun onCreateAccountClick(view: View) {
        ActivityNavigator.openLogin(this, EventValue.CART_CREATE_ACCOUNT_OR_LOGIN)
    }

    /**
     * Each listener captures one dialog and one cart item. onRemove lowers the quantity by exactly
     * 1 and dismisses the dialog itself, while the other callbacks dismiss it in their helpers.
     */
    private fun createOptionsListener(
        optionsDialog: CartProductOptionsDialog,
        cartItem: CartItem
    ) = object : CartProductOptionsDialog.Listener {
        override fun onChangeSize(position: Int) {
            onChangeSizeRequested(optionsDialog, cartItem, position)
        }

        override fun onRemove(position: Int) {
            model.decreaseQuantity(cartItem, 1, position)
            optionsDialog.dismiss()
        }

        override fun onMoveToFavourites(position: Int) {
            onMoveToWishlistRequested(optionsDialog, cartItem, position)
        }

        override fun onChangeQuantity(position: Int) {
            onChangeQuantityRequested(optionsDialog, cartItem, position)
        }
    }

    private fun onChangeQuantityRequested(
        optionsDialog: CartProductOptionsDialog,
        cartItem: CartItem,
        position: Int
    ) {
        // The picker's upper bound is the smaller of maxQuantity and 10. For example, maxQuantity
        // 25 gives 10 and maxQuantity 4 gives 4. The options dialog is dismissed before the picker
        // opens.
        optionsDialog.dismiss()
        // The quantity picker offers at most 10 items
        val dialog =
            ChangeQuantityDialogFragmentBuilder(
                cartItem.quantity,
                if (cartItem.maxQuantity <= 10) cartItem.maxQuantity else 10
            ).build()
        // Analytics run before updateQuantity so the delta is computed against the item's current
        // quantity.
        dialog.onQuantitySelected = {
            dialog.dismiss()
            firebaseChangeQuantitySelected(cartItem, position, it)
            model.updateQuantity(cartItem, it, position)
        }
        dialog.show(requireFragmentManager(), null)
    }

    /**
     * The delta may be negative. For example, going from 3 to 1 logs -2 to both AppsFlyer and
     * Firebase as an add-to-cart, with an empty FirebaseAdditionalEventData.
     */
    private fun firebaseChangeQuantitySelected(
        cartItem: CartItem,
        position: Int,
        newQuantity: Int
    ) {
        context?.let { context ->
            val quantity = newQuantity - cartItem.quantity
            AppsFlyerAnalyticsManager.logAddToCart(
                context,
                cartItem.totalPrice.toFloat(),
                cartItem.productVariantSku.sku,
                cartItem.currency,
                quantity
            )
            FirebaseAnalyticsManager.logAddToCart(
                context,
                FirebaseEventModel(
                    currency = cartItem.currency,
                    items = listOf(
                        FirebaseEventItemModel(
                            itemId = cartItem.productVariantSku.sku,
                            itemName = cartItem.model,
                            itemBrand = cartItem.name,
                            quantity = quantity,
                            index = position,
                            price = cartItem.productFinalPrice?.toDouble(),
                            priceBase = cartItem.productOriginalPrice?.toDouble(),
                            priceAfterDiscount = cartItem.productFinalPrice?.toDouble(),
                            stores = cartItem.productVariantSku.toStoreList()
                        )
                    ),
                    value = cartItem.productFinalPrice?.toDouble()
                ),
                FirebaseAdditionalEventData()
            )
        }
    }

    private fun onChangeSizeRequested(
        optionsDialog: CartProductOptionsDialog,
        cartItem: CartItem,
        position: Int
    ) {
        optionsDialog.dismiss()
        // Each other size becomes one SelectSizeItem carrying the parent product SKU and the
        // variant's store and offer fields. All of them go into a single SizeTypes group.
        val sizeItems = cartItem.otherSizes.map { size ->
            SelectSizeItem(
                cartItem.productSku.value,
                size.variantSku.sku,
                size.name,
                size.count,
                size.sizeLabel,
                size.price,
                size.promoPrice,
                size.variantSku.internal,
                size.variantSku.offerId,
                size.variantSku.storeId,
                size.variantSku.storeName,
                size.discount
            )
        }
        val dialogData = SizeTypeModel(listOf(SizeTypes(SizeType(""), SelectSizeItemModel(sizeItems))))
        // The selection callback caps the quantity at the chosen size's count. For example,
        // quantity 5 with a count of 3 becomes 3, and a SKU not found in otherSizes keeps quantity
        // 5. Both the old and the new quantity are passed to changeSize.
        BaseNavigator.showSelectSize(
            activity,
            dialogData,
            cartItem.productSku.value,
            onOfferSelectionListener = { _, variantSku, _, _, storeId, storeName, internal, offerId ->
                val newMaxQuantity = cartItem.otherSizes.find { it.variantSku.sku == variantSku }?.count
                val newQuantity =
                    if (newMaxQuantity == null) cartItem.quantity else if (cartItem.quantity > newMaxQuantity) newMaxQuantity else cartItem.quantity
                model.changeSize(
                    cartItem,
                    ProductVariantSku(
                        sku = variantSku,
                        storeId = storeId,
                        storeName = storeName,
                        internal = internal,
                        offerId = offerId
                    ),
                    cartItem.quantity,
                    newQuantity,
                    position
                )
            }
        )
    }

    private fun onMoveToWishlistRequested(
        optionsDialog: CartProductOptionsDialog,
        cartItem: CartItem,
        position: Int
    ) {
        // The dialog closes before the model moves the item, so the list update is not hidden
        // behind it.
        optionsDialog.dismiss()
        model.moveToWishlist(cartItem, position)
    }

    /**
     * filterSelection.first serves as both the category id and the root category's id, and second
     * is the filter model. A null selection makes the button do nothing.
     */
    private fun onNewProductsClick(view: View) {
        val filterSelection = model.filterSelection.value
        if (filterSelection != null) {
            BaseNavigator.toProductListing(
                activity, ProductListingDto(
                    title = getString(R.string.listing_new),
                    categoryId = filterSelection.first,
                    rootCategory = ListingCategoryModel(
                        listOf(
                            Pair(
                                filterSelection.first,
                                getString(R.string.listing_new)
                            )
                        )
                    ),
                    filterModel = filterSelection.second
                )
            )
        }
    }

    private fun onCheckoutClick(view: View) {
        // The promo code is deleted only when the view model has a coupon code. Otherwise the tap
        // does nothing.
        if (model.couponCode != null) {
            model.deletePromoCode()
        }
    }

    /**
     * A request code other than 1006 also reaches super, including REQUEST_PRODUCT_DETAILS after
     * its reload. For 1006, OK or FIRST_USER refreshes the login state before goToCheckout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isActivityResultOk(requestCode, resultCode)) {
            model.loadCart()
            model.loadLoginState()
        }
        if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER) {
                model.loadLoginState()
                model.goToCheckout()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only the first.
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun isActivityResultOk(requestCode: Int, resultCode: Int) =
        requestCode == REQUEST_PRODUCT_DETAILS && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)

    /**
     * Posting on the checkout button runs the update after the current layout pass, when the
     * button and the anchor have their final positions.
     */
    private fun scheduleStickyUpdate() {
        binding.checkoutButton.post {
            updateStickyBottomBehavior()
        }
    }

    /**
     * The listener is attached from onStart and removed in onStop, so sticky updates run only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        binding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        binding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onStop()
    }

    private fun requestStickyUpdate() {
        scheduleStickyUpdate()
    }

    /**
     * Must run before any sticky update. Otherwise updateStickyBottomBehavior finds no
     * StickyBottomBehavior through its safe casts and does nothing.
     */
    private fun setupStickyBottom() {
        val params = binding.checkoutButton.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = StickyBottomBehavior(
            R.id.cart_sticky_anchor,
            resources.getDimension(R.dimen.cart_items_spacing).toInt()
        )
    }

    /**
     * Every binding read sits inside the try, so a posted run that fails for any reason ends in
     * the catch instead of propagating.
     */
    private fun updateStickyBottomBehavior() {
        try {
            val params = binding.checkoutButton.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior as? StickyBottomBehavior
            behavior?.updatePosition(
                binding.checkoutButton,
                binding.coordinatorLayout
            )
        } catch (e: Throwable) {
            // Failures of the sticky bottom update are ignored.
        }
    }

    /**
     * Both getters read through binding on every access, so they are valid only while the
     * fragment's view exists.
     */
    private val cartLayoutBinding: LayoutCartBinding
        get() = binding.cartLayout

    private val clubLayoutBinding: LayoutCartClubBinding
        get() = binding.cartLayout.clubBinding
}
