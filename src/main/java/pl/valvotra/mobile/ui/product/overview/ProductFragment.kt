/*
 * Shows one product page: a scrolling content area inside a draggable layout, with a bottom-sheet
 * footer that holds size selection and add to cart. onCreate reads the SKU and filter model from
 * the arguments before super, then restores the main photo. onCreateView makes the status bar
 * transparent and wires the draggable layout. initView sets the retry handlers and starts the
 * first loads, and observeData binds ProductViewModel and hands this fragment to
 * ProductViewCreator for the remaining observers. Every load goes through the view model keyed by
 * productSku, so a colour change only needs to swap productSku and reload. The selected variant
 * lives in model.variantSku and is mirrored into an Icepick-saved field.
 */
package pl.valvotra.mobile.ui.product.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.list.recycler.CustomRecyclerView
import com.garlaro.core.ui.utils.BackPressedFragment
import icepick.State
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.analytics.wishlist.toWishlistItemType
import pl.valvotra.domain.ext.toInt
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.ProductColorVariant
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductFilterModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.data.size.toSizeTypeModel
import pl.valvotra.mobile.databinding.FragmentProductBinding
import pl.valvotra.mobile.ext.removeAllItemDecorations
import pl.valvotra.mobile.ext.replaceItemDecoration
import pl.valvotra.mobile.ext.setEnabledRecursively
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.navigation.PreviousViewBitmapManager
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.product.ProductClickEventBundleModel
import pl.valvotra.mobile.ui.product.overview.color.ProductColorPickerDelegate
import pl.valvotra.mobile.ui.product.size.select.getSharedViewModel
import pl.valvotra.mobile.ui.product.stylization.ProductStylizationImageItemDelegate
import pl.valvotra.mobile.ui.product.stylization.ProductStylizationItemDelegate
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.activity.StatusBarTransparentManager
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.decorator.HorizontalSpaceDecoration
import pl.valvotra.mobile.ui.shared.drag.DraggableLayout
import pl.valvotra.mobile.ui.shared.fragment.BaseStatefulFragment
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.mobile.utils.StatusBarManager
import pl.valvotra.mobile.utils.ViewUtils
import pl.valvotra.mobile.utils.shimmer.ShimmerUtils

class ProductFragment : BaseStatefulFragment<ProductViewModel, FragmentProductBinding>(
	ProductViewModel::class
), BackPressedFragment {
	
	override fun getLayoutId() = R.layout.fragment_product
	
	override val screenName by lazy { getString(R.string.PRODUCT_SCREEN) }
	
	/**
	 * Saved and restored by Icepick. observeSelectedSku pushes it back into model.variantSku
	 * before observing, and the observer rewrites it on every change, so it always holds the last
	 * variant shown.
	 */
	@State
	@JvmField
	var selectedSize: ProductVariantSkuUi? = null
	
	/**
	 * Each list adapter is bound to one recycler in initRecyclers. onFavouriteChanged patches
	 * favourite flags in all of them when another product's state changes.
	 */
	val lastSeenAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	val personalizedAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	val recommendedAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	val similarBrandsAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	val similarProductsAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	val stylizationAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	val colorPickerAdapter: BaseDelegationListAdapter = BaseDelegationListAdapter()
	private var scrollChangeListener: NestedScrollView.OnScrollChangeListener? = null
	/**
	 * Empty until initRecyclerObservers runs, so scroll events before that notify nothing.
	 */
	var recyclerObservers: Map<RecommendedListType, RecyclerVisibilityObserver> = emptyMap()
		private set
	/**
	 * Reset to false on every reloadProduct call.
	 */
	var mainPhotoLoaded = false
	var productReady = false
	var favouriteEnabled = false
	/**
	 * Assigned in onCreateView from the base binding; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var fragmentProductBinding: FragmentProductBinding
	/**
	 * Filled by readArguments only while empty. The colour picker overwrites it, and later loads
	 * then use the new offer.
	 */
	var productSku: String = ""
	/**
	 * Passed to loadOffer unless reloadProduct is asked to load without it, which also clears this
	 * field.
	 */
	var filterModel: ProductFilterModel? = null
		private set
	
	/**
	 * Resolved on every read rather than cached. It is null once the view is gone or when the
	 * layout has no footer. BottomSheetBehavior.from throws if the footer's layout params carry no
	 * BottomSheetBehavior.
	 */
	val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>?
		get() = bindingOrNull?.let {
			if (it.footerLayout != null) BottomSheetBehavior.from(binding.footerLayout) else null
		}
	
	/**
	 * Registered in updateDraggableState and removed in releaseListeners. The slide offset drives
	 * the divider alpha, so the divider fades in as the sheet opens.
	 */
	private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			setSheetAlpha(slideOffset)
		}
		
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			// The draggable layout may scroll only while the sheet is collapsed. In any other
			// state, such as dragging, settling or expanded, drags go to the sheet.
			bindingOrNull?.draggableLayout?.shouldScroll = newState == BottomSheetBehavior.STATE_COLLAPSED
			
			if (newState == BottomSheetBehavior.STATE_EXPANDED) {
				// Inputs in the banner frame are disabled while the sheet is fully expanded over
				// it, and enabled in every other state.
				bindingOrNull?.bannerFrame?.setEnabledRecursively(false)
			} else {
				bindingOrNull?.bannerFrame?.setEnabledRecursively(true)
			}
		}
	}
	
	private var initialized2 = true
	
	val productViewModel: ProductViewModel
		get() = model
	
	/**
	 * Shows the toggle loading view, reloads the offer while keeping the current photo and filter,
	 * then requests the size guide.
	 */
	fun resetProduct() {
		binding.toggleLoadingView.showLoadingView()
		reloadProduct()
		loadProductStock()
	}
	
	override fun initView() {
		binding.loadingView.setScreenName(this.screenName)
		// The counter label opens a pager for the tapped item alone. Its favourite toggle passes
		// the list position and the promotion-counter wishlist type.
		binding.labelCounter.initView(
			model.webStore,
			{
				val productDto = ProductDto(it.id, MainPhotoModel(it.cachedImage, it.image))
				BaseNavigator.showTransparentProductPager(
					requireActivity(),
					ProductPagerModel(productDto),
					ProductViewCreator.captureProductView(this)
				)
			},
			{ item, isAdding, position ->
				toggleFavourite(
					isAdding,
					item.id,
					item.toWishlistItem(position, WishlistItemType.PRODUCT_PROMOTION_COUNTER)
				)
			}
		)
		
		updateAddToCartLayout()
		
		// A full retry shows loading on three views, reloads the offer and forces the additional
		// product data to reload by passing true.
		binding.loadingView.onRetryClickListener = {
			binding.loadingView.showLoading()
			binding.partialLoadingView.showLoading()
			binding.similarPartialLoading.showLoading()
			reloadProduct()
			model.loadAdditionalProductData(productSku, true)
		}
		binding.partialLoadingView.onRetryClickListener = { loadStylization() }
		binding.sizePartialLoading.onRetryClickListener = { loadDescription() }
		binding.reviewsPartialLoading.onRetryClickListener = { loadRatings() }
		binding.questionsPartialLoading.onRetryClickListener = { loadAlsoBought() }
		// Reloads last-seen and recommended lists only; reloadRecommendations skips both for SKU
		// "0".
		binding.similarPartialLoading.onRetryClickListener = {
			binding.toggleLoadingView.showLoadingView()
			reloadRecommendations()
		}
		binding.recentPartialLoading.onRetryClickListener = { loadLastViewed() }
		
		// Padding is posted here and again in onResume, because content height can change after
		// returning.
		initClickListeners()
		initProductContentCoordinatorLayout()
		binding.loadingView.showLoading()
		
		// Recommendations and minimal price start here, and the remaining sections start through
		// reloadAll.
		model.loadRecommendations()
		model.loadMinimalPrice(productSku)
	}
	
	override fun setupListeners() = Unit
	
	/**
	 * The light status bar is applied first. Data-binding variables and the ProductViewCreator
	 * observers are set only while a binding exists. The two observers at the end read binding
	 * directly.
	 */
	override fun observeData() {
		StatusBarManager.applyLightStatusBar(requireActivity())
		
		bindingOrNull?.let { binding ->
			binding.productViewModel = model
			binding.descriptionLayout.viewModel = model
			binding.selectSizeLayout.viewModel = model
			
			// The refresh is requested before ProductViewCreator attaches its observers.
			model.refreshProduct()
			ProductViewCreator.initViewModelObservers(this)
		}
		
		observeProductInfo()
		observeSelectedSku()
	}
	
	/**
	 * Registers the sheet callback, then posts the size-picker check so it runs after the view is
	 * attached.
	 */
	override fun onViewReady() {
		updateDraggableState()
		checkSizeSelection()
	}
	
	/**
	 * Runs only when the model has no photo yet. Removing the key afterwards means a later call on
	 * this bundle finds nothing, so a photo cleared by reloadProduct(reloadMainPhoto = true) is
	 * not restored from the arguments.
	 */
	private fun restoreMainPhoto() {
		if (model.mainPhotoModel == null) {
			val arguments = arguments
			if (arguments != null && arguments.get(KEY_PHOTO_MODEL) != null) {
				model.mainPhotoModel = ProductFragmentArgs.fromBundle(arguments).mainPhotoModel?.toProductMainPhotoModel()
				this.arguments?.remove(KEY_PHOTO_MODEL)
			}
		}
	}
	
	private fun observeProductInfo() {
		// A null value is ignored, so the footer keeps its last state. updatePartnerBanner hides
		// it for internal or storeless variants.
		model.marketplaceStoreInfo.observe(viewLifecycleOwner) { info ->
			if (info == null) return@observe
			binding.selectSizeLayout.sizeActionView.text = info.name
			binding.selectSizeLayout.sizeFooterLayout.visible()
			binding.selectSizeLayout.sizeActionView.setOnClickListener {
				BaseNavigator.showPartnerDetails(activity, info.id)
			}
		}
	}
	
	// Request code 1000 returning OK or RESULT_FIRST_USER retries the pending wishlist action
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = if (
		requestCode == 1000
		&& (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)
	) {
		// The product is refreshed before the pending wishlist action is retried.
		model.refreshProduct()
		retryAddToWishList()
	} else {
		super.onActivityResult(requestCode, resultCode, data)
	}
	
	/**
	 * Scrolling is allowed unless the sheet is already expanded; a missing sheet counts as not
	 * expanded.
	 */
	private fun updateDraggableState() {
		val behavior = bottomSheetBehavior
		val shouldScroll = behavior?.state != BottomSheetBehavior.STATE_EXPANDED
		bindingOrNull?.draggableLayout?.shouldScroll = shouldScroll
		behavior?.addBottomSheetCallback(bottomSheetCallback)
	}
	
	/**
	 * 0 while the fragment has no context.
	 */
	private val bottomInset: Int
		get() = context?.let { ViewUtils.getBottomInset(it, it.resources.configuration.orientation) } ?: 0
	
	/**
	 * The banner reloads and padding is recomputed on every resume, not only on first display.
	 */
	override fun onResume() {
		super.onResume()
		model.loadBanner()
		initProductContentCoordinatorLayout()
		FirebaseAnalyticsManager.logScreen(context, screenName, activity)
	}
	
	/**
	 * Drops the last stored previous-screen bitmap, the one initDraggableLayout drew behind this
	 * page.
	 */
	override fun onBackPressed(): Boolean {
		PreviousViewBitmapManager.removeLastBitmap()
		return true
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		initialized2 = true
		readArguments()
		// The flag is read before super.onCreate and written back after it. A model that already
		// existed keeps its value, and without a model the flag is false.
		val wasDataLoaded = (isModelInitialized && model.dataLoaded)
		
		super.onCreate(savedInstanceState)
		applyDataLoaded(wasDataLoaded)
		restoreMainPhoto()
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// Kept in a separate lateinit field so public code can reach the binding directly.
		fragmentProductBinding = binding
		
		activity?.let {
			StatusBarTransparentManager.saveAndMakeStatusBarTransparent(it)
		}
		// Uses the returned view, since bindingOrNull-based helpers are not used here.
		initDraggableLayout(view)
		return view
	}
	
	/**
	 * When the navigatedFromProduct argument is true, the transparent status bar is applied again,
	 * because onDestroyView restored the saved flags.
	 */
	override fun onDestroy() {
		initialized2 = true
		if (arguments?.let { ProductFragmentArgs.fromBundle(it).navigatedFromProduct } == true) {
			activity?.let { StatusBarTransparentManager.saveAndMakeStatusBarTransparent(it) }
		}
		super.onDestroy()
	}
	
	/**
	 * Status bar flags are restored and listeners released before super, because releaseListeners
	 * still reads binding.
	 */
	override fun onDestroyView() {
		activity?.let {
			StatusBarTransparentManager.restoreStatusBarFlags(it)
		}
		releaseListeners()
		ViewUtils.releaseResources(context)
		ShimmerUtils.hideLoadingViews(listOf(binding.toggleLoadingView, binding.questionsToggleLoading))
		super.onDestroyView()
	}
	
	private fun releaseListeners() {
		binding.nestedScrollView.setFlingListener(null)
		bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
		scrollChangeListener = null
	}
	
	/**
	 * Each field is filled from the arguments only when still unset. A filterModel cleared by
	 * reloadProduct is refilled on the next call.
	 */
	private fun readArguments() {
		arguments?.also { bundle ->
			if (filterModel == null) filterModel = ProductFragmentArgs.fromBundle(bundle).productFilterModel
			if (productSku == "") productSku = ProductFragmentArgs.fromBundle(bundle).productSku
		}
	}
	
	/**
	 * Loads every part of the screen for the current product; the view model asks for it once per
	 * created view (refreshEvent).
	 */
	fun reloadAll() {
		// Reloads the offer keeping the current photo and filter, then requests each section.
		reloadProduct()
		loadProduct()
		loadSimilarBrands()
		model.loadProductDetailsPersonalizedItems(productSku)
		loadStylization()
		loadDescription()
		loadAlsoBought()
		reloadRecommendations()
		model.loadSimilarProducts(productSku)
		model.reloadStore()
		// The product is saved to last seen after its sections are requested.
		model.saveProductToLastSeen(productSku)
	}
	
	fun loadProduct() {
		model.loadAdditionalProductData(productSku)
	}
	
	private fun loadLastViewed() = model.loadLastSeen(productSku)
	
	private fun loadSimilarBrands() = model.loadSimilarBrands(productSku)
	
	private fun loadStylization() = model.loadProductStylizationModel(productSku)
	
	private fun loadDescription() = model.loadDutyLabel(productSku)
	
	/**
	 * The last-seen list is emptied first so stale items are not shown while loading. Nothing
	 * happens for SKU "0".
	 */
	private fun reloadRecommendations() {
		if (productSku != "0") {
			lastSeenAdapter.setReloadedList(listOf<Any>())
			loadLastViewed()
			model.loadRecommendedProducts(productSku)
		}
	}
	
	/**
	 * With defaults, the current photo and filterModel are kept. reloadMainPhoto = true clears the
	 * model's photo so loadOffer gets null. withoutSearchModel = true drops filterModel from this
	 * load and the field.
	 */
	fun reloadProduct(
		reloadMainPhoto: Boolean = false,
		withoutSearchModel: Boolean = false,
	) {
		val oldMainPhoto = if (reloadMainPhoto) null else model.mainPhotoModel
		model.mainPhotoModel = oldMainPhoto
		mainPhotoLoaded = false
		
		if (withoutSearchModel) {
			filterModel = null
			model.loadOffer(productSku, oldMainPhoto, null)
		} else {
			model.loadOffer(productSku, oldMainPhoto, filterModel)
		}
	}
	
	private fun loadProductStock() {
		model.loadSizeGuide()
	}
	
	/**
	 * Used after a colour change: the offer is new, so the old photo and filter no longer apply,
	 * and additional data is forced to reload.
	 */
	private fun reloadProductData() {
		binding.loadingView.showLoading()
		reloadProduct(reloadMainPhoto = true, withoutSearchModel = true)
		model.loadAdditionalProductData(productSku, true)
		loadLastViewed()
		loadSimilarBrands()
	}
	
	private fun initClickListeners() {
		// Each description row logs its click event before opening its dialog.
		binding.descriptionLayout.descriptionTitle.setOnClickListener {
			OnClickFirebaseAnalyticsManager.sendClickEvent(
				EventValue.PRODUCT.value,
				EventValue.DESCRIPTION_OPEN.value,
				context
			)
			model.openDescriptionDialog()
		}
		binding.descriptionLayout.materialText.setOnClickListener {
			OnClickFirebaseAnalyticsManager.sendClickEvent(
				EventValue.PRODUCT.value,
				EventValue.MATERIAL_CARE_OPEN.value,
				context
			)
			model.openMaterialDialog()
		}
		binding.descriptionLayout.careText.setOnClickListener {
			OnClickFirebaseAnalyticsManager.sendClickEvent(
				EventValue.PRODUCT.value,
				EventValue.DETAILS_OPEN.value,
				context
			)
			model.openDetailsDialog()
		}
		// Both buttons add the current selection as a non-stylization product;
		// updateAddToCartLayout decides which one is visible.
		binding.addToCartButton.setOnClickListener { addCurrentToCart(false) }
		binding.buyNowButton.setOnClickListener { addCurrentToCart(false) }
		binding.selectSizeLayout.sizeContainer.setOnClickListener {
			OnClickFirebaseAnalyticsManager.sendClickEvent(
				EventValue.PRODUCT.value,
				EventValue.SIZE_OPEN.value,
				context
			)
			toSelectSize()
		}
	}
	
	/**
	 * Missing product fields fall back to "" and 0.0, so the model can be built before the product
	 * loads.
	 */
	fun createProductClickEventBundleModel(): ProductClickEventBundleModel {
		return ProductClickEventBundleModel(
			productSku,
			model.product.value?.category ?: "",
			model.product.value?.model ?: "",
			model.product.value?.brandName ?: "",
			model.product.value?.price?.amount?.toDouble() ?: 0.0
		)
	}
	
	private fun initProductContentCoordinatorLayout() {
		// Posted so the padding work runs after the pending layout pass.
		bindingOrNull?.coordinatorLayout?.post {
			applyBottomPadding()
		}
	}
	
	/**
	 * Heights are read once here and reused in the deferred callbacks. A content layout not yet
	 * measured gives contentHeight 0. Each layout listener removes itself, so it fires once.
	 * Coordinator padding and footer peek height are handled independently.
	 */
	private fun applyBottomPadding() {
		val contentHeight = bindingOrNull?.contentLayout?.height ?: 0
		val screenHeight = ViewUtils.getScreenHeight()
		val bottomInset = this.bottomInset
		
		bindingOrNull?.coordinatorLayout?.let { root ->
			if (!ViewCompat.isLaidOut(root) || root.isLayoutRequested) {
				root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						v.removeOnLayoutChangeListener(this)
						bindingOrNull?.coordinatorLayout?.post {
							applyCoordinatorPadding(screenHeight, contentHeight, bottomInset)
						}
					}
				})
			} else {
				bindingOrNull?.coordinatorLayout?.post {
					applyCoordinatorPadding(screenHeight, contentHeight, bottomInset)
				}
			}
		}
		
		bindingOrNull?.footerLayout?.let { box ->
			if (!ViewCompat.isLaidOut(box) || box.isLayoutRequested) {
				box.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						v.removeOnLayoutChangeListener(this)
						bindingOrNull?.footerLayout?.post {
							applyFooterPadding(contentHeight)
						}
					}
				})
			} else {
				bindingOrNull?.footerLayout?.post {
					applyFooterPadding(contentHeight)
				}
			}
		}
	}
	
	/**
	 * Adds the bottom inset as padding when the content is at least as tall as the screen
	 */
	private fun applyCoordinatorPadding(
		screenHeight: Int,
		contentHeight: Int,
		bottomInset: Int
	) {
		// Example: screenHeight 2000 with contentHeight 2000 or 2400 gets the inset as bottom
		// padding; contentHeight 1500 gets 0.
		bindingOrNull?.coordinatorLayout?.also { box ->
			if (screenHeight <= contentHeight) {
				box.setPadding(box.paddingLeft, box.paddingTop, box.paddingRight, bottomInset)
			} else {
				box.setPadding(box.paddingLeft, box.paddingTop, box.paddingRight, 0)
			}
		}
	}
	
	/**
	 * Sets the peek height of the BottomSheet from the content height and the bottom of the peek layout
	 */
	private fun applyFooterPadding(contentHeight: Int) {
		// Captured before the listener so the deferred callback uses the behavior as it was now.
		val bottomSheetBehavior = bottomSheetBehavior
		bindingOrNull?.headerLayout?.let { peekLayout ->
			if (!ViewCompat.isLaidOut(peekLayout) || peekLayout.isLayoutRequested) {
				peekLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						v.removeOnLayoutChangeListener(this)
						// Example: contentHeight 2400, header bottom 1800 and an offset of 48 px
						// give peekHeight 648. An unmeasured header counts as bottom 0.
						val peekLayoutBottom = bindingOrNull?.headerLayout?.bottom ?: 0
						context?.let {
							bottomSheetBehavior?.peekHeight =
								contentHeight - peekLayoutBottom + it.resources.getDimension(R.dimen.bottom_sheet_peek_offset).toInt()
						}
					}
				})
			} else {
				val peekLayoutBottom = bindingOrNull?.headerLayout?.bottom ?: 0
				context?.let {
					bottomSheetBehavior?.peekHeight =
						contentHeight - peekLayoutBottom + it.resources.getDimension(R.dimen.bottom_sheet_peek_offset).toInt()
				}
			}
		}
	}
	
	/**
	 * The same flag also turns quick add on or off.
	 */
	fun applyDataLoaded(wasDataLoaded: Boolean) {
		model.dataLoaded = wasDataLoaded
		model.quickAddEnabled.value = wasDataLoaded
	}
	
	private fun checkSizeSelection() {
		// Posted so the shared event is checked after the view is attached.
		view?.post { onSizeSelectedEvent() }
	}
	
	private fun loadRatings() = model.loadRatings(productSku)
	
	private fun loadAlsoBought() = model.loadAlsoBought(productSku)
	
	fun onFavouriteChanged(changeFavouriteModel: ChangeFavouriteModel) {
		
		// For this page's own product, its favourite LiveData is updated and the wishlist change
		// is logged. For any other product, the flag is patched in all six lists and the counter
		// label instead.
		if (changeFavouriteModel.productId.value == productSku) {
			model.product.value?.isProductFavourite?.value = changeFavouriteModel.favouriteState
			with(ProductLogManager) { logAddToWishlist(changeFavouriteModel) }
		} else {
			Pair(changeFavouriteModel.productId.value, changeFavouriteModel.favouriteState).let {
				ProductUtils.updateProductItems(lastSeenAdapter, it)
				ProductUtils.updateProductItems(recommendedAdapter, it)
				ProductUtils.updateProductItems(similarBrandsAdapter, it)
				ProductUtils.updateProductItems(personalizedAdapter, it)
				ProductUtils.updateProductItems(similarProductsAdapter, it)
				ProductUtils.updateStylizationItems(stylizationAdapter, it)
				
				binding.labelCounter.updateProductFavourite(it.first, it.second)
			}
		}
	}
	
	private fun observeSelectedSku() {
		// Restoring before observe means the observer's first call already sees the saved variant.
		if (selectedSize != null) {
			model.variantSku.value = selectedSize?.toProductVariantSku()
		}
		model.variantSku.observe(
			viewLifecycleOwner
		) { value: ProductVariantSku? ->
			if (value == null) {
				// With no variant, the placeholder shows and the last-selected icon and hint are
				// hidden.
				binding.selectSizeLayout.sizeValueView.text = getString(R.string.select_size)
				binding.selectSizeLayout.sizeIconView.gone()
				binding.selectSizeLayout.sizeHintView.gone()
			} else {
				binding.selectSizeLayout.sizeValueView.text = value.text
				// The icon and hint show only for a variant flagged as last selected.
				if (value.isLastSelected) {
					binding.selectSizeLayout.sizeIconView.visible()
					binding.selectSizeLayout.sizeHintView.visible()
				} else {
					binding.selectSizeLayout.sizeIconView.gone()
					binding.selectSizeLayout.sizeHintView.gone()
				}
				updatePartnerBanner(value)
				applySku(value)
			}
			selectedSize = value?.toProductVariantSkuUi()
			// Runs on every change, including null. The sheet is expanded whenever the product has
			// more than one size.
			if (productViewModel.sizes.size > 1) bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}
	
	private fun updatePartnerBanner(value: ProductVariantSku) {
		val storeId = value.storeId
		// Only an external variant with a store id loads its store, which feeds
		// marketplaceStoreInfo and shows the footer. Any other variant hides the footer.
		if (storeId != null && !value.internal)
			model.loadStore(storeId)
		else
			binding.selectSizeLayout.sizeFooterLayout.gone()
	}
	
	private fun applySku(sku: ProductVariantSku) = model.selectVariant(sku)
	
	private fun retryAddToWishList() {
		// Each SKU the view model reports back is treated as now added to the wishlist.
		model.retryPendingWishList { productSku ->
			this.onFavouriteChanged(ChangeFavouriteModel(productSku, true, null))
		}
	}
	
	private fun toggleFavourite(
		isFavourite: Boolean,
		productId: String,
		item: WishlistItem
	) {
		// Callers pass the state asked for (the stylization list inverts item.isFavourite, the
		// counter passes isAdding, the lists the toggled flag): true adds, false removes.
		if (isFavourite) {
			model.addWishlistItem(item)
		} else {
			model.removeWishlistItem(productId, item)
		}
	}
	
	private fun setSheetAlpha(alpha: Float) {
		// The slide offset is used as alpha directly: 0 when collapsed, 1 when expanded.
		bindingOrNull?.topDivider?.alpha = alpha
	}
	
	private fun initDraggableLayout(v: View?) {
		DraggableLayout.setPreviousBitmap(v, PreviousViewBitmapManager.getLastBitmap())
		// Hiding the draggable layout pops back to the container screen.
		v?.findViewById<DraggableLayout>(R.id.draggableLayout)?.onHiddenListener = {
			BaseNavigator.popToContainer(activity)
		}
	}
	
	private fun initStylizationAdapter() {
		// Logs the selection with its list index, then opens a pager holding only this stylization
		// item.
		val onClickItem = { item: ProductStylizationItem, listIndex: Int ->
			model.component.logSelectItem(
				item.toListItem(
					listIndex, RecommendedListType.PRODUCT_STYLIZATION
				)
			)
			val productDto = ProductDto(item.id, MainPhotoModel(item.cachedImage, item.image))
			BaseNavigator.showTransparentProductPager(
				requireActivity(),
				ProductPagerModel(productDto),
				ProductViewCreator.captureProductView(this)
			)
		}
		// The favourite flag is inverted here, so true means add.
		val onClickFavourite = { listIndex: Int, item: ProductStylizationItem ->
			toggleFavourite(
				!item.isFavourite,
				item.id,
				item.toWishlistItem(listIndex, WishlistItemType.PRODUCT_STYLIZATION)
			)
		}
		// Items added from the stylization grid are flagged as stylization products.
		val onClickAdd = { product: String ->
			addToCart(product, true)
		}
		
		stylizationAdapter.addDelegate(
			ProductStylizationItemDelegate(
				onClickItem,
				onClickFavourite,
				onClickAdd,
				model.webStore
			)
		)
		stylizationAdapter.addDelegate(ProductStylizationImageItemDelegate())
		// Existing decorations are cleared first, so repeated calls do not stack spacing.
		binding.imagesRecycler.removeAllItemDecorations()
		val spaceSize = resources.getDimension(R.dimen.stylization_grid_spacing).toInt()
		binding.imagesRecycler.replaceItemDecoration(
			GridSpaceItemDecoration(
				spaceSize,
				spaceSize
			)
		)
		binding.imagesRecycler.adapter = stylizationAdapter
	}
	
	fun addToCart(
		productId: String,
		isStylizationProduct: Boolean
	) = model.addProductToCart(
		ProductSku(productId),
		isStylizationProduct
	)
	
	private fun addCurrentToCart(isStylizationProduct: Boolean) {
		// A selected variant adds that variant. With none, the bare product is added. The sheet
		// collapses either way.
		val sku = model.variantSku.value
		if (sku != null) {
			model.addVariantToCart(ProductSku(productSku), sku, isStylizationProduct)
		} else {
			model.addProductToCart(ProductSku(productSku), isStylizationProduct)
		}
		collapseBottomSheet()
	}
	
	fun collapseBottomSheet() {
		// Scrolls the sheet content to the top before collapsing it.
		bindingOrNull?.nestedScrollView?.smoothScrollTo(0, 0)
		bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
	}
	
	private fun onSizeSelectedEvent() {
		// getContentIfNotHandled consumes the shared event, so the size picker opens at most once
		// per event.
		activity?.getSharedViewModel()?.showSizeOverviewEvent?.value?.getContentIfNotHandled()?.let {
			toSelectSize()
		}
	}
	
	fun initRecyclers(webStore: WebStore) {
		val spaceSide = resources.getDimension(R.dimen.product_list_item_spacing).toInt()
		// One decoration instance is shared by all five horizontal lists. The recommended list's
		// analytics type depends on the web store.
		val decoration = HorizontalSpaceDecoration(spaceSide, HorizontalSpaceDecoration.Direction.RIGHT)
		
		initAdapter(lastSeenAdapter, binding.recentRecycler, decoration, RecommendedListType.PRODUCT_LAST_SEEN)
		initAdapter(personalizedAdapter, binding.reviewsRecycler, decoration, RecommendedListType.PRODUCT_PERSONALIZED)
		initAdapter(recommendedAdapter, binding.similarRecycler, decoration, model.getRecommendedListType(webStore))
		initAdapter(similarBrandsAdapter, binding.questionsRecycler, decoration, RecommendedListType.PRODUCT_SIMILAR_BRANDS)
		initAdapter(similarProductsAdapter, binding.sizeRecycler, decoration, RecommendedListType.PRODUCT_SIMILAR_PRODUCTS)
		
		initStylizationAdapter()
		initColorPickerAdapter()
	}
	
	private fun initAdapter(
		adapter: BaseDelegationListAdapter,
		recycler: CustomRecyclerView,
		spaceDecoration: HorizontalSpaceDecoration,
		recommendedListType: RecommendedListType
	) {
		// Each adapter gets one product delegate. Its list type feeds both the select-item log and
		// the wishlist item type.
		adapter.addDelegate(
			ProductItemDelegate(
				model.webStore,
				onClickItem = { listIndex, item ->
					recommendedListType?.let {
						model.component.logSelectItem(
							item.toListItem(
								listIndex,
								it
							)
						)
					}
					val productDtoList: List<ProductDto> =
						adapter.items.filterIsInstance<ProductItem>().map {
							ProductDto(it.id, MainPhotoModel(it.cachedImage, it.image))
						}
					BaseNavigator.showTransparentProductPager(
						requireActivity(),
						ProductPagerModel(productDtoList[listIndex]),
						ProductViewCreator.captureProductView(this)
					)
				},
				onClickFavourite = { listIndex, isFavourite, item ->
					toggleFavourite(isFavourite, item.id, item.toWishlistItem(
						listIndex,
						recommendedListType.toWishlistItemType()
					))
				}
			))
		// addItemDecoration appends, so calling this twice on one recycler doubles the spacing.
		recycler.addItemDecoration(spaceDecoration)
		recycler.adapter = adapter
	}
	
	private fun initColorPickerAdapter() {
		val spaceSide = resources.getDimension(R.dimen.color_picker_item_spacing).toInt()
		val decoration = HorizontalSpaceDecoration(spaceSide, HorizontalSpaceDecoration.Direction.RIGHT)
		// The colour change is always logged. Reloading happens only when the tapped colour is a
		// different offer, so tapping the current colour just sends the event.
		val onClickItem = { item: ProductColorVariant ->
			OnClickFirebaseAnalyticsManager.sendClickEvent(
				EventValue.PRODUCT.value,
				EventValue.COLOR_CHANGE.value,
				context,
				bundleOf(
					"item_id" to productSku,
					"item_variant" to item.name,
					"product_availability" to item.isAvailable.toInt()
				)
			)
			if (productSku != item.offerId) {
				productSku = item.offerId
				
				// The old size belongs to the previous offer, so the selection is cleared before
				// the full reload.
				model.variantSku.value = null
				reloadProductData()
			}
		}
		
		colorPickerAdapter.addDelegate(ProductColorPickerDelegate(onClickItem))
		binding.colorPickerLayout.colorList.replaceItemDecoration(decoration)
		binding.colorPickerLayout.colorList.adapter = colorPickerAdapter
	}
	
	fun initRecyclerObservers(webStore: WebStore) {
		// Each recycler is paired with its adapter and list type, six pairs in all. Scrolling asks
		// every observer to report if its list is visible.
		recyclerObservers = RecyclerVisibilityObserver.createObservers(
			binding.contentLayout,
			model,
			RecyclerVisibilityObserver.CreateObserversParams(
				binding.similarRecycler,
				recommendedAdapter,
				model.getRecommendedListType(webStore)
			),
			RecyclerVisibilityObserver.CreateObserversParams(
				binding.questionsRecycler,
				similarBrandsAdapter,
				RecommendedListType.PRODUCT_SIMILAR_BRANDS
			),
			RecyclerVisibilityObserver.CreateObserversParams(
				binding.reviewsRecycler,
				personalizedAdapter,
				RecommendedListType.PRODUCT_PERSONALIZED
			),
			RecyclerVisibilityObserver.CreateObserversParams(
				binding.recentRecycler,
				lastSeenAdapter,
				RecommendedListType.PRODUCT_LAST_SEEN
			),
			RecyclerVisibilityObserver.CreateObserversParams(
				binding.sizeRecycler,
				similarProductsAdapter,
				RecommendedListType.PRODUCT_SIMILAR_PRODUCTS
			),
			RecyclerVisibilityObserver.CreateObserversParams(
				binding.imagesRecycler,
				stylizationAdapter,
				RecommendedListType.PRODUCT_STYLIZATION
			)
		)
		
		binding.nestedScrollView.setOnScrollChangeListener(
			NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
				onContentScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
			}
		)
	}
	
	private fun updateAddToCartLayout() {
		// Runs once the add-to-cart button has a size. Example: screen 2000 with details 1600
		// leaves 400, which is under 500, so the buy-now button inside the sheet is used.
		binding.addToCartButton.doOnLayout {
			// Little space left beside the details: the add to cart layout moves inside the bottom sheet
			if (ViewUtils.getScreenHeight() - binding.detailsContainer.height < 500) {
				binding.addToCartButton.gone()
				binding.buyNowButton.visible()
				// In that case the footer gets the bottom inset only when the content is at least
				// screen height, otherwise 0.
				if (ViewUtils.getScreenHeight() <= binding.contentLayout.height) {
					binding.footerLayout.setPadding(
						binding.footerLayout.paddingLeft,
						binding.footerLayout.paddingTop,
						binding.footerLayout.paddingRight,
						bottomInset
					)
				} else {
					binding.footerLayout.setPadding(
						binding.footerLayout.paddingLeft,
						binding.footerLayout.paddingTop,
						binding.footerLayout.paddingRight,
						0
					)
				}
			} else {
				binding.addToCartButton.visible()
				binding.buyNowButton.gone()
				
				// Otherwise the footer's bottom padding equals the add-to-cart button's height.
				binding.footerLayout.setPadding(
					binding.footerLayout.paddingLeft,
					binding.footerLayout.paddingTop,
					binding.footerLayout.paddingRight,
					binding.addToCartButton.height
				)
			}
		}
	}
	
	private fun toSelectSize() {
		// The sheet is collapsed before the picker opens. The picker's callback writes the chosen
		// variant into variantSku, and observeSelectedSku applies it.
		val sizeTypeModel = model.sizes.toSizeTypeModel()
		collapseBottomSheet()
		BaseNavigator.showSelectSize(
			activity,
			sizeTypeModel,
			productSku,
			true,
			{ _, id, variantText, isLastSelected, storeId, storeName, isInternal, offerId ->
				model.variantSku.value = ProductVariantSku(
					id,
					variantText,
					isLastSelected,
					storeId,
					storeName,
					isInternal,
					offerId
				)
			}
		)
	}
	
	private fun onContentScrolled(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
		// The scroll values are not used. Every scroll re-checks every observer.
		recyclerObservers.forEach { it.value.notifyIfVisible() }
	}
	
	companion object {
		
		/**
		 * Argument key checked and then removed by restoreMainPhoto.
		 */
		private const val KEY_PHOTO_MODEL = "mainPhotoModel"
	}
}
