/*
 * Decodes and encodes APINearestPoints using the type field of each JSON object. PARCELSHOP maps
 * to APIDeliveryPointDetails, INSTORE maps to APIInstorePointDetails, and any other or missing
 * value maps to UnknownType. Reading peeks the object to find the type, then lets the matching
 * delegate adapter consume it from the original reader.
 */
package app.api.adapters

import com.valvotra.api.model.APIDeliveryPointDetails
import com.valvotra.api.model.APIInstorePointDetails
import com.valvotra.api.model.APINearestPoints
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import json.JsonAdapter

internal class NearestPointsAdapter(
    private val moshiProvider: () -> Moshi
) : JsonAdapter<APINearestPoints>(1) {
    override fun fromJson(reader: JsonReader): APINearestPoints? {
        val typeKey = "type"
        // Read the discriminator from a peeked copy so the reader itself is left untouched
        val map = reader.peekJson().readJsonValue() as Map<String, Any>
        // The match is exact and case-sensitive, so a lower-case parcelshop is treated as unknown.
        val type = map[typeKey]
        val output = when {
            type == "PARCELSHOP" -> {
                val instance = moshiProvider().adapter(APIDeliveryPointDetails::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APINearestPoints.Parcelshop(it) }
            }
            type == "INSTORE" -> {
                val instance = moshiProvider().adapter(APIInstorePointDetails::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APINearestPoints.Instore(it) }
            }
            else -> {
                // Consumes the unrecognised object so the reader is positioned after it, just as a
                // decoded branch would leave it.
                reader.skipValue()
                APINearestPoints.UnknownType
            }
        }
        
        // Null reaches here only when a PARCELSHOP or INSTORE delegate returns null, which raises
        // IllegalArgumentException.
        return requireNotNull(output) { "Not found given type($typeKey): $type" }
    }
    
    override fun toJson(writer: JsonWriter, value: APINearestPoints) {
        val json = when (value) {
            is APINearestPoints.Parcelshop -> moshiProvider().adapter(APIDeliveryPointDetails::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APINearestPoints.Instore -> moshiProvider().adapter(APIInstorePointDetails::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            APINearestPoints.UnknownType -> null
        }
        // With no else branch, a null json, as for UnknownType, makes this method write nothing at
        // all, while the other two adapters write {}.
        if (json != null) {
            writer.jsonValue(json)
        }
    }
}
