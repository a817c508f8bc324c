/*
 * Reads from the remote config repository where the promo code input should be placed in checkout,
 * and returns that Single unchanged.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Single
import pl.valvotra.domain.model.CheckoutPromoCodePosition
import pl.valvotra.domain.repository.RemoteConfigRepository

class GetPromoCodeInputPositionUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    fun getPromoCodeInputPosition(): Single<CheckoutPromoCodePosition> {
        return remoteConfigRepository.getCheckoutPromoCodePosition()
    }
}
