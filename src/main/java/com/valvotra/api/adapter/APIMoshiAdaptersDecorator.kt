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
 * Registers the JSON adapters for the API wrapper types on top of an existing Moshi instance.
 */
object APIMoshiAdaptersDecorator {

    /**
     * Returns a new instance and leaves the passed one unchanged; only the returned instance knows
     * these types.
     */
    fun decorate(moshi: Moshi): Moshi {
        // The address and media-link adapters need the finished instance, which exists only after
        // build(). They get a lambda that reads this variable when it runs, not when the adapter
        // is created.
        lateinit var internalMoshi: Moshi

        // Lambdas passed below are called only while reading or writing JSON, which happens after
        // also() has set internalMoshi. Calling them during the chain itself would throw
        // UninitializedPropertyAccessException.
        return moshi.newBuilder()
            .add(APIPassword::class.java, APIPasswordJsonAdapter().create())
            .add(APICartId::class.java, APICartIdJsonAdapter().create())
            .add(APIEmail::class.java, APIEmailJsonAdapter().create())
            .add(APISsoToken::class.java, APISsoTokenJsonAdapter().create())
            .add(APICustomerId::class.java, APICustomerIdJsonAdapter().create())
            .add(APIResetToken::class.java, APIResetTokenJsonAdapter().create())
            .add(
                APIAccountExistenceStatus::class.java,
                APIAccountExistenceStatusJsonAdapter().create()
            )
            .add(APIUserId::class.java, APIUserIdJsonAdapter().create())
            .add(APIUserAddressId::class.java, APIUserAddressIdJsonAdapter().create())
            .add(APIAgreementId::class.java, APIAgreementIdJsonAdapter().create())
            .add(APIProductId::class.java, APIProductIdJsonAdapter().create())
            .add(APIMerchantId::class.java, APIMerchantIdJsonAdapter().create())
            .add(APISalesPlaceId::class.java, APISalesPlaceIdJsonAdapter().create())
            .add(APIProductSize::class.java, APIProductSizeJsonAdapter().create())
            .add(APIProductName::class.java, APIProductNameJsonAdapter().create())
            .add(APIProductModelName::class.java, APIProductModelNameJsonAdapter().create())
            .add(APIProductBrandName::class.java, APIProductBrandNameJsonAdapter().create())
            .add(APIColorHex::class.java, APIColorHexJsonAdapter().create())
            .add(APIProductSku::class.java, APIProductSkuJsonAdapter().create())
            .add(APIProductQuantity::class.java, APIProductQuantityJsonAdapter().create())
            .add(APIOrderNumber::class.java, APIOrderNumberJsonAdapter().create())
            .add(APIUrl::class.java, APIUrlJsonAdapter().create())
            .add(APICurrency::class.java, APICurrencyJsonAdapter().create())
            .add(APILocale::class.java, APILocaleJsonAdapter().create())
            .add(APIFirstName::class.java, APIFirstNameJsonAdapter().create())
            .add(APILastName::class.java, APILastNameJsonAdapter().create())
            .add(APIPhoneNumber::class.java, APIPhoneNumberJsonAdapter().create())
            .add(APIUserAddress::class.java, APIUserAddressJsonAdapter { internalMoshi }.create())
            .add(APIMediaLink::class.java, APIMediaLinkJsonAdapter { internalMoshi }.create())
            .build()
            .also { internalMoshi = it }
    }

}
