/*
 * Saves the email of the most recent order by wrapping it in a LastOrderEmailItem and passing it
 * to the DAO's insert, whose Completable is returned as is.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.LastOrderEmailItem
import pl.valvotra.domain.repository.local.OrderRepository

class OrderRepositoryImpl(db: UserDatabase) : OrderRepository {
    private val database = db

    override fun saveLastOrderEmail(email: String): Completable =
        database.lastOrderEmailDao().insert(LastOrderEmailItem(email = email))
}
