/*
 * Sealed Parcelable base carrying a name, so a when over its subclasses needs no else branch.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcelable

sealed class SizeTableHeaderType(
	open val name: String
) : Parcelable
