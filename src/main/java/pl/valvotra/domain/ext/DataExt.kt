package pl.valvotra.domain.ext

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

// Helpers the data layer reads local values with (a Maybe that completes empty when nothing is
// stored), in the manner of MaybeExt: the value goes on to the action; an empty Maybe goes to the
// fallback or becomes the given error.

fun <T, R> Maybe<T>.mapOrDefault(action: (T) -> Single<R>, fallback: () -> Single<R>): Single<R> =
    mapWhenNull(action, fallback)

fun <T, R> Maybe<T>.singleOrElse(action: (T) -> Single<R>, fallback: () -> Single<R>): Single<R> =
    mapWhenNull(action, fallback)

fun <T, R> Maybe<T>.singleOrDefault(action: (T) -> Single<R>, fallback: () -> Single<R>): Single<R> =
    mapWhenNull(action, fallback)

fun <T, R> Maybe<T>.flatMapOrElse(action: (T) -> Single<R>, fallback: () -> Single<R>): Single<R> =
    mapWhenNull(action, fallback)

fun <T, R> Maybe<T>.withStoreDetails(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.toSingleOrError(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.flatMapSingleOrThrow(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.flatMapOrFail(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T> Maybe<T>.flatMapCompletableOrThrow(error: Throwable, action: (T) -> Completable): Completable =
    flatMapCompletableOrError(error, action)

/**
 * The value, or IllegalArgumentException when it is null.
 */
fun <T : Any> T?.require(): T = requireNotNull(this)

fun Int?.orDefault(): Int = this ?: 0

fun String?.orDefault(): String = this ?: ""

fun Int?.toIntOrZero(): Int = this ?: 0

fun Int?.nullToZero(): Int = this ?: 0

fun Double.isPositive(): Boolean = this > 0

/**
 * Whether a size label names the single size of a one-size product ("ONE SIZE", "one-size",
 * "onesize").
 */
fun String.isOneSize(): Boolean = replace(" ", "").replace("-", "").equals("onesize", ignoreCase = true)
