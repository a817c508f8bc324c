/*
 * Declares logout as an RxJava Completable, which signals success or failure but carries no value.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Completable

interface AuthenticationApiRepository {

    fun logout(): Completable
}
