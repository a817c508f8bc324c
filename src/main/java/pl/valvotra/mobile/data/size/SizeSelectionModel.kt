/*
 * Parcelable selection option holding nested SizeType lists and non-null summary entries; only
 * isSelected can change after construction.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeSelectionModel(
    val id: Int,
    val relatedTypeValues: List<List<SizeType>>,
    val info: String?,
    val briefInfo: List<SizeSelectionInfo>,
    var isSelected: Boolean,
    val sizeLabel:String

) : Parcelable
