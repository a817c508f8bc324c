/*
 * Draws one of two composable contents from five captured values, chosen by mode. In mode 0 it
 * reads the current ProductListingUiState, keeps a finish callback on the destination and an
 * intent dispatcher on the view model in composer slots, and renders ProductListingScreen with
 * them. It then shows a snackbar whose action is a ViewModelCallback of kind 0. In any other mode
 * it hands an image, two texts, a style and a click handler to EntryReference.Content.
 */
package app.productlisting.ui;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.k3_2;

import account.section.NavigationFinishFunction;

import app.listing.ProductListingViewModel;
import app.screens2.ActionDispatcher;

import com.valvotra.modivoapp.feature.productlisting.common.FiltersScreenArgs;
import com.valvotra.thesign.resources.Image;

import listingstate.ProductListingUiState;

import snackbar.SnackbarHosts;
import snackbar.SnackbarState;

import ui.components.ColorStyle;
import ui.entries.EntryReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListingLambda implements Function2 {
    public final int mode;
    /**
     * Slot types depend on mode: in mode 0 they are destination, view model, grid state, list
     * state and UI state holder; otherwise they are image, primary text, style, click handler and
     * secondary text. A cast fails with ClassCastException if a caller mixes them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ProductListingLambda(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // mode 0 renders the product listing screen, any other mode an image entry
        switch (this.mode) {
            case 0: {
                ProductListingDestination destination = (ProductListingDestination) this.first;
                ProductListingViewModel viewModel = (ProductListingViewModel) this.second;
                c0.c0_2 gridState = (c0.c0_2) this.third;
                ListState listState = (ListState) this.fourth;
                k3_2 uiState = (k3_2) this.fifth;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.v_2 composer = (androidx.compose.runtime.v_2) composerArg;
                // The composer is asked with the lowest bit of changed and with whether its two
                // low bits differ from 2; for changed 2 that is 0 and false. When O returns false,
                // R runs instead of any drawing.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ProductListingUiState state = (ProductListingUiState) uiState.getValue();
                    boolean destinationChanged = composer.i(destination);
                    Object finish = composer.L();
                    b1_2 empty = androidx.compose.runtime.n_2.a;
                    // A new finish function is built only when composer.i reports the destination
                    // as changed or the slot read by L holds the empty marker; otherwise the
                    // stored one is reused, so recompositions keep the same callback instance.
                    if (destinationChanged || finish == empty) {
                        NavigationFinishFunction finishFunction = new NavigationFinishFunction(0, destination, ProductListingDestination.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 11);
                        composer.i0(finishFunction);
                        finish = finishFunction;
                    }
                    boolean viewModelChanged = composer.i(viewModel);
                    Object callIntent = composer.L();
                    if (viewModelChanged || callIntent == empty) {
                        ActionDispatcher dispatcher = new ActionDispatcher(1, viewModel, ProductListingViewModel.class, "call", "call$feature_product_listing_release(Lcom/valvotra/modivoapp/feature/productlisting/productlisting/ProductListingIntent;)V", 0, 3);
                        composer.i0(dispatcher);
                        callIntent = dispatcher;
                    }
                    FiltersScreenArgs filtersScreenArgs = viewModel.filtersScreenArgs;
                    // With no filtersScreenArgs the count passed on is 0; otherwise it is the
                    // integer held in lazyInfo.
                    ProductListingScreens.ProductListingScreen(gridState, state, listState, filtersScreenArgs != null ? ((Number) filtersScreenArgs.lazyInfo.getValue()).intValue() : 0, viewModel.cmsViewModelsProvider, viewModel.eventListener, (Function0) finish, (Function1) callIntent, composer, 0);
                    SnackbarState snackbarState = ((ProductListingUiState) uiState.getValue()).snackbarState;
                    // The snackbar action follows the same reuse rule keyed on the view model, and
                    // when invoked it sends CreateOrderContinuation.INSTANCE to that view model.
                    boolean viewModelChangedForSnackbar = composer.i(viewModel);
                    Object onSnackbarAction = composer.L();
                    if (viewModelChangedForSnackbar || onSnackbarAction == empty) {
                        onSnackbarAction = new ViewModelCallback(viewModel, 0);
                        composer.i0(onSnackbarAction);
                    }
                    SnackbarHosts.SnackbarHost(snackbarState, (Function0) onSnackbarAction, null, null, null, composer, 8, 28);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                Image.ResourceImage image = (Image.ResourceImage) this.first;
                String primaryText = (String) this.second;
                ColorStyle style = (ColorStyle) this.third;
                Function0 onClick = (Function0) this.fourth;
                String secondaryText = (String) this.fifth;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.v_2 composer = (androidx.compose.runtime.v_2) composerArg;
                // Same skip check as mode 0: with changed 2 the entry content is skipped through
                // R.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    EntryReference.Content(image, primaryText, style, onClick, secondaryText, composer, 8);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
