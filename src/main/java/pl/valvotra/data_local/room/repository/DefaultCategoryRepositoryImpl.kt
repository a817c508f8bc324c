/*
 * Keeps the default category id in UserDatabase, with an in-memory copy that saves repeat database
 * reads. A save updates the copy at once and returns the insert. A read serves the copy when it is
 * set, and otherwise loads the row and caches its id.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.DefaultCategoryItem
import pl.valvotra.domain.repository.local.DefaultCategoryRepository

class DefaultCategoryRepositoryImpl(private val db: UserDatabase) : DefaultCategoryRepository {

    // In-memory copy of the last saved or loaded category id
    private var cachedCategoryId: Int? = null

    override fun saveDefaultCategory(categoryId: Int): Completable {
        // The cache is set when this method is called, not when the returned Completable runs, so
        // reads see the new id even before the insert has run.
        synchronized(this) { cachedCategoryId = categoryId }
        return db.defaultCategoryItemDao().insert(DefaultCategoryItem(categoryId = categoryId))
    }

    override fun getDefaultCategoryId(): Maybe<Int> {
        // The cache is checked once, when this method is called, and a later save does not change
        // a Maybe already built from it.
        return cachedCategoryId?.let { Maybe.just(it) }
            ?: db.defaultCategoryItemDao().getDefaultCategoryItem()
            .map { cacheCategoryId(it) }
    }

    private fun cacheCategoryId(item: DefaultCategoryItem): Int = synchronized(this) {
        // An id already cached wins over the loaded one: if a load returns 3 while save(5) ran in
        // the meantime, the caller gets 5.
        cachedCategoryId ?: item.categoryId.also { id -> cachedCategoryId = id }
    }
}
