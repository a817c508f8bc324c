/*
 * Drives a product listing screen: it loads a listing page through the use case, maps its slots
 * into display rows and publishes everything through one state flow that the UI observes. UI
 * events arrive through onIntent, which updates that state, reloads, pages, navigates or reports
 * analytics. loadJob serialises loading, so a new reload or page request cancels any request still
 * in flight. filtersScreenArgs is shared by every load and navigation path: it starts from the
 * screen arguments and is replaced from each loaded listing.
 */
package app.listing

import af0.launchCatching
import app.di.AddToFavourites
import app.di.FavouritesAction
import app.di.FavouritesHandler
import app.di.FavouritesHandlerArgs
import app.di.RemoveFromFavourites
import androidx.lifecycle.ViewModel
import app.analytics.event.SearchResultsData
import app.data.AnimationsRepository
import com.valvotra.modivoapp.component.appnavigator.ProductListingArgs
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import com.valvotra.modivoapp.feature.productlisting.common.FiltersScreenArgs
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import com.valvotra.thesign.resources.PluralStringParams
import dk.CmsViewModelsProvider
import fb.toPriceModel
import fc.removeAppliedFilter
import app.productlisting.ui.DismissError
import app.productlisting.ui.ListingLoaded
import app.productlisting.ui.LoadNextPage
import app.productlisting.ui.OnSponsoredClicked
import app.productlisting.ui.OpenFilters
import app.productlisting.ui.OpenLink
import app.productlisting.ui.OpenProductDetailsScreen
import app.productlisting.ui.ProductListingFeedIntent
import app.productlisting.ui.ReloadData
import app.productlisting.ui.RemoveAppliedFilter
import app.productlisting.ui.RetryLoadNextPage
import app.productlisting.ui.RowShown
import app.productlisting.ui.ScrollToTopConsumed
import app.productlisting.ui.ToggleFavourite
import failures.AppError
import failures.UnauthorizedError
import screen.holder.CurrentScreenHolderState
import hl.ErrorItem
import ho.CategoriesFilter
import ho.QueryFilter
import java.util.Calendar
import jl0.ShownRowsTracker
import jy.CmsRow
import jy.ProductCard
import jy.ProductCardModel
import jy.ProductListingFeedState
import jy.ProductRow
import jy.QuickFilterChip
import k70.toLabel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import lx.ModuleNavigator
import mk.toAnalyticsProduct
import mk.toAppliedFilterChips
import o00.ShownAnimations
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import p90.ProductCardType
import pl.valvotra.modivoapp.R
import app.market2.SelectedMarketHolder
import qp.ProductListingData
import ui.badge.BannerBadge
import ui.badge.ProductBadge
import s30.Currency
import sp.CmsSlot
import sp.ProductsSlot
import th.PerformanceService
import u30.RemoteImage
import app.sort.SortOrderType
import vp.ViewedAdsBatchRepository
import wp.GetProductListingUseCase
import wp.ReportAdClickUseCase
import app.productsizes.Analytics
import yz.FavouriteSource
import app.util2.toErrorState
import zz.TrackingScreen

/**
 * Property initialisers and the init block run in declaration order, so uiState, filtersScreenArgs
 * and favouritesHandler already exist when init starts the first load.
 */
class ProductListingViewModel(
    private val args: ProductListingArgs,
    private val moduleNavigator: ModuleNavigator,
    private val getProductListingUseCase: GetProductListingUseCase,
    private val performanceService: PerformanceService,
    private val shownAnimationsRepository: AnimationsRepository,
    private val reportAdClickUseCase: ReportAdClickUseCase,
    private val getSelectedMarketUseCase: SelectedMarketHolder,
    private val viewedAdsBatchRepository: ViewedAdsBatchRepository,
    private val analyticsHandler: CurrentScreenHolderState,
    private val cmsViewModelsProvider: CmsViewModelsProvider,
) : ViewModel() {

    /**
     * Set from the selected market at the start of every reload, before applyListing builds
     * applied-filter chips with it.
     */
    lateinit var currency: Currency

    /**
     * Holds the single active load, either a reload or a next page; starting either one cancels
     * the previous job so an older response cannot overwrite newer state.
     */
    private var loadJob: Job? = null

    /**
     * Remembers rows already reported as shown; it is emptied when a ListingLoaded intent replaces
     * the listing.
     */
    private val shownRowIds = ShownRowsTracker(3, false)

    /**
     * Starts with the title from the arguments, no items and the general no-results text;
     * applyListing switches that text for search results.
     */
    private val uiState = MutableStateFlow(
        ProductListingFeedState(
            args.title,
            null,
            emptyList(),
            false,
            null,
            null,
            emptyList(),
            emptyList(),
            Label.fromRes(R.string.product_listing_screen_no_results_description_general),
            null,
            null,
            null,
            null,
            true,
            false,
            false,
            false,
        )
    )

    // Deep links carry their own filters, so there is nothing to edit on the filters screen.
    private var filtersScreenArgs: FiltersScreenArgs? = when (args) {
        is ProductListingArgs.DeepLinkArgs -> null
        is ProductListingArgs.QueryArgs -> FiltersScreenArgs(
            emptyList(),
            listOfNotNull(
                QueryFilter(args.query),
                args.category?.let { CategoriesFilter(listOf(it)) }
            ),
            emptyList(),
            emptyList(),
            SortOrderType.DEFAULT,
            0,
            false,
            null,
            args.listingName,
        )
    }

    /**
     * Resolved from the global Koin container and given handleGenericAppError for both of its
     * error callbacks.
     */
    private val favouritesHandler: FavouritesHandler = GlobalContext.get().get {
        parametersOf(FavouritesHandlerArgs(::handleGenericAppError, ::handleGenericAppError))
    }

    val callbacks = ProductListingCallbacks(this)

    init {
        // Errors from the handler surface as the screen's error state; unauthorized ones go to
        // the navigator.
        favouritesHandler.setOnError { handleGenericAppError(it) }
        reloadProducts()
    }

    /**
     * Unauthorized errors bypass the error state entirely and are handed to the navigator; every
     * other error replaces the current error state.
     */
    private fun handleGenericAppError(appError: AppError) {
        if (appError !is UnauthorizedError) {
            uiState.update { it.copy(error = appError.toErrorState()) }
            return
        }
        moduleNavigator.handleAppError(appError)
    }

    /**
     * Keeps the stored product card flag and only sets the listing flag; with nothing stored yet,
     * a new record is created with the listing flag set.
     */
    private suspend fun markAnimationsShown() {
        val current = shownAnimationsRepository.getShownAnimations()
        val updated = if (current != null) {
            ShownAnimations(current.productCardAnimationShown, true)
        } else {
            ShownAnimations(productListingAnimationShown = true)
        }
        // Runs only after a reload has loaded and applied its listing, because it comes after
        // those steps in the same block.
        shownAnimationsRepository.saveShownAnimations(updated)
    }

    fun onIntent(intent: ProductListingFeedIntent) {
        when (intent) {
            DismissError -> uiState.update { it.copy(error = null) }

            ReloadData -> reloadProducts()

            // Paging is blocked while any load runs or while the last item is an error item, so a
            // failed page is not retried automatically by scrolling.
            LoadNextPage -> {
                val state = uiState.value
                if (!state.isLoading && !state.isLoadingMore && state.items.lastOrNull() !is ErrorItem) {
                    loadNextPage()
                }
            }

            ScrollToTopConsumed -> uiState.update { it.copy(scrollToTop = false) }

            OpenFilters -> {
                analyticsHandler.onFiltersClicked()
                filtersScreenArgs?.let { moduleNavigator.openFilters(it) }
            }

            // Unlike LoadNextPage, this skips the error item check, so it is the way to retry
            // after a page failed.
            RetryLoadNextPage -> {
                val state = uiState.value
                if (!state.isLoading && !state.isLoadingMore) {
                    loadNextPage()
                }
            }

            is OpenLink -> moduleNavigator.openDeepLink(intent.link.deepLink)

            is ToggleFavourite -> {
                // Adding sends a source with the listing screen, listing id and search id;
                // removing sends only the product id and its analytics form.
                val product = intent.product
                val action: FavouritesAction = if (intent.add) {
                    AddToFavourites(
                        product.id,
                        FavouriteSource(
                            TrackingScreen.LISTING,
                            args.listingId,
                            args.searchId,
                            product.toAnalyticsProduct(),
                        )
                    )
                } else {
                    RemoveFromFavourites(product.id, product.toAnalyticsProduct())
                }
                favouritesHandler.dispatch(action)
            }

            is OnSponsoredClicked -> {
                analyticsHandler.onSponsoredClicked()
                // The analytics event is sent before navigation to the advertiser.
                moduleNavigator.openAdvertiser(intent.sponsorshipDetails.advertiserId)
            }

            is OpenProductDetailsScreen -> {
                val product = intent.product
                val searchEngineMetadata = intent.searchEngineMetadata

                // The ad click report for sponsored products runs on its own and ignores errors,
                // so navigation never waits for it or fails because of it.
                product.sponsorship?.adId?.let { adId ->
                    launchCatching(
                        block = { reportAdClickUseCase(adId) },
                        onError = {},
                    )
                }

                // Position counts across all product rows as one flat list; with rows of 2 and 2
                // products, the third product gets 2. A product missing from the items yields -1.
                val position = uiState.value.items
                    .filterIsInstance<ProductRow>()
                    .flatMap { it.products }
                    .indexOfFirst { it.product == product }
                analyticsHandler.onProductClicked(args, product, position)

                // Uses the first categories filter among the applied filters, joined with "/";
                // categories a and b give "a/b". With no such filter, or no filter args, the path
                // is null.
                val categoryPath = filtersScreenArgs?.appliedFilters
                    ?.firstOrNull { it is CategoriesFilter }
                    ?.let { filter ->
                        (filter as? CategoriesFilter)?.categories?.joinToString("/") { it.toString() }
                    }

                moduleNavigator.openProductPage(
                    ProductPageArgs(
                        product.id,
                        product.name,
                        product.brand,
                        categoryPath,
                        args.listingId,
                        args.searchId,
                        product.images,
                        product.sizes,
                        product.badges,
                        product.tags,
                        searchEngineMetadata?.engineName,
                        product.isSponsored,
                    )
                )
            }

            is ListingLoaded -> {
                // The tracker is cleared before the new rows are applied so that their rows can be
                // reported as shown again.
                shownRowIds.rowIds.clear()
                applyListing(intent.listing, intent.resultsFromSearchScreen)
            }

            is RemoveAppliedFilter -> {
                // Ignored while there are no filter args, which is the case for a deep link that
                // has not loaded yet.
                val current = filtersScreenArgs ?: return
                val filters = current.filters
                val userAppliedFilters = current.userAppliedFilters.toMutableList()
                // The mutable copy is passed in and then read back as the new user filter list, so
                // the stored args change only through the copy below.
                removeAppliedFilter(filters, intent.filter, userAppliedFilters)
                filtersScreenArgs = current.copy(userAppliedFilters = userAppliedFilters)
                // Chips are rebuilt at once so the removed filter disappears before the reload
                // finishes.
                uiState.update { state ->
                    state.copy(
                        appliedFilters = userAppliedFilters
                            .map { it.toAppliedFilterChips(filters, currency) }
                            .flatten()
                    )
                }
                reloadProducts()
            }

            is RowShown -> {
                val row = intent.row
                // Each row is reported only the first time it becomes visible.
                if (shownRowIds.markShown(row)) {
                    // Rows without search engine metadata skip the analytics event but are still
                    // added to the viewed ads batch.
                    row.searchEngineMetadata?.let { metadata ->
                        analyticsHandler.onProductsShown(row.products.map { it.product }, metadata)
                    }
                    launchCatching(
                        block = { viewedAdsBatchRepository.addViewedRow(row) },
                        onError = {},
                    )
                }
            }
        }
    }

    /**
     * Once any listing has been applied, filter args exist, so every later load goes through the
     * filter path, deep-link listings included; the deep link is used only while the args are
     * still null.
     */
    private suspend fun loadListing(page: Int): Result<ProductListingData> {
        val filtersScreenArgs = filtersScreenArgs
        if (filtersScreenArgs != null) {
            return getProductListingUseCase(
                filtersScreenArgs.appliedFilters,
                filtersScreenArgs.userAppliedFilters,
                filtersScreenArgs.currentSortOrderType,
                page,
                filtersScreenArgs.listingName,
            )
        }
        // The cast holds because query arguments always start with non-null filter args, and the
        // field is only ever given non-null values afterwards.
        val deepLink = (args as ProductListingArgs.DeepLinkArgs).link.deepLink
        return getProductListingUseCase(deepLink)
    }

    /**
     * Always loads page 1 and replaces the items, which also resets paging.
     */
    private fun reloadProducts() {
        loadJob?.cancel()
        // The currency must be read before applyListing, because applyListing builds chips with
        // it. The completion callback clears the loading flag whether the block succeeds or fails.
        loadJob = launchCatching(
            block = {
                currency = getSelectedMarketUseCase().currency
                applyListing(loadListing(1).getOrThrow(), false)
                markAnimationsShown()
            },
            onError = { handleGenericAppError(it) },
            onCompletion = { uiState.update { it.copy(isLoading = false) } },
        )
    }

    private fun applyListing(
        listing: ProductListingData,
        resultsFromSearchScreen: Boolean,
    ) {
        // Deep-link listings report an empty search term.
        val searchTerm = (args as? ProductListingArgs.QueryArgs)?.query ?: ""
        val filters = listing.filters
        val pagination = listing.pagination
        val userAppliedFilters = listing.userAppliedFilters
        // Sent for every applied page, next pages included, with the listing's total count.
        Analytics.track(
            SearchResultsData(searchTerm, listing.totalCount, args is ProductListingArgs.DeepLinkArgs)
        )
        val mappedItems = mapItems(listing)
        // Items are replaced with this page only; loadNextPage prepends the earlier items itself
        // afterwards.
        uiState.update {
            it.copy(
                title = listing.name?.toLabel() ?: args.title,
                subtitle = Label.fromPlural(
                    PluralStringParams(R.plurals.product_listing_topbar_description, listing.totalCount)
                ),
                items = mappedItems,
                hasItems = mappedItems.isNotEmpty(),
                appliedFiltersCount = userAppliedFilters.size,
                pagination = pagination,
                quickFilters = listing.quickFilters
                    ?.map { filter -> QuickFilterChip(filter.name.toLabel(), filter.value) }
                    ?: emptyList(),
                appliedFilters = userAppliedFilters
                    .map { filter -> filter.toAppliedFilterChips(filters, currency) }
                    .flatten(),
                noResultsDescription = Label.fromRes(
                    if (resultsFromSearchScreen) {
                        R.string.product_listing_screen_no_results_description_search
                    } else {
                        R.string.product_listing_screen_no_results_description_general
                    }
                ),
                header = listing.header,
                footer = listing.footer,
                notice = null,
                isLoading = false,
                hasNextPage = pagination.nextPage != null,
            )
        }
        // Rebuilt from the response, so filters, sort orders and preset always match the last
        // loaded page.
        filtersScreenArgs = FiltersScreenArgs(
            filters,
            listing.appliedFilters,
            userAppliedFilters,
            listing.sortOrders,
            listing.sortOrderType,
            listing.totalCount,
            listing.hasFilters(),
            listing.preset,
            listing.name,
        )
    }

    /**
     * Slot ids combine page and slot index; slot 3 on page 2 gives "2-3", so ids stay distinct
     * across appended pages.
     */
    private fun mapItems(listing: ProductListingData) =
        listing.slots.mapIndexed { index, slot ->
            val id = "${listing.pagination.page}-$index"
            // Read from the favourites store at mapping time, so the favourite flags reflect the
            // state at load.
            val favouriteProductIds = favouritesHandler.repository.store.favouriteIds.value
            val searchEngineMetadata = listing.searchEngineMetadata
            when (slot) {
                is ProductsSlot -> {
                    val products = slot.products
                    // A row id adds its product ids; products 10 and 11 in that slot give
                    // "2-3-10,11".
                    val rowId = id + "-" + products.joinToString(",") { it.id.toString() }
                    // The sponsored tag space is reserved only in rows that contain a sponsored product.
                    val hasSponsored = products.any { it.isSponsored }
                    val cards = products.mapIndexed { position, product ->
                        val cardType = if (position == 0) ProductCardType.RIGHT else ProductCardType.LEFT
                        // The first card in a row uses the RIGHT type and every later card uses
                        // LEFT.
                        val isFavourite = favouriteProductIds.contains(product.id)
                        // The first banner whose schedule covers the current time is chosen; a
                        // missing start or end counts as already started or not yet ended.
                        val activeBanner = product.banners.firstOrNull { banner ->
                            val started = banner.schedule?.start
                                ?.let { Calendar.getInstance().time.after(it) }
                                ?: true
                            val notEnded = banner.schedule?.end
                                ?.let { Calendar.getInstance().time.before(it) }
                                ?: true
                            started && notEnded
                        }
                        val tag = product.tags.firstOrNull()?.let {
                            ProductBadge(it.text.toLabel(), it.textColor, it.backgroundColor)
                        }
                        val bannerBadge = activeBanner?.let {
                            BannerBadge(it.text.toLabel(), it.textColor, it.backgroundColor)
                        }
                        // Only remote images are kept, converted to async images by URL; other
                        // image sources are dropped.
                        val images = product.images
                            .map { it.source }
                            .filterIsInstance<RemoteImage>()
                            .map { Image.AsyncImage(it.url.value) }
                        val sizes = product.sizes?.map { it.size.value } ?: emptyList()
                        val price = product.prices.toPriceModel(true)
                        val badges = product.badges.map {
                            ProductBadge(it.text.toLabel(), it.textColor, it.backgroundColor)
                        }
                        // A null label means the row has no sponsored products; in a row with one,
                        // non-sponsored cards get an empty label so they take the same space.
                        val sponsoredLabel = if (hasSponsored) {
                            if (product.isSponsored) {
                                Label.fromRes(R.string.product_listing_screen_sponsored_tag_text)
                            } else {
                                Label.Empty
                            }
                        } else {
                            null
                        }
                        ProductCard(
                            product,
                            ProductCardModel(
                                product.brand,
                                product.displayName,
                                tag,
                                bannerBadge,
                                price,
                                images,
                                sizes,
                                badges,
                                sponsoredLabel,
                                cardType,
                                isFavourite,
                            )
                        )
                    }
                    ProductRow(rowId, cards, searchEngineMetadata)
                }

                is CmsSlot -> CmsRow(id, slot.component)
            }
        }

    /**
     * Does nothing when there is no next page.
     */
    private fun loadNextPage() {
        val nextPage = uiState.value.pagination?.nextPage ?: return
        loadJob?.cancel()
        // Previous items are captured before applyListing replaces them with the new page, then
        // put in front of it, so the list grows by one page per call.
        loadJob = launchCatching(
            block = {
                val previousItems = uiState.value.items
                applyListing(loadListing(nextPage).getOrThrow(), false)
                uiState.update { it.copy(items = previousItems + it.items, hasItems = previousItems.isNotEmpty() || it.hasItems) }
            },
            onError = { handleGenericAppError(it) },
        )
    }

    /**
     * Releases the favourites handler and the CMS view models, then flushes the viewed ads batch.
     */
    override fun onCleared() {
        favouritesHandler.clear()
        cmsViewModelsProvider.clear()
        viewedAdsBatchRepository.flush()
    }
}
