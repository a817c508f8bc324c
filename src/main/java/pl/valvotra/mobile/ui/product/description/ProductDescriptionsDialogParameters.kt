/*
 * Parcelable argument for the descriptions dialog. descriptionsGroup picks the dialog's heading
 * and close event, and the whole object is passed to the view model's loadParameters.
 */
package pl.valvotra.mobile.ui.product.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valvotra.domain.model.ProductDetailsParameterGroup
import pl.valvotra.mobile.data.product.ProductDetailsParameterParcel

@Parcelize
data class ProductDescriptionsDialogParameters(
    val productSku: String,
    val descriptionsGroup: ProductDetailsParameterGroup,
    val secondaryDescriptionsGroup: ProductDetailsParameterGroup?,
    val detailsParameters: List<ProductDetailsParameterParcel>
) : Parcelable
