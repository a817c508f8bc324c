/*
 * Stores the given flag through the local repository's setCartUpdateRequired and returns that
 * Completable unchanged.
 */
package pl.valvotra.domain.usecase.user.cart

import io.reactivex.Completable
import pl.valvotra.domain.repository.local.LocalRepository

class SetCartAnimationFlagUseCase(private val localRepository: LocalRepository) {

    fun setCartAnimationFlag(flag: Boolean): Completable = localRepository.setCartUpdateRequired(flag)
}
