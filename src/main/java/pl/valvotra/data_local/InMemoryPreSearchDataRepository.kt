/*
 * Holds pre-search data and a category list in memory for as long as this instance lives, behind
 * the PreSearchDataRepository Rx interface. The save and clear Completables change the fields only
 * when they are subscribed, because Completable.create runs its block on subscribe.
 */
package pl.valvotra.data_local

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.PreSearchData
import pl.valvotra.domain.repository.PreSearchDataRepository

class InMemoryPreSearchDataRepository : PreSearchDataRepository {

    private var preSearchData: PreSearchData? = null
    private var categories: List<Category>? = null

    override fun clearPreSearchData() =
        Completable.create {
            categories = null
            preSearchData = null
            it.onComplete()
        }

    override fun saveCategories(categories: List<Category>) =
        Completable.create {
            this.categories = categories
            it.onComplete()
        }

    /**
     * The field is read when this method is called, not on subscribe, so a Maybe already returned
     * does not see a later save. A null field gives an empty Maybe.
     */
    override fun getCategories() = with(categories) {
        when (this) {
            null -> Maybe.empty()
            else -> Maybe.just(this)
        }
    }

    override fun savePreSearchData(preSearchData: PreSearchData) =
        Completable.create {
            this.preSearchData = preSearchData
            it.onComplete()
        }

    override fun get() = with(preSearchData) {
        when (this) {
            null -> Maybe.empty()
            else -> Maybe.just(this)
        }
    }
}
