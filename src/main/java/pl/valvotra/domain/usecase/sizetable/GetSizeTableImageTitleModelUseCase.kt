/*
 * Supplies the image-and-title part of a size table, which GetSizeTableModelUseCase zips with the
 * sizes and table values; the title becomes the table's description.
 */
package pl.valvotra.domain.usecase.sizetable

import io.reactivex.Single
import pl.valvotra.domain.model.size.SizeTableImageTitleModel
import pl.valvotra.domain.usecase.product.LoadProductItemUseCase

class GetSizeTableImageTitleModelUseCase(
    private val loadProductItemUseCase: LoadProductItemUseCase
) {
    // Always emits a model without image and title.
    fun getSizeTableImageTitle(productId: String) =
        Single.just(SizeTableImageTitleModel(image = null, title = null))
}
