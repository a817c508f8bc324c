package pl.valvotra.mobile.data.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class SelectSizeItemModel(
    val selectSizeItems: List<SelectSizeItem>
) : Parcelable {
  // True when the sizes differ either in the price shown to the user or in the regular price.
  fun hasMultiplePrices(): Boolean {

    // Each size counts once, by its promo amount when that is lower, otherwise its regular amount;
    // sizes with no amount are skipped.
    val promotedPrices = selectSizeItems.mapNotNull {
      if (it.isPromoPriceLower()) {
        it.promoPrice?.amount
      } else {
        it.price?.amount
      }
    }.groupBy { it }
    // Distinct amounts: sizes priced 10, 10 and 12 give a count of 2.
    val promotedCount = promotedPrices.entries.size

    val normalPrices = selectSizeItems.mapNotNull { it.price?.amount }.groupBy { it }
    val normalPricesCount = normalPrices.entries.size

    // An empty list, or one size, always gives false.
    return promotedCount > 1 || normalPricesCount > 1
  }
}
