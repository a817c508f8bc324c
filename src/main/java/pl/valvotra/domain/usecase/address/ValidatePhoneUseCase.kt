/*
 * Checks a phone number on the server and returns the result unchanged, without touching any
 * address.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Single
import pl.valvotra.domain.model.ValidatePhoneResult
import pl.valvotra.domain.repository.api.ApiRepository

class ValidatePhoneUseCase(private val apiRepository: ApiRepository) {

    fun validatePhone(phone: String): Single<ValidatePhoneResult> = apiRepository.validatePhone(phone)

}
