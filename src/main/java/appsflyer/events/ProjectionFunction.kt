/*
 * Holds small top-level function values that other code passes around as projections, predicates,
 * error handlers and dispatch helpers. Item extractors turn one field of a purchase item into a
 * string. Filter predicates test a `FilterNode` by its runtime type. Throwable handlers either log
 * the error or discard it. Two helpers send a fixed action to a view model. Several predicates
 * repeat the same check: `isTypeA`, `matchesTypeA` and `selectsTypeA` all test for `FilterTypeA`.
 */
package appsflyer.events

import ch.PurchaseEventData1
import ho.AggregatedFilter
import ho.CategoriesFilter
import ho.FilterId
import ho.FilterNode
import ho.FilterTypeA
import ho.FilterTypeB
import ho.DradaVan
import q30.Logger
import r30.LogTarget
import onboarding.country.CountrySelectViewModel
import onboarding.country.OnContinueClick
import app.devicesync.OnRefresh
import app.devicesync.SearchViewModel

internal val itemProductId: (PurchaseEventData1) -> String = { it.productId }

internal val itemProductName: (PurchaseEventData1) -> String = { it.productName }

/**
 * The numeric price becomes text through its default `toString`, with no currency formatting.
 */
internal val itemPrice: (PurchaseEventData1) -> String = { it.price.toString() }

internal val itemQuantity: (PurchaseEventData1) -> String = { it.quantity.toString() }

internal val itemCategoryId: (PurchaseEventData1) -> String = { it.categoryId }

internal val itemBrandName: (PurchaseEventData1) -> String = { it.brandName }

internal val itemSize: (PurchaseEventData1) -> String = { it.size }

internal val itemMerchantName: (PurchaseEventData1) -> String = { it.merchantName }

/**
 * Logs at `LogTarget.ALL`, together with the throwable, so the stack trace travels with the
 * message.
 */
internal val saveDefaultMarketFailed: (Throwable) -> Unit = { throwable ->
  Logger.error("Cannot save default market", throwable, LogTarget.ALL)
}

internal val loadCountryListFailed: (Throwable) -> Unit = { throwable ->
  Logger.error("Cannot load country list", throwable, LogTarget.ALL)
}

/**
 * Passes `throwable.message`, which can be null, as the log text.
 */
internal val loadDataSavedFailed: (Throwable) -> Unit = { throwable ->
  Logger.log(4, throwable.message, throwable)
}

/**
 * Swallows the error completely; nothing is logged.
 */
internal val dispatchFailed: (Throwable) -> Unit = {}

/**
 * Sends the same `OnContinueClick` action each time it is invoked.
 */
internal val continueClick: (CountrySelectViewModel) -> Unit = { it.dispatch(OnContinueClick) }

internal val updateLastSelectedFilterFailed: (Throwable) -> Unit = {}

internal val isTypeA: (FilterNode) -> Boolean = { it is FilterTypeA }

internal val isTypeB: (FilterNode) -> Boolean = { it is FilterTypeB }

internal val matchesTypeB: (FilterNode) -> Boolean = { it is FilterTypeB }

/**
 * Returns true only for `DradaVan` nodes.
 */
internal val isMultiselect: (FilterNode) -> Boolean = { it is DradaVan }

internal val matchesTypeA: (FilterNode) -> Boolean = { it is FilterTypeA }

internal val refreshSearch: (SearchViewModel) -> Unit = { it.dispatch(OnRefresh) }

/**
 * Ignores the Boolean it receives.
 */
internal val onRefreshBadgeCount: (Boolean) -> Unit = {}

internal val observeFailed: (Throwable) -> Unit = {}

internal val getCategoriesFailed: (Throwable) -> Unit = {}

/**
 * Joins the values of the children in order, separated by commas. A filter with no children yields
 * "".
 */
internal val mapToApiValue: (AggregatedFilter) -> String = { parentFilter ->
  parentFilter.children.joinToString(",") { it.value }
}

internal val selectsTypeA: (FilterNode) -> Boolean = { it is FilterTypeA }

internal val selectsTypeB: (FilterNode) -> Boolean = { it is FilterTypeB }

// First five characters of the filter id, or "" for filters without one.
internal val ids: (FilterNode) -> String = {
  when (it) {
    is AggregatedFilter -> it.id.value.substring(0 until minOf(5, it.id.value.length))
    is CategoriesFilter -> it.id.value.substring(0 until minOf(5, it.id.value.length))
    else -> ""
  }
}

/**
 * Returns the raw id string without any truncation, unlike `ids` above.
 */
internal val filterIdValue: (FilterId) -> String = { it.value }
