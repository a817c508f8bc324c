/*
 * Turns Magento GraphQL cart and order-status responses into the app's domain models. toCartData
 * is the main entry point. It builds the payment method list once, then for each store cart it
 * derives shipping methods, the selected method, cart items matched to products by SKU, and
 * marketplace store info. Every money value goes through toMoney, which gives a two-decimal
 * BigDecimal. Backend codes for payment methods, shipping input types and tier statuses are mapped
 * to enums, with unknown values falling back to OTHER. Payment icons are matched to payment
 * methods by code after a per-web-store suffix is stripped.
 */
package pl.valvotra.data.utils

import io.reactivex.Single
import java.math.BigDecimal
import java.util.Locale
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.data.fragment.CartFragment
import pl.valvotra.data.fragment.CommonCartFragment
import pl.valvotra.data.fragment.CommonCartFragment.Address
import pl.valvotra.data.fragment.CommonCartFragment.Details
import pl.valvotra.data.fragment.CommonCartFragment.Store
import pl.valvotra.data.fragment.CommonCartFragment.Store_cart
import pl.valvotra.data.orders.OrderStatusLabelsQuery
import pl.valvotra.data.orders.OrderStatusLabelsQuery.Label
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.type.CurrencyEnum
import pl.valvotra.domain.ext.orZero
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.Coupon
import pl.valvotra.domain.model.SubCardData
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.checkout.PaymentAdditionalData
import pl.valvotra.domain.model.checkout.PaymentMethod
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.checkout.ShippingMethod
import pl.valvotra.domain.model.checkout.ShippingUserInputType
import pl.valvotra.domain.model.content.ContentBanner
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreAddress
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreDetails
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.store.WebStore

/**
 * Holds no state; every function sits in the companion object, so callers use them as
 * ApiRepositoryUtil.name(...).
 */
class ApiRepositoryUtil {
    companion object {
        /**
         * Links an icon URL to a payment method code; toPaymentMethodImages produces these and
         * toPaymentMethods looks them up by exact code equality.
         */
        data class PaymentMethodImage(
            val url: String,
            val code: String,
        )

        /**
         * Emits the labels from the order-status query; when the response has no labels container,
         * the Single emits an empty list instead of failing.
         */
        fun queryOrderStatusLabels(requestBuilder: MagentoRequestBuilder): Single<List<Label>> =
            requestBuilder.query(OrderStatusLabelsQuery())
                .map { data -> extractOrderStatusLabels(data) }

        /**
         * A null orderStatusLabels and a null labels list both collapse to an empty list.
         */
        private fun extractOrderStatusLabels(data: OrderStatusLabelsQuery.Data): List<Label> =
            data.orderStatusLabels()?.labels() ?: emptyList()

        fun toCartItems(
            storeCart: Store_cart,
            locale: String?,
            productsResponse: ProductsResponse,
            imagesUrl: String,
            currency: String,
            moshiAdapters: MoshiAdapters,
        ): List<CartItem> {
            // Requires items() to be non-null, because the !! throws NullPointerException
            // otherwise. Each item is paired with the first product whose id equals the item's
            // SKU, or with null when none matches.
            return storeCart.items()!!.map { cartItem ->
                CartItemMapper.toCartItem(
                    storeCart.store(),
                    cartItem,
                    locale,
                    productsResponse.items.toProducts(moshiAdapters)
                        .find { product -> product.id == cartItem.product().sku() },
                    imagesUrl, currency
                )
            }
        }

        fun findSelectedShippingMethod(
            storeCart: Store_cart,
            availableShippingMethods: List<ShippingMethod>,
        ): ShippingMethod? {
            // Null when the store cart has no selected method.
            val selectedMethodId = storeCart.selectedShippingMethod()?.id()
            // Ids built by toShippingMethods are never null (a missing id becomes ""), so a null
            // selectedMethodId matches nothing and the result is null.
            return availableShippingMethods.firstOrNull { it.id == selectedMethodId }
        }
        fun toPaymentMethods(
            cart: CartFragment,
            paymentMethodImages: List<PaymentMethodImage>,
        ): List<PaymentMethod> {
            // A null list of available methods yields an empty list. The icon is the URL of the
            // first image with the same code, or "" when none matches.
            return cart.availablePaymentMethods()?.map { availablePaymentMethod ->
                val paymentImage =
                    paymentMethodImages.firstOrNull { paymentMethodImage -> paymentMethodImage.code == availablePaymentMethod.code() }?.url
                        ?: ""
                val type = toPaymentMethodType(availablePaymentMethod.code())
                // Only PayU methods carry this additional-info subtype; for any other method the
                // cast gives null, so posId stays null.
                val payUAdditionalInfo =
                    ((availablePaymentMethod.additionalInfo() as? CartFragment.AsPayUAdditionalInfo))

                val additionalData = PaymentAdditionalData(
                    posId = payUAdditionalInfo?.payuAdditionalInfo()?.posId()
                )

                PaymentMethod(
                    code = availablePaymentMethod.code(),
                    name = availablePaymentMethod.title(),
                    image = paymentImage,
                    type = type,
                    paymentAdditionalData = additionalData,
                    isActive = availablePaymentMethod.isActive() ?: false
                )
            } ?: emptyList()
        }

        fun toShippingMethods(
            storeCart: Store_cart,
            storeDetails: WebsiteStoreDetails,
            currency: String,
        ): List<ShippingMethod> {
            // Missing text fields become "", and methodCode falls back to name() when absent.
            // options is always empty here, and inputType is derived from the courier kind plus
            // the method code.
            return storeCart.availableShippingMethods()?.map {
                ShippingMethod(
                    id = it.id() ?: "",
                    carrierName = it.displayName() ?: "",
                    image = it.logo() ?: "",
                    carrierCode = it.code() ?: "",
                    methodCode = it.methodCode() ?: it.name(),
                    inputType = toShippingUserInputType(it.appCourier(), it.methodCode()),
                    description = it.description() ?: "",
                    options = emptyList(),
                    price = it.price(),
                    currency = currency
                )
            } ?: emptyList()
        }

        /**
         * Double.toBigDecimal goes through the decimal string form, and HALF_DOWN then rounds a
         * trailing 5 down. Examples: 12.345 becomes 12.34, 12.346 becomes 12.35 and 12.3 becomes
         * 12.30.
         */
        fun toMoney(price: Double): BigDecimal {
            return price.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_DOWN)
        }

        /**
         * Extension form of toMoney; toCartData uses it for the duty price.
         */
        fun Double.toScaledBigDecimal() = toMoney(this)

        /**
         * A missing subtotal anywhere along the chain gives 0.00.
         */
        fun subtotalAmount(commonCartFragment: CommonCartFragment) =
            toMoney(commonCartFragment.extCart()?.prices()?.subtotalIncludingTax()?.value() ?: 0.0)


        private fun toCoupon(cartFragment: CartFragment): Coupon? {
            // A coupon is built only when at least one coupon is applied, and only the first
            // coupon's code is used. A null isSeparate counts as not separate.
            if (cartFragment.appliedCoupons() != null && cartFragment.appliedCoupons()!!.isNotEmpty()) {
                // the coupon amount is taken from the first discount that is not marked as separate
                val amount = cartFragment.fragments().commonCartFragment().extCart()
                    ?.prices()
                    ?.discounts()
                    ?.firstOrNull { it.isSeparate() != true }
                    ?.amount()?.value()?.toDouble() ?: 0.0
                // A discount with no amount still gives a coupon, with a value of 0.00.
                val money = toMoney(amount)
                return Coupon(cartFragment.appliedCoupons()!!.first().code(), money)
            }
            return null
        }

        fun toCartData(
            cartFragment: CartFragment,
            commonCartFragment: CommonCartFragment,
            paymentMethodImages: List<PaymentMethodImage>,
            locale: String?,
            productsResponse: ProductsResponse,
            imagesUrl: String,
            storeDetails: WebsiteStoreDetails,
            moshiAdapters: MoshiAdapters,
        ): CartData {
            // Computed once so that selectedPaymentMethod below is picked from the same list; it
            // is null when the cart has no selected payment code or that code is not available.
            val paymentMethods = toPaymentMethods(cartFragment, paymentMethodImages)
            // Discounts are split by isSeparate: the coupon takes the first non-separate one,
            // clubDiscount the first separate one, and totalDiscount sums all of them. For
            // example, 5.0 non-separate plus 3.0 separate gives a coupon of 5.00, a clubDiscount
            // of 3.00 and a totalDiscount of 8.00. The grand-total currency code, or "" when it is
            // missing, is reused for every store cart.
            return CartData(
                cartId = commonCartFragment.id(),
                cartEmail = commonCartFragment.email(),
                totalCartQuantity = commonCartFragment.totalQuantity().toInt(),
                basePrice = subtotalAmount(commonCartFragment),
                shippingPrice = shippingAmount(commonCartFragment),
                finalPrice = grandTotalAmount(commonCartFragment),
                billingAddress = ApiRepositoryAddressUtil.toBillingAddress(commonCartFragment),
                coupon = toCoupon(cartFragment),
                shippingAddress = ApiRepositoryAddressUtil.toShippingAddress(commonCartFragment),
                currency = currencyCode(commonCartFragment.extCart()?.prices()?.grandTotal()?.currency()),
                paymentMethods = paymentMethods,
                selectedPaymentMethod = paymentMethods.firstOrNull { it.code == commonCartFragment.extCart()?.selectedPaymentMethod()?.code() },
                orderClubPoints = commonCartFragment.extCart()?.mfcPoints()?.toInt(),
                clubDiscount = commonCartFragment.extCart()?.prices()?.discounts()?.firstOrNull { it.isSeparate() == true }?.amount()?.value()?.let { toMoney(it) },
                totalDiscount = commonCartFragment.extCart()?.prices()?.discounts()?.sumOf { it.amount().value() ?: 0.0 }
                    ?.let { toMoney(it) },
                dutyPrice = commonCartFragment.extCart()?.prices()?.duty()?.amount()?.value()?.toScaledBigDecimal(),
                dutyCurrency = currencyCode(commonCartFragment.extCart()?.prices()?.duty()?.amount()?.currency()),
                subCartData = commonCartFragment.extCart()?.storeCarts()?.map { storeCart ->
                    val shippingMethods =
                        toShippingMethods(storeCart, storeDetails, currencyCode(commonCartFragment.extCart()?.prices()?.grandTotal()?.currency()))
                    // Looked up in the list just built, so the selected method has the same
                    // defaults as the listed ones.
                    val selectedShippingMethod = findSelectedShippingMethod(
                        storeCart = storeCart,
                        availableShippingMethods = shippingMethods
                    )
                    // cartItemsSize counts item lines while cartQuantity sums their quantities;
                    // two lines of 3 and 1 give 2 and 4. The same point field feeds
                    // selectedDeliveryPointId for delivery-point methods and pickupStoreId for
                    // PICKUP_STORE. The first defaults to "" and the second to null.
                    SubCardData(
                        cartItems = toCartItems(
                            storeCart = storeCart,
                            locale = locale,
                            productsResponse = productsResponse,
                            imagesUrl = imagesUrl,
                            currency = currencyCode(commonCartFragment.extCart()?.prices()?.grandTotal()?.currency()),
                            moshiAdapters = moshiAdapters,
                        ),
                        cartItemsSize = storeCart.items()?.size.orZero(),
                        currency = currencyCode(commonCartFragment.extCart()?.prices()?.grandTotal()?.currency()),
                        shippingMethods = shippingMethods,
                        selectedShippingMethod = selectedShippingMethod,
                        selectedShippingOption = null,
                        selectedDeliveryPointId = if (selectedShippingMethod?.isDeliveryPoint() == true) storeCart.selectedShippingMethod()?.additionalData()?.point()
                            ?: "" else "",
                        pickupStoreId = if (selectedShippingMethod?.inputType == ShippingUserInputType.PICKUP_STORE) storeCart.selectedShippingMethod()?.additionalData()?.point() ?: "" else null,
                        store = storeCart.store().toMarketplaceStoreMainInfo(),
                        cartQuantity = storeCart.items()?.sumOf { it.quantity().toInt() }.orZero(),
                    )
                } ?: emptyList(),

                )
        }

        /**
         * A missing grand total gives 0.00.
         */
        fun grandTotalAmount(commonCartFragment: CommonCartFragment) =
            toMoney(commonCartFragment.extCart()?.prices()?.grandTotal()?.value() ?: 0.0)

        /**
         * Adds the selected shipping price of every store cart as Doubles and rounds once at the
         * end. Carts with no selection count as 0, so prices of 9.99 and 12.5 give 22.49.
         */
        fun shippingAmount(commonCartFragment: CommonCartFragment): BigDecimal {
            var result = 0.0
            commonCartFragment.extCart()?.storeCarts()?.forEach { storeCart ->
                result += storeCart.selectedShippingMethod()?.price() ?: 0.0
            }
            return toMoney(result)
        }

        /**
         * Matching is exact and case-sensitive, so null, "Gold" or any other code falls to OTHER.
         */
        fun toTeldaTraType(statusCode: String?): TeldaTraType {
            return when (statusCode) {
                "silver" -> TeldaTraType.SILVER
                "gold" -> TeldaTraType.GOLD
                "platinum" -> TeldaTraType.PLATINUM
                else -> TeldaTraType.OTHER
            }
        }

        /**
         * Uses the enum constant's name as the code string, or "" when the currency is null.
         */
        fun currencyCode(currencyEnum: CurrencyEnum?): String =
            currencyEnum?.name ?: ""

        fun toPaymentMethodImages(
            paymentIcons: List<ContentBanner>,
            webStore: WebStore,
        ): List<PaymentMethodImage> {
            // For DEFAULT and PL the suffix is "", so endsWith is true and dropLast(0) leaves the
            // code unchanged.
            val webStoreSuffix = storeSuffix(webStore)
            // Strips the store suffix so icon codes line up with payment method codes; for CZ,
            // "blik_payment_cz" becomes "blik_payment". A banner without an image gives an empty
            // URL.
            return paymentIcons.map { banner ->
                val code = banner.contentCommon.code.let { identifier ->
                    if (identifier.endsWith(webStoreSuffix)) {
                        identifier.dropLast(webStoreSuffix.length)
                    } else {
                        identifier
                    }
                }
                PaymentMethodImage(
                    url = banner.contentImage?.url ?: "",
                    code = code,
                )
            }
        }

        /**
         * A when expression over the enum with no else branch must cover every WebStore constant,
         * so a new constant will not compile until it is added here. DEFAULT and PL share the
         * empty suffix.
         */
        fun storeSuffix(webStore: WebStore): String = when (webStore) {
            WebStore.DEFAULT -> ""
            WebStore.PL -> ""
            WebStore.CZ -> "_cz"
            WebStore.RO -> "_ro"
            WebStore.HU -> "_hu"
            WebStore.DE -> "_de"
            WebStore.BG -> "_bg"
            WebStore.GR -> "_gr"
            WebStore.SK -> "_sk"
            WebStore.IT -> "_it"
            WebStore.FR -> "_fr"
            WebStore.LT -> "_lt"
            WebStore.HR -> "_hr"
            WebStore.UA -> "_ua"
            WebStore.AT -> "_at"
            WebStore.SI -> "_si"
            WebStore.LV -> "_lv"
        }

        /**
         * Exact, case-sensitive codes. Two different codes both map to BANK_TRANSFER, and the
         * camel-case in-store cash code is distinct from the all-lowercase cash-on-delivery code.
         */
        fun toPaymentMethodType(paymentMethodCode: String): PaymentMethodType =
            when (paymentMethodCode) {
                "payu_gateway" -> PaymentMethodType.PAYU
                "banktransfer" -> PaymentMethodType.BANK_TRANSFER
                "payu_gateway_card" -> PaymentMethodType.CARD
                "bank_transfer_permanent_account_number" -> PaymentMethodType.BANK_TRANSFER
                "blik_payment" -> PaymentMethodType.BLIK
                "paypo_gateway" -> PaymentMethodType.PAYPO
                "paypal_express" -> PaymentMethodType.PAYPAL
                "cashOnDeliveryInStore" -> PaymentMethodType.CASH_ON_DELIVERY_IN_STORE
                "cashondelivery" -> PaymentMethodType.CASH_ON_DELIVERY
                else -> PaymentMethodType.OTHER
            }

        /**
         * Both inputs are upper-cased with Locale.ROOT, so matching ignores case and does not
         * depend on the device locale. A null appCourier gives OTHER, and ("courier", anything)
         * gives ADDRESS.
         */
        fun toShippingUserInputType(
            appCourier: String?,
            methodCode: String?,
        ): ShippingUserInputType =
            when (appCourier?.uppercase(Locale.ROOT)) {
                "COURIER" -> ShippingUserInputType.ADDRESS
                "INSTORE" -> ShippingUserInputType.PICKUP_STORE
                "PARCELSHOP" -> {
                    // Only parcel-shop couriers look at methodCode; for example, ("parcelshop",
                    // "inpost") gives INPOST_PARCEL_LOCKER, while an unknown or null code gives
                    // OTHER.
                    when (methodCode?.uppercase(Locale.ROOT)) {
                        "INPOST" -> ShippingUserInputType.INPOST_PARCEL_LOCKER
                        "EASYBOX" -> ShippingUserInputType.EASYBOX_DELIVERY_POINT
                        "SPEEDYPARCELSHOP" -> ShippingUserInputType.SPEEDY_DELIVERY_POINT
                        "ZASILKOVNA" -> ShippingUserInputType.ZASILKOVNA_DELIVERY_POINT
                        "DPDPARCELSHOP" -> ShippingUserInputType.DPD_DELIVERY_POINT
                        "FOXPOST" -> ShippingUserInputType.FOXPOST_DELIVERY_POINT
                        else -> ShippingUserInputType.OTHER
                    }
                }

                else -> ShippingUserInputType.OTHER
            }


        /**
         * Accepts a null receiver, so a missing address becomes an address with every field set to
         * "".
         */
        private fun Address?.toMarketplaceStoreAddress(): MarketplaceStoreAddress {
            return MarketplaceStoreAddress(
                country = this?.country() ?: "",
                city = this?.city() ?: "",
                zipCode = this?.zipCode() ?: "",
                street1 = this?.street1() ?: "",
                street2 = this?.street2() ?: "",
            )
        }

        /**
         * A null Details still produces a value, and its null address is passed on and filled with
         * empty strings.
         */
        private fun Details?.toMarketplaceStoreDetails(): MarketplaceStoreDetails {
            return MarketplaceStoreDetails(
                address = this?.address().toMarketplaceStoreAddress(),
                taxNumber = this?.taxNumber() ?: "",
                returnPolicy = this?.returnPolicy() ?: "",
                privacyPolicy = this?.privacyPolicy() ?: "",
            )
        }

        /**
         * internal is true when the flag is true or absent; only an explicit false makes the store
         * non-internal.
         */
        private fun Store?.toMarketplaceStoreMainInfo(): MarketplaceStoreMainInfo {
            return MarketplaceStoreMainInfo(
                id = this?.id() ?: "",
                name = this?.name() ?: "",
                details = this?.details().toMarketplaceStoreDetails(),
                internal = this?.internal() != false
            )
        }

    }
}
