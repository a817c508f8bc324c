/*
 * Builds the size table for a product by combining three lookups keyed by the same product id. The
 * size overview gives availability, the values use case gives rows, column types and measure info,
 * and the image-title use case gives the image and description. zipThreeSingles joins the three
 * Singles and hands their values to buildSizeTableModel, which adds the header label injected
 * through the constructor.
 */
package pl.valvotra.domain.usecase.sizetable

import io.reactivex.Single
import pl.valvotra.domain.ext.zipThreeSingles
import pl.valvotra.domain.model.product.SizeOverviewModel
import pl.valvotra.domain.model.size.SizeSelectionModel
import pl.valvotra.domain.model.size.SizeTableImageTitleModel
import pl.valvotra.domain.model.size.SizeTableModel
import pl.valvotra.domain.model.size.SizeTableValuesModelWithTypes
import pl.valvotra.domain.model.size.SizeType
import pl.valvotra.domain.usecase.product.GetSizesForProductUseCase

class GetSizeTableModelUseCase(
    private val getSizeTableValuesModelUseCase: GetSizeTableValuesModelUseCase,
    private val getSizeTableImageTitleModelUseCase: GetSizeTableImageTitleModelUseCase,
    private val getSizesForProductUseCase: GetSizesForProductUseCase,
    private val tableSizeHeader: String,
) {

    fun getSizeTableModel(productId: String): Single<SizeTableModel> =
        zipThreeSingles(
            getSizesForProductUseCase.getSizeOverview(productId),
            getSizeTableValuesModelUseCase.getSizeTableValuesModel(productId),
            getSizeTableImageTitleModelUseCase.getSizeTableImageTitle(productId),
            this::buildSizeTableModel
        )

    /**
     * Each row keeps its id, brief info and label. Its related type values are wrapped into one
     * SizeType per string, keeping the nested shape, so [["38"],["M"]] becomes two one-element
     * lists of SizeType. The two positional arguments are always null and false.
     */
    private fun buildSizeTableModel(
        sizeModel: SizeOverviewModel,
        sizeTableValuesWithTypes: SizeTableValuesModelWithTypes,
        imageTitle: SizeTableImageTitleModel
    ) = SizeTableModel(
        isProductAvailable = sizeModel.isProductAvailable,
        description = imageTitle.title,
        sizeTypes = sizeTableValuesWithTypes.types,
        sizeSelectionModels = sizeTableValuesWithTypes.sizeTableValuesModels.map { value ->
            SizeSelectionModel(
                id = value.id,
                relatedTypeValues = value.relatedSizeTypes.map { it.map(::SizeType) },
                null,
                briefInfo = value.briefInfo,
                false,
                sizeLabel = value.sizeLabel
            )
        },
        image = imageTitle.image,
        sizeHeaderLabel = tableSizeHeader,
        measureInfo = sizeTableValuesWithTypes.measureInfo
    )
}
