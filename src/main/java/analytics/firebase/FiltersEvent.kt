/*
 * Turns FiltersData into a "filters" analytics event holding two parallel sets of filter values:
 * plain fields and fields prefixed with user_. The constructor copies all fifteen values without
 * checks. The parameters getter maps each one to an outgoing key on every read. equals, hashCode
 * and toString walk the same fields in the same order, so adding a filter means touching
 * parameters, equals, hashCode and toString together.
 */
package analytics.firebase

import app.analytics.event.FiltersData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class FiltersEvent(event: FiltersData) : AnalyticsEvent {
    /**
     * sort and the two promotion flags are non-null and always reach the mapper. Every other
     * filter is nullable, because FiltersData may leave it unset.
     */
    val sort: String = event.sort
    val price_from: Double? = event.priceFrom
    val price_to: Double? = event.priceTo
    val size: String? = event.size
    val promotion: Boolean = event.promotion
    val color: String? = event.color
    val brand: String? = event.brand
    val dynamic_filters: String? = event.dynamicFilters
    val user_price_from: Double? = event.userPriceFrom
    val user_price_to: Double? = event.userPriceTo
    val user_size: String? = event.userSize
    val user_promotion: Boolean = event.userPromotion
    val user_color: String? = event.userColor
    val user_brand: String? = event.userBrand
    val user_dynamic_filters: String? = event.userDynamicFilters

    /**
     * Outgoing keys differ from the field names, and the prefix differs too: price_from goes out
     * as filter_price_from, but promotion goes out as filters_promotion. Renaming a field leaves
     * the reported data unchanged, while editing a key string changes what is reported.
     */
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("filter_sort", sort),
            ApiCategoryMapper.doubleParam(price_from, "filter_price_from"),
            ApiCategoryMapper.doubleParam(price_to, "filter_price_to"),
            ApiCategoryMapper.stringParam("filter_size", size),
            ApiCategoryMapper.booleanParam("filters_promotion", promotion),
            ApiCategoryMapper.stringParam("filters_color", color),
            ApiCategoryMapper.stringParam("filters_brand", brand),
            ApiCategoryMapper.stringParam("dynamic_filters", dynamic_filters),
            ApiCategoryMapper.doubleParam(user_price_from, "user_filter_price_from"),
            ApiCategoryMapper.doubleParam(user_price_to, "user_filter_price_to"),
            ApiCategoryMapper.stringParam("user_filter_size", user_size),
            ApiCategoryMapper.booleanParam("user_filters_promotion", user_promotion),
            ApiCategoryMapper.stringParam("user_filters_color", user_color),
            ApiCategoryMapper.stringParam("user_filters_brand", user_brand),
            ApiCategoryMapper.stringParam("user_dynamic_filters", user_dynamic_filters),
        ).toMap()

    override val name: String
        get() = "filters"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersEvent) return false
        return sort == other.sort &&
            price_from == other.price_from &&
            price_to == other.price_to &&
            size == other.size &&
            promotion == other.promotion &&
            color == other.color &&
            brand == other.brand &&
            dynamic_filters == other.dynamic_filters &&
            user_price_from == other.user_price_from &&
            user_price_to == other.user_price_to &&
            user_size == other.user_size &&
            user_promotion == other.user_promotion &&
            user_color == other.user_color &&
            user_brand == other.user_brand &&
            user_dynamic_filters == other.user_dynamic_filters
    }

    /**
     * Each step multiplies by 31 and adds the next field, with a null field adding 0, so two
     * events that differ only in which filter is null still usually hash apart. Overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var hash = sort.hashCode()
        hash = hash * 31 + (price_from?.hashCode() ?: 0)
        hash = hash * 31 + (price_to?.hashCode() ?: 0)
        hash = hash * 31 + (size?.hashCode() ?: 0)
        hash = hash * 31 + promotion.hashCode()
        hash = hash * 31 + (color?.hashCode() ?: 0)
        hash = hash * 31 + (brand?.hashCode() ?: 0)
        hash = hash * 31 + (dynamic_filters?.hashCode() ?: 0)
        hash = hash * 31 + (user_price_from?.hashCode() ?: 0)
        hash = hash * 31 + (user_price_to?.hashCode() ?: 0)
        hash = hash * 31 + (user_size?.hashCode() ?: 0)
        hash = hash * 31 + user_promotion.hashCode()
        hash = hash * 31 + (user_color?.hashCode() ?: 0)
        hash = hash * 31 + (user_brand?.hashCode() ?: 0)
        hash = hash * 31 + (user_dynamic_filters?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String =
        "FirebaseFiltersEvent(sort=$sort, price_from=$price_from, price_to=$price_to, size=$size, " +
            "promotion=$promotion, color=$color, brand=$brand, dynamic_filters=$dynamic_filters, " +
            "user_price_from=$user_price_from, user_price_to=$user_price_to, user_size=$user_size, " +
            "user_promotion=$user_promotion, user_color=$user_color, user_brand=$user_brand, " +
            "user_dynamic_filters=$user_dynamic_filters)"
}
