/*
 * Size variant of the sealed header type; Parcelize generates its Parcelable implementation from
 * name.
 */
package pl.valvotra.mobile.data.size

import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeTableHeaderSize(
	override val name: String
) : SizeTableHeaderType(name)
