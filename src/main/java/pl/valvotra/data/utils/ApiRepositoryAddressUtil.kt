/*
 * Converts addresses between the API's cart and order types and the domain CartAddress, and turns
 * CartAddress or a cart billing address back into a CartAddressInput. The reading paths turn a
 * missing text field into an empty string, except phone and city in the cart readers. They keep
 * only the first street line. A CompanyAddressPart is attached only when both company name and VAT
 * id are non-empty. The functions keep no state, so they can be called in any order.
 */
package pl.valvotra.data.utils

import pl.valvotra.data.fragment.CommonCartFragment
import pl.valvotra.data.orders.CustomerOrderExtQuery
import pl.valvotra.data.type.CartAddressInput
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CompanyAddressPart

class ApiRepositoryAddressUtil {
    companion object {
        /**
         * True only when both company and VAT id are non-empty. For example, company "ACME" with
         * VAT id "" gives false.
         */
        fun hasCompanyBilling(address: CommonCartFragment.Billing_address) =
            address.company() != null && !address.company().isNullOrEmpty() &&
                address.vatId() != null && !address.vatId().isNullOrEmpty()

        fun hasCompanyShipping(address: CommonCartFragment.Shipping_address) =
            address.company() != null && !address.company().isNullOrEmpty() &&
                address.vatId() != null && !address.vatId().isNullOrEmpty()

        /**
         * Copies a billing address read from the cart into an input field for field. Unlike
         * toCartInput, the whole street list is passed through and the country code is read from
         * the address itself.
         */
        fun toBillingInput(billingAddress: CommonCartFragment.Billing_address): CartAddressInput =
            CartAddressInput.builder()
                .firstname(billingAddress.firstname())
                .lastname(billingAddress.lastname())
                .telephone(billingAddress.telephone())
                .street(billingAddress.street())
                .addressHouseNumber(billingAddress.addressHouseNumber())
                .addressLocalNumber(billingAddress.addressLocalNumber())
                .postcode(billingAddress.postcode())
                .city(billingAddress.city())
                .vatId(billingAddress.vatId())
                .company(billingAddress.company())
                .countryCode(billingAddress.country().code())
                .build()

        /**
         * Wraps the single domain street line in a one-element list. When the address has no
         * company part, both company and VAT id are sent as null. The country code comes from the
         * caller.
         */
        fun toCartInput(address: CartAddress, countryCode: String): CartAddressInput {
            return CartAddressInput.builder()
                .firstname(address.firstName)
                .lastname(address.lastName)
                .street(mutableListOf(address.street))
                .addressHouseNumber(address.houseNumber)
                .addressLocalNumber(address.localNumber)
                .city(address.city)
                .postcode(address.postCode)
                .telephone(address.phone)
                .company(address.company?.companyName)
                .vatId(address.company?.vatId)
                .countryCode(countryCode)
                .build()
        }

        /**
         * Returns null when the fragment has no billing address. The street list must hold at
         * least one entry, since first() throws on an empty list. Only that first line is kept.
         * Phone and city are passed through without an empty-string default.
         */
        fun toBillingAddress(commonCartFragment: CommonCartFragment): CartAddress? =
            commonCartFragment.billingAddress()?.let {
                CartAddress(
                    firstName = it.firstname().orEmpty(),
                    lastName = it.lastname().orEmpty(),
                    phone = it.telephone(),
                    houseNumber = it.addressHouseNumber().orEmpty(),
                    localNumber = it.addressLocalNumber().orEmpty(),
                    postCode = it.postcode().orEmpty(),
                    city = it.city(),
                    street = it.street().first().orEmpty(),
                    company = if (hasCompanyBilling(it)) CompanyAddressPart(
                        vatId = it.vatId().orEmpty(),
                        companyName = it.company().orEmpty()
                    ) else null
                )
            }

        /**
         * Uses only the first shipping address of extCart. The result is null when extCart or its
         * list is null, or the list is empty. The rest follows the same rules as toBillingAddress.
         */
        fun toShippingAddress(commonCartFragment: CommonCartFragment): CartAddress? =
            commonCartFragment.extCart()?.shippingAddresses()?.firstOrNull()?.let {
                CartAddress(
                    firstName = it.firstname().orEmpty(),
                    lastName = it.lastname().orEmpty(),
                    phone = it.telephone(),
                    houseNumber = it.addressHouseNumber().orEmpty(),
                    localNumber = it.addressLocalNumber().orEmpty(),
                    postCode = it.postcode().orEmpty(),
                    city = it.city(),
                    street = it.street().first().orEmpty(),
                    company = if (hasCompanyShipping(it)) CompanyAddressPart(
                        vatId = it.vatId().orEmpty(),
                        companyName = it.company().orEmpty()
                    ) else null
                )
            }

        /**
         * Requires the order to have a billing address; the !! throws otherwise. Unlike the cart
         * readers, phone and city default to empty, and an absent or empty street list gives "".
         * Company "ACME" with a null vat_id yields no company part.
         */
        fun toOrderBillingAddress(customerOrderExt: CustomerOrderExtQuery.CustomerOrderExt): CartAddress {
            val billingAddress = customerOrderExt.billingAddress()!!
            return CartAddress(
                firstName = billingAddress.firstname().orEmpty(),
                lastName = billingAddress.lastname().orEmpty(),
                phone = billingAddress.telephone().orEmpty(),
                houseNumber = billingAddress.addressHouseNumber().orEmpty(),
                localNumber = billingAddress.addressLocalNumber().orEmpty(),
                postCode = billingAddress.postcode().orEmpty(),
                city = billingAddress.city().orEmpty(),
                street = billingAddress.street().orEmpty().firstOrNull().orEmpty(),
                company = if (!billingAddress.company().isNullOrEmpty() && !billingAddress.vat_id().isNullOrEmpty()) {
                    CompanyAddressPart(
                        vatId = billingAddress.vat_id()!!,
                        companyName = billingAddress.company()!!
                    )
                } else null
            )
        }

        /**
         * Mirrors toOrderBillingAddress for the shipping address, with the same non-null
         * requirement and defaults.
         */
        fun toOrderShippingAddress(customerOrderExt: CustomerOrderExtQuery.CustomerOrderExt): CartAddress {
            val shippingAddress = customerOrderExt.shippingAddress()!!
            return CartAddress(
                firstName = shippingAddress.firstname().orEmpty(),
                lastName = shippingAddress.lastname().orEmpty(),
                phone = shippingAddress.telephone().orEmpty(),
                houseNumber = shippingAddress.addressHouseNumber().orEmpty(),
                localNumber = shippingAddress.addressLocalNumber().orEmpty(),
                postCode = shippingAddress.postcode().orEmpty(),
                city = shippingAddress.city().orEmpty(),
                street = shippingAddress.street().orEmpty().firstOrNull().orEmpty(),
                company = if (!shippingAddress.company().isNullOrEmpty() && !shippingAddress.vat_id().isNullOrEmpty()) {
                    CompanyAddressPart(
                        vatId = shippingAddress.vat_id()!!,
                        companyName = shippingAddress.company()!!
                    )
                } else null
            )
        }
    }
}
