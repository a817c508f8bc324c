/*
 * Builds label strings from product data: badges, size names, gender and size filters. It also
 * holds a replaceable AnalyticsTracker that starts as a no-op. No function here calls that
 * tracker.
 */
package app.productsizes

import app.catalog.Gender
import app.product.ProductBadge
import app.product.PromoBadge
import app.product.SizeVariant
import app.sizefilters.SizeFilter
import app.tracking.SizeFilterSet

object ProductLabels {
    @JvmField
    var reservationSizeVariant: AnalyticsTracker = NoOpAnalyticsTracker()

    fun joinBadges(productBadges: List<ProductBadge>, productPromoBadges: List<PromoBadge>): String? {
        // Promo labels come first, then badge texts. For example, promo [Sale] and badge [New]
        // give "Sale, New".
        val labels = (
            productPromoBadges.map(PromoBadge::label) +
                productBadges.map(ProductBadge::labelText)
            )
        // Returns null, not an empty string, when both lists are empty.
        return if (labels.isEmpty()) null else labels.joinToString(", ")
    }

    fun sizeLabel(sizeVariant: SizeVariant, onesize: Boolean): String =
        if (onesize) "onesize" else sizeVariant.internationalSizeName

    /**
     * Drops unavailable variants first. If none remain and onesize is false, the result is "".
     */
    fun sizeLabels(
        sizeVariants: List<SizeVariant>,
        onesize: Boolean,
    ): String =
        joinSizeLabels(sizeVariants.filter { it.isAvailable() }, onesize)

    /**
     * onesize overrides the variants, even when the list is empty.
     */
    fun joinSizeLabels(
        sizeVariants: List<SizeVariant>,
        onesize: Boolean,
    ): String = if (onesize) "onesize" else {
        sizeVariants.joinToString(";") { it.internationalSizeName }
    }

    val Gender.genderLabel: String
        get() = when (this) {
            Gender.WOMAN -> "women"

            Gender.MAN -> "men"

            Gender.CHILD -> "child"

        }

    /**
     * Takes the labels of the first five filters in order. Missing positions become null, and any
     * filters after the fifth are ignored.
     */
    fun List<SizeFilter>.toSizeFilterSet(): SizeFilterSet = SizeFilterSet(
        getOrNull(0)?.label,
        getOrNull(1)?.label,
        getOrNull(2)?.label,
        getOrNull(3)?.label,
        getOrNull(4)?.label,
    )
}
