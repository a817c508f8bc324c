/*
 * Wipes the per-user state kept on the device when signing out, with no backend call.
 * signOutLocally works through the token store, user repository, favourites, cart, HTTP client
 * cache, cashback tracker and available-funds status, then signs out of Client last.
 * SignOutUseCase runs this after its remote logout attempt.
 */
package galvedex

import app.data.TokenRepository
import account.UserRepository
import auth.ImageLoader
import app.bff.config.BffOkHttpProvider
import app.cart2.CartRepository
import app.sync.StateHolder
import app.club.AvailableFundsResetter
import com.ixlera.sdk.client.Client
import app.favourites.FavouriteProductsStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This use case clears all the local data upon user logout.
 */
class SignOutOfflineUseCase(
    val cartRepository: CartRepository,
    val favouritesRepository: FavouriteProductsStore,
    val sessionTokensRepository: TokenRepository,
    val bffOkHttpProvider: BffOkHttpProvider,
    val userRepository: UserRepository,
    val ixleraSimpleAuth: ImageLoader,
    val jalreNoCashbackTracker: StateHolder,
    val clearJalreNoAvailableFundsStatusUseCase: AvailableFundsResetter,
) {

    /**
     * No step is wrapped in try/catch, so an exception from any call stops every step after it
     * from running.
     */
    suspend fun signOutLocally() {
        sessionTokensRepository.clearTokens()
        userRepository.cachedUser = null
        // Reset the existing user flow, or create an empty one if none exists yet
        with(userRepository) { state?.let { it.value = null } ?: run { state = MutableStateFlow(null) } }
        userRepository.queries.clearCache()
        favouritesRepository.clearFavouriteItems()
        // Sets the cart quantity to zero before the cart cache is cleared.
        cartRepository.submitQuantity(0)
        cartRepository.clearCache()
        bffOkHttpProvider.clearCache()
        jalreNoCashbackTracker.state.value = null
        clearJalreNoAvailableFundsStatusUseCase.reset()
        Client.signOut()
    }
}
