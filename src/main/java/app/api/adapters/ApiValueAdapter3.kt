/*
 * Converts JSON strings to and from typed value wrappers, or to and from BigDecimal, with the
 * constructor's kind deciding which type is used. fromJson reads one string with readStringValue
 * and wraps it in the matching type. toJson casts the value to that same type and writes its value
 * field. One instance handles a single type, so the same kind must be used for reading and
 * writing.
 */
package app.api.adapters

import app.util2.readStringValue
import com.valvotra.api.model.APIPromotionId
import com.valvotra.api.model.APIResetToken
import com.valvotra.api.model.APISearchFilterId
import com.valvotra.api.model.APISearchFilterItemId
import com.valvotra.api.model.APIShareLink
import com.valvotra.api.model.APIShortProductName
import com.valvotra.api.model.APISsoToken
import com.valvotra.api.model.APIStoreId
import com.valvotra.api.model.APIIxleraApiKey
import com.valvotra.api.model.APIIxleraUUID
import com.valvotra.api.model.APIUrl
import com.valvotra.api.model.APIUrlRegex
import com.valvotra.api.model.APIUserAddressId
import com.valvotra.api.model.APIUserId
import com.valvotra.api.model.APIVimeoId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

/**
 * kind selects the wrapper type: 0 to 14 each map to one API type, and any other value, including
 * negative ones, maps to BigDecimal.
 */
class ApiValueAdapter3(
    private val kind: Int
) : JsonAdapter<Any>() {
    /**
     * Only the kind set in the constructor decides the result type, not the JSON content. The
     * caller casts the returned Any to the expected type.
     */
    override fun fromJson(reader: JsonReader): Any {
        return when (kind) {
            0 -> APIPromotionId(reader.readStringValue())
            1 -> APIResetToken(reader.readStringValue())
            2 -> APISearchFilterId(
                reader.readStringValue()
            )
            3 -> APISearchFilterItemId(reader.readStringValue())
            4 -> APIShareLink(reader.readStringValue())
            5 -> APIShortProductName(reader.readStringValue())
            6 -> APISsoToken(reader.readStringValue())
            7 -> APIStoreId(reader.readStringValue())
            8 -> APIIxleraApiKey(reader.readStringValue())
            9 -> APIIxleraUUID(reader.readStringValue())
            10 -> APIUrl(reader.readStringValue())
            11 -> APIUrlRegex(reader.readStringValue())
            12 -> APIUserAddressId(reader.readStringValue())
            13 -> APIUserId(reader.readStringValue())
            // Any kind outside 0 to 14 parses the string as a decimal, so "12.50" becomes
            // BigDecimal 12.50, and text that is not a number makes the BigDecimal constructor
            // throw NumberFormatException.
            14 -> APIVimeoId(reader.readStringValue())
            else -> BigDecimal(reader.readStringValue())
        }
    }

    /**
     * If value is not the type that kind selects, the cast throws ClassCastException, so a value
     * must be written with the same kind that read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Any
    ) {
        when (kind) {
            0 -> writer.jsonValue((value as APIPromotionId).value)
            1 -> writer.jsonValue((value as APIResetToken).value)

            2 -> writer.jsonValue(
                (value as APISearchFilterId).value
            )
            3 -> writer.jsonValue(
                (value as APISearchFilterItemId).value
            )
            4 -> writer.jsonValue((value as APIShareLink).value)
            5 -> writer.jsonValue(
                (value as APIShortProductName).value
            )
            6 -> writer.jsonValue((value as APISsoToken).value)
            7 -> writer.jsonValue((value as APIStoreId).value)
            8 -> writer.jsonValue(
                (value as APIIxleraApiKey).value
            )
            9 -> writer.jsonValue(
                (value as APIIxleraUUID).value
            )
            10 -> writer.jsonValue((value as APIUrl).value)
            11 -> writer.jsonValue(
                (value as APIUrlRegex).value
            )
            12 -> writer.jsonValue(
                (value as APIUserAddressId).value
            )
            13 -> writer.jsonValue((value as APIUserId).value)
            14 -> writer.jsonValue(
                (value as APIVimeoId).value
            )
            else -> writer.value((value as BigDecimal).toString())
        }
    }
}
