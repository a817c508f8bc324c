/*
 * Frame for the static ProductPageViewModel.showEnableNotificationsIfNeeded. When the coroutine
 * resumes, invokeSuspend records the delivered value and calls that method again with viewModel
 * and this object.
 */
package productpage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductPageViewModel viewModel;

    public ProductLoadContinuation(ProductPageViewModel productPageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = productPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label's lower bits stay.
        this.label |= Integer.MIN_VALUE;
        return ProductPageViewModel.showEnableNotificationsIfNeeded(this.viewModel, this);
    }
}
