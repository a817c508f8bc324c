/*
 * Saves the email of the last order, completing with no value.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable

interface OrderRepository {
    fun saveLastOrderEmail(email: String): Completable
}
