/*
 * Keeps a LocalRepository reference but declares no methods.
 */
package pl.valvotra.domain.usecase.authorization

import pl.valvotra.domain.repository.local.LocalRepository

class IsUserGuestUseCase(private val localRepository: LocalRepository) {

}
