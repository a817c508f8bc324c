/*
 * Resolves the slug of the current web store by fetching the store and mapping it to its slug
 * within the same Single.
 */
package pl.valvotra.domain.usecase.ixlera

import io.reactivex.Single
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.Slug
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetCurrentSlugUseCase(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {

    fun getCurrentSlug(): Single<Slug> =
        getCurrentWebStoreUseCase
            .getCurrentWebStore()
            .flatMap(::toSlugSingle)

    private fun toSlugSingle(webStore: WebStore) = Single.just(webStore.slug)
}
