/*
 * Parcelable size entry; isSelected is a var, so selection can change after construction.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Size(
    val id: String,
    val name: String,
    val info: String?,
    var isSelected: Boolean
) : Parcelable
