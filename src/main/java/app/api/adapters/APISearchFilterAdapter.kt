/*
 * Converts search filters between their serialized form and the APISearchFilter wrapper cases,
 * choosing the model class by the value's "type" string. Reading takes the value once as a map to
 * find "type", then parses it again as the matching model class and wraps the result. Writing
 * picks the model class from the wrapper case and hands its converted form to the writer. Eight
 * type strings are known; unlike the applied-filter adapter there is no "PRODUCT_LIST" case here,
 * so such a value reads as UnknownType.
 */
package app.api.adapters

import ae0.e_2
import bh0.b_2
import com.valvotra.api.model.APIAggregatedSearchFilter
import com.valvotra.api.model.APICategorySearchFilter
import com.valvotra.api.model.APIColorSearchFilter
import com.valvotra.api.model.APIMultiselectSearchFilter
import com.valvotra.api.model.APIPriceSearchFilter
import com.valvotra.api.model.APIQuerySearchFilter
import com.valvotra.api.model.APIRangeSearchFilter
import com.valvotra.api.model.APISearchFilter
import com.valvotra.api.model.APIToggleSearchFilter
import yd0.r_2
import yd0.s_2
import yd0.v_2

internal class APISearchFilterAdapter(
    private val moshiProvider: InternalMoshiProvider,
) : b_2<APISearchFilter>(1) {

    /**
     * The map read must come before the typed read because both consume the same value; a value
     * that is not an object fails the Map cast.
     */
    override fun A0(reader: r_2): APISearchFilter? {
        // Reads a copy of the value so the original reader can still be parsed afterwards
        val map = s_2(reader as s_2).n() as Map<String, Any>
        // A missing "type" key yields null, which matches no string branch and falls through to
        // UnknownType.
        val type = map["type"]

        // The throw below fires only when a known branch's typed read returns null, because the
        // UnknownType branch always yields a non-null value.
        return when(type){
            "QUERY" -> moshiProvider()
                .a(APIQuerySearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Query(it) }
            "PRICE" -> moshiProvider()
                .a(APIPriceSearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Price(it) }
            "CATEGORY" -> moshiProvider()
                .a(APICategorySearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Category(it) }
            "COLOR" -> moshiProvider()
                .a(APIColorSearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Color(it) }
            "TOGGLE" -> moshiProvider()
                .a(APIToggleSearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Toggle(it) }
            "MULTISELECT" -> moshiProvider()
                .a(APIMultiselectSearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Multiselect(it) }
            "RANGE" -> moshiProvider()
                .a(APIRangeSearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Range(it) }
            "AGGREGATED" -> moshiProvider()
                .a(APIAggregatedSearchFilter::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISearchFilter.Aggregated(it) }
            else -> {
                // Consumes the value from the original reader so parsing can continue
                (reader as s_2).n()
                // For example, a value with "type" "PRODUCT_LIST" or "SHIPPING" lands here and
                // loses its fields, so it cannot be written back.
                APISearchFilter.UnknownType
            }
        }?:throw IllegalArgumentException("Not found given type(type): $type")
    }

    /**
     * Every model adapter is requested from moshiProvider again on each call, so the writer gets
     * whatever that adapter converts the wrapped value into.
     */
    override fun F0(writer: v_2, value: APISearchFilter) {
        when(value){
            is APISearchFilter.Query -> moshiProvider()
                .a(APIQuerySearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Price -> moshiProvider()
                .a(APIPriceSearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Category -> moshiProvider()
                .a(APICategorySearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Color -> moshiProvider()
                .a(APIColorSearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Toggle -> moshiProvider()
                .a(APIToggleSearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Multiselect -> moshiProvider()
                .a(APIMultiselectSearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Range -> moshiProvider()
                .a(APIRangeSearchFilter::class.java, e_2.a, null)
                .f(value.value)
            is APISearchFilter.Aggregated -> moshiProvider()
                .a(APIAggregatedSearchFilter::class.java, e_2.a, null)
                .f(value.value)
            // Null makes the ?.let skip the writer, so UnknownType produces no output.
            APISearchFilter.UnknownType -> null
        }?.let { writer.k(it)}
    }
}
