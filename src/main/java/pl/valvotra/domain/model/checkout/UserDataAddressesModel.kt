/*
 * Holds private and company addresses as two separate lists.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.AddressModel

data class UserDataAddressesModel(val privateAddresses: List<AddressModel>, val companyAddresses: List<AddressModel>)
