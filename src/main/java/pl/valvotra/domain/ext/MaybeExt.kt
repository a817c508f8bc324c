package pl.valvotra.domain.ext

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

// Helpers for values read from local storage (a Maybe that completes empty when nothing is
// stored): the value goes on to the action, an empty Maybe becomes the given error (or the
// fallback), and an error of the Maybe itself passes through unchanged.

fun <T, R> Maybe<T>.flatMapOrError(error: Throwable, action: (T) -> Single<R>): Single<R> =
    switchIfEmpty(Single.error(error)).flatMap { action(it) }

fun <T, R> Maybe<T>.flatMapOrThrow(exception: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(exception, action)

fun <T, R> Maybe<T>.flatMapSingleOrError(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.flatMapNotEmpty(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.flatMapWhenNull(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.maybeToSingle(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T, R> Maybe<T>.orError(error: Throwable, action: (T) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <T> Maybe<T>.flatMapCompletableOrError(error: Throwable, action: (T) -> Completable): Completable =
    switchIfEmpty(Single.error(error)).flatMapCompletable { action(it) }

fun <T> Maybe<T>.mapUserOrFail(error: Throwable, action: (T) -> Completable): Completable =
    flatMapCompletableOrError(error, action)

/**
 * The action runs on the value; without a value the fallback runs instead, so this never fails
 * for a missing value.
 */
fun <T, R> Maybe<T>.mapWhenNull(action: (T) -> Single<R>, fallback: () -> Single<R>): Single<R> =
    flatMapSingleElement { action(it) }.switchIfEmpty(Single.defer { fallback() })

fun <R> Maybe<String>.flatMapCartId(fallbackError: Throwable, action: (String) -> Single<R>): Single<R> =
    flatMapOrError(fallbackError, action)

fun <R> Maybe<String>.withCartIdSingle(error: Throwable, action: (String) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun Maybe<String>.withCartIdCompletable(error: Throwable, action: (String) -> Completable): Completable =
    flatMapCompletableOrError(error, action)

fun <R> Maybe<String>.onCartIdOrThrow(error: Throwable, action: (String) -> Single<R>): Single<R> =
    flatMapOrError(error, action)

fun <R> Maybe<String>.onCartIdOrElse(whenExist: (String) -> Single<R>, whenEmpty: () -> Single<R>): Single<R> =
    mapWhenNull(whenExist, whenEmpty)

/**
 * Like withCartIdSingle, for an action whose own result is a Single: the inner Single is
 * subscribed too, so the result carries its value.
 */
fun <R> Maybe<String>.withLocalCartId(error: Throwable, action: (String) -> Single<Single<R>>): Single<R> =
    flatMapOrError(error, action).flatMap { it }
