/*
 * Parcelable enum that maps lowercase key strings to price types through a case-insensitive lookup
 * on key.
 */
package pl.valvotra.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MarketplacePriceType(
    val key: String
) : Parcelable {
    MINIMAL("minimal"), EXACT("exact");

    companion object {
        // Unknown keys fall back to EXACT.
        fun findByKey(key: String): MarketplacePriceType {
            // For example "MINIMAL" matches MINIMAL because case is ignored, while "min" matches
            // nothing and returns EXACT.
            return values().find { it.key.equals(key, ignoreCase = true) } ?: EXACT
        }
    }
}
