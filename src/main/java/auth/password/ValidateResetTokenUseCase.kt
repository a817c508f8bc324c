/*
 * Checks a customer's password-reset token with the API. It returns Valid when the call completes
 * and Invalid when the error maps to a bad-request response; any other error is rethrown.
 */
package auth.password

import com.valvotra.api.model.APICustomerId
import com.valvotra.api.model.APIResetToken
import com.valvotra.api.model.APIValidateResetPasswordToken
import gq.Network
import hq.ResetTokenValidity
import api.error.ApiErrorMapper

internal class ValidateResetTokenUseCase(
    private val network: Network
) {
    suspend fun validateResetToken(customerId: Int, token: String): ResetTokenValidity {
        return try {
            // Only completion matters here; no response value is read.
            network.apiClient.api().validateResetPassword(
                APIValidateResetPasswordToken(
                    APICustomerId(customerId),
                    APIResetToken(token)
                )
            )
            ResetTokenValidity.Valid
        } catch (t: Throwable) {
            // A bad-request error means the token is not valid.
            if (ApiErrorMapper.toBadRequestResponse(t) != null) ResetTokenValidity.Invalid else throw t
        }
    }
}
