/*
 * Drives the favourites screen by holding one MutableStateFlow of screen state and replacing it
 * with copies as intents arrive through handleIntent. Loading starts in init: the first page comes
 * from the loader at offset 0 together with the club state, and later pages are appended using the
 * stored pagination offset. A removal takes the row out of the list at once and then calls the
 * repository in a coroutine whose Job is kept per product; if that coroutine fails, the row is put
 * back at its old index. Adding to cart needs a selected size; without one, the item is parked as
 * pendingProduct behind a size sheet, and a matching OnSizeSelected finishes the add. Bottom
 * sheets appear by being placed in state and are cleared by setLoading.
 */
package app.favourites3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHandler
import app.analytics.base.AnalyticsEvent
import app.analytics.dispatch.EventDispatcher
import app.analytics.event.GenericWishlistSelectItemEvent
import app.analytics.event.GenericWishlistShareProductEvent
import app.analyticsmapping.toGenericSimpleProduct
import app.apperror.toSnackbarError
import app.apperror.toViewEntity
import app.bottomsheet.AddedToCartBottomSheet
import app.bottomsheet.SizeSelectionBottomSheet
import app.cart.AddToCartUseCase
import app.club.AddGoldMembershipToCartUseCase
import app.club.ClubStateWithOfferUseCase
import app.club.GetCurrentJalreNoStateUseCase
import app.cms.CmsViewModel
import app.common.fromRes
import app.common.launchCatching
import app.error.AppError
import app.errormapping.toAppError
import app.favourites2.FavouritesLoader
import app.favourites2.FavouritesRepository
import app.favouritesdomain.FavouriteAction
import app.favouritesmapping.toFavouriteItems
import app.favouritesmodel.FavouriteContextMenuOption
import favourites.FavouritesItemViewEntity
import app.favouritesmodel.FavouritesRowState
import favourites.FavouritesScreenState
import favourites.ProductContextMenuState
import app.favorites.screen.ActivityAppNavigator
import app.favorites.screen.CallAddedToCartDialogCmsIntent
import app.favorites.screen.CallCmsIntent
import app.favouritesui.FavouritesIntent
import app.favorites.screen.OnActionButtonClick
import app.favorites.screen.OnCardClick
import app.favorites.screen.OnChooseSizeClicked
import app.favorites.screen.OnContextMenuItemClicked
import app.favouritesui.OnContextMenuOptionSelected
import app.favorites.screen.OnSizeSelected
import app.favorites.screen.RemoveFromFavourites
import app.listing.LoadingItem
import app.logging.Logger
import app.logorigin.LogOrigin
import app.notificationprompt.NotificationPromptSource
import app.notifications.ShouldShowEnableNotificationsScreenUseCase
import app.paging.Pagination
import app.performance.PerformanceService
import app.priceformat.toDisplayString
import app.sheet.BottomSheet
import style.value.ProductId
import com.valvotra.modivoapp.android.ui.component.shareData.ShareData
import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import com.valvotra.thesign.resources.Label
import com.valvotra.thesign.resources.PluralStringParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pl.valvotra.modivoapp.R

/**
 * Two separate CmsViewModel instances are injected: cmsViewModel receives the page's CMS content
 * and intents, and addedToCartDialogCmsViewModel only receives intents aimed at the added-to-cart
 * dialog.
 */
class FavouritesViewModel(
    private val args: FavouritesArgs,
    private val moduleNavigator: ActivityAppNavigator,
    private val getFavouritesPageUseCase: FavouritesLoader,
    private val addToCartUseCase: AddToCartUseCase,
    private val updateFavouriteProductUseCase: FavouritesRepository,
    private val analyticsHandler: AnalyticsHandler,
    private val shouldShowEnableNotificationsScreenUseCase: ShouldShowEnableNotificationsScreenUseCase,
    private val performanceService: PerformanceService,
    private val cmsViewModel: CmsViewModel,
    private val addedToCartDialogCmsViewModel: CmsViewModel,
    private val getCurrentJalreNoStateUseCase: GetCurrentJalreNoStateUseCase,
    private val getCurrentJalreNoStateWithGoldOffersUseCase: ClubStateWithOfferUseCase,
    private val addGoldMembershipToCartUseCase: AddGoldMembershipToCartUseCase,
) : ViewModel() {

    /**
     * Every change reads the current value and writes back a copy, so fields not named in a copy
     * keep their previous values.
     */
    private val state = MutableStateFlow(FavouritesScreenState())
    /**
     * Despite the name, this holds the Jobs started by scheduleRemoveFromFavourites, keyed by
     * product id; an entry is dropped when its removal succeeds, and all entries are cancelled and
     * cleared when the first page is reloaded.
     */
    private val postponedAddJobs = mutableMapOf<ProductId, Job>()
    /**
     * Null until the first page arrives; while it is null, or its nextOffset is null, loadNextPage
     * does nothing.
     */
    private var pagination: Pagination? = null
    /**
     * Item that was sent to addToCart without a size and is waiting for OnSizeSelected with the
     * same product id.
     */
    private var pendingProduct: FavouritesItemViewEntity? = null
    /**
     * Set from the server count on each first-page load and lowered by one per local removal, so
     * the plural title goes from 12 to 11 without a reload.
     */
    private var totalCount = 0

    init {
        // Runs at construction, so the screen starts loading before any intent arrives.
        loadFavourites()
    }

    private fun onError(error: Throwable) {
        // Stops the trace here as well because a failed load throws before loadFavouritesList
        // reaches its own stopTrace.
        performanceService.stopTrace(favouritesScreenTrace())
        val appError = error.toAppError()
        val current = state.value
        val fullScreenError = appError.toViewEntity()
        // The error goes full screen or into a snackbar, depending on what the screen currently shows
        state.value = current.copy(
            fullScreenError = fullScreenError.takeIf { current.canShowFullScreenError },
            snackbarError = appError.toSnackbarError().takeIf { current.canShowSnackbarError },
            isLoading = false,
            isRefreshing = false,
        )
    }

    /**
     * Adds the product passed in Update args before the list is fetched, so the first page already
     * contains it. Any failure is logged and swallowed, so loadFavourites still loads the list.
     * The notification prompt check runs only if the repository update did not throw.
     */
    private suspend fun addPostponedToFavourites(args: FavouritesArgs.Update) {
        runCatching {
            updateFavouriteProductUseCase.update(args.productId, FavouriteAction.ADD)
            args.origin
            checkEnableNotifications()
        }.onFailure {
            Logger.error("Failed to perform postponed add to favourites click for [${args.productId}]", it, LogOrigin.EXTERNAL)
        }
    }

    /**
     * Updates the list, title and snackbar before calling the repository, so the row disappears at
     * once. If the repository throws, the map entry is not removed and the exception reaches the
     * onError in scheduleRemoveFromFavourites.
     */
    private suspend fun removeFromFavourites(item: FavouritesRowState) {
        val items = state.value.items.toMutableList()
        items.remove(item)
        totalCount -= 1
        state.value = state.value.copy(
            title = Label.plural(PluralStringParams(R.plurals.favourites_topbar_description, totalCount)),
            items = items,
            snackbarError = null,
        )

        updateFavouriteProductUseCase.update(item.product.productId, FavouriteAction.REMOVE)
        // Reached only after a successful repository call, so the finished Job is forgotten.
        postponedAddJobs.remove(item.product.productId)
    }

    /**
     * Adding to cart needs a size. Without one, the item is parked and a size sheet is shown; the
     * add resumes from OnSizeSelected. With a size, the row is flagged as selected while the
     * request runs. The flag is cleared on success and on error, and on error a snackbar is shown
     * as well.
     */
    fun addToCart(item: FavouritesItemViewEntity) {
        val size = item.selectedSize

        if (size == null) {
            pendingProduct = item
            postEffect(SizeSelectionBottomSheet(item.productId, item.sizes))
            return
        }

        launchCatching(
            block = {
                updateProductSelection(item, true)
                addToCartUseCase(item.productId, size)
                updateProductSelection(item, false)
            },
            onError = {
                updateProductSelection(item, false)
                showError(it.toAppError())
            },
        )
    }

    /**
     * Single entry point for UI events; each branch either changes state, navigates, or starts a
     * coroutine.
     */
    fun handleIntent(intent: FavouritesIntent) {
        when (intent) {
            FavouritesIntent.Reload -> loadFavourites()
            FavouritesIntent.Retry -> {
                // The last list item is the paging loader while the next page is on its way
                if (!state.value.isLoadingInProgress && state.value.items.lastOrNull() !is LoadingItem) {
                    loadNextPage()
                }
            }
            // Refresh pages forward and is ignored while a load is already in progress.
            FavouritesIntent.Refresh -> if (!state.value.isLoadingInProgress) loadNextPage()
            // Reloads the first page with the pull-to-refresh flag on instead of the full-screen
            // loading flag; failures go through onError.
            FavouritesIntent.Start -> {
                state.value = state.value.copy(snackbarError = null, isRefreshing = true)
                launchCatching(block = { loadFavouritesList(null) }, onError = { onError(it) })
            }
            FavouritesIntent.Close -> state.value = state.value.copy(snackbarError = null)
            // setLoading(false) only clears any open bottom sheet before the screen closes.
            FavouritesIntent.Dismiss -> {
                setLoading(false)
                moduleNavigator.appNavigator.close()
            }

            // Clears shareData so the share sheet is not opened again from stale state.
            FavouritesIntent.Rename -> state.value = state.value.copy(shareData = null)
            FavouritesIntent.Open -> moduleNavigator.appNavigator.openCart()
            // setLoading(true) reloads the first page if the added-to-cart sheet is showing, then
            // clears the sheet.
            FavouritesIntent.Expand -> setLoading(true)
            FavouritesIntent.Profile -> moduleNavigator.appNavigator.openJalreNo(state.value.clubState)
            FavouritesIntent.ProfileAlt -> moduleNavigator.appNavigator.openJalreNo(state.value.clubState)
            FavouritesIntent.Share -> launchCatching(
                block = { addGoldMembershipToCartUseCase() },
                onError = { showError(it.toAppError()) },
            )
            FavouritesIntent.Sync -> state.update { it.copy(notice = null) }

            is OnContextMenuItemClicked -> {
                val item = intent.item
                // The index is the row's position in the current list, or -1 if the row is no
                // longer present.
                val index = state.value.items.indexOf(item)
                val label = item.product.name
                val clubState = state.value.clubState
                postEffect(ProductContextMenuState(label, index, item, clubState?.membership))
            }

            is OnChooseSizeClicked -> {
                // No pendingProduct is set here, so choosing a size only updates the row's size
                // and price and does not add to cart.
                val product = intent.product
                EventDispatcher.dispatch(GenericWishlistSelectItemEvent())
                postEffect(SizeSelectionBottomSheet(product.productId, product.sizes))
            }

            is OnContextMenuOptionSelected -> {
                val menuState = intent.menuState
                val optionId = intent.optionId
                // Clears the context menu sheet before acting on the option; CHOOSE_SIZE then
                // posts a new sheet.
                setLoading(true)
                // optionId must exactly match a FavouriteContextMenuOption constant name,
                // otherwise valueOf throws IllegalArgumentException.
                when (FavouriteContextMenuOption.valueOf(optionId)) {
                    FavouriteContextMenuOption.ADD_TO_CART -> {
                        val product = menuState.item.product
                        // When add-to-cart is disabled for the product, the cart is opened instead
                        // of attempting an add.
                        if (!product.isAddToCartEnabled) {
                            moduleNavigator.appNavigator.openCart()
                        } else {
                            addToCart(product)
                        }
                    }

                    FavouriteContextMenuOption.CHOOSE_SIZE -> {
                        val product = menuState.item.product
                        EventDispatcher.dispatch(GenericWishlistSelectItemEvent())
                        postEffect(SizeSelectionBottomSheet(product.productId, product.sizes))
                    }

                    FavouriteContextMenuOption.SHARE -> {
                        EventDispatcher.dispatch(GenericWishlistShareProductEvent())
                        val product = menuState.item.product
                        val label = Label.fromRes(R.string.product_share_link_description)
                        // Fixed share-tracking query parameters are appended to the product URL
                        // after a question mark.
                        val link = "${product.url}?utm_source=mobile_android&utm_medium=share&utm_content=product"
                        state.value = state.value.copy(shareData = ShareData(label, link))
                    }

                    FavouriteContextMenuOption.REMOVE -> scheduleRemoveFromFavourites(menuState.item)
                }
            }

            is OnActionButtonClick -> {
                val item = intent.product
                if (!item.isAddToCartEnabled) {
                    moduleNavigator.appNavigator.openCart()
                } else {
                    addToCart(item)
                }
            }

            is OnCardClick -> {
                val product = intent.product
                val productPage = product.productPage
                // Cards without product page data do nothing. Analytics are tracked only when the
                // product maps to a non-null analytics product.
                if (productPage != null) {
                    product.toGenericSimpleProduct()?.let { analyticsHandler.trackWishlistProductClick(it) }
                    val productPageArgs = ProductPageArgs(
                        productPage.productId,
                        productPage.name,
                        productPage.brand,
                        productPage.images,
                        productPage.badges,
                        productPage.colors,
                        productPage.sizes,
                        null,
                    )
                    moduleNavigator.openProductPage(productPageArgs)
                }
            }

            is OnSizeSelected -> {
                val productId = intent.productId
                val size = intent.size
                // Clears the size selection sheet that produced this intent.
                setLoading(true)
                val current = state.value
                state.value = current.copy(
                    items = current.items.map {
                        if (it is FavouritesRowState && it.product.productId == productId && it.product.selectedSize != size) {
                            val promotion = size.promotion
                            val price = if (promotion != null) promotion.price else size.price
                            it.copy(
                                product = it.product.copy(
                                    price = price?.toDisplayString(true) ?: it.product.price,
                                    selectedSize = size,
                                )
                            )
                        } else it
                    }
                )
                // Finishes an add-to-cart that was waiting for a size, using the parked item with
                // the chosen size, then clears the parked item so the add is not repeated.
                pendingProduct?.takeIf { it.productId == productId }
                    ?.let {
                        addToCart(it.copy(selectedSize = size))
                        pendingProduct = null
                    }
            }

            is RemoveFromFavourites -> scheduleRemoveFromFavourites(intent.item)

            is CallCmsIntent ->
                viewModelScope.launch { cmsViewModel.handleIntent(intent.cmsIntent) }

            is CallAddedToCartDialogCmsIntent ->
                viewModelScope.launch { addedToCartDialogCmsViewModel.handleIntent(intent.cmsIntent) }
        }
    }

    /**
     * Puts the error into state as a snackbar, replacing any snackbar already shown.
     */
    fun showError(appError: AppError) {
        when (appError) {
            is AppError -> state.value = state.value.copy(snackbarError = appError.toSnackbarError())

            else -> moduleNavigator.showAppError(appError)
        }
    }

    /**
     * Always clears the bottom sheet, whatever the value. Only when value is true and the
     * added-to-cart sheet is open does it also reload the first page, and errors from that reload
     * are ignored.
     */
    fun setLoading(value: Boolean) {
        if (value && state.value.bottomSheet is AddedToCartBottomSheet) {
            launchCatching(block = { loadFavouritesList(null) }, onError = { })
        }
        state.value = state.value.copy(bottomSheet = null)
    }

    fun loadFavourites() {
        // Clears the title and full-screen error and shows the loader before either load path
        // starts.
        state.value = state.value.copy(title = null, fullScreenError = null, isLoading = true)
        // For Update args not yet added, the add and the list load run one after the other in the
        // same coroutine, so the list is fetched only after the add attempt.
        if (args is FavouritesArgs.Update && !args.isAlreadyAdded) {
            launchCatching(
                block = {
                    addPostponedToFavourites(args)
                    loadFavouritesList(null)
                },
                onError = { onError(it) },
            )
            return
        }
        launchCatching(block = { loadFavouritesList(null) }, onError = { onError(it) })
    }

    fun loadNextPage() {
        // The offset comes from the last loaded page. Items are appended, never replaced, and
        // hasNextPage follows the new page's nextOffset. On failure a snackbar is shown and the
        // list stays as it was.
        pagination?.nextOffset?.let {
            val offset = it.toInt()
            launchCatching(
                block = {
                    val page = getFavouritesPageUseCase.load(offset)
                    val clubState = getCurrentJalreNoStateUseCase(false)
                    pagination = page.data.pagination
                    val current = state.value
                    state.value = current.copy(
                        items = current.items + page.data.toFavouriteItems(clubState.membership),
                        hasNextPage = page.data.pagination.nextOffset != null,
                    )
                },
                onError = { error -> showError(error.toAppError()) },
            )
        }
    }

    /**
     * Always loads offset 0 and replaces the whole item list. The performance trace covers only
     * the page request; the club state fetch comes after it. The event is tracked only when it is
     * not null, and every call in this class passes null.
     */
    suspend fun loadFavouritesList(event: AnalyticsEvent?) {
        performanceService.startTrace(favouritesScreenTrace())
        val favouritesPage = getFavouritesPageUseCase.load(0)
        performanceService.stopTrace(favouritesScreenTrace())
        val clubState = getCurrentJalreNoStateUseCase(false)
        // Scheduled removals are cancelled and forgotten before the freshly loaded list replaces
        // the items.
        postponedAddJobs.forEach { it.value.cancel() }
        postponedAddJobs.clear()
        val favouritesPagedData = favouritesPage.data
        pagination = favouritesPagedData.pagination
        // CMS content is passed on only when the page carries some; otherwise the previous content
        // stays in cmsViewModel.
        favouritesPagedData.cmsContent?.let { cmsViewModel.setCmsContent(it) }
        val current = state.value
        val items = favouritesPagedData.toFavouriteItems(clubState.membership)
        // Resets the local count to the server's total, undoing any local decrements from
        // removals.
        totalCount = favouritesPage.count
        state.value = current.copy(
            title = Label.plural(PluralStringParams(R.plurals.favourites_topbar_description, favouritesPage.count)),
            items = items,
            hasNextPage = favouritesPagedData.pagination.nextOffset != null,
            isLoading = false,
            isRefreshing = false,
            clubState = clubState,
        )

        if (event != null) {
            analyticsHandler.track(event)
        }
    }

    /**
     * Captures the row's index before removal so a failure can reinsert the row near where it was.
     * The index is clamped to the list's current size; for example, index 5 in a list now holding
     * 3 items reinserts at position 3, the end. The Job replaces any earlier one stored for the
     * same product.
     */
    fun scheduleRemoveFromFavourites(item: FavouritesRowState) {
        val index = state.value.items.indexOf(item)
        val productId = item.product.productId
        val postponedJob = launchCatching(
            block = { removeFromFavourites(item) },
            onError = {
                val items = state.value.items.toMutableList()
                items.add(index.coerceIn(0, items.size), item)
                state.value = state.value.copy(items = items)
            },
        )
        postponedAddJobs[productId] = postponedJob
    }

    fun postEffect(effect: BottomSheet) {
        // Only one sheet is held at a time; posting a new one replaces the current sheet.
        state.value = state.value.copy(bottomSheet = effect)
    }

    suspend fun checkEnableNotifications() {
        // Checks and opens the prompt with the same NotificationPromptSource.OTHER source.
        if (shouldShowEnableNotificationsScreenUseCase(NotificationPromptSource.OTHER)) {
            moduleNavigator.appNavigator.openEnableNotifications(NotificationPromptSource.OTHER)
        }
    }

    /**
     * Sets the flag on every row with the item's product id, and also sets the screen-level
     * isSelectionModeOn to the same value.
     */
    fun updateProductSelection(item: FavouritesItemViewEntity, isSelectionModeTurnOn: Boolean) {
        val items = state.value.items.map { routerItem ->
            if (routerItem is FavouritesRowState && routerItem.product.productId == item.productId) {
                routerItem.copy(product = routerItem.product.copy(isSelectionModeOn = isSelectionModeTurnOn))
            } else {
                routerItem
            }
        }
        state.value = state.value.copy(
            items = items,
            isSelectionModeOn = isSelectionModeTurnOn,
        )
    }
}
