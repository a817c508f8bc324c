/*
 * Wires the product screen's views to a ProductFragment that most functions take as an argument,
 * and keeps no state of its own. initViewModelObservers is the main entry: it attaches the main
 * photo's click actions and subscribes to the fragment's ProductViewModel LiveData, rendering the
 * product, the recommendation lists, dialogs and errors as each value arrives. One-shot values are
 * consumed either through getContentIfNotHandled or by setting the LiveData back to null once
 * handled, so a view created again does not repeat them. The other functions are actions called
 * from those observers or from the fragment: sheet expansion, the stylization dialog, the gallery,
 * favourites and sharing.
 */
package pl.valvotra.mobile.ui.product.overview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.SearchModelParcelable
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.product.added.AddedToCartDialogFragmentBuilder
import pl.valvotra.mobile.ui.product.description.ProductDescriptionsDialogFragmentBuilder
import pl.valvotra.mobile.ui.product.gallery.MainPhotoLabelModel
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsDialogFragment
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsDialogParameters
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsInfoModel
import pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogFragment
import pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogParameters
import pl.valvotra.mobile.ui.widgets.LabelCounterView
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.domain.model.store.WebStore
import com.garlaro.core.ui.list.BaseDelegationListAdapter

/**
 * View setup of the product screen that ProductFragment and its observers and actions share: the
 * view model observers, the gallery and dialogs, and the screen capture shown behind the next product.
 */
object ProductViewCreator {

    /**
     * The current screen drawn into a bitmap; the next product screen shows it behind itself while
     * it is dragged away.
     */
    fun captureProductView(fragment: ProductFragment): Bitmap {
        val view = fragment.requireView()
        // Width and height are raised to at least 1 because Bitmap.createBitmap throws on a zero
        // size, which a view not yet laid out reports; such a view gives a 1×1 blank bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Draws the view tree as it is at this moment, so the capture matches what was on screen
        // at the tap.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun expandBottomSheet(fragment: ProductFragment) {
        // When the fragment has no bottom sheet behavior (null), the safe call leaves this as a
        // no-op.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showStylizationProductsDialog(fragment: ProductFragment, data: ProductViewModel.ShowStylizationProductsDialogData) {
        val dialog = StylizationProductsDialogFragment()
        // The parameters are set before show because the dialog reads them in initView and
        // dismisses itself when they are missing; the item action also receives the dialog
        // instance.
        dialog.parameters = StylizationProductsDialogParameters(
            data.products,
            data.displayProducts,
            StylizationItemSelectedAction(dialog, fragment),
            StylizationAddToCartAction(fragment)
        )
        // The class's simple name is the fragment tag.
        dialog.show(fragment.childFragmentManager, StylizationProductsDialogFragment::class.java.simpleName)
    }

    /**
     * Opens the full screen gallery of the shown product at the tapped photo.
     */
    fun openFullScreenGalleryEntry(fragment: ProductFragment, model: ProductMainPhotoModel?, searchModel: SearchModelParcelable?, index: Int) {
        // The photo model is rebuilt from its cached and full photo URLs, or null when no model is
        // given; the screen is captured at the moment of the tap.
        BaseNavigator.showProductGallery(
            fragment.activity,
            fragment.productSku,
            model?.let { MainPhotoModel(it.cachedMainPhoto?.url, it.mainPhoto?.url) },
            searchModel,
            captureProductView(fragment)
        )
    }

    /**
     * Null when the fragment has no filter model; otherwise the filter model is turned into a
     * search model by ProductUtils and wrapped so it can be put in an intent.
     */
    fun buildSearchModel(fragment: ProductFragment): SearchModelParcelable? =
        fragment.filterModel?.let { SearchModelParcelable(ProductUtils.buildSearchModel(it)) }

    fun toggleFavouriteEntry(fragment: ProductFragment) {
        val model = fragment.productViewModel
        // A missing product or a null favourite state counts as not favourite, so the tap adds the
        // product.
        if (model.product.value?.isProductFavourite?.value == true) {
            model.removeFromWishlist(fragment.productSku)
        } else {
            model.addToFavourites(fragment.productSku)
        }
    }

    fun shareProductEntry(fragment: ProductFragment) {
        // Nothing is shared while no product is loaded or the product has no link.
        fragment.productViewModel.product.value?.link?.let { ActivityNavigator.shareText(fragment, it) }
    }

    /**
     * A null result means nothing has loaded yet and leaves the section as it is; success hides
     * the partial loading and replaces the adapter's list with the items picked by the mapper;
     * failure shows the loading view's error. onSuccess returns the same Result, which lets
     * onFailure be chained.
     */
    private fun <T> showResult(loading: PartialLoadingView, adapter: BaseDelegationListAdapter, result: Result<T>?, items: (T) -> List<Any>) {
        result?.onSuccess {
            loading.setHiddenMode()
            adapter.setReloadedList(items(it))
        }?.onFailure { loading.showError() }
    }

    fun initViewModelObservers(fragment: ProductFragment) {
        val model = fragment.productViewModel
        val binding = fragment.fragmentProductBinding
        val owner = fragment.viewLifecycleOwner
        // Holds the favourite LiveData of the product currently shown; each new product first
        // stops observing the previous one, so only the latest product's state drives the heart
        // icon.
        var favouriteSource: LiveData<*>? = null
        // Anything but true, including null, shows the item as not favourite.
        val favouriteObserver = Observer<Any?> { binding.mainPhotoView.setFavouriteState(it == true) }

        binding.mainPhotoView.setClickListeners(
            NotifyFragmentAction(fragment),
            HandleLaunchAction(fragment),
            ToggleFavouriteAction(fragment),
            TrackAndExpandAction(model.productStylizationAnalytics, fragment),
            MoreProductsClickAction(model.productStylizationAnalytics, fragment),
            model.productStylizationAnalytics
        )

        // Each web-store event is handled once; the recyclers are built for that store and only
        // then are their observers attached.
        model.webStoreEvent.observe(owner) { event ->
            event?.getContentIfNotHandled()?.let {
                fragment.initRecyclers(it)
                fragment.initRecyclerObservers(it)
            }
        }
        // Every product emission refills the header, rebinds the favourite source, updates prices
        // and club badges, marks the product ready and then logs the view; logProductView is an
        // extension declared in ProductLogManager, hence the with block.
        model.product.observe(owner) { product ->
            binding.loadingView.setHidden()
            binding.titleText.text = product.model
            favouriteSource?.removeObserver(favouriteObserver)
            favouriteSource = product.isProductFavourite
            product.isProductFavourite.observe(owner, favouriteObserver)
            binding.brandText.text = product.brandName
            product.price?.let {
                // The regular price is shown alone, or struck through beside a promo price.
                binding.descriptionLayout.priceText.setPriceText(it.amount, it.currency, model.webStore.value)
                binding.descriptionLayout.oldPriceText.setPriceText(it.amount, it.currency, model.webStore.value)
            }
            ProductDescriptionCreator.updatePrices(fragment, product)
            ProductDescriptionCreator.updateClubBadges(fragment, product)
            fragment.productReady = true
            with(ProductLogManager) { fragment.logProductView() }
        }
        // Only failures are handled here; a loaded product arrives through the product observer.
        model.productLoadResult.observe(owner) { result ->
            result.onFailure { binding.loadingView.showServerErrorLayout() }
        }
        model.additionalDataLoaded.observe(owner) { loaded ->
            if (loaded == true) {
                // Missing colour variants give an empty picker.
                fragment.colorPickerAdapter.setReloadedList(model.additionalData.colorVariants.orEmpty())
                // The label over the photo (discount, promo, hot deal, eco, action) of the offer shown.
                with(model.additionalData) {
                    binding.mainPhotoView.bindMainPhotoLabel(
                        MainPhotoLabelModel(discount, ecoFriendlyLabel, null, promoLabelParcel, actionLabel, displayLabelType, hotDealLabel)
                    )
                }
            }
        }
        // The duty, gallery, stylization dialog, refresh and similar-products observers live in
        // their own classes.
        ProductDescriptionCreator.initDutyObserver(fragment)
        model.galleryPagerUpdate.observe(owner, GalleryPagerUpdateObserver(fragment))
        model.stylizationDialog.observe(owner, StylizationDialogDataObserver(fragment))
        model.refreshEvent.observe(owner, RefreshEventObserver(fragment))
        model.showSimilarProductsEvent.observe(owner, UnitEventObserver(fragment))

        // Each recommendation section pairs its own partial loading view and adapter with a mapper
        // that picks the items to display.
        model.productBlock.observe(owner) { showResult(binding.recentPartialLoading, fragment.lastSeenAdapter, it) { block -> block.items } }
        model.recommendations.observe(owner) { showResult(binding.similarPartialLoading, fragment.recommendedAdapter, it) { data -> data.items.displayItems } }
        model.similarBrands.observe(owner) { showResult(binding.questionsPartialLoading, fragment.similarBrandsAdapter, it) { items -> items.displayItems } }
        model.personalizedItems.observe(owner) { showResult(binding.reviewsPartialLoading, fragment.personalizedAdapter, it) { items -> items.displayItems } }
        model.similarItems.observe(owner) { showResult(binding.sizePartialLoading, fragment.similarProductsAdapter, it) { items -> items.displayItems } }
        model.stylizationItems.observe(owner) {
            // A stylization result without data or items displays an empty list.
            showResult(binding.partialLoadingView, fragment.stylizationAdapter, it) { data -> data.data?.items?.displayItems.orEmpty() }
        }

        model.sizeTypeResult.observe(owner) { result ->
            // Adding without a chosen size asks for one first; the chosen variant is then added.
            // The result is cleared once handled, so a view made again does not ask again.
            result?.onSuccess { sizeType ->
                model.sizeTypeResult.value = null
                // The chosen variant's fields are wrapped into the domain SKU types; the first
                // callback argument is not used.
                BaseNavigator.showSelectSize(fragment.activity, sizeType.sizeTypeModel, sizeType.productSku, true,
                    { _, id, variantText, isLastSelected, storeId, storeName, internal, offerId ->
                        model.addVariantToCart(
                            pl.valvotra.domain.model.ProductSku(sizeType.productSku),
                            pl.valvotra.domain.model.ProductVariantSku(id, variantText, isLastSelected, storeId, storeName, internal, offerId),
                            sizeType.isStylizationProduct
                        )
                    })
            }
        }
        // A handled add also raises the cart counter in the main view model when one exists, and
        // the dialog's checkout button opens the cart.
        model.addedToCartDialog.observe(owner) { event ->
            event?.getContentIfNotHandled()?.let {
                MainViewModelFactory.getMainViewModelOrNull(fragment.activity)?.increaseCartAddedItems()
                AddedToCartDialogFragmentBuilder.create(it)
                    .apply { setOnCheckoutClick { BaseNavigator.toCart(fragment.activity) } }
                    .show(fragment.childFragmentManager, "added_to_cart")
            }
        }
        model.addToCartResult.observe(owner) { result ->
            // A refused add (e.g. more pieces than the size has) is told once, then cleared.
            result?.onFailure {
                model.addToCartResult.value = null
                MessageDialog.createNeutralDialog(true, fragment.activity, fragment.getString(pl.valvotra.mobile.R.string.error_product_add_to_cart))
                    .show(fragment.childFragmentManager)
            }
        }
        model.descriptionDialog.observe(owner) { event ->
            event?.getContentIfNotHandled()?.let {
                ProductDescriptionsDialogFragmentBuilder(it).build().show(fragment.childFragmentManager, "descriptions")
            }
        }
        model.changeFavourite.observe(owner) { change ->
            // Only failed changes come here: a guest is asked to log in (the add is retried on
            // return, onActivityResult), other errors are told; handled once, then cleared.
            change?.throwable?.let { throwable ->
                fragment.onFavouriteChanged(change)
                if (throwable is UserNotSignedIn) ActivityNavigator.openLogin(fragment, EventValue.PRODUCT_WISHLIST)
                else Toast.makeText(fragment.context, ErrorUtils.getCommonErrorMessage(fragment.requireContext()), Toast.LENGTH_SHORT).show()
                model.changeFavourite.value = null
            }
        }
        // A refreshed state is handed to the fragment as a change without a throwable, the same
        // shape as a successful change; null values are ignored.
        model.favouriteStateRefresh.observe(owner) {
            it?.let { fragment.onFavouriteChanged(ChangeFavouriteModel(it.productId, it.favouriteState, null)) }
        }
        // Both the product and the rating must be present; a rating that arrives before the
        // product is not bound until ratingData emits again.
        model.ratingData.observe(owner) { rating ->
            val product = model.product.value ?: return@observe
            if (rating == null) return@observe
            // Missing product fields become empty strings; this one ratingsInfo is shared by both
            // the ratings dialog and the add-opinion screen.
            val ratingsInfo = ProductRatingsInfoModel(
                fragment.productSku,
                product.model ?: "",
                product.brandName ?: "",
                product.color ?: "",
                product.mainPhotoModel.mainPhoto?.url ?: ""
            )
            // The click event bundle is created anew for the section and for each tap, so it
            // reflects the fragment's state at that moment.
            binding.ratingSectionView.bind(
                fragment.screenName,
                fragment.createProductClickEventBundleModel(),
                rating.averageRating,
                rating.opinionsQuantity,
                onCheckAllOpinionsClick = {
                    ProductRatingsDialogFragment().apply {
                        params = ProductRatingsDialogParameters(
                            rating.averageRating,
                            rating.opinionsQuantity,
                            ratingsInfo,
                            fragment.createProductClickEventBundleModel()
                        )
                    }.show(fragment.childFragmentManager, "ratings")
                },
                onAddOpinion = {
                    BaseNavigator.showAddProductOpinion(fragment.activity, ratingsInfo, fragment.createProductClickEventBundleModel())
                }
            )
        }
        model.minimalPriceLabel.observe(owner) { label ->
            if (label == null) binding.counterText.gone()
            else {
                // Until the web store is loaded, the price is formatted with WebStore.DEFAULT; a
                // missing percent text leaves that part empty.
                binding.counterText.text = fragment.getString(
                    pl.valvotra.mobile.R.string.product_lowest_price,
                    PriceUtils.formatPriceWithFallback(fragment.resources, label.minimalPrice, label.currency, model.webStore.value ?: WebStore.DEFAULT),
                    label.percentText.orEmpty()
                )
                binding.counterText.visible()
            }
        }
        // A null counter hides the promotion label.
        model.promotionCounter.observe(owner) { counter ->
            if (counter == null) binding.labelCounter.gone()
            else LabelCounterView.bindPromotion(binding.labelCounter, counter, null)
        }
        model.bannerResult.observe(owner) { result ->
            val banner = result?.getOrNull()?.productCardBannerModel?.takeUnless { it.isEmpty() }
            // The banner is hidden when the result is null or failed, when it has no banner model,
            // or when that model is empty; otherwise its button opens a listing filtered by the
            // banner's filter model.
            if (banner == null) binding.bannerWidget.gone()
            else {
                binding.bannerWidget.bindModel(banner)
                binding.bannerWidget.setupButtonListener { BaseNavigator.showFilteredListing(fragment.activity, banner.filterModel?.toFilterModel()) }
                binding.bannerWidget.visible()
            }
        }
        // Only true shows the loading view; false or null shows the toggle layout.
        model.isProgressVisible.observe(owner) { visible ->
            if (visible == true) binding.toggleLoadingView.showLoadingView() else binding.toggleLoadingView.showToggleLayout()
        }
    }
}
