/*
 * Combines two to nine Singles into one value through a caller's lambda. Every public name funnels
 * into one of the fixed-arity helpers zip2, zip3, zip4, zip6, zip7 and zip9, or, for five sources,
 * straight into Single.zip. Those helpers adapt the Kotlin lambda to the RxJava function interface
 * of matching arity. Names that differ only in wording give the same result for the same
 * arguments. The bound R : Any keeps zippers from returning null, which Single.zip does not
 * accept.
 */
package pl.valvotra.domain.ext

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function6
import io.reactivex.functions.Function7
import io.reactivex.functions.Function9
import io.reactivex.schedulers.Schedulers

// Zips of Singles: the zipper gets all values once every source has succeeded; the first error
// of any source fails the result. The "InParallel" ones subscribe each source on the io
// scheduler, so the sources run at the same time.

/**
 * Subscribes this Single on the io scheduler, so that zipped sources run in parallel.
 */
fun <T> Single<T>.inParallel(): Single<T> = subscribeOn(Schedulers.io())

/**
 * A Single of a nullable value becomes one of the value; a null value fails it with
 * NoSuchElementException.
 */
fun <T : Any> Single<out T?>.toResultSingle(): Single<T> =
    flatMap { value -> value?.let { Single.just(it) } ?: Single.error(NoSuchElementException("No result")) }

/**
 * The receiver is the first source: Single.just("a").zipWithSingle(Single.just(1)) { s, n -> s + n
 * } emits "a1".
 */
fun <A, B, R : Any> Single<A>.zipWithSingle(single2: SingleSource<B>, zipper: (A, B) -> R): Single<R> =
    Single.zip(this, single2, BiFunction { a, b -> zipper(a, b) })

fun <A, B, R : Any> Single<A>.zipSingles(other: SingleSource<B>, zipper: (A, B) -> R): Single<R> =
    zipWithSingle(other, zipper)

/**
 * Without inParallel, Single.zip subscribes the sources one after another on the subscribing
 * thread, so synchronous sources run in sequence.
 */
fun <T1, T2, R : Any> zip2(s1: SingleSource<T1>, s2: SingleSource<T2>, zipper: (T1, T2) -> R): Single<R> =
    Single.zip(s1, s2, BiFunction { a, b -> zipper(a, b) })

fun <T1, T2, T3, R : Any> zip3(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>,
    zipper: (T1, T2, T3) -> R
): Single<R> = Single.zip(s1, s2, s3, Function3 { a, b, c -> zipper(a, b, c) })

/**
 * Private, so four-source zips go through zipSingles, zipBasketWithClub or
 * zipFourSinglesInParallel.
 */
private fun <T1, T2, T3, T4, R : Any> zip4(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>, s4: SingleSource<T4>,
    zipper: (T1, T2, T3, T4) -> R
): Single<R> = Single.zip(s1, s2, s3, s4, Function4 { a, b, c, d -> zipper(a, b, c, d) })

fun <T1, T2, T3, T4, T5, T6, R : Any> zip6(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>, s4: SingleSource<T4>,
    s5: SingleSource<T5>, s6: SingleSource<T6>,
    zipper: (T1, T2, T3, T4, T5, T6) -> R
): Single<R> = Single.zip(s1, s2, s3, s4, s5, s6, Function6 { a, b, c, d, e, f -> zipper(a, b, c, d, e, f) })

fun <T1, T2, T3, T4, T5, T6, T7, R : Any> zip7(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>, s4: SingleSource<T4>,
    s5: SingleSource<T5>, s6: SingleSource<T6>, s7: SingleSource<T7>,
    zipper: (T1, T2, T3, T4, T5, T6, T7) -> R
): Single<R> = Single.zip(s1, s2, s3, s4, s5, s6, s7, Function7 { a, b, c, d, e, f, g -> zipper(a, b, c, d, e, f, g) })

fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R : Any> zip9(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>, s4: SingleSource<T4>,
    s5: SingleSource<T5>, s6: SingleSource<T6>, s7: SingleSource<T7>, s8: SingleSource<T8>,
    s9: SingleSource<T9>,
    zipper: (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R
): Single<R> = Single.zip(
    s1, s2, s3, s4, s5, s6, s7, s8, s9,
    Function9 { a, b, c, d, e, f, g, h, i -> zipper(a, b, c, d, e, f, g, h, i) }
)

/**
 * Overloads of one name by source count; Kotlin picks the one matching the number of arguments,
 * for two, three, four or six sources.
 */
fun <T1, T2, R : Any> zipSingles(s1: SingleSource<T1>, s2: SingleSource<T2>, zipper: (T1, T2) -> R): Single<R> =
    zip2(s1, s2, zipper)

fun <T1, T2, T3, R : Any> zipSingles(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>,
    zipper: (T1, T2, T3) -> R
): Single<R> = zip3(s1, s2, s3, zipper)

fun <T1, T2, T3, T4, R : Any> zipSingles(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>, s4: SingleSource<T4>,
    zipper: (T1, T2, T3, T4) -> R
): Single<R> = zip4(s1, s2, s3, s4, zipper)

fun <T1, T2, T3, T4, T5, T6, R : Any> zipSingles(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>, s4: SingleSource<T4>,
    s5: SingleSource<T5>, s6: SingleSource<T6>,
    zipper: (T1, T2, T3, T4, T5, T6) -> R
): Single<R> = zip6(s1, s2, s3, s4, s5, s6, zipper)

fun <T1, T2, R : Any> zipTwoSingles(s1: SingleSource<T1>, s2: SingleSource<T2>, zipper: (T1, T2) -> R): Single<R> =
    zip2(s1, s2, zipper)

fun <T1, T2, T3, R : Any> zipThreeSingles(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>,
    zipper: (T1, T2, T3) -> R
): Single<R> = zip3(s1, s2, s3, zipper)

fun <T1, T2, T3, R : Any> zipSingles3(
    s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>,
    zipper: (T1, T2, T3) -> R
): Single<R> = zip3(s1, s2, s3, zipper)

/**
 * The zipper receives cart, wish list and new items in that order, so swapping arguments swaps the
 * values it gets.
 */
fun <T1, T2, T3, R : Any> zipBasketWithoutClub(
    cart: Single<T1>, wishList: Single<T2>, newItems: Single<T3>,
    zipper: (T1, T2, T3) -> R
): Single<R> = zip3(cart, wishList, newItems, zipper)

/**
 * As zipBasketWithoutClub, with the club profile arriving as the fourth zipper argument.
 */
fun <T1, T2, T3, T4, R : Any> zipBasketWithClub(
    cart: Single<T1>, wishList: Single<T2>, newItems: Single<T3>, clubProfile: Single<T4>,
    zipper: (T1, T2, T3, T4) -> R
): Single<R> = zip4(cart, wishList, newItems, clubProfile, zipper)

/**
 * Takes Single rather than SingleSource because inParallel is defined on Single. Example: sources
 * emitting 2 and 3 with zipper a * b emit 6 once both are done.
 */
fun <T1, T2, R : Any> zipSinglesInParallel(s1: Single<T1>, s2: Single<T2>, zipper: (T1, T2) -> R): Single<R> =
    zip2(s1.inParallel(), s2.inParallel(), zipper)

/**
 * Seven sources, each moved to the io scheduler; the result is delivered on the io thread of
 * whichever source finishes last.
 */
fun <T1, T2, T3, T4, T5, T6, T7, R : Any> zipSinglesInParallel(
    s1: Single<T1>, s2: Single<T2>, s3: Single<T3>, s4: Single<T4>,
    s5: Single<T5>, s6: Single<T6>, s7: Single<T7>,
    zipper: (T1, T2, T3, T4, T5, T6, T7) -> R
): Single<R> = zip7(
    s1.inParallel(), s2.inParallel(), s3.inParallel(), s4.inParallel(),
    s5.inParallel(), s6.inParallel(), s7.inParallel(), zipper
)

fun <T1, T2, T3, T4, R : Any> zipFourSinglesInParallel(
    s1: Single<T1>, s2: Single<T2>, s3: Single<T3>, s4: Single<T4>,
    zipper: (T1, T2, T3, T4) -> R
): Single<R> = zip4(s1.inParallel(), s2.inParallel(), s3.inParallel(), s4.inParallel(), zipper)

/**
 * No zip5 helper exists, so this calls Single.zip with Function5 directly; behaviour matches the
 * other parallel variants.
 */
fun <T1, T2, T3, T4, T5, R : Any> zipFiveSinglesInParallel(
    s1: Single<T1>, s2: Single<T2>, s3: Single<T3>, s4: Single<T4>, s5: Single<T5>,
    zipper: (T1, T2, T3, T4, T5) -> R
): Single<R> = Single.zip(
    s1.inParallel(), s2.inParallel(), s3.inParallel(), s4.inParallel(), s5.inParallel(),
    io.reactivex.functions.Function5 { a, b, c, d, e -> zipper(a, b, c, d, e) }
)
