/*
 * Sends a password-reset request for an email through the network API client; any error from the
 * call reaches the caller.
 */
package auth.password

import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APIRequestPasswordReset
import gq.Network

internal class RequestPasswordResetUseCase(
    private val network: Network
) {
    suspend fun requestPasswordReset(email: String) {
        network.apiClient.api().requestPasswordReset(APIRequestPasswordReset(APIEmail(email)))
    }
}
