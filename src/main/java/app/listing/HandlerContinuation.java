/*
 * Continuation frame for the static markAnimationsShown call on ProductListingViewModel. It holds
 * the resumed value in result and a resume label. On resume it stores the value, sets the label's
 * sign bit and re-invokes markAnimationsShown with this frame.
 */
package app.listing;

import coroutines.ContinuationFrame;

public final class HandlerContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ProductListingViewModel viewModel;

    public HandlerContinuation(ProductListingViewModel productListingViewModel, ContinuationFrame completion) {
        super(completion);
        this.viewModel = productListingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ProductListingViewModel.markAnimationsShown(this.viewModel, this);
    }
}
