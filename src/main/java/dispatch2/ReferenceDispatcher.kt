/*
 * Adapts calls on many view models to a single one-argument callback: each instance is bound to
 * one receiver object and an integer case, and invoke casts the argument and receiver to the types
 * that case expects before acting. Most cases forward straight to one method on the receiver.
 * Others carry inline logic: state updates by compare-and-set, navigation through a router, and
 * the whole filters-screen intent handling, which rebuilds the selected filter list and passes it
 * to applyFilters. Cases 14 and 17 tie together, because handling a sort change creates a new
 * instance with case 17 as its failure callback.
 */
package dispatch2

import productfilter.AggregatedFilterScreen
import androidx.lifecycle.viewModelScope
import app.onboarding.appearance.AppearanceWelcomeViewModel
import appearancewelcome.OnboardingAppearanceWelcomeIntent
import app.onboarding.appearance.SetAppearanceModeCoroutine
import app.theme.ButtonState
import callbacks.FailureCallback
import cancellation.FiltersCancellation
import cart.CartResponse
import categoryfilter.CategoriesFilterScreen
import tx.ColorFilterScreen
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.feature.account.promotion.PromotionArgs
import com.valvotra.modivoapp.feature.checkout.common.ChooseInstorePointNavResult
import com.valvotra.modivoapp.feature.checkout.common.InstorePointsScreenArgs
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenArgs
import com.valvotra.modivoapp.feature.productlisting.common.AggregatedFilterScreenArgs
import com.valvotra.modivoapp.feature.productlisting.common.CategoriesFilterScreenArgs
import com.valvotra.modivoapp.feature.productlisting.common.DradaVanScreenArgs
import com.valvotra.modivoapp.feature.productlisting.common.RangeScreenFilterArgs
import com.valvotra.modivoapp.feature.productlisting.productlisting.ProductListingScreenNavResult
import coroutine.DefaultScope
import countryselect.CountryCode
import onboarding.country.CountrySelectViewModel
import app.util2.AppErrorMapper
import failures.ErrorResult
import app.favourites3.FavouritesViewModel
import filterentities.AggregatedFilterViewEntity
import filterentities.PriceFilterViewEntity
import filtering.CancelCount
import filtering.ChangeAggregatedOption
import filtering.ChangeColors
import filtering.ChangeFilterIntent
import filtering.ChangeFilterValues
import filtering.ChangeOptions
import filtering.ChangePriceRange
import filtering.ChangeRange
import filtering.ChangeSort
import filtering.ChangeSortRequest
import filtering.ClearFilters
import filtering.Dismiss
import app.ui.screens.FiltersViewModel
import filtering.OpenAggregatedFilter
import filtering.OpenCategoriesFilter
import filtering.OpenColorFilter
import filtering.OpenFilterIntent
import filtering.OpenMultiselectFilter
import filtering.OpenRangeFilter
import filtering.PreviewPriceRange
import app.ui.screens.RefreshEvent
import filtering.ResetPriceFlag
import filtering.RestoreFilters
import filtering.ScreenIntent
import filtering.SetFilters
import filtering.ShowResults
import filtering.ToggleAggregatedOption
import filtering.ToggleFilter
import filtering.ToggleOption
import filters.AggregatedFilterSelection
import filters.CategoriesFilter
import filters.MultiselectFilter
import filters.OptionsFilter
import filters.OptionsFilterSelection
import filters.PriceFilterDefinition
import filters.PriceFilterSelection
import filters.RangeFilterSelection
import filters.ToggleFilterSelection
import filterstate.LoadingResults
import filterstate.PendingResults
import flowutils.FlowUtils
import appsflyer.events.ProjectionFunction
import webview.HttpAuthIntent
import webview.HttpAuthViewModel
import app.checkout.instorepoints.InstorePointsViewModel
import app.checkout.instorepoints.OnPointSelected
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.FunctionReferenceImpl
import matchers.SameFilterMatcher
import money.moneyOf
import moneyformat.formatPrice
import dradavan.DradaVanScreen
import photos.PhotoEvent
import productphoto.fullscreen.ProductPhotoFullScreenViewModel
import app.data.RemoveIfPredicate
import pricerange.PriceRangeEntity
import prices.PriceEntity
import productpage.ProductPageInfoLoader
import productpage.ProductPageViewModel
import app.promotion.PromotionScreen
import rangefilter.RangeFilterScreen
import removeinfo.AccountRemoveInfoIntent
import removeinfo.AccountRemoveInfoViewModel
import removesubmit.AccountRemoveSubmitIntent
import accountremove.AccountRemoveSubmitScreen
import accountremove.AccountRemoveSubmitViewModel
import accountremove.OnInputTextChange
import accountremove.SendRemoveAccountEmail
import app.devicesync.DeviceSyncState
import app.devicesync.SearchViewModel
import selection.updateSelection
import selectionlists.buildFilters
import app.kotlin.support.SignalException
import sorting.SortType
import throwables.toErrorResult
import updates.UpdateEvent
import updates.UpdateHandler
import app.feature.auth.ElveRixViewModel
import updateviews.UpdateViewModel

// Bound function reference; caseIndex selects which receiver function is invoked.
class ReferenceDispatcher : FunctionReferenceImpl, Function1<Any?, Unit> {

    /**
     * Chosen once in a constructor and never changed; invoke branches on it, and any value outside
     * 0 to 25 falls through to the HttpAuthViewModel branch.
     */
    private val caseIndex: Int

    /**
     * General form used when the caller supplies the reference metadata itself, as the sort-change
     * branch does for case 17. Arity, receiver, owner, name, signature and flags go to the base
     * class, which uses them to describe and compare the reference, while caseIndex alone decides
     * behaviour.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Case 1 records the metadata of handleError and any other case records call; the metadata
     * only labels the reference and does not affect which branch of invoke runs.
     */
    constructor(viewModel: GetPaymentStatusContinuation, caseIndex: Int) : super(
        1,
        viewModel,
        GetPaymentStatusContinuation::class.java,
        if (caseIndex == 1) "handleError" else "call",
        if (caseIndex == 1) "handleError(Ljava/lang/Throwable;)V"
        else "call(Lcom/valvotra/modivoapp/feature/account/promotions/PromotionsIntent;)V",
        0,
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Fixes the case at 4, so the reference forwards a Throwable to handleLoadDataFailure.
     */
    constructor(viewModel: FavouritesViewModel) : super(
        1,
        viewModel,
        FavouritesViewModel::class.java,
        "handleLoadDataFailure",
        "handleLoadDataFailure(Ljava/lang/Throwable;)V",
        0,
    ) {
        this.caseIndex = 4
    }

    /**
     * Fixes the case at 10, which forwards a Throwable to handleChangeVariantFailure.
     */
    constructor(viewModel: ProductPageViewModel) : super(
        1,
        viewModel,
        ProductPageViewModel::class.java,
        "handleChangeVariantFailure",
        "handleChangeVariantFailure(Ljava/lang/Throwable;)V",
        0,
    ) {
        this.caseIndex = 10
    }

    /**
     * Always records the handleFailure metadata but takes the case from the caller, so the same
     * constructor also builds the intent dispatcher (case 14) and the failure forwarders (15 to
     * 17).
     */
    constructor(viewModel: FiltersViewModel, caseIndex: Int) : super(
        1,
        viewModel,
        FiltersViewModel::class.java,
        "handleFailure",
        "handleFailure(Ljava/lang/Throwable;)V",
        0,
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * The constructors for the account-removal, appearance-onboarding and removal-submit view
     * models fix cases 23, 24 and 25 respectively.
     */
    constructor(viewModel: AccountRemoveInfoViewModel) : super(
        1,
        viewModel,
        AccountRemoveInfoViewModel::class.java,
        "call",
        "call(Lcom/valvotra/modivoapp/feature/account/remove/info/AccountRemoveInfoIntent;)V",
        0,
    ) {
        this.caseIndex = 23
    }

    constructor(viewModel: AppearanceWelcomeViewModel) : super(
        1,
        viewModel,
        AppearanceWelcomeViewModel::class.java,
        "call",
        "call(Lcom/valvotra/modivoapp/feature/onboarding/welcome/appearance/OnboardingAppearanceWelcomeIntent;)V",
        0,
    ) {
        this.caseIndex = 24
    }

    constructor(viewModel: AccountRemoveSubmitViewModel) : super(
        1,
        viewModel,
        AccountRemoveSubmitViewModel::class.java,
        "call",
        "call(Lcom/valvotra/modivoapp/feature/account/remove/submit/AccountRemoveSubmitIntent;)V",
        0,
    ) {
        this.caseIndex = 25
    }

    /**
     * The argument is cast to the type the active case expects, so a mismatched argument or
     * receiver fails with a ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Only CreateOrderContinuation and CheckoutEvent are handled here; the first reloads
            // and the second opens the promotion screen for the promotion's id.
            0 -> {
                val intent = p1 as PromotionsIntent
                val viewModel = receiver as GetPaymentStatusContinuation
                if (intent is CreateOrderContinuation) {
                    viewModel.reload()
                } else if (intent is CheckoutEvent) {
                    val promotion = intent.promotion
                    val navigator = viewModel.navigator
                    val promotionId = promotion.id
                    navigator.router.navigateTo(PromotionScreen.newInstance(PromotionArgs(promotionId)))
                } else {
                    // Any other PromotionsIntent ends here with a SignalException.
                    throw SignalException(0)
                }
            }

            // Maps the Throwable to an ErrorResult first, and then either writes it into state or
            // hands it to the navigator, depending on whether the result is Cancelled.
            1 -> {
                val arg1 = p1 as Throwable
                val viewModel = receiver as GetPaymentStatusContinuation
                val mapped = toErrorResult(arg1)
                if (mapped is ErrorResult.Cancelled) {
                    val cur = viewModel.state
                    // Retries until compareAndSet succeeds, so a concurrent state change is never
                    // overwritten; each attempt rebuilds the copy from the latest value, with
                    // loading cleared and the mapped error view set.
                    while (true) {
                        val old = cur.value
                        val new0 = old.copy(isLoading = false, viewError = AppErrorMapper.toViewEntity(mapped))
                        if (cur.compareAndSet(old, new0)) break
                    }
                } else {
                    viewModel.navigator.showError(mapped)
                }
            }

            // Cases 2 to 7 are plain forwards to a single receiver method, and two case numbers
            // can lead to the same method.
            2 -> (receiver as FavouritesViewModel).showError(p1 as ErrorResult)
            3 -> (receiver as FavouritesViewModel).showError(p1 as ErrorResult)
            4 -> (receiver as FavouritesViewModel).handleLoadDataFailure(p1 as Throwable)
            5 -> (receiver as CountrySelectViewModel).call(p1 as CountryCode)
            6 -> (receiver as ProductPageViewModel).showError(p1 as ErrorResult)
            7 -> (receiver as ProductPageViewModel).showError(p1 as ErrorResult)
            // Sets the button back to ACTIVE before showing the error, so the control becomes
            // usable again after the failed action. This is a plain assignment rather than a
            // compare-and-set loop.
            8 -> {
                val er = p1 as ErrorResult
                val viewModel = receiver as ProductPageViewModel
                val state = viewModel.state
                state.value = state.value.copy(buttonState = ButtonState.ACTIVE)
                viewModel.showError(er)
            }
            // Starts a request through FlowUtils that builds a ProductPageInfoLoader from the cart
            // response. The extra numeric arguments are passed through unchanged.
            9 -> {
                val resp = p1 as CartResponse
                val viewModel = receiver as ProductPageViewModel
                FlowUtils.launchRequest(viewModel, null, ProductPageInfoLoader(viewModel, resp, null), ProjectionFunction(15), null, 19)
            }
            10 -> (receiver as ProductPageViewModel).handleChangeVariantFailure(p1 as Throwable)
            11 -> (receiver as ProductPageViewModel).showError(p1 as ErrorResult)
            12 -> (receiver as ProductPageViewModel).showError(p1 as ErrorResult)
            // When the page already has content, the error goes to withError and the full-screen
            // viewError stays null. When there is no content, viewError carries the mapped entity
            // and withError gets null. In both cases loading is cleared.
            13 -> {
                val ex = p1 as Throwable
                val viewModel = receiver as ProductPageViewModel
                val mapped = toErrorResult(ex)
                val cur = viewModel.state
                // The same compare-and-set retry pattern as case 1, so the choice depends on
                // hasContent in the value that is actually replaced.
                while (true) {
                    val old = cur.value
                    val entity: AppErrorViewEntity = AppErrorMapper.toViewEntity(mapped)
                    val newb = old.copy(viewError = if (!old.hasContent) entity else null, isLoading = false)
                    if (cur.compareAndSet(old, ProductPageViewModel.withError(newb, if (old.hasContent) mapped else null))) break
                }
            }
            // Handles every filters-screen intent. There are three families: screen intents,
            // open-filter intents and change-filter intents. An intent outside the handled types
            // of its family throws a SignalException.
            14 -> {
                val intent = p1 as RefreshEvent
                val viewModel = receiver as FiltersViewModel
                val router = viewModel.router
                // Most list-changing branches pass LoadingResults to applyFilters. Only
                // ChangePriceRange passes PendingResults.
                val loading = LoadingResults
                if (intent is ScreenIntent) {
                    // Leaves the screen with the current listing query as the navigation result.
                    if (intent == ShowResults) {
                        val query = viewModel.listingQuery
                        val result = ProductListingScreenNavResult(query, false)
                        router.exitWithResult(NavigationResult(result, 2, 0))
                    } else if (intent == ClearFilters) {
                        viewModel.selectedFilters = emptyList()
                        viewModel.setSortType(SortType.DEFAULT)
                        viewModel.applyFilters(viewModel.selectedFilters, loading)
                    } else if (intent == RestoreFilters) {
                        viewModel.restoreFilters()
                    } else if (intent == Dismiss) {
                        viewModel.closeTrigger.trigger(null)
                    } else {
                        // ToggleAggregatedOption is the only remaining screen intent. It adds or
                        // removes the option from the entity's selected options and rebuilds
                        // filters for that entity's definition.
                        if (intent !is ToggleAggregatedOption) throw SignalException(0)
                        val isSelected = intent.isSelected
                        val option = intent.option
                        val entity = intent.entity
                        viewModel.updateFilters(
                            buildFilters(updateSelection(entity.selectedOptions, isSelected, option), entity.filter)
                        )
                    }
                } else if (intent is OpenFilterIntent) {
                    // Each open branch builds screen arguments and pushes a screen. None of them
                    // changes selectedFilters.
                    if (intent is OpenAggregatedFilter) {
                        val entity = intent.entity
                        // Passes the existing selection whose filterId matches the entity's
                        // filter, or null when nothing is selected for it yet.
                        val selection = viewModel.selectedFilters
                            .filterIsInstance<AggregatedFilterSelection>()
                            .firstOrNull { it.filterId == entity.filter.id }
                        val args = AggregatedFilterScreenArgs(entity.filter, selection)
                        router.navigateTo(AggregatedFilterScreen.newInstance(args))
                    } else if (intent is OpenCategoriesFilter) {
                        // The categories screen also receives the initial and current filter lists
                        // and the category id from the screen arguments.
                        val entity = intent.entity
                        val filter = CategoriesFilter(entity.categories)
                        val args = CategoriesFilterScreenArgs(
                            filter,
                            entity.selectedCategories,
                            viewModel.initialFilters,
                            viewModel.selectedFilters,
                            viewModel.args.categoryId,
                        )
                        router.navigateTo(CategoriesFilterScreen.newInstance(args))
                    } else if (intent is OpenColorFilter) {
                        val args = ColorFilterScreenArgs(intent.entity)
                        router.navigateTo(ColorFilterScreen.newInstance(args))
                    } else if (intent is OpenMultiselectFilter) {
                        // Converts the selected options to a set for the screen arguments;
                        // duplicates in the list collapse.
                        val entity = intent.entity
                        val filter = MultiselectFilter(entity.type, entity.title, entity.isSearchable, entity.options)
                        val selected = entity.selectedOptions.toSet()
                        val args = DradaVanScreenArgs(filter, selected)
                        router.navigateTo(DradaVanScreen.newInstance(args))
                    } else if (intent is OpenRangeFilter) {
                        val entity = intent.entity
                        val range = entity.range
                        // Matches the stored range selection by id, or passes null when none
                        // exists.
                        val selection = viewModel.selectedFilters
                            .filterIsInstance<RangeFilterSelection>()
                            .firstOrNull { it.id == entity.id }
                        val args = RangeScreenFilterArgs(selection, range)
                        router.navigateTo(RangeFilterScreen.newInstance(args))
                    } else {
                        throw SignalException(0)
                    }
                } else {
                    // Each change branch below copies selectedFilters, removes the entries matched
                    // by its predicate and adds the new selection only if it is non-empty. An
                    // emptied selection therefore just disappears from the list that is applied.
                    if (intent !is ChangeFilterIntent) throw SignalException(0)
                    // Cancels a pending count job if one exists; with no job this does nothing.
                    if (intent == CancelCount) {
                        viewModel.countJob?.cancel(FiltersCancellation)
                    } else if (intent is SetFilters) {
                        viewModel.updateFilters(intent.filters)
                    } else if (intent is ChangeColors) {
                        // A selection with no colors results in removal only.
                        val selection = intent.selection
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(ProjectionFunction(19), 21))
                        if (selection.colors.isNotEmpty()) {
                            list.add(selection)
                        }
                        viewModel.applyFilters(list, loading)
                    } else if (intent is ToggleOption) {
                        val toggle = intent.toggle
                        val definition = viewModel.availableFilters.filterIsInstance<OptionsFilter>().firstOrNull()
                        if (definition != null) {
                            val current = viewModel.selectedFilters.filterIsInstance<OptionsFilterSelection>().firstOrNull()
                            val updated = if (current != null) {
                                val values = current.values
                                val option = toggle.option
                                OptionsFilterSelection.withValues(
                                    current,
                                    if (values.contains(option)) values - option else values + option,
                                )
                            } else {
                                // When nothing is selected yet, a new selection is created from
                                // the first available definition's type, holding just the toggled
                                // option.
                                OptionsFilterSelection(definition.type, listOf(toggle.option))
                            }
                            val list = viewModel.selectedFilters.toMutableList()
                            list.removeIf(RemoveIfPredicate(ProjectionFunction(16), 14))
                            // Toggling off the last value leaves an empty selection, so it is not
                            // re-added.
                            if (updated.values.isNotEmpty()) {
                                list.add(updated)
                            }
                            viewModel.applyFilters(list, loading)
                        }
                    } else if (intent is ChangeAggregatedOption) {
                        val value = intent.value
                        val option = intent.option
                        val entity = intent.entity
                        val stateFlow = viewModel.screenState()
                        val current = viewModel.screenState().value
                        val items = viewModel.screenState().value.filters
                        val updated = items.map { item ->
                            if (item is AggregatedFilterViewEntity && item == entity) {
                                val selections = item.selections.toMutableMap()
                                selections[option] = value
                                item.copy(selections = selections)
                            } else {
                                item
                            }
                        }
                        stateFlow.value = current.copy(filters = updated)
                    } else if (intent is ChangeSort) {
                        val sortType = intent.sortType
                        val results = viewModel.resultsState
                        val previous = results.value
                        results.value = loading
                        viewModel.setSortType(sortType)
                        val progress = viewModel.progress
                        val onFailure = ReferenceDispatcher(
                            1,
                            viewModel,
                            FiltersViewModel::class.java,
                            "handleFailure",
                            "handleFailure(Ljava/lang/Throwable;)V",
                            0,
                            17,
                        )
                        FlowUtils.launchWithProgress(viewModel, ChangeSortRequest(viewModel, sortType, null), onFailure, progress, null, 35)
                    } else if (intent is ChangeFilterValues) {
                        // Entries matched by SameFilterMatcher for this selection are replaced. An
                        // empty values list leaves only the removal.
                        val selection = intent.selection
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(SameFilterMatcher(selection, 15), 16))
                        if (selection.values.isNotEmpty()) {
                            list.add(selection)
                        }
                        viewModel.applyFilters(list, loading)
                    } else if (intent is ResetPriceFlag) {
                        val current = viewModel.selectedFilters.filterIsInstance<PriceFilterSelection>().firstOrNull()
                        val updated = if (current != null) {
                            current.copy(isDiscounted = false)
                        } else {
                            PriceFilterSelection(null, null, false)
                        }
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(ProjectionFunction(18), 19))
                        list.add(updated)
                        viewModel.applyFilters(list, loading)
                    } else if (intent is ChangePriceRange) {
                        val range = intent.range
                        viewModel.countJob?.cancel(FiltersCancellation)
                        val current = viewModel.selectedFilters.filterIsInstance<PriceFilterSelection>().firstOrNull()
                        val updated = if (current != null) {
                            val from = BigDecimal.valueOf(range.first.toLong())
                            val to = BigDecimal.valueOf(range.second.toLong())
                            current.copy(from = from, to = to)
                        } else {
                            val from = BigDecimal.valueOf(range.first.toLong())
                            val to = BigDecimal.valueOf(range.second.toLong())
                            PriceFilterSelection(from, to, null)
                        }
                        val definition = viewModel.availableFilters.filterIsInstance<PriceFilterDefinition>().firstOrNull()
                        // Keep the selection only when it differs from the available price bounds.
                        var changed: PriceFilterSelection? = null
                        // Compares values after rounding both sides to two decimals with HALF_UP,
                        // so 100 and 100.00 count as equal. Example: with bounds 100 to 500, a
                        // range of (100, 500) leaves changed null and the price selection is
                        // dropped, while (120, 500) keeps it. With no PriceFilterDefinition,
                        // changed stays null and no price selection is added.
                        if (definition != null) {
                            val from = updated.from
                            if (from != null) {
                                val min = definition.min
                                val mode = RoundingMode.HALF_UP
                                if (from.setScale(2, mode) == min.setScale(2, mode)) {
                                    val to = updated.to
                                    if (to != null) {
                                        val max = definition.max
                                        if (to.setScale(2, mode) != max.setScale(2, mode)) {
                                            changed = updated
                                        }
                                    } else {
                                        changed = updated
                                    }
                                } else {
                                    changed = updated
                                }
                            } else {
                                changed = updated
                            }
                        }
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(ProjectionFunction(17), 18))
                        if (changed != null) {
                            list.add(changed)
                        }
                        // Uses PendingResults rather than LoadingResults as the results state for
                        // this change.
                        viewModel.applyFilters(list, PendingResults)
                    } else if (intent is PreviewPriceRange) {
                        val range = intent.range
                        val items = viewModel.screenState().value.filters
                        val priceEntity = items.filterIsInstance<PriceFilterViewEntity>().firstOrNull()
                        if (priceEntity != null) {
                            val priceRange = priceEntity.priceRange
                            val fromPrice = priceRange.from
                            val fromAmount = range.first
                            val newFrom = PriceEntity.withAmount(fromPrice, formatPrice(moneyOf(fromAmount, viewModel.currency)))
                            val toPrice = priceRange.to
                            val toAmount = range.second
                            val updated = priceEntity.copy(
                                priceRange = PriceRangeEntity.withBounds(
                                    priceRange,
                                    newFrom,
                                    PriceEntity.withAmount(toPrice, formatPrice(moneyOf(toAmount, viewModel.currency))),
                                )
                            )
                            val stateFlow = viewModel.screenState()
                            val current = viewModel.screenState().value
                            val list = viewModel.screenState().value.filters.toMutableList()
                            // Replaces the entity in place to keep its position. If it is not
                            // found, the list is written back unchanged.
                            val index = list.indexOf(priceEntity)
                            if (index >= 0) {
                                list.removeAt(index)
                                list.add(index, updated)
                            }
                            stateFlow.value = current.copy(filters = list)
                        }
                    } else if (intent is ChangeRange) {
                        val selection = intent.selection
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(SameFilterMatcher(selection, 14), 15))
                        if (selection.from != null || selection.to != null) {
                            list.add(selection)
                        }
                        viewModel.applyFilters(list, loading)
                    } else if (intent is ToggleFilter) {
                        val entity = intent.entity
                        val isEnabled = intent.isEnabled
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(SameFilterMatcher(entity, 17), 20))
                        if (isEnabled) {
                            list.add(ToggleFilterSelection(entity.type))
                        }
                        viewModel.applyFilters(list, loading)
                    } else {
                        // ChangeOptions is the last accepted change intent; an empty selection is
                        // removed only.
                        if (intent !is ChangeOptions) throw SignalException(0)
                        val selection = intent.selection
                        val list = viewModel.selectedFilters.toMutableList()
                        list.removeIf(RemoveIfPredicate(ProjectionFunction(20), 13))
                        if (selection.values.isNotEmpty()) {
                            list.add(selection)
                        }
                        viewModel.applyFilters(list, loading)
                    }
                }
            }
            // Cases 15 to 17 forward failures to handleFailure; case 17 is the one created for
            // sort requests.
            15 -> (receiver as FiltersViewModel).handleFailure(p1 as Throwable)
            16 -> (receiver as FiltersViewModel).handleFailure(p1 as Throwable)
            17 -> (receiver as FiltersViewModel).handleFailure(p1 as Throwable)
            18 -> (receiver as SearchViewModel).call(p1 as DeviceSyncState)
            // Exits the points screen with a result that combines the chosen point with the
            // delivery option, points filter and location from the screen arguments.
            19 -> {
                val ev = p1 as OnPointSelected
                val vm = receiver as InstorePointsViewModel
                if (ev !is OnPointSelected) throw SignalException(0)
                val pointEntity = ev.pointEntity
                val router = vm.router
                val args: InstorePointsScreenArgs = vm.args
                val result = ChooseInstorePointNavResult(
                    args.deliveryOption, pointEntity.point, args.pointsFilter, args.location
                )
                router.exitWithResult(NavigationResult(result, 2, 0))
            }
            20 -> (receiver as UpdateViewModel).call(p1 as UpdateEvent)
            21 -> (receiver as ElveRixViewModel).call(p1 as UpdateHandler)
            22 -> (receiver as ProductPhotoFullScreenViewModel).call(p1 as PhotoEvent)
            // Only OnContinueClick is accepted; it opens the removal-submit screen.
            23 -> {
                val ev = p1 as AccountRemoveInfoIntent
                val vm = receiver as AccountRemoveInfoViewModel
                if (ev != AccountRemoveInfoIntent.OnContinueClick) throw SignalException(0)
                vm.navigator.router.navigateTo(AccountRemoveSubmitScreen())
            }
            // Applies the chosen appearance by launching SetAppearanceModeCoroutine in the view
            // model's scope.
            24 -> {
                val ev = p1 as OnboardingAppearanceWelcomeIntent
                val vm = receiver as AppearanceWelcomeViewModel
                if (ev !is OnboardingAppearanceWelcomeIntent) throw SignalException(0)
                val appearance = ev.appearance
                DefaultScope.launch(vm.viewModelScope, null, SetAppearanceModeCoroutine(appearance, vm, null), 3)
            }
            // ClearError and OnInputTextChange only rewrite state. Submit launches
            // SendRemoveAccountEmail through FlowUtils with a FailureCallback. Any other intent
            // throws a SignalException.
            25 -> {
                val ev = p1 as AccountRemoveSubmitIntent
                val vm = receiver as AccountRemoveSubmitViewModel
                val cur = vm.state
                when {
                    ev == AccountRemoveSubmitIntent.ClearError -> {
                        cur.value = cur.value.copy(error = null)
                    }
                    ev is OnInputTextChange -> {
                        val txt = ev.text
                        cur.value = cur.value.copy(text = txt)
                    }
                    ev == AccountRemoveSubmitIntent.Submit -> {
                        FlowUtils.launchRequest(vm, null, SendRemoveAccountEmail(vm, null), FailureCallback(6), null, 19)
                    }
                    else -> throw SignalException(0)
                }
            }
            else -> {
                (receiver as HttpAuthViewModel).call(p1 as HttpAuthIntent)
            }
        }
    }
}
