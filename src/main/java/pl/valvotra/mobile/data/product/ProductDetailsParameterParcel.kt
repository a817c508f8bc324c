/*
 * Parcels a product details parameter, copying it from the domain ProductDetailsParameter and
 * mapping each nested value through ProductDetailsValueParcel.fromDomain. writeToParcel sends the
 * fields in a fixed order, and createFromParcel reads them back step by step: id, key, value,
 * group name, group label, the optional value list, then unit name. Enums travel as their names
 * and are rebuilt with valueOf.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.ProductDetailsParameter
import pl.valvotra.domain.model.ProductDetailsParameterGroup
import pl.valvotra.domain.model.ProductDetailsParameterUnit

/**
 * Parcel representation of ProductDetailsParameter.
 */
data class ProductDetailsParameterParcel(
  val parameterId: String,
  val key: String?,
  val value: String,
  val group: ProductDetailsParameterGroup,
  val groupLabel: String?,
  val values: List<ProductDetailsValueParcel>?,
  val unit: ProductDetailsParameterUnit
) : Parcelable {

  companion object {
    fun fromDomain(parameter: ProductDetailsParameter) =
      ProductDetailsParameterParcel(
        parameterId = parameter.parameterId,
        key = parameter.key,
        value = parameter.value,
        group = parameter.group,
        groupLabel = parameter.groupLabel,
        values = parameter.values?.map { ProductDetailsValueParcel.fromDomain(it) },
        unit = parameter.unit
      )

    @JvmField
    val CREATOR: Parcelable.Creator<ProductDetailsParameterParcel> =
      object : Parcelable.Creator<ProductDetailsParameterParcel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
          ProductDetailsParameterParcel(
            parameterId = readString()!!,
            key = readString(),
            value = readString()!!,
            group = ProductDetailsParameterGroup.valueOf(readString()!!),
            groupLabel = readString(),
            values = when (readInt()) {
              0 -> null
              else -> List<ProductDetailsValueParcel>(readInt()) {
                ProductDetailsValueParcel.CREATOR.createFromParcel(
                  parcel
                )
              }
            },
            unit = ProductDetailsParameterUnit.valueOf(readString()!!)
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductDetailsParameterParcel?>(size)
      }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(parameterId)
    writeString(key)
    writeString(value)
    writeString(group.name)
    writeString(groupLabel)
    writeNullable(values, { parcel, values ->
      parcel.writeInt(values.size)
      values.forEach { it.writeToParcel(parcel, flags) }
    })
    writeString(unit.name)
  }

}
