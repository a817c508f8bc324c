/*
 * Flattens a categories filter, three lists of Serializable entries and an optional title into a
 * Parcel. Each list is written as its size followed by its elements, so a reader knows how many
 * values to take before the next list starts. The title is written last.
 */
package com.valvotra.modivoapp.feature.productlisting.common

import android.os.Parcel
import android.os.Parcelable
import ho.CategoriesFilter2
import java.io.Serializable
import uj.ArgsCreator

data class CategoriesFilterScreenArgs(
    val filter: CategoriesFilter2,
    val selectedCategories: List<Serializable?>,
    val appliedFilters: List<Serializable?>,
    val userAppliedFilters: List<Serializable?>,
    val inputTitle: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(filter)
        // An empty list writes only the count 0, and a list of two entries writes 2 followed by
        // two Serializable values.
        dest.writeInt(selectedCategories.size)
        selectedCategories.forEach { dest.writeSerializable(it) }
        dest.writeInt(appliedFilters.size)
        appliedFilters.forEach { dest.writeSerializable(it) }
        dest.writeInt(userAppliedFilters.size)
        userAppliedFilters.forEach { dest.writeSerializable(it) }
        dest.writeString(inputTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesFilterScreenArgs> = ArgsCreator<CategoriesFilterScreenArgs>(12)
    }
}
