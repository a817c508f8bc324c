/*
 * Adapts Room's search-history DAO to the domain SearchHistoryRepository. Writes turn a
 * HistoryItem into an entity with toSearchHistoryItem, and getSearchHistory maps each entity back
 * field by field. Category model keys are stored as Int and read back as String, so the key of a
 * round-tripped item can change.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.repository.SearchHistoryRepository

class SearchHistoryRepositoryImpl(private val db: UserDatabase) :
    SearchHistoryRepository {
    /**
     * Calls the DAO's deleteAll, while clearAll below calls a separate DAO method, clearAll.
     */
    override fun clearHistory(): Completable = db.searchHistoryDao().deleteAll()

    override fun addSearch(search: HistoryItem): Completable =
        db.searchHistoryDao().insert(search.toSearchHistoryItem())

    /**
     * Builds a new entity from the item rather than loading the stored row, so which row is
     * removed depends on how the DAO matches that entity.
     */
    override fun removeSearch(search: HistoryItem): Completable =
        db.searchHistoryDao().delete(search.toSearchHistoryItem())

    override fun clearAll(): Completable = db.searchHistoryDao().clearAll()

    /**
     * Keys are turned back into strings, so a key "abc" saved as 0 comes back as "0". The
     * positional null fills the parameter between searchQuery and creation. The entity's value
     * field is not carried over.
     */
    override fun getSearchHistory(): Single<List<HistoryItem>> =
        db.searchHistoryDao().getAll().map { list ->
            list.map { searchHistoryItem ->
                HistoryItem(
                    categoryId = searchHistoryItem.categoryId,
                    categoryName = searchHistoryItem.categoryName,
                    genderName = searchHistoryItem.genderName,
                    gender = searchHistoryItem.gender,
                    categoryModel = searchHistoryItem.categoryModel.map { categoryModel ->
                        categoryModel.first.toString() to categoryModel.second
                    },
                    filterKey = searchHistoryItem.filterKey,
                    filterValue = searchHistoryItem.filterValue,
                    filterCode = searchHistoryItem.filterCode,
                    searchQuery = searchHistoryItem.searchQuery,
                    null,
                    creation = searchHistoryItem.creation
                )
            }
        }

    override fun getSize(): Single<Int> = db.searchHistoryDao().getSize()
}
