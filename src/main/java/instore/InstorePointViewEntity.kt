/*
 * View data for one in-store delivery point, with its title label and whether it is currently
 * selected.
 */
package instore

import com.valvotra.thesign.resources.Label
import deliveryoptions.DeliveryPointId
import deliveryoptions.PaymentDeliveryType

data class InstorePointViewEntity(
    val id: DeliveryPointId,
    val title: Label,
    val selected: Boolean,
    val paymentDeliveryType: PaymentDeliveryType,
)
