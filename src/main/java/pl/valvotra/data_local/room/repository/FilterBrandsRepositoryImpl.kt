/*
 * Keeps the filter brand ids in the local database. Saving wraps each id in a FilterBrandItem row,
 * reading turns the rows back into their ids in the order the DAO returns them, and clearing goes
 * straight to the DAO.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.FilterBrandItem
import pl.valvotra.domain.repository.local.FilterBrandsRepository

class FilterBrandsRepositoryImpl(private val database: UserDatabase) : FilterBrandsRepository {

    override fun clearFilterBrands(): Completable {
        return database.filterBrandDao().clear()
    }

    override fun saveFilterBrands(brandIds: List<String>): Completable {
        return database.filterBrandDao().insert(
            brandIds.map {
                FilterBrandItem(
                    id = it
                )
            }
        )
    }

    override fun getFilterBrands(): Single<List<String>> {

        // The flatMap into Single.just works as a plain map, and the Single only wraps the id
        // list.
        return database.filterBrandDao().getAll()
            .flatMap { it.toIdsSingle() }
    }

    private fun List<FilterBrandItem>.toIdsSingle(): Single<List<String>> {
        return Single.just(
            map { it.id }
        )
    }
}
