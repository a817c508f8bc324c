/*
 * Asks the network about an email and turns the answer, or a failure carrying an email field
 * error, into an EmailLookupResult.
 */
package auth.password

import api.error.ApiErrorMapper
import authapi.AuthNetwork
import authresult.EmailLookupResult
import formerror.FieldErrorKind

class EmailLookupUseCase(private val network: AuthNetwork) {

    suspend operator fun invoke(email: String): EmailLookupResult = runCatching {
        if (network.emailExists(email)) EmailLookupResult.EmailAvailable
        else EmailLookupResult.EmailErrors(network.emailErrors())
    }.getOrElse { e ->
        val fieldErrors = ApiErrorMapper.toFormErrorResponseDefault(e)?.fieldErrors
        // Only the first message of the first EMAIL field error is used; when there is none, the
        // original exception propagates unchanged.
        fieldErrors?.find { it.kind == FieldErrorKind.EMAIL }
            ?.messages?.firstOrNull()
            ?.let { EmailLookupResult.EmailError(it) }
            ?: throw e
    }
}
