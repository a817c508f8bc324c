/*
 * Builds a parcel tracking URL by appending a formatted tracking path to a base URL, returning
 * null unless both the tracking identifier and the order number are non-empty.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.order.OrderParcelTrackingUrlBuilder

/**
 * parcelTrackingBaseUrl is a format string that receives the tracking identifier first and the
 * order number second.
 */
internal class OrderParcelTrackingUrlBuilderImpl(
    private val parcelTrackingBaseUrl: String,
    private val serverBaseConfigProvider: ServerBaseConfigProvider
) :
    OrderParcelTrackingUrlBuilder {
    // the configured server base url takes precedence over the store url
    override fun buildTrackingUrl(
        store: WebsiteStoreDetails,
        trackingIdentifier: String?,
        orderNumber: String?
    ): String? = if (trackingIdentifier.isNullOrEmpty() || orderNumber.isNullOrEmpty()) null
    else (serverBaseConfigProvider.getServerBaseConfig()
        .baseUrl ?: store.url) +
            String.format(parcelTrackingBaseUrl, trackingIdentifier, orderNumber)
}
