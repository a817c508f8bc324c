/*
 * One delivery method row for display: logo, title and availability are always given, while price
 * and description may be null.
 */
package app.checkout.state

import app.format.AppFormatConfig
import com.valvotra.thesign.resources.Label
import deliveryoptions.DeliveryMethodData

data class DeliveryMethodViewItem(
    val logo: DeliveryMethodData,
    val title: Label,
    val available: Boolean,
    val price: AppFormatConfig?,
    val description: Label?
)
