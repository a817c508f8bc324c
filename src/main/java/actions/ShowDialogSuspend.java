/*
 * Coroutine body that checks the product details held in the screen state and sends one HideDialog
 * event when that dialog is visible and the captured flag is set. It finishes in one step without
 * suspending. create makes a copy bound to a new continuation, and invoke runs that copy straight
 * away.
 */
package actions;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;
import app.productpage.ProductPageScreenState;
import scope.CoroutineScope;

import continuation.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that sends a HideDialog action when the product details flag and the given flag are both set
 */
public final class ShowDialogSuspend extends SuspendLambda implements Function2 {
    public final ProductPageScreenState screenState;
    public final boolean flag;
    public final Function1 onEvent;

    public ShowDialogSuspend(ProductPageScreenState screenState, boolean flag, Function1 onEvent, Continuation continuation) {
        super(2, continuation);
        this.screenState = screenState;
        this.flag = flag;
        this.onEvent = onEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogSuspend(this.screenState, this.flag, this.onEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        product.ProductDetails productDetails = this.screenState.productResponse;
        // A null productResponse sends nothing. The null test comes first so that dialogVisible is
        // never read through null, and a false flag also suppresses the event.
        if (productDetails != null && productDetails.dialogVisible && this.flag) {
            this.onEvent.invoke(new HideDialog());
        }
        return Unit.INSTANCE;
    }
}
