/*
 * Signs a registered user in to Ixlera simple authentication with their email and id. It returns
 * early if the client is already signed in, no user is fetched, or the user is unregistered.
 */
package auth.password

import app.data.UserRepository
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.simpleAuth.ClientData
import hi.IxleraSimpleAuth
import ib.toEmail

internal class SimpleAuthSignInUseCase(
    private val userRepository: UserRepository,
    private val ixleraSimpleAuth: IxleraSimpleAuth
) {
    suspend fun signInWithSimpleAuth() {
        if (Client.isSignedInViaSimpleAuthentication()) return
        val user = userRepository.fetchUser() ?: return
        if (!user.isRegistered) return

        val clientData = ClientData()
            .setEmail(user.toEmail())
        // Both result callbacks are empty, so the outcome is ignored.
        Client.simpleAuthentication(clientData, user.id.value)
            .execute({ }, { })
    }
}
