/*
 * Holds an address's optional label, its description and its delivery type.
 */
package checkout.summary

import com.valvotra.thesign.resources.Label
import deliveryoptions.AddressType

data class AddressViewEntity(val label: Label?, val description: Label, val type: AddressType)
