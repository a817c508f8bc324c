/*
 * Converts APIAgreementId to and from a plain JSON string holding its value, while the base
 * wrapper deals with null.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIAgreementId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APIAgreementIdJsonAdapter : APIJsonAdapterWrapper<APIAgreementId>() {

    override fun writeJson(writer: JsonWriter, value: APIAgreementId) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APIAgreementId =
        APIAgreementId(reader.nextString())
}
