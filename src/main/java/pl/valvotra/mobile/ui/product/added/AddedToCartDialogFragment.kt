/*
 * Shows the bottom sheet that confirms a product was added to the cart, with the product's details
 * and a horizontal list of recommended "also bought" items. initView fills the details from
 * parameters, wires the list and its visibility tracking, starts observing the view model, and
 * then has the model set up and load recommendations. Tapping a recommended item opens its product
 * page. The favourite button goes through login before adding or removing the item from the
 * wishlist. The cart button opens a size picker, whose fragment result leads to model.addToCart,
 * whose outcome drives analytics or an error dialog. The wishlist and loading observers change the
 * adapter's items in place and then redraw the whole list.
 */
package pl.valvotra.mobile.ui.product.added

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.runOnInit
import icepick.State
import java.math.BigDecimal
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.DialogAddedToCartBinding
import pl.valvotra.mobile.ext.addRecommendedScrollTracking
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.ext.setHeightProportionally
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.transaction.CommonAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseAdditionalEventData
import pl.valvotra.mobile.transaction.FirebaseEventItemModel
import pl.valvotra.mobile.transaction.FirebaseEventModel
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.ProductDetailsAddToCartModel
import pl.valvotra.mobile.transaction.toStoreList
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.product.size.selectitem.ProductSelectItemSizeParameters
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.decorator.HorizontalSpaceDecoration
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModel
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModelLabel
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.ShowMoreButtonUtil
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

@FragmentWithArgs
class AddedToCartDialogFragment : BindBottomSheetDialogFragment<AddedToCartDialogViewModel, DialogAddedToCartBinding>(AddedToCartDialogViewModel::class) {

    @Arg
    @State
    lateinit var parameters: AddedToCartDialogParameters

    /**
     * Run only by the checkout button, not by the close buttons or other dismissals. It is not
     * saved in state, so a recreated fragment holds null until setOnCheckoutClick is called again.
     */
    private var onDismissAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_added_to_cart

    /**
     * Shared by initView, the outer scroll listener, the recycler's scroll tracking and the
     * recommendations observer, each of which asks it to recheck visibility.
     */
    private val recyclerVisibilityObserver = RecyclerVisibilityObserver()

    /**
     * Its items are replaced on each recommendations result and then changed in place by the
     * wishlist and add-to-cart loading observers.
     */
    private val alsoBroughtAdapter = BaseDelegationListAdapter()

    override val backgroundColor: Int
        get() = R.color.bottom_sheet_background

    /**
     * Passing null clears the checkout action.
     */
    fun setOnCheckoutClick(action: (() -> Unit)?) {
        onDismissAction = action
    }

    /**
     * The delegate and adapter are attached before the observers can push items into the list.
     * setupDialog receives the parameters before loadRecommendations runs through runOnInit.
     */
    override fun initView() {
        view?.setHeightProportionally(0.1)
        RecyclerVisibilityObserver.initializeForRecommendedAnalytics(
            recyclerVisibilityObserver,
            binding.rootLayout,
            model,
            RecommendedListType.PRODUCT_ALSO_BOUGHT
        )
        recyclerVisibilityObserver.bindRecycler(binding.recyclerView, alsoBroughtAdapter)
        // Scrolling the outer NestedScrollView can bring the horizontal list into view, so each
        // scroll change triggers a visibility recheck.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            recyclerVisibilityObserver.notifyIfVisible()
        }
        setupAlsoBoughtRecycler()
        bindProductDetails()
        observeViewModel()
        model.setupDialog(parameters)
        // Both close controls only dismiss; allowing state loss keeps the dismissal from throwing
        // after the state has been saved.
        binding.closeImage.setOnClickListener { dismissAllowingStateLoss() }
        binding.secondaryButton.setOnClickListener { dismissAllowingStateLoss() }
        // The stored action runs before dismissal. onDismiss still sends the close event
        // afterwards.
        binding.checkoutButton.setOnClickListener {
            onDismissAction?.invoke()
            dismissAllowingStateLoss()
        }
        model.runOnInit { it.loadRecommendations() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as the lifecycle owner, so the listener exists
        // before the size picker can return a result and is removed when this fragment is
        // destroyed.
        registerSizeSelectionResultListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return BottomSheetUtils.setTopMargin(0.1f, dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1000 is handled here when it ends with RESULT_OK or RESULT_FIRST_USER; any other
        // request or result goes to the default handling.
        if (requestCode == 1000 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)) {
            // Reloads the login state, then retries the pending wishlist addition.
            model.refreshLoginState()
            // The product to retry is the one stored by setWishlistRetryProduct when the favourite
            // button was tapped.
            model.retryAddToWishList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Brand, name and price come straight from parameters. The size and colour lines use the same
     * format string twice: once with the value, and once with an empty value as the label part
     * passed to be styled with BoldText.
     */
    private fun bindProductDetails() {
        binding.subtitleText.text = parameters.brandName
        binding.priceText.text = parameters.productName
        binding.labelText.setPriceText(parameters.price, parameters.currency, model.webStore.value)
        // When no context is attached, the size and colour texts stay unset.
        context?.let {
            val boldStyle = R.style.BoldText

            binding.actionText.text = TextUtils.styleText(
                context = it,
                text = getString(R.string.product_added_to_cart_size, parameters.size),
                textToSelect = getString(R.string.product_added_to_cart_size, ""),
                styleResId = boldStyle
            )
            binding.totalText.text = TextUtils.styleText(
                context = it,
                text = getString(R.string.product_added_to_cart_color, parameters.color),
                textToSelect = getString(R.string.product_added_to_cart_color, ""),
                styleResId = boldStyle
            )
        }

        // Tied to this fragment's lifecycle; if loading fails, no_product_image is shown in its
        // place.
        Glide.with(this)
            .loadDrawableFromString(parameters.imageUrl)
            .error(R.drawable.no_product_image)
            .centerCrop()
            .into(binding.productImage)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the dialog's view is
     * destroyed.
     */
    private fun observeViewModel() {
        model.ixleraItemsResult.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { ixleraItems ->
                alsoBroughtAdapter.setReloadedList(ixleraItems.displayItems)
                // Posted so the visibility check runs after the recycler has taken the new list.
                binding.recyclerView.post { recyclerVisibilityObserver.notifyIfVisible() }
                // An empty list or a failed result (getOrNull is null) hides the header and
                // container. Only a non-empty list shows them.
                if (ixleraItems.displayItems.isNotEmpty()){
                    showAlsoBoughtSection()
                } else{
                    hideAlsoBoughtSection()
                }
                // The show-more callback uses plain dismiss rather than dismissAllowingStateLoss.
                ShowMoreButtonUtil.setupShowMoreButtonForProductScreen(binding.messageText, activity, ixleraItems, getString(R.string.product_added_to_cart_also_bought_header)) { dismiss() }
            } ?: run {
                hideAlsoBoughtSection()
            }
        }
        // A true value means a wishlist request failed; it is reset to false after the toast so it
        // does not show again.
        model.wishlistError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                Toast.makeText(context, ErrorUtils.getCommonErrorMessage(requireContext()), Toast.LENGTH_SHORT).show()
                // Resetting to false makes the observer run again, but the if skips it, so no
                // second toast.
                model.wishlistError.value = false
            }
        }
        model.wishListProducts.observe(viewLifecycleOwner) {
            // Recomputes every item's flag from the wishlist SKUs. For example, with wishlist SKUs
            // [A, C] and items A and B, A becomes favourite and B does not.
            val skus = it.map { product -> product.sku.value }
            alsoBroughtAdapter.items.filterIsInstance<ProductItem>().forEach { product ->
                product.isFavourite = skus.contains(product.id)
            }
            alsoBroughtAdapter.notifyDataSetChanged()
        }
        // Only the item whose id equals itemLoading.sku changes its loading flag; the others keep
        // theirs.
        model.alsoBroughtItemAddingLoading.observe(viewLifecycleOwner) { itemLoading ->
            alsoBroughtAdapter.items.filterIsInstance<ProductItem>()
                .map { product ->
                    if (product.id == itemLoading.sku) {
                        product.isAddingToCartLoading = itemLoading.isLoading
                    }
                }
            alsoBroughtAdapter.notifyDataSetChanged()
        }
        // On success, add-to-cart analytics are logged and the activity's main view model, if
        // there is one, refreshes its cart items. On failure, a neutral error dialog is shown, but
        // only when fragmentManager is present.
        model.cartItemResult.observe(viewLifecycleOwner) { result ->
            result?.contentIfNotHandled?.onSuccess {
                trackAddToCartAnalytics(it)
                MainViewModelFactory.getMainViewModelOrNull(activity)?.refreshCartAddedItems()
            }?.onFailure {
                fragmentManager?.let { fragmentManager -> MessageDialog.createNeutralDialog(true, activity, getString(R.string.error_product_add_to_cart)).show(fragmentManager) }
            }
        }
        // Each emitted item is logged with logRemoveFromWishlist, as long as a context is
        // attached.
        model.wishlistItem.observe(viewLifecycleOwner) {
            context?.let { context ->
                AppsFlyerAnalyticsManager.logRemoveFromWishlist(context, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after coming back from the product page or login.
        model.refreshWishlist()
    }

    /**
     * One ProductItemDelegate handles every item. A tap logs select_item, opens the transparent
     * product pager with a bitmap of this dialog's view, and then dismisses. A favourite tap first
     * stores the retry product for onActivityResult, then goes through login. A cart tap goes to
     * trackAddToCartItem.
     */
    private fun setupAlsoBoughtRecycler() {
        val horizontalSpaceWidth = resources.getDimension(R.dimen.horizontal_space_width).toInt()
        val horizontalSpaceDecoration = HorizontalSpaceDecoration(horizontalSpaceWidth, HorizontalSpaceDecoration.Direction.RIGHT)

        alsoBroughtAdapter.addDelegate(
            ProductItemDelegate(
                webStore = model.webStore,
                onClickItem = { position, product: ProductItem ->
                    model.component.logSelectItem(
                        product.toListItem(position, RecommendedListType.PRODUCT_ALSO_BOUGHT)
                    )
                    BaseNavigator.showTransparentProductPager(requireActivity(), ProductPagerModel(ProductDto(product.id, null)), this@AddedToCartDialogFragment.view.captureViewBitmap())
                    dismissAllowingStateLoss()
                },
                onClickFavourite = { position, isFavourite, product: ProductItem ->
                    model.setWishlistRetryProduct(product, product.toWishlistItem(position, WishlistItemType.PRODUCT_ALSO_BOUGHT))
                    ActivityNavigator.loginThenProceed(this, true, isLoggedIn = model.userLoggedIn, sourceAction = EventValue.PRODUCT_CART_RECOMMENDATIONS_WISHLIST, doAlso = { }, onLoggedIn = {
                        if (isFavourite) {
                            // A true isFavourite adds the item and a false one removes it. Both
                            // build the wishlist item from the same position and type.
                            model.addToWishlist(product, product.toWishlistItem(position, WishlistItemType.PRODUCT_ALSO_BOUGHT))
                        } else {
                            model.removeFromWishlist(product.toWishlistItem(position, WishlistItemType.PRODUCT_ALSO_BOUGHT))
                        }
                    })
                },
                ixleraWidgetModel = IxleraWidgetModel(IxleraWidgetModelLabel.CARD_ADDED_POPUP.value),
                onClickAddToCartListener = { product: ProductItem, position -> trackAddToCartItem(product, position) }
            )
        )
        // Adds horizontal_space_width of space on the right side of items.
        binding.recyclerView.addItemDecoration(horizontalSpaceDecoration)
        binding.recyclerView.adapter = alsoBroughtAdapter

        // The list's own scrolling also feeds the shared visibility observer.
        binding.recyclerView.addRecommendedScrollTracking(model, RecommendedListType.PRODUCT_ALSO_BOUGHT, recyclerVisibilityObserver)
    }

    /**
     * Logs add_to_cart for the list item and opens the size picker; the cart is changed only
     * later, when the picker's result reaches the result listener. The promo price wins when
     * present: promo 79.99 over regular 99.99 gives 79.99, and no promo gives 99.99. A null model
     * becomes an empty string.
     */
    private fun trackAddToCartItem(product: ProductItem, position: Int) {
        model.component.logAddToCart(
            product.toListItem(position, RecommendedListType.PRODUCT_ALSO_BOUGHT)
        )
        val price: BigDecimal = product.promoPrice?.amount ?: product.price.amount
        BaseNavigator.showSelectItemSize(ProductSelectItemSizeParameters(product.id, product.name, product.model.orEmpty(), price, product.image, product.price.currency), activity)
    }

    private fun trackAddToCartAnalytics(cartItem: CartItem) {
        // The same totalPrice, as a double, fills the three price arguments and the event value.
        // Categories are empty, so all five category fields are null.
        val price = cartItem.totalPrice.toDouble()
        val categories = emptyList<String>()

        val itemModel = FirebaseEventItemModel(
            itemId = cartItem.productVariantSku.sku,
            itemName = cartItem.model,
            itemBrand = cartItem.name,
            itemCategory = categories.getOrNull(index = 0),
            itemCategory2 = categories.getOrNull(index = 1),
            itemCategory3 = categories.getOrNull(index = 2),
            itemCategory4 = categories.getOrNull(index = 3),
            itemCategory5 = categories.getOrNull(index = 4),
            0,
            quantity = 1,
            price,
            price,
            price,
            null,
            itemVariant = cartItem.color,
            stores = cartItem.productVariantSku.toStoreList()
        )

        // The event carries a single item with quantity 1, in the cart item's currency.
        val eventModel = FirebaseEventModel(
            currency = cartItem.currency,
            items = listOf(itemModel),
            price
        )

        val additionalEventData = FirebaseAdditionalEventData(
            itemPriceCatalogMin = cartItem.productOriginalPrice?.toDouble()
        )

        // Nothing is logged while detached from a context.
        context?.let {
            CommonAnalyticsManager.logAddToCart(
                context = it,
                firebaseEventModel = eventModel,
                additionalEventData = additionalEventData,
                model = ProductDetailsAddToCartModel(cartItem.productVariantSku.sku, cartItem.totalPrice.toFloat(), cartItem.currency)
            )
        }
    }

    /**
     * The header and container are always shown or hidden together.
     */
    private fun showAlsoBoughtSection() {
        binding.headerText.visible()
        binding.frameContainer.visible()
    }

    private fun hideAlsoBoughtSection() {
        binding.headerText.gone()
        binding.frameContainer.gone()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, including checkout and item taps, before the base class handles
        // it.
        OnClickFirebaseAnalyticsManager.sendClickEvent(EventValue.PRODUCT.value, EventValue.CART_CLOSE.value, context)
        super.onDismiss(dialog)
    }

    // The size dialog is a navigation destination, so its result goes to the nav host's fragment
    // manager, the one holding the product page this dialog is shown from.
    private fun registerSizeSelectionResultListener() {
        // requireParentFragment throws IllegalStateException when this dialog is not nested in a
        // fragment.
        requireParentFragment().parentFragmentManager.setFragmentResultListener(RESULT_KEY, this) { _, bundle ->
            val addedSku = bundle.getString(RESULT_KEY_ADDED_SKU)
            val id = bundle.getString(RESULT_KEY_ID)
            // A missing variant text becomes an empty string. Missing booleans read as false, and
            // the other optional strings stay null.
            val size = bundle.getString(RESULT_KEY_VARIANT) ?: ""
            val isLastSelected = bundle.getBoolean(RESULT_KEY_LAST_SELECTED)
            val storeId = bundle.getString(RESULT_KEY_STORE_ID)
            val isInternal = bundle.getBoolean(RESULT_KEY_INTERNAL)
            val offerId = bundle.getString(RESULT_KEY_OFFER_ID)
            val storeName = bundle.getString(RESULT_KEY_STORE_NAME)
            // Without both SKUs nothing is added and the dialog closes.
            if (addedSku == null || id == null) {
                dismissAllowingStateLoss()
            } else {
                val productVariantSku = ProductVariantSku(
                    sku = id,
                    text = size,
                    isLastSelected = isLastSelected,
                    storeId = storeId,
                    storeName = storeName,
                    internal = isInternal,
                    offerId = offerId,
                )
                // The outcome arrives through cartItemResult.
                model.addToCart(ProductSku(addedSku), productVariantSku)
            }
        }
    }

    /**
     * Each key must equal the one the size picker writes. A different RESULT_KEY means the
     * listener never runs; a different field key makes that value read as null or false.
     */
    companion object {
        // Keys of the result delivered by the size selection dialog
        private const val RESULT_KEY = "ProductSelectItemSizeDialogFragmentResultKey"
        private const val RESULT_KEY_ADDED_SKU = "ProductSelectItemSizeDialogFragmentResultKey_AddedSku"
        private const val RESULT_KEY_ID = "ProductSelectItemSizeDialogFragmentResultKey_Id"
        private const val RESULT_KEY_VARIANT = "ProductSelectItemSizeDialogFragmentResultKey_VariantText"
        private const val RESULT_KEY_LAST_SELECTED = "ProductSelectItemSizeDialogFragmentResultKey_IsLastSelected"
        private const val RESULT_KEY_STORE_ID = "ProductSelectItemSizeDialogFragmentResultKey_StoreId"
        private const val RESULT_KEY_INTERNAL = "ProductSelectItemSizeDialogFragmentResultKey_Internal"
        private const val RESULT_KEY_OFFER_ID = "ProductSelectItemSizeDialogFragmentResultKey_OfferId"
        private const val RESULT_KEY_STORE_NAME = "ProductSelectItemSizeDialogFragmentResultKey_StoreName"
    }
}
