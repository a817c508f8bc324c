/*
 * Converts the two APIUserAddress variants by using a "type" field. Reading peeks at the object to
 * find that field, then decodes the whole object with the personal or company model adapter and
 * wraps the result. Writing unwraps the variant and serializes its payload. The model adapters are
 * fetched from the provider on every call.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APICompanyUserAddress
import com.valvotra.api.model.APIPersonalUserAddress
import com.valvotra.api.model.APIUserAddress
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIUserAddressJsonAdapter(private val moshiProvider: () -> Moshi) : APIJsonAdapterWrapper<APIUserAddress>() {

    override fun readJson(reader: JsonReader): APIUserAddress {
        // peekJson gives a separate reader over the same input, so consuming the whole object here
        // to find "type" leaves the main reader at the object's start for the full decode below.
        val peeked = reader.peekJson()
        // The cast assumes a JSON object. A missing "type" key yields null, which falls to the
        // exception below, and so do unknown values such as "OTHER".
        val type = (peeked.readJsonValue() as Map<String, Any>)["type"]
        return when (type) {
            "PERSONAL" -> moshiProvider().adapter(APIPersonalUserAddress::class.java).fromJson(reader)?.let(APIUserAddress::Personal)
            "COMPANY" -> moshiProvider().adapter(APICompanyUserAddress::class.java).fromJson(reader)?.let(APIUserAddress::Company)
            else -> null
        } ?: throw IllegalArgumentException("Not found given type(type): $type")
    }

    override fun writeJson(writer: JsonWriter, value: APIUserAddress) {
        val serializedAddress = when (value) {
            is APIUserAddress.Personal -> moshiProvider().adapter(APIPersonalUserAddress::class.java).toJsonValue(value.value)
            is APIUserAddress.Company -> moshiProvider().adapter(APICompanyUserAddress::class.java).toJsonValue(value.value)
        }
        // Writes the value tree from toJsonValue as-is. No "type" key is added here, so reading
        // the output back depends on the model adapter emitting one.
        writer.jsonValue(serializedAddress)
    }
}
