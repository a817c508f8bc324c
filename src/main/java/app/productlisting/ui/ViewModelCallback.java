/*
 * Zero-argument callback bound to a ProductListingViewModel: kind 0 sends
 * CreateOrderContinuation.INSTANCE to onIntent, and any other kind tracks listingLoadingEvent
 * through the view model's performanceService.
 */
package app.productlisting.ui;

import app.listing.ListingAnalytics;
import app.listing.ProductListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final int kind;
    public final ProductListingViewModel viewModel;

    public ViewModelCallback(ProductListingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // ProductListingLambda creates kind 0 as the snackbar action of the listing screen.
            case 0: {
                this.viewModel.onIntent(CreateOrderContinuation.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.performanceService.track(ListingAnalytics.listingLoadingEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
