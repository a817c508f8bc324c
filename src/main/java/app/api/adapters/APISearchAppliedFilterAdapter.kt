/*
 * Converts search applied filters between their serialized form and the APISearchAppliedFilter
 * wrapper cases, choosing the concrete model class by the string in the value's "type" field.
 * Reading first takes the whole value as a map to look up "type", then parses the same value again
 * as the matching model class and wraps the result in the case of the same name. Writing goes the
 * other way: the wrapper case picks the model class, whose adapter turns the wrapped value into
 * the object handed to the writer. Nine type strings are known; any other string, or a missing
 * type, reads as UnknownType, and UnknownType writes nothing.
 */
package app.api.adapters

import ae0.e_2
import bh0.b_2
import com.valvotra.api.model.APIAggregatedSearchAppliedFilter
import com.valvotra.api.model.APICategorySearchAppliedFilter
import com.valvotra.api.model.APIColorSearchAppliedFilter
import com.valvotra.api.model.APIMultiselectSearchAppliedFilter
import com.valvotra.api.model.APIPriceSearchAppliedFilter
import com.valvotra.api.model.APIProductListSearchAppliedFilter
import com.valvotra.api.model.APIQuerySearchAppliedFilter
import com.valvotra.api.model.APIRangeSearchAppliedFilter
import com.valvotra.api.model.APISearchAppliedFilter
import com.valvotra.api.model.APIToggleSearchAppliedFilter
import yd0.r_2
import yd0.s_2
import yd0.v_2

internal class APISearchAppliedFilterAdapter(
    private val moshiProvider: InternalMoshiProvider,
) : b_2<APISearchAppliedFilter>(1) {

    /**
     * The type lookup must happen before any branch parses the value, because each branch reads
     * the same value from the reader. If the map read does not return a map, the cast to
     * Map<String, Any> fails before any branch runs.
     */
    override fun A0(reader: r_2): APISearchAppliedFilter? {
        // Reads a copy of the value so the original reader can still be parsed afterwards
        val map = s_2(reader as s_2).n() as Map<String, Any>
        // The entry is typed Any?, so a missing key gives null and a non-string value such as a
        // number never matches a branch; both end in the else case.
        val type = map["type"]

        // Only a null from a known branch reaches the throw below, since UnknownType is never
        // null; for example a "PRICE" value whose typed read gives null throws with a message
        // ending in "PRICE".
        return when(type){
            "QUERY" -> moshiProvider()
                .a(APIQuerySearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Query(it) }
            "PRICE" -> moshiProvider()
                .a(APIPriceSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Price(it) }
            "CATEGORY" -> moshiProvider()
                .a(APICategorySearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Category(it) }
            "PRODUCT_LIST" -> moshiProvider()
                .a(APIProductListSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.ProductList(it) }
            "COLOR" -> moshiProvider()
                .a(APIColorSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Color(it) }
            "TOGGLE" -> moshiProvider()
                .a(APIToggleSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Toggle(it) }
            "MULTISELECT" -> moshiProvider()
                .a(APIMultiselectSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Multiselect(it) }
            "RANGE" -> moshiProvider()
                .a(APIRangeSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Range(it) }
            "AGGREGATED" -> moshiProvider()
                .a(APIAggregatedSearchAppliedFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchAppliedFilter.Aggregated(it) }
            else -> {
                // Consumes the value from the original reader so parsing can continue
                (reader as s_2).n()
                // The unknown case keeps none of the value's fields, so writing it back later
                // emits nothing in place of the original data.
                APISearchAppliedFilter.UnknownType
            }
        }?:throw IllegalArgumentException("Not found given type(type): $type")
    }

    /**
     * Each model adapter is fetched from moshiProvider per call rather than kept in a field.
     */
    override fun F0(writer: v_2, value: APISearchAppliedFilter) {
        // Each case that A0 can produce has a branch here, so adding a type string means changing
        // both methods in step.
        when(value){
            is APISearchAppliedFilter.Query -> moshiProvider()
                .a(APIQuerySearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Price -> moshiProvider()
                .a(APIPriceSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Category -> moshiProvider()
                .a(APICategorySearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.ProductList -> moshiProvider()
                .a(APIProductListSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Color -> moshiProvider()
                .a(APIColorSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Toggle -> moshiProvider()
                .a(APIToggleSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Multiselect -> moshiProvider()
                .a(APIMultiselectSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Range -> moshiProvider()
                .a(APIRangeSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchAppliedFilter.Aggregated -> moshiProvider()
                .a(APIAggregatedSearchAppliedFilter::class.java, e_2.a, null)
                .f(value.value)
            // Null skips the writer call entirely, so an UnknownType emits no value at all rather
            // than an empty object.
            APISearchAppliedFilter.UnknownType -> null
        }?.let { writer.k(it)}
    }
}
