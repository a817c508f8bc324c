/*
 * Converts single JSON scalars to and from one-field API value wrappers, with one wrapper type per
 * adapter instance. The kind given at construction picks that type once, and both fromJson and
 * toJson branch on it with the same numbering. For example, an adapter built with kind 12 reads a
 * string into APICategoryId and writes an APICategoryId back as that string. Kinds 0 through 28
 * each name a type; every other kind, including 29 and negative or larger numbers, falls through
 * to APIFootwearSize. A new type needs a branch with the same number in both methods, placed
 * before the fallback, or reads and writes will disagree.
 */
package app.api.adapters

import bh0.JsonAdapter
import com.valvotra.api.model.APIAccountExistenceStatus
import com.valvotra.api.model.APIAccountMenuPageSectionItemAction
import com.valvotra.api.model.APIAdClickUrl
import com.valvotra.api.model.APIAdViewUrl
import com.valvotra.api.model.APIAddressHash
import com.valvotra.api.model.APIAdvertiserId
import com.valvotra.api.model.APIAgreementId
import com.valvotra.api.model.APIAnalyticsLabel
import com.valvotra.api.model.APICartChecksum
import com.valvotra.api.model.APICartId
import com.valvotra.api.model.APICartItemId
import com.valvotra.api.model.APICartQuantity
import com.valvotra.api.model.APICategoryId
import com.valvotra.api.model.APICategoryName
import com.valvotra.api.model.APICheckoutChecksum
import com.valvotra.api.model.APICmsAnalyticsTag
import com.valvotra.api.model.APICmsCampaignId
import com.valvotra.api.model.APIColorHex
import com.valvotra.api.model.APICouponCode
import com.valvotra.api.model.APICurrency
import com.valvotra.api.model.APICustomerId
import com.valvotra.api.model.APIDeeplink
import com.valvotra.api.model.APIDeliveryMethodCode
import com.valvotra.api.model.APIDeliveryMethodId
import com.valvotra.api.model.APIDisplaySize
import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APIFashionLabel
import com.valvotra.api.model.APIFieldErrorExtraId
import com.valvotra.api.model.APIFirstName
import com.valvotra.api.model.APIFootwearSize
import yd0.JsonReader
import yd0.JsonWriter
import app.util2.AppErrorMapper

// kind selects which API value type this adapter reads and writes
class ApiValueAdapter(@JvmField val kind: Int) : JsonAdapter<Any>(1) {

    /**
     * Reads exactly one value at the reader's current position and wraps it; the reader call
     * chosen in each branch decides which JSON token type that kind accepts.
     */
    override fun fromJson(reader: JsonReader): Any = when (kind) {
        // Kind 0 is the only branch that reads a boolean, so true becomes
        // APIAccountExistenceStatus(true).
        0 -> APIAccountExistenceStatus(reader.nextBoolean())
        // Every string-backed kind reads through AppErrorMapper.readString instead of calling the
        // reader directly, so whatever handling it applies is shared by all of them.
        1 -> APIAccountMenuPageSectionItemAction(AppErrorMapper.readString(reader))
        2 -> APIAdClickUrl(AppErrorMapper.readString(reader))
        3 -> APIAdViewUrl(AppErrorMapper.readString(reader))
        4 -> APIAddressHash(AppErrorMapper.readString(reader))
        5 -> APIAdvertiserId(AppErrorMapper.readString(reader))
        6 -> APIAgreementId(AppErrorMapper.readString(reader))
        7 -> APIAnalyticsLabel(AppErrorMapper.readString(reader))
        8 -> APICartChecksum(AppErrorMapper.readString(reader))
        9 -> APICartId(AppErrorMapper.readString(reader))
        10 -> APICartItemId(AppErrorMapper.readString(reader))
        // Kinds 11 and 20 are the only integer reads; JSON 3 becomes APICartQuantity(3).
        11 -> APICartQuantity(reader.nextInt())
        12 -> APICategoryId(AppErrorMapper.readString(reader))
        13 -> APICategoryName(AppErrorMapper.readString(reader))
        14 -> APICheckoutChecksum(AppErrorMapper.readString(reader))
        15 -> APICmsAnalyticsTag(AppErrorMapper.readString(reader))
        16 -> APICmsCampaignId(AppErrorMapper.readString(reader))
        17 -> APIColorHex(AppErrorMapper.readString(reader))
        18 -> APICouponCode(AppErrorMapper.readString(reader))
        19 -> APICurrency(AppErrorMapper.readString(reader))
        // Customer ids are read as integers, unlike the other id kinds such as kind 9, which read
        // strings, so a quoted customer id does not go through the integer path.
        20 -> APICustomerId(reader.nextInt())
        21 -> APIDeeplink(AppErrorMapper.readString(reader))
        22 -> APIDeliveryMethodCode(AppErrorMapper.readString(reader))
        23 -> APIDeliveryMethodId(AppErrorMapper.readString(reader))
        24 -> APIDisplaySize(AppErrorMapper.readString(reader))
        25 -> APIEmail(AppErrorMapper.readString(reader))
        26 -> APIFashionLabel(AppErrorMapper.readString(reader))
        27 -> APIFieldErrorExtraId(AppErrorMapper.readString(reader))
        28 -> APIFirstName(AppErrorMapper.readString(reader))
        else -> APIFootwearSize(AppErrorMapper.readString(reader))
    }

    /**
     * Writes the wrapper's unwrapped field as one JSON scalar, using the same kind numbering as
     * fromJson so a value written here reads back as the same type.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        when (kind) {
            // The cast must match the kind; a null or a wrapper of another type makes the cast
            // throw before anything is written.
            0 -> writer.value((value as APIAccountExistenceStatus).value)
            1 -> writer.value((value as APIAccountMenuPageSectionItemAction).value)
            2 -> writer.value((value as APIAdClickUrl).value)
            3 -> writer.value((value as APIAdViewUrl).value)
            4 -> writer.value((value as APIAddressHash).value)
            5 -> writer.value((value as APIAdvertiserId).value)
            6 -> writer.value((value as APIAgreementId).value)
            7 -> writer.value((value as APIAnalyticsLabel).value)
            8 -> writer.value((value as APICartChecksum).value)
            9 -> writer.value((value as APICartId).value)
            10 -> writer.value((value as APICartItemId).value)
            // The Int field is passed to the writer, so APICartQuantity(3) is written as 3, the
            // form that kind 11 reads back.
            11 -> writer.value((value as APICartQuantity).value)
            12 -> writer.value((value as APICategoryId).value)
            13 -> writer.value((value as APICategoryName).value)
            14 -> writer.value((value as APICheckoutChecksum).value)
            15 -> writer.value((value as APICmsAnalyticsTag).value)
            16 -> writer.value((value as APICmsCampaignId).value)
            17 -> writer.value((value as APIColorHex).value)
            18 -> writer.value((value as APICouponCode).value)
            19 -> writer.value((value as APICurrency).value)
            20 -> writer.value((value as APICustomerId).value)
            21 -> writer.value((value as APIDeeplink).value)
            22 -> writer.value((value as APIDeliveryMethodCode).value)
            23 -> writer.value((value as APIDeliveryMethodId).value)
            24 -> writer.value((value as APIDisplaySize).value)
            25 -> writer.value((value as APIEmail).value)
            26 -> writer.value((value as APIFashionLabel).value)
            27 -> writer.value((value as APIFieldErrorExtraId).value)
            // Any kind without its own branch writes through the APIFootwearSize cast below,
            // matching the fromJson fallback for the same kinds.
            28 -> writer.value((value as APIFirstName).value)
            else -> writer.value((value as APIFootwearSize).value)
        }
    }
}
