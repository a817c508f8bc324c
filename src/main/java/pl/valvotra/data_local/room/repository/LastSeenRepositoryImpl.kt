/*
 * Keeps a history of viewed offer ids in the local database. Adding an offer inserts a row and
 * then calls removeOldProducts. Each read turns the rows into ProductLastSeenItem values from the
 * row id and the caller's email argument. The email stored on the row is never read back here.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.HistoryProductItem
import pl.valvotra.domain.model.ProductLastSeenItem
import pl.valvotra.domain.repository.local.LastSeenRepository

class LastSeenRepositoryImpl(private val database: UserDatabase) : LastSeenRepository {

    override fun getLastSeenForUser(email: String?): Single<List<ProductLastSeenItem>> {
        return database.historyProductDao().getAll().map {
            it.map {
                ProductLastSeenItem(it.id, email)
            }
        }
    }

    override fun addLastSeen(
        offerId: String,
        email: String?
    ): Completable {
        // andThen starts removeOldProducts only after the insert completes, so the new row is
        // present when old products are removed.
        return database.historyProductDao().insert(
            HistoryProductItem(offerId, email)
        ).andThen(database.historyProductDao().removeOldProducts())
    }

    override fun clearLastSeen(): Completable {
        return database.historyProductDao().clear()
    }

    override fun getLastSeenExcluding(
        currentOfferId: String?,
        email: String?,
        limit: Int
    ): Single<List<ProductLastSeenItem>> {
        // A null currentOfferId uses the plain recent-products query, and any other value uses the
        // excluding query. limit is passed to the DAO unchanged in both cases.
        return if (currentOfferId == null) {
            database.historyProductDao().getRecentProducts(limit).map {
                it.map {
                    ProductLastSeenItem(it.id, email)
                }
            }
        } else {
            database.historyProductDao().getRecentProductsExcluding(currentOfferId, limit).map {
                it.map {
                    ProductLastSeenItem(it.id, email)
                }
            }
        }
    }
}
