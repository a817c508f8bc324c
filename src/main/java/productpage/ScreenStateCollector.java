/*
 * Coroutine body that calls openJalreNo on the view model's module navigator, passing the
 * jalreNoState taken from the view model's current screen state. It does not suspend. create and
 * invoke rebuild it around the captured viewModel and run it immediately.
 */
package productpage;

import app.productpage.ProductPageScreenState;
import app.product.nav.DalvoDorNavigator;
import club.JalreNoState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenStateCollector extends SuspendLambda implements Function2 {
    public final ProductPageViewModel viewModel;

    public ScreenStateCollector(ProductPageViewModel productPageViewModel, Continuation continuation) {
        super(2, continuation );
        this.viewModel = productPageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenStateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any navigation call.
        ResultKt.throwOnFailure(obj);
        DalvoDorNavigator dalvoDorNavigator = this.viewModel.moduleNavigator;
        // State is read once, as a snapshot at the moment this runs. The cast throws
        // ClassCastException if the value is not a ProductPageScreenState.
        JalreNoState jalreNoState = ((ProductPageScreenState) this.viewModel.state.getValue()).jalreNoState;
        dalvoDorNavigator.appNavigator.openJalreNo(jalreNoState);
        return Unit.INSTANCE;
    }
}
