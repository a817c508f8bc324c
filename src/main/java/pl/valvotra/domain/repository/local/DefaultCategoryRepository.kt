/*
 * Saves a default category id; reading it returns a Maybe that can be empty.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Maybe

interface DefaultCategoryRepository {

    fun saveDefaultCategory(categoryId: Int): Completable

    fun getDefaultCategoryId(): Maybe<Int>
}
