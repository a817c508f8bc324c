/*
 * Turns a loaded product's offer size table into display rows for the size table. The product is
 * loaded with an empty list as the second argument and then mapped synchronously. Each offer entry
 * becomes a row whose related types are its key and additional key, and whose brief info comes
 * from its values map. Type lists made only of empty strings are then dropped. The product's size
 * table types and measure info are carried alongside the rows in one
 * SizeTableValuesModelWithTypes.
 */
package pl.valvotra.domain.usecase.sizetable

import io.reactivex.Single
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.size.MeasureInfo
import pl.valvotra.domain.model.size.MeasureInfoItem
import pl.valvotra.domain.model.size.SizeSelectionInfo
import pl.valvotra.domain.model.size.SizeTableValuesModel
import pl.valvotra.domain.model.size.SizeTableValuesModelWithTypes
import pl.valvotra.domain.usecase.product.LoadProductItemUseCase

class GetSizeTableValuesModelUseCase(
    private val loadProductItemUseCase: LoadProductItemUseCase
) {

    fun getSizeTableValuesModel(productId: String): Single<SizeTableValuesModelWithTypes> =
        loadProductItemUseCase.loadProductItem(productId, emptyList()).flatMap(this::mapToSizeTableValues)

    private fun mapToSizeTableValues(
        productItem: ProductItem
    ): Single<SizeTableValuesModelWithTypes> {
        // Every row gets id 0, and a product without an offer size table yields no rows. Key and
        // additional key each become a one-element list; for example, key "38" with an empty
        // additional key gives [["38"],[""]].
        val sizeTableValuesModels: List<SizeTableValuesModel> =
            productItem.offerSizeTable?.map { offerModel ->
                SizeTableValuesModel(
                    id = 0,
                    relatedSizeTypes = listOf(listOf(offerModel.key), listOf(offerModel.additionalKey)),
                    briefInfo = offerModel.values.map { SizeSelectionInfo(it.key, it.value, "") },
                    sizeLabel = offerModel.sizeLabel
                )
            } ?: listOf()

        val offerSizeTableTypes: List<String> = productItem.offerSizeTableTypes
        // Drop size type rows that contain only empty strings
        val sizeTableValuesModelsForDisplay: List<SizeTableValuesModel> =
            sizeTableValuesModels.map { model ->
                val types = model.relatedSizeTypes.filter { types ->
                    types.any { it != "" }
                }
                // Continuing the example, [["38"],[""]] is reduced to [["38"]], while a row whose
                // lists are all empty strings keeps no related types.
                model.copy(relatedSizeTypes = types)
            }.toList()

        // Null measure info on the product stays null; otherwise the image and each item's title
        // and label are copied into domain types.
        val measureInfo: MeasureInfo? = productItem.measureInfo?.let { measureInfo ->
            MeasureInfo(image = measureInfo.image,
                items = measureInfo.items.map {
                    MeasureInfoItem(title = it.title, label = it.label)
                })
        }

        // All mapping is already done, so flatMap just receives a Single holding the finished
        // result.
        return Single.just(
            SizeTableValuesModelWithTypes(
                types = offerSizeTableTypes,
                sizeTableValuesModels = sizeTableValuesModelsForDisplay,
                measureInfo = measureInfo
            )
        )
    }
}
