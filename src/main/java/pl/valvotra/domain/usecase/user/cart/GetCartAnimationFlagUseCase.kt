/*
 * Reads the stored cart animation flag, passing the local repository's Single through unchanged.
 */
package pl.valvotra.domain.usecase.user.cart

import io.reactivex.Single
import pl.valvotra.domain.repository.local.LocalRepository

class GetCartAnimationFlagUseCase(private val localRepository: LocalRepository) {

    fun getCartAnimationFlag(): Single<Boolean> = localRepository.getCartAnimation()
}
