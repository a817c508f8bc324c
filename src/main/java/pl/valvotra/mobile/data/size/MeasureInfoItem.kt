/*
 * A Parcelable label and description pair listed inside a MeasureInfo.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeasureInfoItem(
    val label: String,
    val description: String
) : Parcelable
