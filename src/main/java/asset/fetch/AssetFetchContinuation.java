/*
 * Runs one HTTP call for an asset and reports the outcome to an AssetFetchCallback as a Success or
 * a Failure. AssetValidator.fetchAsset builds the request and launches this coroutine lambda.
 * create and invoke make a fresh copy that carries the owner, the request and the callback, and
 * they keep the coroutine scope in L$3. invokeSuspend takes the HttpClient from the owner's lazy
 * state, executes the request and turns the status code into a callback result. A thrown error
 * also ends in a callback call rather than escaping.
 */
package asset.fetch;

import com.facebook.soloader.c0_2;

import continuation.ContinuationImpl;

import app.coroutines.CoroutineSingletons;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.ResultKt;

import logging.LogUtils;

import result.Failure;
import result.Success;

import scope.CoroutineScope;

public final class AssetFetchContinuation extends ContinuationImpl implements Function2 {
    /**
     * Receiver passed to create; invokeSuspend reads it back as the CoroutineScope it logs
     * against.
     */
    public Object L$3;
    public final AssetValidator owner;
    public final HttpRequest request;
    public final AssetFetchCallback callback;

    public AssetFetchContinuation(
            AssetValidator owner,
            HttpRequest request,
            AssetFetchCallback callback,
            Continuation continuation
    ) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        HttpRequest request = this.request;
        AssetFetchCallback callback = this.callback;
        AssetValidator owner = this.owner;
        AssetFetchContinuation cont = new AssetFetchContinuation(
                owner, request, callback, completion);

        cont.L$3 = value;
        return cont;
    }

    @Override
    public Object invoke(Object o, Object continuation) {
        Continuation co = (Continuation) continuation;
        return ((AssetFetchContinuation) create((CoroutineScope) o, co))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        AssetValidator owner = this.owner;
        AssetFetchCallback callback = this.callback;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any network work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$3;
        try {
            HttpClient client = (HttpClient) owner.lazyAssetState.getValue();
            HttpRequest request = this.request;
            // The call runs synchronously inside invokeSuspend; fetchAsset launches this coroutine
            // on IoScheduler.
            HttpResponse response = client.newCall(request).execute();
            int code = response.code;
            // Only a 200 passes the response on, and the callback then owns the response while it
            // is still open. Every other code closes the response here first.
            if (code != 200) {
                response.close();
                // A 304 answers the If-Modified-Since header that fetchAsset sets, meaning the
                // cached copy is current; it is reported as Success(null). Any other code becomes
                // a Failure. For example, a 404 gives "Received an unexpected response code for
                // <cfg.a> at <request url>: 404".
                if (code != 304) {
                    c0_2 cfg = owner.getAssetConfig();
                    HttpRequest responseRequest = response.request;
                    String msg = "Received an unexpected response code for "
                            + cfg.a + " at " + responseRequest.url + ": " + code;
                    LogUtils.log(scope, msg);
                    final Throwable throwable = new Throwable(msg);
                    callback.invoke(new Failure(throwable));
                } else {
                    c0_2 cfg = owner.getAssetConfig();
                    final String str = cfg.b.concat(" already up to date");
                    LogUtils.log(owner, str);
                    callback.invoke(new Success(null));
                }
            } else {
                callback.invoke(new Success(response));
            }
        } catch (Throwable thr) {
            callback.invoke(new Failure(thr));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
