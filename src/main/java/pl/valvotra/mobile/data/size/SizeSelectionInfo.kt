/*
 * Parcelable group of three description strings; unlike the info fields on Size and
 * SizeSelectionModel, none may be null.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeSelectionInfo(
    val descriptionKey: String,
    val descriptionSizeValue: String,
    val descriptionValue: String
) : Parcelable
