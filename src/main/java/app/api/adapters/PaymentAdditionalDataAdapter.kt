/*
 * Decodes a payment data object into one of three variants by reading its paymentMethodType field.
 * Decoding first peeks the whole object to read that field, then sends the real reader to the
 * Moshi adapter for the matching class and wraps the result. Encoding reverses this: each variant
 * is turned into a JSON value by its class adapter and written as is. The UnknownType variant is
 * neither decoded from nor written to any fields.
 */
package app.api.adapters

import com.valvotra.api.model.APIOtherPaymentAdditionalData
import com.valvotra.api.model.APIPayUCardAdditionalData
import com.valvotra.api.model.APIPaymentAdditionalData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PaymentAdditionalDataAdapter(
    private val moshiProvider: InternalMoshiProvider
) : JsonAdapter<APIPaymentAdditionalData>() {
    override fun fromJson(reader: JsonReader): APIPaymentAdditionalData {
        // The discriminator is read from a peeked copy so the real reader stays at the object start
        @Suppress("UNCHECKED_CAST")
        val paymentMethodType = (reader.peekJson().readJsonValue() as Map<String, Any>)["paymentMethodType"]
        // The match is exact and case-sensitive. A missing field, an unlisted string or a
        // non-string value such as 3 gives UnknownType. The throw after the elvis operator runs
        // only when the chosen class adapter returns null.
        return (if (paymentMethodType == "PAYU_CARD")
            moshiProvider().adapter<APIPayUCardAdditionalData>(APIPayUCardAdditionalData::class.java, emptySet(), null)
                .fromJson(reader)?.let { APIPaymentAdditionalData.PayuCard(it) }
        else if (paymentMethodType == "OTHER")
            moshiProvider().adapter<APIOtherPaymentAdditionalData>(APIOtherPaymentAdditionalData::class.java, emptySet(), null)
                .fromJson(reader)?.let { APIPaymentAdditionalData.Other(it) }
        else
            APIPaymentAdditionalData.UnknownType.also { reader.skipValue() })
            ?: throw IllegalArgumentException("Not found given type(paymentMethodType): $paymentMethodType")
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIPaymentAdditionalData
    ) {
        when (value) {
            is APIPaymentAdditionalData.PayuCard ->
                moshiProvider().adapter<APIPayUCardAdditionalData>(
                    APIPayUCardAdditionalData::class.java, emptySet(), null
                ).toJsonValue(value.value)
            is APIPaymentAdditionalData.Other ->
                moshiProvider().adapter<APIOtherPaymentAdditionalData>(
                    APIOtherPaymentAdditionalData::class.java, emptySet(), null
                ).toJsonValue(value.value)
            // UnknownType gives null, so the also block is skipped and nothing at all is written
            // for this value.
            APIPaymentAdditionalData.UnknownType ->
                null
        }?.also { writer.jsonValue(it) }
    }
}
