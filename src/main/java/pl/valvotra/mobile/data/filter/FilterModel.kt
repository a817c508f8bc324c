/*
 * Holds one listing query and moves it across Android Parcels: an optional filter change, the
 * category and search parameters, and an explicit list of product ids. The companion builds the
 * common starting states: a query based on selected filters, a query by ids, a keyed batch of
 * filter queries, or a price and discount query. writeToParcel and CREATOR must stay mirror
 * images. Both handle a presence int for the nullable change, then the change, the parameters and
 * the product ids, in that fixed order, with each part handled by its own Parcelable.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.ext.orZero
import pl.valvotra.mobile.ui.filter.overview.SortType
import pl.valvotra.mobile.ui.shop.listing.model.ListingProducts

data class FilterModel(
    var change: FilterChange?,
    val filterParameters: FilterParameters,
    val listingProducts: ListingProducts
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterModel> = object : Parcelable.Creator<FilterModel> {

            override fun createFromParcel(parcel: Parcel): FilterModel {
                return FilterModel(
                    if (parcel.readInt() == 0) null else FilterChange.CREATOR.createFromParcel(parcel),
                    FilterParameters.CREATOR.createFromParcel(parcel),
                    ListingProducts.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FilterModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The selectedFilters map is stored as given, not copied, and every price and discount
         * field is empty except minDiscount, which is 0.
         */
        fun fromSelectedFilters(
            selectedFilters: MutableMap<String, SelectedFilter>?,
            sortId: String = "0",
            searchText: String? = null
        ) = FilterModel(
            FilterChange(
                selectedFilterIds = selectedFilters,
                keyPrice = null,
                typePrice = null,
                minPrice = null,
                maxPrice = null,
                sortId = sortId,
                keyDiscount = null,
                typeDiscount = null,
                minDiscount = 0
            ),
            FilterParameters(null, searchText),
            ListingProducts(emptyList())
        )

        /**
         * The model has no change and no parameters, so only the id list describes the query.
         */
        fun fromProductIds(productIds: List<String>) = FilterModel(
            null,
            FilterParameters(null, null),
            ListingProducts(productIds)
        )

        fun createFilterModels(
            selectedFilters: MutableMap<String, SelectedFilter>?,
            size: Int,
            searchText: String? = null
        ): Map<String, FilterModel> = linkedMapOf<String, FilterModel>().also { filterModelsMap ->
            repeat(size) {
                // Keys run from "0" to size-1 in insertion order, and a size of 0 gives an empty
                // map. Each model gets its own FilterChange with the default sortId, but all of
                // them hold the same selectedFilters map.
                filterModelsMap[it.toString()] = fromSelectedFilters(selectedFilters, searchText = searchText)
            }
        }

        fun fromPriceAndDiscount(
            priceFilter: Filter.PriceFilter?,
            discountFilter: Filter.DiscountFilter?
        ) = FilterModel(
            if (priceFilter == null && discountFilter == null) {
                null
            } else {
                FilterChange(
                    selectedFilterIds = null,
                    keyPrice = priceFilter?.priceKey,
                    typePrice = priceFilter?.priceType,
                    minPrice = priceFilter?.price?.selectedMin ?: priceFilter?.price?.minLimit,
                    maxPrice = priceFilter?.price?.selectedMax ?: priceFilter?.price?.maxLimit,
                    sortId = SortType.DEFAULT.sortId,
                    keyDiscount = discountFilter?.discountKey,
                    typeDiscount = discountFilter?.discountType,
                    minDiscount = discountFilter?.minDiscount.orZero()
                )
            },
            FilterParameters(null, null),
            ListingProducts(emptyList())
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (change == null) {
            // This presence flag is what createFromParcel checks before reading a FilterChange.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            change!!.writeToParcel(out, flags)
        }
        filterParameters.writeToParcel(out, flags)
        listingProducts.writeToParcel(out, flags)
    }
}
