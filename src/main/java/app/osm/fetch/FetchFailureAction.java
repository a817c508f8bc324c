/*
 * Coroutine body that reports one failed placement fetch. When run, it hands the stored error to
 * the caller's failure callback, then logs an error event tagged osmFailedToFetchPlacement that
 * carries the error's message, through the placement fetcher. invoke makes a fresh copy through
 * create and runs invokeSuspend on it straight away. Nothing in the body suspends.
 */
package app.osm.fetch;

import analytics.CheckoutEvent;

import com.selviren.mobile.sdk.api.osm.KlarnaOSMError;

import continuations.ContinuationImpl;

import app.coroutines.CoroutineSingletons;

import errors.CartViewModel;
import errors.UpdateUserAddressContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflect.PropertyReference;

import scope.CoroutineScope;

import app.kotlin.support.ResultKt;

public final class FetchFailureAction extends ContinuationImpl implements Function2 {

    public final Function1 onFailure;
    public final KlarnaOSMError error;
    public final LoadingOnlyButtonStyle placementFetcher;

    public FetchFailureAction(Function1 onFailure, KlarnaOSMError error, LoadingOnlyButtonStyle placementFetcher, Continuation continuation) {
        // The 2 matches the two arguments invoke takes: the scope and the continuation.
        super(2, continuation);
        this.onFailure = onFailure;
        this.error = error;
        this.placementFetcher = placementFetcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        KlarnaOSMError error = this.error;
        LoadingOnlyButtonStyle placementFetcher = this.placementFetcher;
        return new FetchFailureAction(onFailure, error, placementFetcher, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchFailureAction)create((CoroutineScope)p1, (Continuation<Unit>)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here, so neither the callback nor
        // the log runs.
        ResultKt.throwOnFailure(result);
        Function1 handler = this.onFailure;
        KlarnaOSMError error = this.error;
        // The callback runs before logging, so if it throws, no event is logged.
        handler.invoke(error);
        String errorMessage = error.getMessage();
        CartViewModel.Companion.getClass();
        CheckoutEvent event = UpdateUserAddressContinuation.errorEvent("osmFailedToFetchPlacement", errorMessage);

        PropertyReference[] props = LoadingOnlyButtonStyle.delegatedProperties;
        this.placementFetcher.logEvent(event);
        return Unit.INSTANCE;
    }
}
