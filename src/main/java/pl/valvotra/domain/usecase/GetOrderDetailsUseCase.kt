/*
 * Combines the remote-config tracking flag with order details fetched from the API. When the flag
 * is off, the tracking URL is stripped, so callers receive no tracking link.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.ApiRepository

class GetOrderDetailsUseCase(
    private val apiRepository: ApiRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun getOrderDetails(orderNumber: String): Single<OrderDetails> =
        zipSingles(remoteConfigRepository.isParcelTrackingButtonEnabled(), apiRepository.getOrderDetails(orderNumber))
        { enableTrackingButton, details ->
            clearTrackingIfDisabled(enableTrackingButton, details)
        }

    /**
     * For example, a false flag yields a copy with trackingUrl null, leaving the original
     * untouched. A true flag returns the details object as received.
     */
    private fun clearTrackingIfDisabled(enableTrackingButton: Boolean, details: OrderDetails) =
        if (!enableTrackingButton) details.copy(trackingUrl = null) else details

}
