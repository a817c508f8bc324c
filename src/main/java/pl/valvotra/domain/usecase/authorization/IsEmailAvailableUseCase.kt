/*
 * Reports email availability by passing through the Boolean from the repository's checkEmailExists
 * call.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository

class IsEmailAvailableUseCase(private val authenticationScopeApiRepository: AuthenticationScopeApiRepository) {

    fun isEmailAvailable(email: String): Single<Boolean> = authenticationScopeApiRepository.checkEmailExists(email)

}
