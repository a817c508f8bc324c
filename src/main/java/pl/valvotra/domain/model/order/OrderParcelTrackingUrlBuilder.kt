/*
 * Declares how to build a parcel tracking link from store details and an optional tracking
 * identifier and order number. The result may be null.
 */
package pl.valvotra.domain.model.order

import pl.valvotra.domain.model.WebsiteStoreDetails

interface OrderParcelTrackingUrlBuilder {
    fun buildTrackingUrl(store: WebsiteStoreDetails, trackingIdentifier: String?, orderNumber: String?): String?
}
