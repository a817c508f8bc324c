/*
 * Builds a Moshi instance that can convert the API wrapper types: it copies the given Moshi
 * through newBuilder, registers one adapter per wrapper class, builds the result, and returns it.
 * Most adapters need nothing else. The user address and media link adapters instead get a lambda
 * that returns the finished instance, so they can fetch adapters for nested objects, and those
 * nested objects are then handled with every adapter registered here. The lambda only works once
 * build() has run.
 */
package com.valvotra.api.adapter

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
import com.valvotra.api.model.APIMediaLink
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
import com.valvotra.api.model.APIUserAddress
import com.valvotra.api.model.APIUserAddressId
import com.valvotra.api.model.APIUserId
import com.squareup.moshi.Moshi

/**
 * Holds no state: each decorate call creates new adapter instances and a new Moshi, and the Moshi
 * passed in is left as it was.
 */
object APIMoshiAdaptersDecorator {

    /**
     * The instance returned here is the same object that the provider lambdas later hand to the
     * address and media link adapters.
     */
    fun decorate(moshi: Moshi): Moshi {
        // Holds the built instance for the provider lambdas. It can't be set until build()
        // returns, so it is declared lateinit and filled in by also. Calling a lambda before that
        // point throws UninitializedPropertyAccessException.
        lateinit var internalMoshi: Moshi

        // Each add(Type, JsonAdapter) binds an adapter to exactly that class with no qualifier
        // annotation. The lambdas capture the variable rather than its current value, so it is
        // only read when an address or media link is actually converted.
        return moshi.newBuilder()
            .add(APIPassword::class.java, APIPasswordJsonAdapter().adapter)
            .add(APICartId::class.java, APICartIdJsonAdapter().adapter)
            .add(APIEmail::class.java, APIEmailJsonAdapter().adapter)
            .add(APISsoToken::class.java, APISsoTokenJsonAdapter().adapter)
            .add(APICustomerId::class.java, APICustomerIdJsonAdapter().adapter)
            .add(APIResetToken::class.java, APIResetTokenJsonAdapter().adapter)
            .add(
                APIAccountExistenceStatus::class.java,
                APIAccountExistenceStatusJsonAdapter().adapter
            )
            .add(APIUserId::class.java, APIUserIdJsonAdapter().adapter)
            .add(APIUserAddressId::class.java, APIUserAddressIdJsonAdapter().adapter)
            .add(APIAgreementId::class.java, APIAgreementIdJsonAdapter().adapter)
            .add(APIProductId::class.java, APIProductIdJsonAdapter().adapter)
            .add(APIMerchantId::class.java, APIMerchantIdJsonAdapter().adapter)
            .add(APISalesPlaceId::class.java, APISalesPlaceIdJsonAdapter().adapter)
            .add(APIProductSize::class.java, APIProductSizeJsonAdapter().adapter)
            .add(APIProductName::class.java, APIProductNameJsonAdapter().adapter)
            .add(APIProductModelName::class.java, APIProductModelNameJsonAdapter().adapter)
            .add(APIProductBrandName::class.java, APIProductBrandNameJsonAdapter().adapter)
            .add(APIColorHex::class.java, APIColorHexJsonAdapter().adapter)
            .add(APIProductSku::class.java, APIProductSkuJsonAdapter().adapter)
            .add(APIProductQuantity::class.java, APIProductQuantityJsonAdapter().adapter)
            .add(APIOrderNumber::class.java, APIOrderNumberJsonAdapter().adapter)
            .add(APIUrl::class.java, APIUrlJsonAdapter().adapter)
            .add(APICurrency::class.java, APICurrencyJsonAdapter().adapter)
            .add(APILocale::class.java, APILocaleJsonAdapter().adapter)
            .add(APIFirstName::class.java, APIFirstNameJsonAdapter().adapter)
            .add(APILastName::class.java, APILastNameJsonAdapter().adapter)
            .add(APIPhoneNumber::class.java, APIPhoneNumberJsonAdapter().adapter)
            .add(APIUserAddress::class.java, APIUserAddressJsonAdapter { internalMoshi }.adapter)
            .add(APIMediaLink::class.java, APIMediaLinkJsonAdapter { internalMoshi }.adapter)
            .build()
            .also { internalMoshi = it }
    }

}
