/*
 * Connects one HTTP Call to a reactive Observer. It is both the disposable handed to the observer
 * and the callback the call reports to. A response is sent as one onNext followed by onComplete,
 * and a failure as onError. Disposing sets a volatile flag and cancels the call, which cuts off
 * later delivery. An exception thrown by the observer goes to onError or, if it can't be
 * delivered, is reported globally.
 */
package app.reactive;

import http.Call;
import http.HttpResponse;
import http.ResponseCallback;

import catalog.categoryfilter.Observer;

import disposables.Disposable;

import errors.CompositeError;
import app.util8.AppUtilKt;

public final class CallAdapterSubscriber implements Disposable, ResponseCallback {

    public final Call call;

    public final Observer observer;

    /**
     * volatile makes a dispose on one thread visible to the callback running on another.
     */
    public volatile boolean disposed;

    /**
     * Set just before onComplete so that a throw from onComplete is not turned into an onError.
     */
    public boolean terminated = false;

    public CallAdapterSubscriber(Call call, Observer observer) {
        this.call = call;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // A cancelled call delivers nothing, which covers failures caused by dispose.
        if (call.isCanceled()) {
            return;
        }
        try {
            this.observer.onError(error);
        } catch (Throwable inner) {
            com.facebook.imagepipeline.nativecode.b_2.N(inner);
            // If onError itself throws, the original error and the new one are reported together.
            AppUtilKt.reportError(new CompositeError(error, inner));
        }
    }

    @Override
    public final void onResponse(Call call, HttpResponse httpResponse) {
        Observer observer = this.observer;
        if (this.disposed) {
            return;
        }
        try {
            observer.onNext(httpResponse);
            // The observer may dispose during onNext; completion is then skipped.
            if (this.disposed) {
                return;
            }
            this.terminated = true;
            observer.onComplete();
        } catch (Throwable error) {
            com.facebook.imagepipeline.nativecode.b_2.N(error);
            // After completion the observer can no longer receive an error.
            if (this.terminated) {
                AppUtilKt.reportError(error);
                return;
            }
            // A disposed subscriber receives no error either.
            if (this.disposed) {
                return;
            }
            try {
                observer.onError(error);
            } catch (Throwable inner) {
                com.facebook.imagepipeline.nativecode.b_2.N(inner);
                AppUtilKt.reportError(new CompositeError(error, inner));
            }
        }
    }
}
