/*
 * Carries the filter sheet state through a Parcel: the filter lists, sort options, current sort,
 * item count, selection flag, analytics info and title. writeToParcel lays these values out in a
 * fixed sequence and puts each list's size before its elements, so a reader must follow exactly
 * that sequence.
 */
package com.valvotra.modivoapp.feature.productlisting.common

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import analytics.filter.AnalyticsFilterInfo
import uj.ArgsCreator
import app.sort.SortOrderType

data class FiltersScreenArgs(
    val filters: List<Serializable?>,
    val appliedFilters: List<Serializable?>,
    val userAppliedFilters: List<Serializable?>,
    val sortOrders: List<Serializable?>,
    val currentSortOrderType: SortOrderType,
    val itemsCount: Int,
    val isFiltersSelected: Boolean,
    val filterInfo: AnalyticsFilterInfo?,
    val inputTitle: String?
) : Parcelable {

    private val lazyInfo by lazy { filterInfo }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filters.size)
        filters.forEach { dest.writeSerializable(it) }
        dest.writeInt(appliedFilters.size)
        appliedFilters.forEach { dest.writeSerializable(it) }
        dest.writeInt(userAppliedFilters.size)
        userAppliedFilters.forEach { dest.writeSerializable(it) }
        dest.writeInt(sortOrders.size)
        sortOrders.forEach { dest.writeSerializable(it) }
        // The sort order is stored by its constant name rather than its ordinal, so reordering
        // SortOrderType's constants does not change what is written.
        dest.writeString(currentSortOrderType.name)
        dest.writeInt(itemsCount)
        // The flag is encoded as an int, with true written as 1 and false as 0.
        dest.writeInt(if (isFiltersSelected) 1 else 0)
        dest.writeSerializable(filterInfo)
        dest.writeString(inputTitle)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiltersScreenArgs> = ArgsCreator<FiltersScreenArgs>(13)
    }
}
