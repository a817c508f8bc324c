/*
 * Converts a selected pickup point between its serialized form and the APISelectedPoint cases by
 * the value's "type" string. "PARCELSHOP" maps to delivery point details and "INSTORE" to in-store
 * point details; any other or missing type reads as UnknownType, which writes nothing.
 */
package app.api.adapters

import ae0.e_2
import bh0.b_2
import com.valvotra.api.model.APIDeliveryPointDetails
import com.valvotra.api.model.APIInstorePointDetails
import com.valvotra.api.model.APISelectedPoint
import yd0.r_2
import yd0.s_2
import yd0.v_2

internal class APISelectedPointAdapter(
    private val moshiProvider: InternalMoshiProvider,
) : b_2<APISelectedPoint>(1) {

    override fun A0(reader: r_2): APISelectedPoint? {
        // Reads a copy of the value so the original reader can still be parsed afterwards
        val map = s_2(reader as s_2).n() as Map<String, Any>
        // A non-string or absent "type" never matches a branch and ends as UnknownType.
        val type = map["type"]

        // Only a null typed read from one of the two known branches leads to the
        // IllegalArgumentException.
        return when(type){
            "PARCELSHOP" -> moshiProvider()
                .a(APIDeliveryPointDetails::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISelectedPoint.Parcelshop(it) }
            "INSTORE" -> moshiProvider()
                .a(APIInstorePointDetails::class.java, e_2.a, null)
                .b(reader)
                ?.let { APISelectedPoint.Instore(it) }
            else -> {
                // Consumes the value from the original reader so parsing can continue
                (reader as s_2).n()
                APISelectedPoint.UnknownType
            }
        }?:throw IllegalArgumentException("Not found given type(type): $type")
    }

    override fun F0(writer: v_2, value: APISelectedPoint) {
        when(value){
            is APISelectedPoint.Parcelshop -> moshiProvider()
                .a(APIDeliveryPointDetails::class.java, e_2.a, null)
                .f(value.value)
            is APISelectedPoint.Instore -> moshiProvider()
                .a(APIInstorePointDetails::class.java, e_2.a, null)
                .f(value.value)
            // Returning null here means the writer is never called for an unknown point.
            APISelectedPoint.UnknownType -> null
        }?.let { writer.k(it)}
    }
}
