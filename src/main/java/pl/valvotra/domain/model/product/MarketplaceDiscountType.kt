/*
 * Parcelable enum that maps lowercase key strings to discount types through a case-insensitive
 * lookup on key.
 */
package pl.valvotra.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MarketplaceDiscountType(
    val key: String
) : Parcelable {
    MAXIMUM("maximum"), EXACT("exact");

    companion object {
        // Unknown keys fall back to EXACT.
        fun findByKey(key: String): MarketplaceDiscountType {
            // For example "Maximum" matches MAXIMUM because case is ignored, while "max" matches
            // nothing and returns EXACT.
            return values().find { it.key.equals(key, ignoreCase = true) } ?: EXACT
        }
    }
}
