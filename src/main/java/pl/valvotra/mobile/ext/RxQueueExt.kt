/*
 * Runs Rx work on the single shared background scheduler, so work from all these calls runs one
 * after another in order. Results and errors are delivered on the main thread.
 */
package pl.valvotra.mobile.ext

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

fun Completable.subscribeCompletableWithQueue(onNext: () -> Unit, onError: (Throwable) -> Unit): Disposable {
    // Work runs off the main thread, queued on one background thread, and both callbacks run on the main thread.
    return subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onNext.invoke()
        },
            {
                // Errors are logged at debug level before being passed on.
                Timber.d(it)
                onError.invoke(it)
            })
}

fun <T> Single<T>.subscribeSingleWithQueue(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    // Same queueing as the Completable version; the success value is delivered on the main thread.
    return subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onNext.invoke(it)
        },
            {
                Timber.d(it)
                onError.invoke(it)
            })
}
