/*
 * Answers whether strict phone validation applies by returning the repository's account-activation
 * flag.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Single
import pl.valvotra.domain.repository.api.ApiRepository

class IsStrictPhoneValidationEnabledUseCase(private val apiRepository: ApiRepository) {

    fun isStrictPhoneValidationEnabled(): Single<Boolean> = apiRepository.isAccountActivated()

}
