/*
 * Reads the current slugs, picks the one for the given slug type and loads ixlera items for it.
 * The item request starts only after the slug arrives, and an empty picked slug yields empty
 * lists.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.ixlera.SlugType
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.domain.usecase.ixlera.GetCurrentSlugUseCase

class LoadIxleraItemsWithCurrentSlugUseCase(
    private val getCurrentSlugUseCase: GetCurrentSlugUseCase,
    private val loadIxleraItemsUseCase: LoadIxleraItemsUseCase
) {

    fun loadItems(slugType: SlugType, productId: String = ""): Single<IxleraItems> {
        return getCurrentSlugUseCase.getCurrentSlug()
            .flatMap { currentSlug ->
                loadIxleraItemsUseCase.loadBySlug(currentSlug.getSlug(slugType), productId)
            }
    }

}
