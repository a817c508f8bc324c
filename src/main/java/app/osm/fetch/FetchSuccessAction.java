/*
 * Coroutine body that finishes a placement fetch. It first stores the fetched config on the
 * fetcher. A non-null config then goes to the success callback and a render-success event is
 * logged. A null config instead yields an invalid-config error for the second callback and an
 * error event. invoke copies the body through create and runs it at once, and nothing in the body
 * suspends.
 */
package app.osm.fetch;

import analytics.CheckoutEvent;

import app.cart.ui.CommonHelpers;

import com.selviren.mobile.sdk.api.osm.KlarnaOSMError;

import continuations.ContinuationImpl;

import app.coroutines.CoroutineSingletons;

import errors.CartViewModel;
import errors.UpdateUserAddressContinuation;

import events.EventType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import scope.CoroutineScope;

import app.kotlin.support.ResultKt;

public final class FetchSuccessAction extends ContinuationImpl implements Function2 {
    public final Function1 onSuccess;
    public final Function1 onInvalid;
    public final LoadingOnlyButtonStyle placementFetcher;
    public final placement.AddGiftCardContinuation placementConfig;

    public FetchSuccessAction(LoadingOnlyButtonStyle placementFetcher, placement.AddGiftCardContinuation placementConfig, Function1 onSuccess, Function1 onInvalid, Continuation continuation) {
        super(2, continuation);
        this.placementFetcher = placementFetcher;
        this.placementConfig = placementConfig;
        this.onSuccess = onSuccess;
        this.onInvalid = onInvalid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 onSuccess = this.onSuccess;
        Function1 onInvalid = this.onInvalid;
        return new FetchSuccessAction(placementFetcher, placementConfig, onSuccess, onInvalid, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchSuccessAction)create((CoroutineScope)p1, (Continuation<Unit>)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoadingOnlyButtonStyle fetcher = this.placementFetcher;
        placement.AddGiftCardContinuation config = this.placementConfig;
        // Set before the null check, so a null result also overwrites any config stored by an
        // earlier fetch.
        fetcher.placementConfig = config;

        // Null is the only invalid case. Any non-null config is passed on without further checks.
        if (config != null) {
            this.onSuccess.invoke(config);
            CheckoutEvent event = CommonHelpers.toLogEntry(EventType.OSM_RENDER_SUCCESS);
            AddGiftCardContinuation details = fetcher.placementDetails;
            // The payload reads placementDetails with no null check, so it must be set on the
            // fetcher before this runs. Environment, region and theme come from the fetcher's
            // getters at logging time.
            event.addPayload(new payload.AddGiftCardContinuation(details.clientId, details.placementKey, details.locale, details.purchaseAmount, fetcher.getEnvironment(), fetcher.getRegion(), fetcher.getTheme(), null, null));

            fetcher.logEvent(event);
        } else {
            // The error carries the fetcher's session id, and its message text is repeated in the
            // event logged below.
            KlarnaOSMError error = new KlarnaOSMError("KlarnaOSMErrorInvalidPlacementConfig", "Placement config is invalid.", false, fetcher.getSessionId());
            this.onInvalid.invoke(error);
            CartViewModel.Companion.getClass();
            CheckoutEvent event = UpdateUserAddressContinuation.errorEvent("osmFetchedInvalidPlacement", "Placement config is invalid.");
            fetcher.logEvent(event);
        }

        return Unit.INSTANCE;
    }
}
