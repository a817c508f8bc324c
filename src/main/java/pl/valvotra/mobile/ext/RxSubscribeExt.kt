package pl.valvotra.mobile.ext

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Work runs on the io scheduler and the callbacks on the main thread; errors are logged before
 * they are passed on.
 */
fun Completable.subscribeCompletable(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess() }, {
            Timber.d(it)
            onFailure(it)
        })

fun <T> Single<T>.subscribeSingle(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, {
            Timber.d(it)
            onFailure(it)
        })

/**
 * Only the result is handled; an error is logged and dropped.
 */
fun <T> Single<T>.subscribeWithAction(action: (T) -> Unit): Disposable =
    subscribeSingle(action) {}

fun subscribeComplete(completable: Completable, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    completable.subscribeCompletable(onSuccess, onFailure)

fun <T> subscribeSuccess(single: Single<T>, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    single.subscribeSingle(onSuccess, onFailure)
