/*
 * Maps the sealed APIUserAddress to JSON and back, handling personal and company addresses through
 * their own Moshi adapters from moshiProvider(). Decoding reads the object once from a peeked copy
 * to learn its "type". The chosen adapter then reads the same object from the real reader.
 */
package app.api.adapters

import com.valvotra.api.model.APICompanyUserAddress
import com.valvotra.api.model.APIPersonalUserAddress
import com.valvotra.api.model.APIUserAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UserAddressAdapter2(
    private val moshiProvider: InternalMoshiProvider
) : JsonAdapter<APIUserAddress>() {
    override fun toJson(writer: JsonWriter, value: APIUserAddress) {
        // Each variant is turned into a JSON value by its delegate adapter and written by the let
        // below.
        when (value) {
            is APIUserAddress.Personal ->
                moshiProvider()
                    .adapter(APIPersonalUserAddress::class.java)
                    .toJsonValue(value.value)
            is APIUserAddress.Company ->
                moshiProvider()
                    .adapter(APICompanyUserAddress::class.java)
                    .toJsonValue(value.value)
            APIUserAddress.UnknownType -> null
        }?.let { writer.jsonValue(it) }
    }

    override fun fromJson(reader: JsonReader): APIUserAddress? {
        // Read the "type" discriminator from a peeked copy so the reader itself stays unconsumed
        val jsonValue = reader.peekJson().readJsonValue() as Map<String, Any>
        val type = jsonValue["type"]
        // The elvis throw fires only when a delegate returns null. UnknownType is non-null, so
        // unknown types never throw. A value that is not a JSON object fails the Map cast above
        // before reaching this point.
        return when (type) {
            "PERSONAL" -> moshiProvider()
                .adapter(APIPersonalUserAddress::class.java)
                .fromJson(reader)?.let {
                    APIUserAddress.Personal(
                        value = it
                    )
                }
            "COMPANY" -> moshiProvider()
                .adapter(APICompanyUserAddress::class.java)
                .fromJson(reader)?.let {
                    APIUserAddress.Company(
                        value = it
                    )
                }
            else -> {
                reader.skipValue()
                APIUserAddress.UnknownType
            }
        } ?: throw IllegalArgumentException("Not found given type(type): $type")
    }
}
