/*
 * Copies the domain size table into the mobile data classes of the same shape. Availability,
 * description, size types, image and header label pass through unchanged, and each nested object
 * is rebuilt field by field.
 */
package pl.valvotra.mobile.ui.product.size.overview

import pl.valvotra.mobile.data.size.MeasureInfo
import pl.valvotra.mobile.data.size.MeasureInfoItem
import pl.valvotra.mobile.data.size.SizeSelectionInfo
import pl.valvotra.mobile.data.size.SizeSelectionModel
import pl.valvotra.mobile.data.size.SizeTableModel
import pl.valvotra.mobile.data.size.SizeType

class ProductSizeUtils {
    companion object {
        fun toSizeTableModel(sizeTableModel: pl.valvotra.domain.model.size.SizeTableModel) = SizeTableModel(
            sizeTableModel.isProductAvailable,
            sizeTableModel.description,
            sizeTableModel.sizeTypes,
            sizeTableModel.sizeSelectionModels.map {
                // Related type values keep their nested list shape, and each name is wrapped in a
                // SizeType; brief info entries map their three description fields in order.
                SizeSelectionModel(
                    it.id,
                    it.relatedTypeValues.map { it.map { SizeType(it.name) } },
                    it.info,
                    it.briefInfo.map { SizeSelectionInfo(it.descriptionKey,it.descriptionSizeValue,it.descriptionValue) },
                    it.isSelected,
                    it.sizeLabel
                ) },
            sizeTableModel.image,
            sizeTableModel.sizeHeaderLabel,
            sizeTableModel.measureInfo?.let {
                // Null measure info stays null, which hides the how-to-measure section. For each
                // item, the domain title goes first and the domain label second in the
                // constructor.
                MeasureInfo(it.image,it.items.map { MeasureInfoItem(it.title, it.label) })
            }
        )
    }

}
