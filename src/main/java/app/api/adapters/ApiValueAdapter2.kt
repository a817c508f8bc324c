/*
 * Converts between a reader/writer pair and thirty API value wrapper types, with the constructor's
 * index fixing one type for the adapter's lifetime. A0 builds that wrapper from what the reader
 * yields, and F0 casts an incoming value back to the same type and hands its inner value to
 * writer.k. The two when blocks must keep the same index-to-type order, or a value would be read
 * as one type and written as another. Indices 18 and 26 carry integers, and every other index
 * carries a string.
 */
package app.api.adapters

import com.valvotra.api.model.APIGiftCardNumber
import com.valvotra.api.model.APIGiftCardNumber_1
import com.valvotra.api.model.APIGiftCardPin
import com.valvotra.api.model.APIGiftCardPin_1
import com.valvotra.api.model.APIInStoreId
import com.valvotra.api.model.APIKeyboardLayout
import com.valvotra.api.model.APILastName
import com.valvotra.api.model.APILocale
import com.valvotra.api.model.APILoyaltyCardNumber
import com.valvotra.api.model.APIMarketCode
import com.valvotra.api.model.APIMerchantId
import com.valvotra.api.model.APIOrderHash
import com.valvotra.api.model.APIOrderNumber
import com.valvotra.api.model.APIPageCategory
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIPaymentMethodCode
import com.valvotra.api.model.APIPaymentToken
import com.valvotra.api.model.APIPhoneNumber
import com.valvotra.api.model.APIPoints
import com.valvotra.api.model.APIPostcode
import com.valvotra.api.model.APIProductBrandName
import com.valvotra.api.model.APIProductId
import com.valvotra.api.model.APIProductInternationalSize
import com.valvotra.api.model.APIProductModelName
import com.valvotra.api.model.APIProductName
import com.valvotra.api.model.APIProductOfferId
import com.valvotra.api.model.APIProductQuantity
import com.valvotra.api.model.APIProductSearchQuery
import com.valvotra.api.model.APIProductSize
import com.valvotra.api.model.APIProductSku

import bh0.b_2

import json.safeString

import yd0.r_2
import yd0.v_2

// index selects which API value type this adapter reads and writes
class ApiValueAdapter2(val index: Int) : b_2<Any>(1) {
    /**
     * Any index outside 0..28, negatives included, falls to the else branch and yields
     * APIProductSku, so index 29 and index -1 both read a string into APIProductSku.
     */
    override fun A0(reader: r_2): Any {
        return when(index){
            0 -> APIGiftCardNumber(reader.safeString())
            1 -> APIGiftCardNumber_1(reader.safeString())
            2 -> APIGiftCardPin(reader.safeString())
            3 -> APIGiftCardPin_1(reader.safeString())
            4 -> APIInStoreId(reader.safeString())
            5 -> APIKeyboardLayout(reader.safeString())
            6 -> APILastName(reader.safeString())
            7 -> APILocale(reader.safeString())
            8 -> APILoyaltyCardNumber(reader.safeString())
            9 -> APIMarketCode(reader.safeString())
            10 -> APIMerchantId(reader.safeString())
            11 -> APIOrderHash(reader.safeString())
            12 -> APIOrderNumber(reader.safeString())
            13 -> APIPageCategory(reader.safeString())
            14 -> APIPassword(reader.safeString())
            15 -> APIPaymentMethodCode(reader.safeString())
            16 -> APIPaymentToken(reader.safeString())
            17 -> APIPhoneNumber(reader.safeString())
            // Points are the first of the two integer cases: the reader's nextInt result goes
            // straight into APIPoints, with no string step.
            18 -> APIPoints(reader.nextInt())
            19 -> APIPostcode(reader.safeString())
            20 -> APIProductBrandName(reader.safeString())
            21 -> APIProductId(reader.safeString())
            22 -> APIProductInternationalSize(reader.safeString())
            23 -> APIProductModelName(reader.safeString())
            24 -> APIProductName(reader.safeString())
            25 -> APIProductOfferId(reader.safeString())
            // Quantity is the other integer case and must stay paired with the toLong write at the
            // same index in F0.
            26 -> APIProductQuantity(reader.nextInt())
            27 -> APIProductSearchQuery(reader.safeString())
            28 -> APIProductSize(reader.safeString())
            else -> APIProductSku(reader.safeString())
        }
    }

    /**
     * Each cast is a hard Kotlin cast, so a value whose class does not match the index, such as an
     * APIPostcode given to an index-0 adapter, throws ClassCastException and nothing is written.
     */
    override fun F0(writer: v_2, value: Any) {
        when(index){
            // Indices 0 and 1 use distinct classes despite the shared name stem, so an
            // APIGiftCardNumber_1 given to an index-0 adapter fails this cast.
            0 -> writer.k((value as APIGiftCardNumber).value)
            1 -> writer.k((value as APIGiftCardNumber_1).value)
            2 -> writer.k((value as APIGiftCardPin).value)
            3 -> writer.k((value as APIGiftCardPin_1).value)
            4 -> writer.k((value as APIInStoreId).value)
            5 -> writer.k((value as APIKeyboardLayout).value)
            6 -> writer.k((value as APILastName).value)
            7 -> writer.k((value as APILocale).value)
            8 -> writer.k((value as APILoyaltyCardNumber).value)
            9 -> writer.k((value as APIMarketCode).value)
            10 -> writer.k((value as APIMerchantId).value)
            11 -> writer.k((value as APIOrderHash).value)
            12 -> writer.k((value as APIOrderNumber).value)
            13 -> writer.k((value as APIPageCategory).value)
            14 -> writer.k((value as APIPassword).value)
            15 -> writer.k((value as APIPaymentMethodCode).value)
            16 -> writer.k((value as APIPaymentToken).value)
            17 -> writer.k((value as APIPhoneNumber).value)
            // The Int is widened to Long before writer.k, so 250 points is passed as 250L, and
            // widening cannot lose any value.
            18 -> writer.k((value as APIPoints).value.toLong())
            19 -> writer.k((value as APIPostcode).value)
            20 -> writer.k((value as APIProductBrandName).value)
            21 -> writer.k((value as APIProductId).value)
            22 -> writer.k((value as APIProductInternationalSize).value)
            23 -> writer.k((value as APIProductModelName).value)
            24 -> writer.k((value as APIProductName).value)
            25 -> writer.k((value as APIProductOfferId).value)
            // This is the same widening as for points: a quantity of 3 reaches writer.k as 3L.
            26 -> writer.k((value as APIProductQuantity).value.toLong())
            27 -> writer.k((value as APIProductSearchQuery).value)
            28 -> writer.k((value as APIProductSize).value)
            else -> writer.k((value as APIProductSku).value)
        }
    }
}
