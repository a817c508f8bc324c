/*
 * Drives the product page screen: each UI event arrives as an intent in onIntent, which updates
 * the single MutableStateFlow of ProductPageState, opens screens or dialogs, sends analytics
 * events and starts coroutines for loading, color changes, club offers and CMS actions. Size
 * selection, add to cart and the size chooser sheet are linked through pendingAddToCart: adding
 * without a usable cart item opens the chooser, and choosing a size then resumes the add. Wishlist
 * and cart work goes to handlers fetched from the Koin global context in init and cleared in
 * onCleared. Errors end as snackbars, shown on the bottom sheet when one is open and on the page
 * otherwise.
 */
package productpage

import analytics.AnalyticsBus
import analyticsdata.WishlistAnalyticsData
import analyticsevents.AddToCartClickedEvent
import analyticsevents.GalleryExpandedEvent
import analyticsevents.ProductDetailsOpenedEvent
import analyticsevents.ProductOffersOpenedEvent
import analyticsevents.SizeChooserOpenedEvent
import analyticsmapping.AnalyticsListMapper
import analyticsmapping.ProductAnalyticsMapper
import analyticsmapping.SizeEventMapper
import analyticssource.AnalyticsScreen
import androidx.datastore.preferences.protobuf.ProductIdCheck
import androidx.lifecycle.viewModelScope
import appnavigation.AppNavigator
import apperror.AppError
import buttonstate.AddToCartButtonState
import cart.AddToCart
import cart.CartHandler
import cart.CartHandlerArgs
import clubtracking.ClubOfferTracking
import cms.CmsStates
import cms.CmsViewModel
import com.valvotra.modivoapp.android.ui.component.shareData.ShareData
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.appnavigator.ProductAvailabilityNotifyScreenArgs
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import com.valvotra.modivoapp.component.appnavigator.StoreDetailsArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.product.productDetails.ProductDetailsScreenArgs
import com.valvotra.modivoapp.feature.product.productInStoreAvailability.ProductInStoreAvailabilityScreenArgs
import com.valvotra.modivoapp.feature.product.productOffers.ProductOffersScreenArgs
import com.valvotra.modivoapp.feature.product.productOffers.state.ProductOfferViewEntity
import com.valvotra.modivoapp.feature.product.productPhotoFullScreen.ProductPhotoFullScreenArgs
import com.valvotra.modivoapp.feature.product.productReviews.ProductReviewsScreenArgs
import com.valvotra.modivoapp.feature.product.dalvoDor.DalvoDorScreenArgs
import com.valvotra.thesign.resources.Label
import detailsscreen.ProductDetailsBottomSheet
import errorcallbacks.ErrorCallbackLambda
import app.util2.AppErrorMapper
import featureflag.IsFeatureEnabledUseCase
import instorescreen.InStoreAvailabilityBottomSheet
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import logtarget.LogTarget
import market.GetSelectedMarketUseCase
import marketconfig.MarketDetails
import media.ResourcePhotoSource
import media.UrlPhotoSource
import app.club.AddGoldMembershipToCartUseCase
import jalreno.GetCurrentJalreNoStateUseCase
import jalreno.GetCurrentJalreNoStateWithGoldOffersUseCase
import notificationprompt.ShouldShowEnableNotificationsScreenUseCase
import offersscreen.ProductOffersBottomSheet
import org.koin.core.context.GlobalContext
import performance.PerformanceService
import photoscreen.ProductPhotoFullScreenDialog
import pl.valvotra.modivoapp.R
import productanalytics.ProductPageAnalyticsHandler
import productbase.CompletionLambda
import productbase.ProductPageBaseViewModel
import productbase.ProductPageModuleNavigator
import productdata.GetProductCmsUseCase
import productdata.GetProductResponseUseCase
import productdomain.OfferSelection
import productdomain.SizeVariant
import productintent.AddToCartClicked
import productintent.AvailabilityNotificationSubscribed
import productintent.CloseBottomSheet
import productintent.ClubOfferAction
import productintent.ClubStateAction
import productintent.DismissBottomSheetSnackbar
import productintent.DismissSnackbar
import productintent.GalleryPhotoClicked
import productintent.GalleryPositionChanged
import productintent.NavigateBack
import productintent.NoAction
import productintent.NotificationPromptAction
import productintent.NotifyWhenAvailable
import productintent.ObserveWishlist
import productintent.OpenDetails
import productintent.OpenInStoreAvailability
import productintent.OpenLinkTarget
import productintent.OpenLinkTargetFromContent
import productintent.OpenOffers
import productintent.OpenProductDeeplink
import productintent.OpenReviews
import productintent.OpenSizeChooser
import productintent.OpenSizeTable
import productintent.OpenSizeVariants
import productintent.OpenStoreDetails
import productintent.OpenUrl
import productintent.ProductGalleryIntent
import productintent.ProductLoaded
import productintent.ProductPageAction
import productintent.ProductPageIntent
import productintent.ProductPageLifecycleIntent
import productintent.RefreshRequested
import productintent.ReloadSizeDataAction
import productintent.ScreenCreated
import productintent.SelectColor
import productintent.SelectSizeAndAddToCart
import productintent.SendAddedToCartCmsAction
import productintent.SendCmsAction
import productintent.SetContentExpanded
import productintent.SetGalleryExpanded
import productintent.ShareDataConsumed
import productintent.ShareProduct
import productintent.SizeChosen
import productintent.ToggleFavourite
import productloaders.ProductSourceLambda
import productmodel.Product
import productstate.PaymentWidgetData
import productstate.ProductPageState
import productstate.ProductPageStateMapper
import productstate.SelectedSize
import productstate.SizeVariantsSheet
import promptsource.NotificationPromptSource
import references.ViewModelFunctionReference
import refreshing.RefreshSourceLambda
import reviewsscreen.ProductReviewsBottomSheet
import session.SessionTokensRepository
import sizechooser.InfoSheet
import sizechooser.SizeChooserSheet
import snackbar.SnackbarData
import snackbar.Snackbars
import snackbarui.SnackbarContent
import snackbarui.SnackbarType
import uimapping.ProductTagMapper
import uimapping.SnackbarMapper
import viewmodellambdas.ViewModelLambda
import viewmodelutils.labelOf
import viewmodelutils.launchSafely
import wishlist.AddToWishlist
import wishlist.HandlerParameters
import wishlist.RemoveFromWishlist
import wishlist.WishlistAction
import wishlist.WishlistHandler
import wishlist.WishlistHandlerArgs

/**
 * The constructor parameters are public vals, so the coroutine and callback classes that receive
 * this view model as an argument can reach the use cases, navigators and args through it.
 */
class ProductPageViewModel(
    val moduleNavigator: ProductPageModuleNavigator,
    val appNavigator: AppNavigator,
    val getProductResponseUseCase: GetProductResponseUseCase,
    val isFeatureEnabled: IsFeatureEnabledUseCase,
    val getProductCmsUseCase: GetProductCmsUseCase,
    val getSelectedMarketUseCase: GetSelectedMarketUseCase,
    val productPageAnalyticsHandler: ProductPageAnalyticsHandler,
    val performanceService: PerformanceService,
    val shouldShowEnableNotificationsScreenUseCase: ShouldShowEnableNotificationsScreenUseCase,
    val cmsViewModel: CmsViewModel,
    val addedToCartDialogCmsViewModel: CmsViewModel,
    val getCurrentJalreNoStateUseCase: GetCurrentJalreNoStateUseCase,
    val getCurrentJalreNoStateWithGoldOffersUseCase: GetCurrentJalreNoStateWithGoldOffersUseCase,
    val addGoldMembershipToCartUseCase: AddGoldMembershipToCartUseCase,
    val sessionTokensRepository: SessionTokensRepository,
    val args: ProductPageArgs,
) : ProductPageBaseViewModel() {
    /**
     * Must be assigned before selectSize runs, because selectSize reads it to build the payment
     * widget; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var marketDetails: MarketDetails

    // Set when adding to cart has to wait until a size is chosen.
    var pendingAddToCart: Boolean = false

    /**
     * Holds the coroutine started by the last SelectColor, so a later SelectColor can check
     * whether that change is still active.
     */
    var colorChangeJob: Job? = null

    /**
     * Holds the load started by RefreshRequested so that stopRefreshing can cancel it when the
     * user picks a size or color.
     */
    var refreshJob: Job? = null

    /**
     * Single source of screen state; every handler below derives the next state by copying it, so
     * a field left out of a copy keeps its previous value.
     */
    val state = MutableStateFlow(
        ProductPageState(
            null, null, emptyList(), null, null, 0, false, false, null, null, emptyList(), null, false, null,
            AddToCartButtonState.ACTIVE, false, null, null, null, null, false, CmsStates.initial(),
            CmsStates.initial(), false, null, null, null, false, false, true,
        ),
    )

    val selectedColorIndex: MutableStateFlow<Int> by lazy(ViewModelLambda(this, 24))

    /**
     * Obtained in init and cleared in onCleared; it receives wishlist add and remove actions from
     * ToggleFavourite and observes changes for ObserveWishlist.
     */
    val wishlistHandler: WishlistHandler

    /**
     * Obtained in init and cleared in onCleared; addToCart passes it AddToCart actions, and its
     * results come back through the two callbacks bound in init.
     */
    val cartHandler: CartHandler

    init {
        // Both wishlist callbacks go to handleGenericAppError, so any wishlist failure ends as an
        // error snackbar through withErrorSnackbar.
        val wishlistArgs = WishlistHandlerArgs(::handleGenericAppError, ::handleGenericAppError)
        wishlistHandler = GlobalContext.get().get(parameters = HandlerParameters(wishlistArgs, 0))

        // The cart callbacks are bound by name to the cart result handlers.
        val cartArgs = CartHandlerArgs(
            ViewModelFunctionReference(
                1, this, ProductPageViewModel::class.java, "handleAddToCartFailure",
                "handleAddToCartFailure(Lcom/valvotra/modivoapp/lib/apperror/AppError;)V", 0, 8,
            ),
            ViewModelFunctionReference(
                1, this, ProductPageViewModel::class.java, "handleAddToCartSuccess",
                "handleAddToCartSuccess(Lcom/valvotra/modivoapp/core/cart/model/CartResponse;)V", 0, 9,
            ),
        )
        cartHandler = GlobalContext.get().get(parameters = ViewModelLambda(cartArgs, 28))
    }

    /**
     * Suspends while the use case decides, then opens the enable-notifications screen only when it
     * returns true; source OTHER is used both for the check and for the screen.
     */
    private suspend fun showEnableNotificationsScreenIfNeeded() {
        if (shouldShowEnableNotificationsScreenUseCase.invoke(NotificationPromptSource.OTHER)) {
            moduleNavigator.appNavigator.openEnableNotifications(NotificationPromptSource.OTHER)
        }
    }

    /**
     * Routes an error to exactly one snackbar slot: the page snackbar when no bottom sheet is
     * open, the bottom sheet snackbar when one is. A null error clears both slots, so calling it
     * always replaces any snackbar already shown.
     */
    private fun withErrorSnackbar(currentState: ProductPageState, appError: AppError?): ProductPageState {
        val snackbar = if (appError != null) {
            SnackbarMapper.toSnackbarData(appError).takeIf { currentState.bottomSheet == null }
        } else {
            null
        }
        val bottomSheetSnackbar = if (appError != null) {
            SnackbarMapper.toSnackbarData(appError).takeIf { currentState.bottomSheet != null }
        } else {
            null
        }
        return currentState.copy(snackbar = snackbar, bottomSheetSnackbar = bottomSheetSnackbar)
    }

    /**
     * Central dispatcher: actions change state or navigate, lifecycle intents load and apply
     * product data, and gallery intents handle taps and swipes in the photo gallery.
     */
    fun onIntent(intent: ProductPageIntent) {
        when (intent) {
            is ProductPageAction -> when (intent) {
                DismissSnackbar -> state.update { it.copy(snackbar = null) }

                OpenSizeChooser -> openSizeChooser("product")

                DismissBottomSheetSnackbar -> state.update { it.copy(bottomSheetSnackbar = null) }

                AddToCartClicked -> addToCart()

                // Does nothing until a product with a deeplink has loaded.
                OpenProductDeeplink -> {
                    val deeplink = state.value.product?.deeplink
                    if (deeplink != null) {
                        moduleNavigator.appNavigator.openDeeplink(deeplink)
                    }
                }

                OpenSizeTable -> {
                    val sizeTable = state.value.product?.sizeTable
                    if (sizeTable != null) {
                        moduleNavigator.openSizeTable(DalvoDorScreenArgs(sizeTable))
                    }
                }

                ShareProduct -> {
                    val url = state.value.product?.url
                    if (url != null) {
                        // Appends fixed tracking parameters to the product URL; setting shareData
                        // lets the UI start the share, and ShareDataConsumed clears it so the
                        // share is not repeated.
                        val shareUrl = url + "?utm_source=mobile_android&utm_medium=share&utm_content=product"
                        val label = labelOf(R.string.product_share_link_description)
                        state.update { it.copy(shareData = ShareData(label, shareUrl)) }
                    }
                }

                NoAction -> Unit

                NavigateBack -> {
                    // Passes false so that closing an info sheet while leaving the page does not
                    // launch the info sheet coroutine.
                    closeBottomSheet(false)
                    moduleNavigator.appNavigator.navigateBack()
                }

                OpenOffers -> {
                    val currentState = state.value
                    // The args stay null unless both a selected size and a loaded product exist,
                    // and then no dialog opens; the offers analytics event is still sent below.
                    val offersArgs = currentState.selectedSize?.sizeVariant()?.let { sizeVariant ->
                        currentState.product?.let { product ->
                            val colorName = currentState.colorVariants
                                .getOrNull(currentState.selectedColorIndex)
                                ?.name
                            val sizeName = Label.text(sizeVariant.name)
                            val productName = Label.text(product.name)
                            val brandName = Label.text(product.brandName)
                            val photoUrls = product.photos.map { photo ->
                                when (val source = photo.source) {
                                    is UrlPhotoSource -> source.image.url
                                    is ResourcePhotoSource -> source.image.url
                                }
                            }
                            // Offers whose merchant cannot be found in the state are dropped
                            // instead of being shown without a merchant.
                            val offers = sizeVariant.offers.mapNotNull { offer ->
                                currentState.findMerchant(offer.merchantId)?.let { ProductOfferViewEntity(it, offer) }
                            }
                            ProductOffersScreenArgs(
                                productName,
                                brandName,
                                sizeName,
                                colorName,
                                photoUrls.firstOrNull(),
                                offers,
                                currentState.showOfferDetails,
                                sizeVariant,
                            )
                        }
                    }
                    if (offersArgs != null) {
                        moduleNavigator.showDialog(ProductOffersBottomSheet().also { it.args = offersArgs })
                    }
                    AnalyticsBus.send(ProductOffersOpenedEvent())
                }

                // The details sheet and its analytics event both need a loaded product; with none
                // the intent does nothing.
                OpenDetails -> {
                    val product = state.value.product
                    if (product != null) {
                        val detailsArgs = ProductDetailsScreenArgs(product.details, product.sizeTable)
                        moduleNavigator.showDialog(ProductDetailsBottomSheet().also { it.args = detailsArgs })
                        AnalyticsBus.send(ProductDetailsOpenedEvent())
                    }
                }

                OpenReviews -> {
                    val product = state.value.product
                    val reviews = product?.reviews
                    if (product != null && reviews != null) {
                        val reviewsArgs = ProductReviewsScreenArgs(product.id, reviews)
                        moduleNavigator.showDialog(ProductReviewsBottomSheet().also { it.args = reviewsArgs })
                    }
                }

                // Reads isFavourite to choose the direction: removal needs only the id and
                // analytics item, while adding also carries the list name and id from the screen
                // args for analytics.
                ToggleFavourite -> {
                    val sizeVariant = state.value.selectedSize?.sizeVariant()
                    val action: WishlistAction = if (state.value.isFavourite) {
                        // currentProductId falls back to the id in args, so the toggle works
                        // before the product has loaded.
                        val productId = currentProductId()
                        val analyticsItem = state.value.product?.let {
                            ProductAnalyticsMapper.toAnalyticsItem(it, sizeVariant)
                        }
                        RemoveFromWishlist(productId, analyticsItem)
                    } else {
                        val productId = currentProductId()
                        val listName = args.listName
                        val listId = args.listId
                        val analyticsItem = state.value.product?.let {
                            ProductAnalyticsMapper.toAnalyticsItem(it, sizeVariant)
                        }
                        AddToWishlist(
                            productId,
                            WishlistAnalyticsData(AnalyticsScreen.PRODUCT, listName, listId, analyticsItem),
                        )
                    }
                    wishlistHandler.handle(action)
                }

                // Opens the size variants sheet even without a product, in which case the sheet
                // gets an empty list.
                OpenSizeVariants -> state.update { current ->
                    val sizeVariants = state.value.product?.sizeVariants ?: emptyList()
                    current.copy(bottomSheet = SizeVariantsSheet(sizeVariants))
                }

                ShareDataConsumed -> state.update { it.copy(shareData = null) }

                OpenLinkTarget -> moduleNavigator.appNavigator.openLinkTarget(state.value.linkTarget)

                ClubOfferAction -> {
                    // Tracking runs before the coroutine starts, so the action is counted even if
                    // the coroutine fails.
                    ClubOfferTracking.onAction()
                    launchSafely(block = ClubOfferCoroutine(this, null), onError = ProductPageErrorHandlers(this, 2))
                }

                NotificationPromptAction -> viewModelScope.launch(block = NotificationPromptCoroutine(this, null))

                ClubStateAction ->
                    launchSafely(block = ClubStateCoroutine(this, null), onError = ProductPageErrorHandlers(this, 1))

                ReloadSizeDataAction ->
                    launchSafely(block = SizeDataCoroutine(this, null), onError = ProductPageErrorHandlers(this, 0))

                is CloseBottomSheet -> closeBottomSheet(true)

                is SelectSizeAndAddToCart -> {
                    val sizeVariant = intent.sizeVariant
                    val offerSelection = intent.offerSelection
                    pendingAddToCart = true
                    selectSize(sizeVariant, offerSelection)
                }

                is SizeChosen -> {
                    val sizeVariant = intent.sizeVariant
                    val eventSource = intent.eventSource
                    // Cancels any refresh in flight and clears its flag before the chosen size is
                    // written, then reloads size data; the size analytics event is sent only when
                    // a product is loaded.
                    stopRefreshing()
                    // Always starts from the variant's default offer, unlike
                    // SelectSizeAndAddToCart which passes its own offer selection.
                    selectSize(sizeVariant, sizeVariant.defaultOffer)
                    launchSafely(block = SizeDataCoroutine(this, null), onError = ProductPageErrorHandlers(this, 0))
                    val product = state.value.product
                    if (product != null) {
                        AnalyticsBus.send(SizeEventMapper.toSizeSelectedEvent(product, eventSource))
                    }
                }

                is NotifyWhenAvailable -> {
                    val sizeVariant = intent.sizeVariant
                    val sku = sizeVariant.sku
                    val sizeName = sizeVariant.name
                    // A logged-in user goes straight to the notify screen; otherwise the login
                    // chooser gets a post-login destination with the same sku and size name, so
                    // the flow resumes after login.
                    if (sessionTokensRepository.isLoggedIn()) {
                        appNavigator.openProductAvailabilityNotify(ProductAvailabilityNotifyScreenArgs(sku, sizeName))
                    } else {
                        val destination = PostLoginDestination.ProductAvailabilityNotify(sku, sizeName)
                        appNavigator.openLoginOrRegisterChooser(LoginOrRegisterChooserArgs(destination))
                    }
                }

                is OpenStoreDetails -> {
                    val store = intent.store
                    val isSelected = intent.isSelected
                    // A null store does nothing.
                    if (store != null) {
                        moduleNavigator.appNavigator.openStoreDetails(StoreDetailsArgs(store, isSelected))
                    }
                }

                is SetGalleryExpanded -> setGalleryExpanded(intent.isExpanded)

                is SelectColor -> {
                    val index = intent.index
                    // Stops refreshing first so a refresh cannot overwrite the new color.
                    stopRefreshing()
                    colorChangeJob?.takeIf { it.isActive }?.invokeOnCompletion(CompletionLambda(0))
                    val currentState = state.value
                    // getOrNull turns an out-of-range index into null, which leads to the logged
                    // failure branch below instead of an exception.
                    val colorProductId = currentState.colorVariants.getOrNull(index)?.productId
                    if (colorProductId != null) {
                        // Taken from the state before the update; the coroutine receives this
                        // earlier state and sheet, not the updated ones.
                        val sizeChooser = currentState.bottomSheet as? SizeChooserSheet
                        val updatedColors = state.value.colorVariants.map {
                            ProductPageBaseViewModel.selectColorItem(it, colorProductId)
                        }
                        val latestState = state.value
                        val latestSizeChooser = state.value.bottomSheet as? SizeChooserSheet
                        // Marks the new color at once, in the page and in an open size chooser
                        // sheet, before the color's product data has loaded;
                        // handleColorChangeFailure restores the index if the load fails.
                        state.value = latestState.copy(
                            colorVariants = updatedColors,
                            selectedColorIndex = index,
                            bottomSheet = latestSizeChooser?.copy(
                                colorVariants = updatedColors,
                                selectedColorIndex = index,
                            ),
                        )
                        colorChangeJob = launchSafely(
                            block = ColorChangeCoroutine(this, colorProductId, currentState, sizeChooser, null),
                            onError = ViewModelFunctionReference(this),
                        )
                    } else {
                        val colorVariants = currentState.colorVariants
                        val productIdValue = currentState.product?.id?.value
                        // Example: index 5 on a list of 3 colors gives "ProductId: <id> - cannot
                        // choose index 5 of array with 3 elements"; with no product the id part is
                        // empty.
                        val message = "ProductId: " + (productIdValue ?: "") + " - cannot choose index " +
                            index + " of array with " + colorVariants.size + " elements"
                        AppLogger.log(2, message, null)
                        // Reuses the color change failure path so the user sees the same error
                        // snackbar as for a failed load.
                        handleColorChangeFailure(Throwable(message))
                    }
                }

                is OpenUrl -> moduleNavigator.appNavigator.openUrl(intent.url)

                is SendCmsAction -> {
                    val action = intent.action
                    viewModelScope.launch(block = CmsActionCoroutine(this, action, null))
                }

                is SendAddedToCartCmsAction -> {
                    val action = intent.action
                    viewModelScope.launch(block = AddedToCartCmsCoroutine(this, action, null))
                }

                is OpenInStoreAvailability -> {
                    val sizeVariant = intent.sizeVariant
                    val product = state.value.product
                    if (product != null) {
                        val availabilityArgs = ProductInStoreAvailabilityScreenArgs(product.id, sizeVariant.sku)
                        moduleNavigator.showDialog(InStoreAvailabilityBottomSheet().also { it.args = availabilityArgs })
                    }
                }

                is OpenLinkTargetFromContent -> moduleNavigator.appNavigator.openLinkTarget(state.value.linkTarget)

                is SetContentExpanded -> {
                    val isExpanded = intent.isExpanded
                    state.update { it.copy(isContentExpanded = isExpanded) }
                }

                is AvailabilityNotificationSubscribed -> state.update { current ->
                    val title = Label.resource(R.string.snackbar_product_availability_notify_success_title)
                    val description =
                        Label.resource(R.string.snackbar_product_availability_notify_success_description)
                    val content = SnackbarContent(SnackbarType.SUCCESS, description, title)
                    current.copy(bottomSheetSnackbar = SnackbarData(content, null, null))
                }
            }

            is ProductPageLifecycleIntent -> when (intent) {
                ScreenCreated -> {
                    state.update { it.copy(screenError = null) }
                    // Starting color index: with colors in args, the position of args.productId in
                    // them (-1 if absent); without them, 0 when no product is loaded or the
                    // product uses its default color, and -1 otherwise.
                    val selectedIndexFlow = selectedColorIndex
                    val initialColors = args.colorVariants
                    var index = -1
                    if (initialColors != null) {
                        index = initialColors.indexOfFirst { it.productId == args.productId }
                    } else {
                        val product = state.value.product
                        if (product == null || product.isDefaultColorSelected) {
                            index = 0
                        }
                    }
                    selectedIndexFlow.value = index
                    state.update { current ->
                        val previousScreens = args.previousScreens
                        // When previousScreens is present, a copy is made whose last entry appears
                        // twice, and it replaces the args kept in the state.
                        val pageArgs = if (previousScreens != null) {
                            val screens = previousScreens.toMutableList()
                            screens.add(previousScreens.last())
                            args.copy(previousScreens = screens)
                        } else {
                            args
                        }
                        val colorItems =
                            initialColors?.let { ProductPageBaseViewModel.toColorVariantItems(it) } ?: emptyList()
                        // Loading shows only when there is nothing to display yet: no loaded
                        // product, no photos in args and no colors in args.
                        val isLoading = state.value.product == null && args.photos == null && initialColors == null
                        current.copy(
                            args = pageArgs,
                            colorVariants = colorItems,
                            selectedColorIndex = selectedColorIndex.value,
                            isLoading = isLoading,
                            tag = args.tags?.firstOrNull(),
                        )
                    }
                    // Starts the product load, then the initial load coroutine and the product
                    // observer; all three run concurrently in the view model scope.
                    loadProductData(ProductSourceLambda(26), false)
                    launchSafely(block = InitialLoadCoroutine(this, false, null), onError = ProductPageCallbacks(this, 1))
                    viewModelScope.launch(block = ProductObserverCoroutine(this, null))
                }

                RefreshRequested -> {
                    // Clears both snackbars so a stale error is not shown over refreshed content,
                    // and keeps the returned job so stopRefreshing can cancel it.
                    state.update { it.copy(snackbar = null, bottomSheetSnackbar = null, isRefreshing = true) }
                    refreshJob = loadProductData(RefreshSourceLambda(this, 12), true)
                }

                ObserveWishlist -> wishlistHandler.observe(ProductPageCallbacks(this, 0))

                is ProductLoaded -> {
                    val galleryIndex = intent.galleryIndex
                    val galleryKey = intent.galleryKey
                    val product = intent.product
                    val selectedIndexFlow = selectedColorIndex
                    val colorVariants = product?.colorVariants
                    // Index rule: with color variants, the position of the product's own id (-1 if
                    // absent); with no variants and a color other than the default, -1; otherwise
                    // 0. The flow is updated even when the product is null.
                    val index = if (product != null && colorVariants != null) {
                        colorVariants.indexOfFirst { it.productId == product.id }
                    } else if (product != null && !product.isDefaultColorSelected) {
                        -1
                    } else {
                        0
                    }
                    selectedIndexFlow.value = index
                    if (product != null) {
                        // Applies the product, colors and gallery position together and ends
                        // loading; a null product leaves the state unchanged apart from the index
                        // flow.
                        state.value = state.value.copy(
                            product = product,
                            colorVariants = ProductPageBaseViewModel.toColorVariantItems(product.colorVariants),
                            galleryIndex = galleryIndex,
                            galleryKey = galleryKey,
                            selectedColorIndex = selectedColorIndex.value,
                            isLoading = false,
                        )
                    }
                }
            }

            is ProductGalleryIntent -> when (intent) {
                is GalleryPhotoClicked -> {
                    val index = intent.index
                    val product = state.value.product
                    if (product != null) {
                        // While the gallery is expanded, a tap only collapses it and the
                        // full-screen photo is not opened.
                        if (state.value.isGalleryExpanded) {
                            setGalleryExpanded(false)
                            return
                        }
                        // Expects the index to be valid for product.photos; indexing a list throws
                        // on an index outside it.
                        val photoId = product.photos[index].id
                        val currentProduct = state.value.product
                        if (currentProduct != null) {
                            val photoArgs = ProductPhotoFullScreenArgs(currentProduct, photoId)
                            moduleNavigator.showDialog(ProductPhotoFullScreenDialog().also { it.args = photoArgs })
                        }
                    }
                }

                is GalleryPositionChanged -> {
                    // Stores position and key together, so ProductLoaded can restore both later.
                    val position = intent.position
                    val key = intent.key
                    state.update { it.copy(galleryIndex = position, galleryKey = key) }
                }
            }
        }
    }

    /**
     * Cancelling a null or finished job has no effect, so this is harmless when no refresh is
     * running.
     */
    private fun stopRefreshing() {
        refreshJob?.cancel()
        state.update { it.copy(isRefreshing = false) }
    }

    /**
     * Picks a size for a newly loaded product: the first variant for one-size products; otherwise
     * the available variant whose name matches the current selection, e.g. a current "M" stays
     * selected if the new variants have an available "M". With no match the selection is cleared;
     * an empty variant list is logged and also clears it.
     */
    private fun selectInitialSize(product: Product) {
        val sizeVariants = product.sizeVariants
        var sizeVariant: SizeVariant? = null
        if (sizeVariants.isEmpty()) {
            AppLogger.log(2, "ProductId: ${product.id.value} does not have size variants", null)
        }
        if (product.isOneSize) {
            sizeVariant = sizeVariants.firstOrNull()
        } else {
            val selectedSize = state.value.selectedSize
            if (selectedSize != null) {
                sizeVariant = sizeVariants.firstOrNull {
                    it.isAvailable() && it.name == selectedSize.sizeVariant().name
                }
            }
        }
        if (sizeVariant != null) {
            selectSize(sizeVariant, sizeVariant.defaultOffer)
            return
        }
        state.update { it.copy(selectedSize = null) }
    }

    /**
     * Prefers the loaded product's id and falls back to the id from the screen args.
     */
    private fun currentProductId() = state.value.product?.id ?: args.productId

    /**
     * Always uses the bottom sheet snackbar slot, whether or not a sheet is open.
     */
    private fun handleAddGoldMembershipFailure(throwable: Throwable) {
        AppLogger.logError("Failed to add Fashion Circle GOLD membership card to cart", throwable, LogTarget.ALL)
        state.update {
            it.copy(bottomSheetSnackbar = Snackbars.error(Label.resource(R.string.snackbar_error_add_to_cart)))
        }
    }

    /**
     * Rolls back a failed color change: clears the loading flag on each color item, copies the
     * cleaned colors into an open size chooser sheet, restores the index from selectedColorIndex
     * and shows the error through withErrorSnackbar.
     */
    private fun handleColorChangeFailure(throwable: Throwable) {
        val appError = AppErrorMapper.fromThrowable(
            throwable,
            Label.resource(R.string.product_page_snackbar_error_change_color),
        )
        state.update { current ->
            var updated = current.copy(colorVariants = current.colorVariants.map { it.withoutLoading() })
            val index = selectedColorIndex.value
            val sizeChooser = updated.bottomSheet as? SizeChooserSheet
            if (sizeChooser != null) {
                val sheetColors = updated.colorVariants.map { it.withoutLoading() }
                updated = updated.copy(
                    bottomSheet = sizeChooser.copy(colorVariants = sheetColors, selectedColorIndex = index),
                )
            }
            withErrorSnackbar(updated.copy(selectedColorIndex = selectedColorIndex.value), appError)
        }
    }

    /**
     * Shows the error as a snackbar through withErrorSnackbar.
     */
    private fun handleGenericAppError(appError: AppError) {
        if (appError is AppError) {
            state.update { withErrorSnackbar(it, appError) }
            return
        }
        moduleNavigator.appNavigator.showError(appError)
    }

    /**
     * Stores the size and chosen offer, rebuilds tags and the payment widget from that offer,
     * closes any bottom sheet and, if an add to cart was waiting for a size, runs it now.
     */
    private fun selectSize(sizeVariant: SizeVariant, offerSelection: OfferSelection?) {
        val selectedSize = SelectedSize(sizeVariant, offerSelection)
        val offer = selectedSize.offer()
        state.update { current ->
            var amountInMinorUnits: Long? = null
            // With no offer, tag becomes null and tags an empty list, so the previous offer's tags
            // never remain.
            val tag = offer?.tags?.firstOrNull()
            val promotions = offer?.promotions
            val tags = if (promotions != null) ProductTagMapper.map(promotions) else emptyList()
            val market = marketDetails
            // Stays null unless the market has a widget config and the size is available, so an
            // unavailable size clears any earlier widget.
            var paymentWidget: PaymentWidgetData? = null
            val widgetConfig = market.paymentWidgetConfig
            if (widgetConfig != null && selectedSize.isAvailable()) {
                // Converts the market's language tag to a hyphenated form, e.g. "pl_PL" becomes
                // "pl-PL".
                val locale = market.languageTag.replace("_", "-")
                // Price order: the selected size's price, then the variant's selected offer price,
                // then the variant price; if all are missing the widget gets a null amount.
                val amount = selectedSize.price()?.money?.amount ?: run {
                    val variant = selectedSize.sizeVariant()
                    val variantOffer = variant.selectedOffer()
                    val price = if (variantOffer != null) variantOffer.price else variant.price
                    price?.money?.amount
                }
                if (amount != null) {
                    // Converts to minor units by multiplying by 100 and truncating: 49.99 gives
                    // 4999, and 19.999 gives 1999.9 which becomes 1999.
                    amountInMinorUnits = amount.multiply(BigDecimal(100)).longValue()
                }
                paymentWidget = PaymentWidgetData(widgetConfig, locale, amountInMinorUnits)
            }
            current.copy(tag = tag, tags = tags, selectedSize = selectedSize, paymentWidget = paymentWidget)
        }
        // Passes true, so an open info sheet also triggers its coroutine.
        closeBottomSheet(true)
        if (pendingAddToCart) {
            // The flag is reset before addToCart, because addToCart sets it again if it still has
            // no cart item and reopens the size chooser.
            pendingAddToCart = false
            addToCart()
        }
    }

    /**
     * Releases the wishlist and cart handlers when the view model is destroyed.
     */
    override fun onCleared() {
        wishlistHandler.clear()
        cartHandler.clear()
    }

    private fun closeBottomSheet(notify: Boolean) {
        // The info sheet coroutine runs only when notify is true and an InfoSheet is the open
        // sheet; the sheet is cleared in every case.
        if (notify && state.value.bottomSheet is InfoSheet) {
            launchSafely(block = InfoSheetCoroutine(this, null), onError = ErrorCallbackLambda(28))
        }
        state.update { it.copy(bottomSheet = null) }
    }

    /**
     * Returns the launched job so a refresh can be cancelled; failures go to
     * handleLoadProductDataFailure, which is bound by name.
     */
    private fun loadProductData(source: () -> Any?, isRefresh: Boolean): Job =
        launchSafely(
            block = LoadProductDataCoroutine(this, source, isRefresh, null),
            onError = ViewModelFunctionReference(
                1, this, ProductPageViewModel::class.java, "handleLoadProductDataFailure",
                "handleLoadProductDataFailure(Ljava/lang/Throwable;)V", 0, 13,
            ),
        )

    private fun addToCart() {
        // A null cart item means the state does not yet hold enough to add, typically no selected
        // size.
        val cartItem = ProductPageStateMapper.toCartItemData(state.value)
        if (cartItem != null) {
            // Puts the button in its loading state before handing the item to the cart handler;
            // the success and failure callbacks bound in init handle the result.
            state.update { it.copy(addToCartState = AddToCartButtonState.LOADING) }
            cartHandler.handle(AddToCart(cartItem))
            val listName = args.listName
            val listId = args.listId
            val product = state.value.product
            val sizeVariant = state.value.selectedSize?.sizeVariant()
            val sourceContext = args.sourceContext
            if (product != null) {
                AnalyticsBus.send(
                    AddToCartClickedEvent(
                        listName,
                        listId,
                        ProductAnalyticsMapper.toAnalyticsProduct(product, sizeVariant),
                        AnalyticsListMapper.toListName(AnalyticsScreen.PRODUCT),
                        sourceContext,
                    ),
                )
                // Returns only when both a cart item and a product exist; otherwise control falls
                // through to the size chooser.
                return
            }
        }
        openSizeChooser("add_to_cart")
        // Set after opening the chooser, so the next selectSize resumes the add.
        pendingAddToCart = true
    }

    /**
     * The source string is stored in the sheet and identifies where the chooser was opened, e.g.
     * "product" or "add_to_cart".
     */
    private fun openSizeChooser(source: String) {
        AnalyticsBus.send(SizeChooserOpenedEvent())
        val currentState = state.value
        val productId = currentState.product?.id
        ProductIdCheck.check(productId)
        val product = currentState.product
        val sizeVariants = product?.sizeVariants ?: emptyList()
        // Built from the current state, so the sheet shows the same colors and selected color as
        // the page; with no product it gets an empty size list and no chooser info.
        val sheet = SizeChooserSheet(
            productId,
            sizeVariants,
            currentState.colorVariants,
            currentState.selectedColorIndex,
            currentState.isSizeChooserCompact,
            product?.sizeChooserInfo,
            source,
        )
        state.update { it.copy(bottomSheet = sheet) }
    }

    private fun setGalleryExpanded(isExpanded: Boolean) {
        // The analytics event is sent for both expanding and collapsing.
        AnalyticsBus.send(GalleryExpandedEvent())
        state.update { it.copy(isGalleryExpanded = isExpanded) }
    }
}
