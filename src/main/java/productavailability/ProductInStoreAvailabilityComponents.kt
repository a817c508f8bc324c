/*
 * Renders the in-store availability screen as a top bar with back navigation above a body chosen
 * from the screen state. Loading wins over an error, and an error wins over the store list, so a
 * state that is both loading and failed shows only the loader. The list shows one cell per store,
 * or an empty-screen label when there are no stores.
 */
package productavailability

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.b_2
import androidx.compose.ui.Modifier

import availabilitystate.ProductInStoreAvailabilityScreenState

import common.resourceString

import app.celllist.BaseCellList
import designsystem.LocalComponentColors

import emptystate.EmptyScreenLabel

import instoreavailability.ProductInStoreAvailabilityEvent

import loading.LoadingComponent

import pl.valvotra.modivoapp.R

import app.ui.topbar.TopBar
import topbar.TopBarType

/**
 * Builds one cell with a separator. The given text becomes the cell id, and the headline is the
 * shared availability string resource.
 */
@Composable
private fun StoreAvailabilityLabel(text: String) {
    BaseCellList(
        colors = LocalComponentColors.current.cellColors(),
        id = text,
        headline = resourceString(R.string.product_page_in_store_availability_screen_product_available),
        showSeparator = true,
    )
}

@Composable
internal fun ProductInStoreAvailabilityContent(
    screenState: ProductInStoreAvailabilityScreenState,
    callback: (ProductInStoreAvailabilityEvent) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        InfoTopBar(
            onBackPressed = onBackPressed,
        )

        val appErrorViewEntity = screenState.appErrorViewEntity
        when {
            screenState.isLoading -> LoadingComponent()

            // Error view with a retry action
            appErrorViewEntity != null -> b_2.e(
                appErrorViewEntity,
                { callback(ProductInStoreAvailabilityEvent.Retry) },
            )

            else -> StoreAvailabilityList(
                screenState = screenState,
            )
        }
    }
}

@Composable
private fun StoreAvailabilityList(
    screenState: ProductInStoreAvailabilityScreenState,
) {
    // takeIf turns an empty list into null, so the elvis run branch handles a null list and an
    // empty list the same way.
    screenState.stores?.takeIf {
        it.isNotEmpty()
    }?.let { stores ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
        ) {
            // Rows keep the order of the stores list. A plain scrolling Column composes every row
            // up front, not lazily.
            stores.forEach {
                StoreAvailabilityLabel(
                    text = it.name
                )
            }
        }
    } ?: run {
        EmptyScreenLabel()
    }
}

@Composable
private fun InfoTopBar(
    onBackPressed: () -> Unit
) {
    TopBar(
        type = TopBarType.BASIC,
        headerLabel = resourceString(R.string.product_page_in_store_availability_screen_info_title),
        leadingComponentChild = onBackPressed,
    )
}
