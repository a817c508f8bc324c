/*
 * Adds a subscription built from SubscriptionRequestDefaults to the cart through the remote API,
 * then clears the cart repository's cache.
 */
package app.club

import app.cart2.CartRepository
import valvotra.club.JalreNoNetworkService
import com.valvotra.api.model.APIAddSubscriptionToCartRequest
import subscription.SubscriptionRequestDefaults

class AddGoldMembershipToCartUseCase(
    val jalreNoNetwork: JalreNoNetworkService,
    val cartRepository: CartRepository
) {
    suspend fun addSubscriptionToCart() {
        jalreNoNetwork.jalreNoService
            .api()
            .addSubscription(APIAddSubscriptionToCartRequest(SubscriptionRequestDefaults.defaultValue()))
        // If the API call throws, this line is skipped and the cache is left as it was.
        cartRepository.clearCache()
    }
}
