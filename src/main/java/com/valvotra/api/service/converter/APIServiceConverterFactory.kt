/*
 * Turns the API's wrapper value types into plain strings whenever Retrofit needs them as text,
 * such as query, path, header or form parameters. Retrofit asks the factory for a converter for
 * each parameter type. stringConverter matches that type against a fixed list and returns a lambda
 * that calls the matching private helper. Each helper casts its argument to the one wrapper type
 * it handles, reads its value property and passes it to toStringValue for the final conversion.
 * Types outside the list go back to the base Converter.Factory, and the factory keeps no state, so
 * one instance can serve every request.
 */
package com.valvotra.api.service.converter

import com.valvotra.api.model.APIAccountExistenceStatus
import com.valvotra.api.model.APIAgreementId
import com.valvotra.api.model.APICartId
import com.valvotra.api.model.APIColorHex
import com.valvotra.api.model.APICurrency
import com.valvotra.api.model.APICustomerId
import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APIFirstName
import com.valvotra.api.model.APILastName
import com.valvotra.api.model.APILocale
import com.valvotra.api.model.APIMerchantId
import com.valvotra.api.model.APIOrderNumber
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIPhoneNumber
import com.valvotra.api.model.APIProductBrandName
import com.valvotra.api.model.APIProductId
import com.valvotra.api.model.APIProductModelName
import com.valvotra.api.model.APIProductName
import com.valvotra.api.model.APIProductQuantity
import com.valvotra.api.model.APIProductSize
import com.valvotra.api.model.APIProductSku
import com.valvotra.api.model.APIResetToken
import com.valvotra.api.model.APISalesPlaceId
import com.valvotra.api.model.APISsoToken
import com.valvotra.api.model.APIUrl
import com.valvotra.api.model.APIUserAddressId
import com.valvotra.api.model.APIUserId

import java.lang.reflect.Type

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Only string converters are overridden here; request and response body converters come from the
 * base class defaults, which return null.
 */
internal class APIServiceConverterFactory : Converter.Factory() {
    /**
     * Retrofit calls this with the declared parameter Type. The match is by exact class equality,
     * so a subclass of a wrapper or any generic Type object equals none of the listed classes and
     * reaches the else branch.
     */
    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        return when (type) {
            // Each lambda is a SAM conversion of Retrofit's Converter interface. Its declared
            // input type is only nominal, because the helper it calls takes Any? and does its own
            // cast.
            APIPassword::class.java -> Converter<APIPassword, String> { o ->  passwordToString(o) }
            APICartId::class.java -> Converter<APICartId, String> { o ->  cartIdToString(o) }
            APIEmail::class.java -> Converter<APIEmail, String> { o ->  emailToString(o) }
            APISsoToken::class.java -> Converter<APISsoToken, String> { o ->  ssoTokenToString(o) }
            APICustomerId::class.java -> Converter<APICustomerId, String> { o ->  customerIdToString(o) }
            APIResetToken::class.java -> Converter<APIResetToken, String> { o ->  resetTokenToString(o) }
            APIAccountExistenceStatus::class.java -> Converter<APIAccountExistenceStatus, String> { o ->  accountExistenceStatusToString(o) }
            APIUserId::class.java -> Converter<APIUserId, String> { o ->  userIdToString(o) }
            APIUserAddressId::class.java -> Converter<APIUserAddressId, String> { o ->  userAddressIdToString(o) }
            APIAgreementId::class.java -> Converter<APIAgreementId, String> { o ->  agreementIdToString(o) }
            APIProductId::class.java -> Converter<APIProductId, String> { o ->  productIdToString(o) }
            APIMerchantId::class.java -> Converter<APIMerchantId, String> { o ->  merchantIdToString(o) }
            APISalesPlaceId::class.java -> Converter<APISalesPlaceId, String> { o ->  salesPlaceIdToString(o) }
            APIProductSize::class.java -> Converter<APIProductSize, String> { o ->  productSizeToString(o) }
            APIProductName::class.java -> Converter<APIProductName, String> { o ->  productNameToString(o) }
            APIProductModelName::class.java -> Converter<APIProductModelName, String> { o ->  productModelNameToString(o) }
            APIProductBrandName::class.java -> Converter<APIProductBrandName, String> { o ->  productBrandNameToString(o) }
            APIColorHex::class.java -> Converter<APIColorHex, String> { o ->  colorHexToString(o) }
            APIProductSku::class.java -> Converter<APIProductSku, String> { o ->  productSkuToString(o) }
            APIProductQuantity::class.java -> Converter<APIProductQuantity, String> { o ->  productQuantityToString(o) }
            APIOrderNumber::class.java -> Converter<APIOrderNumber, String> { o ->  orderNumberToString(o) }
            APIUrl::class.java -> Converter<APIUrl, String> { o ->  urlToString(o) }
            APICurrency::class.java -> Converter<APICurrency, String> { o ->  currencyToString(o) }
            APILocale::class.java -> Converter<APILocale, String> { o ->  localeToString(o) }
            APIFirstName::class.java -> Converter<APIFirstName, String> { o ->  firstNameToString(o) }
            APILastName::class.java -> Converter<APILastName, String> { o ->  lastNameToString(o) }
            // Keep this list and the helpers below in step: a new wrapper type needs both a branch
            // here and a helper. Otherwise the type reaches super, whose default returns null, and
            // Retrofit falls back to its built-in string conversion of the whole wrapper object.
            APIPhoneNumber::class.java -> Converter<APIPhoneNumber, String> { o ->  phoneNumberToString(o) }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    /**
     * Every helper below follows the same pattern. The cast throws if it is given a null or an
     * object of another type, so a helper never falls back to a default string. The wrapper's
     * value is then formatted by toStringValue.
     */
    private fun passwordToString(o: Any?): String {
        return toStringValue((o as APIPassword).value)
    }

    private fun cartIdToString(o: Any?): String {
        return toStringValue((o as APICartId).value)
    }

    private fun productIdToString(o: Any?): String {
        return toStringValue((o as APIProductId).value)
    }

    private fun merchantIdToString(o: Any?): String {
        return toStringValue((o as APIMerchantId).value)
    }

    private fun salesPlaceIdToString(o: Any?): String {
        return toStringValue((o as APISalesPlaceId).value)
    }

    private fun productSizeToString(o: Any?): String {
        return toStringValue((o as APIProductSize).value)
    }

    private fun productNameToString(o: Any?): String {
        return toStringValue((o as APIProductName).value)
    }

    private fun productModelNameToString(o: Any?): String {
        return toStringValue((o as APIProductModelName).value)
    }

    private fun productBrandNameToString(o: Any?): String {
        return toStringValue((o as APIProductBrandName).value)
    }

    private fun colorHexToString(o: Any?): String {
        return toStringValue((o as APIColorHex).value)
    }

    private fun productSkuToString(o: Any?): String {
        return toStringValue((o as APIProductSku).value)
    }

    /**
     * The quantity's value goes through toStringValue like any other, so if it is numeric, a value
     * of 3 becomes the text "3".
     */
    private fun productQuantityToString(o: Any?): String {
        return toStringValue((o as APIProductQuantity).value)
    }

    private fun emailToString(o: Any?): String {
        return toStringValue((o as APIEmail).value)
    }

    private fun orderNumberToString(o: Any?): String {
        return toStringValue((o as APIOrderNumber).value)
    }

    private fun urlToString(o: Any?): String {
        return toStringValue((o as APIUrl).value)
    }

    private fun currencyToString(o: Any?): String {
        return toStringValue((o as APICurrency).value)
    }

    private fun localeToString(o: Any?): String {
        return toStringValue((o as APILocale).value)
    }

    private fun firstNameToString(o: Any?): String {
        return toStringValue((o as APIFirstName).value)
    }

    private fun lastNameToString(o: Any?): String {
        return toStringValue((o as APILastName).value)
    }

    private fun phoneNumberToString(o: Any?): String {
        return toStringValue((o as APIPhoneNumber).value)
    }

    private fun ssoTokenToString(o: Any?): String {
        return toStringValue((o as APISsoToken).value)
    }

    private fun customerIdToString(o: Any?): String {
        return toStringValue((o as APICustomerId).value)
    }

    private fun resetTokenToString(o: Any?): String {
        return toStringValue((o as APIResetToken).value)
    }

    private fun accountExistenceStatusToString(o: Any?): String {
        return toStringValue((o as APIAccountExistenceStatus).value)
    }

    private fun userIdToString(o: Any?): String {
        return toStringValue((o as APIUserId).value)
    }

    private fun userAddressIdToString(o: Any?): String {
        return toStringValue((o as APIUserAddressId).value)
    }

    /**
     * The order of these helpers has no effect, since dispatch is done by type in stringConverter.
     */
    private fun agreementIdToString(o: Any?): String {
        return toStringValue((o as APIAgreementId).value)
    }

    /**
     * Public and generic so it accepts a value of any type. A String is returned unchanged, and
     * anything else uses toString, so an Int 42 gives "42". A null value resolves to Kotlin's
     * nullable toString and gives the text "null" rather than throwing.
     */
    fun <T> toStringValue(value: T): String {
        return if (value is String) {
            value
        } else {
            value.toString()
        }
    }
}
