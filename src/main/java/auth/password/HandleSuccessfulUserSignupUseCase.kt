/*
 * Completes a signup by storing the tokens, obtaining and saving the user, running simple
 * authentication, then clearing the cart cache and refreshing the cart quantity and favourites.
 * Tokens are saved first so that the forced user fetch finds them.
 */
package auth.password

import account.Email
import app.cart2.CartRepository
import app.data.TokenRepository
import app.data.UserRepository
import app.favourites2.FavouritesSyncTrigger
import authresult.SignUpResponse
import cartbadge.ProductSearchUseCase
import com.facebook.imagepipeline.nativecode.b_2
import profile.resolveEmail
import simpleauth.ImageLoader

class HandleSuccessfulUserSignupUseCase(
    private val sessionTokensRepository: TokenRepository,
    private val userRepository: UserRepository,
    private val invalidateCartQuantityUseCase: ProductSearchUseCase,
    private val invalidateSyncFavouritesUseCase: FavouritesSyncTrigger,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val cartRepository: CartRepository,
    private val ixleraSimpleAuth: ImageLoader
) {

    suspend fun handleSignup(signUpResponse: SignUpResponse, email: Email) {
        sessionTokensRepository.saveTokens(signUpResponse.tokens)
        // If the forced network fetch gives null, this falls back to b_2.k with the signup
        // response and the raw email value.
        val user = getCurrentUserUseCase(true) ?: b_2.k(
            signUpResponse,
            email.value
        )
        // This saves the fallback user too, which GetCurrentUserUseCase never stored.
        userRepository.saveUser(
            user
        )
        // Both callbacks are empty, so the outcome is ignored.
        ixleraSimpleAuth.simpleAuthentication(user.resolveEmail(),
            user.account.id,
            onSuccess = {},
            onFailure = {  })
        cartRepository.clearCache()
        invalidateCartQuantityUseCase.invoke()
        invalidateSyncFavouritesUseCase.synchronizeIfNeeded()
    }
}
