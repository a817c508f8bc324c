/*
 * Value variant of the sealed header type; it has the same fields as the size variant, so only the
 * class tells them apart.
 */
package pl.valvotra.mobile.data.size

import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeTableHeaderValue(
	override val name: String
) : SizeTableHeaderType(name)
