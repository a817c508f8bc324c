/*
 * Gives one subscription pattern many names. Nearly every function forwards its callbacks
 * unchanged to subscribeSingle, subscribeCompletable, subscribeObservable or subscribeMaybe, while
 * a few hand off to the queue variants instead. Top-level forms that would share a JVM signature
 * with an extension of the same name carry a JvmName. subscribeWithPerformanceTracking chains a
 * tracking start ahead of a Single and closes the transaction from whichever callback fires.
 */
package pl.valvotra.mobile.ext

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackUseCase
import timber.log.Timber

/**
 * The names under which the view models subscribe. Like subscribeSingle/subscribeCompletable, work
 * runs on the io scheduler, callbacks on the main thread, and errors are logged before they are
 * passed on. A Maybe that completes empty delivers null.
 */
fun <T> Observable<T>.subscribeObservable(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, {
            Timber.d(it)
            onError(it)
        })

/**
 * onSuccess is reached through either the success or the completion path, so it fires at most once
 * per subscription and must accept null.
 */
fun <T> Maybe<T>.subscribeMaybe(onSuccess: (T?) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, {
            Timber.d(it)
            onError(it)
        }, { onSuccess(null) })


fun <T> Single<T>.subscribeWithCallbacks(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun <T> Observable<T>.subscribeWithCallbacks(onNext: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeObservable(onNext, onError)
fun subscribeWithCallbacks(observable: Completable, onNext: () -> Unit, onError: (Throwable) -> Unit) =
    observable.subscribeCompletable(onNext, onError)

fun <T> Observable<T>.subscribeObservableWithCallbacks(onNext: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeObservable(onNext, onError)
fun Completable.subscribeCompletableWithCallbacks(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = subscribeCompletable(onSuccess, onError)

fun <T> Single<T>.subscribeWithHandlers(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun Completable.subscribeWithHandlers(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = subscribeCompletable(onSuccess, onError)

fun <T> Single<T>.subscribeResult(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun Completable.subscribeResult(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = subscribeCompletable(onSuccess, onError)

fun <T> Single<T>.subscribeWithResult(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun Completable.subscribeWithResult(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = subscribeCompletable(onSuccess, onError)

fun <T> Single<T>.subscribeTo(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun <T> Observable<T>.subscribeTo(onNext: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeObservable(onNext, onError)
/**
 * Without this name, the top-level subscribeTo(Single, …) would compile to the same static
 * signature as the Single.subscribeTo extension above. This is because an extension's receiver
 * becomes its first parameter.
 */
@JvmName("subscribeToAction")
fun <T> subscribeTo(action: Single<T>, onAction: (T) -> Unit, onError: (Throwable) -> Unit) = action.subscribeSingle(onAction, onError)

fun <T> Single<T>.subscribeBy(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun <T> Single<T>.subscribeForResult(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
/**
 * Renamed for the same clash with the Single.subscribeForResult extension.
 */
@JvmName("subscribeForResultOf")
fun <T> subscribeForResult(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = single.subscribeSingle(onSuccess, onError)
fun <T> Single<T>.subscribeWithState(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onSuccess, onError)
fun <T> Single<T>.subscribeWith(onNext: (T) -> Unit, onError: (Throwable) -> Unit) = subscribeSingle(onNext, onError)
fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = single.subscribeSingle(onSuccess, onError)
fun <T> subscribeAndHandle(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = single.subscribeSingle(onSuccess, onError)

fun <T> subscribeSimple(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = single.subscribeSingle(onSuccess, onError)
fun subscribeSimple(completable: Completable, onSuccess: () -> Unit, onError: (Throwable) -> Unit) = completable.subscribeCompletable(onSuccess, onError)
fun <T> subscribeSimpleWithQueue(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
    single.subscribeSingleWithQueue(onSuccess, onError)
fun subscribeSimpleWithQueue(completable: Completable, onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
    completable.subscribeCompletableWithQueue(onSuccess, onError)


@JvmName("subscribeMaybeOf")
fun <T> subscribeMaybe(maybe: Maybe<T>, onSuccess: (T?) -> Unit, onError: (Throwable) -> Unit) = maybe.subscribeMaybe(onSuccess, onError)
/**
 * Despite the name, this takes a Maybe. error defaults to a no-op, so a failure is only logged,
 * and an empty completion still calls success with null.
 */
fun <T> Maybe<T>.subscribeSingleSilently(success: (T?) -> Unit, error: (Throwable) -> Unit = {}) = subscribeMaybe(success, error)


/**
 * Measures the operation as a performance transaction of the given type: the transaction starts
 * before the source is subscribed and finishes (with the error, if any) when it ends. The tracking
 * subscription is handed to onSubscribe so that its owner can dispose of it.
 */
fun <T> Single<T>.subscribeWithPerformanceTracking(
    type: PerformanceTrackType,
    onSubscribe: (Disposable) -> Unit,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    // The tracker is resolved from the Koin global context on each call, so Koin must be started
    // before this runs.
    val tracker = GlobalContext.get().get<PerformanceTrackUseCase>()
    // onErrorComplete keeps a failure to start tracking from failing the operation. cache makes
    // the two subscriptions below share one run of trackOperation instead of starting the
    // transaction twice.
    val start = tracker.trackOperation(type).onErrorComplete().subscribeOn(Schedulers.io()).cache()
    // Subscribing here, rather than waiting for andThen, starts trackOperation at once.
    onSubscribe(start.subscribe())
    // andThen subscribes to the source only after the cached start completes; if tracking has
    // already finished, the cached result lets the source start at once.
    return start.andThen(this).subscribeSingle({
        // finishTransaction runs before the caller's callback in both branches, on the main
        // thread, since subscribeSingle observes there.
        tracker.finishTransaction(type)
        onSuccess(it)
    }, {
        tracker.finishTransaction(type, it)
        onError(it)
    })
}

/**
 * Renamed on the JVM because it would otherwise clash with the static form of the extension above.
 */
@JvmName("subscribeWithPerformanceTrackingOf")
fun <T> subscribeWithPerformanceTracking(
    single: Single<T>, type: PerformanceTrackType, onSubscribe: (Disposable) -> Unit,
    onSuccess: (T) -> Unit, onError: (Throwable) -> Unit
) = single.subscribeWithPerformanceTracking(type, onSubscribe, onSuccess, onError)

fun <T> subscribePerformance(
    single: Single<T>, type: PerformanceTrackType, onSubscribe: (Disposable) -> Unit,
    onSuccess: (T) -> Unit, onError: (Throwable) -> Unit
) = single.subscribeWithPerformanceTracking(type, onSubscribe, onSuccess, onError)

fun <T> Single<T>.subscribeWithTracking(
    type: PerformanceTrackType, onSubscribe: (Disposable) -> Unit, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit
) = subscribeWithPerformanceTracking(type, onSubscribe, onSuccess, onError)


/**
 * Takes the Single as an argument and forwards it to the extension of the same name. No JvmName is
 * needed, since that extension compiles into the RxSubscribeExt file class.
 */
fun <T> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) = single.subscribeSingle(onSuccess, onFailure)
fun <T> subscribeSingleWithQueue(single: Single<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) = single.subscribeSingleWithQueue(onNext, onError)
