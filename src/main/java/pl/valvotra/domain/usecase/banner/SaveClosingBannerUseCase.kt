/*
 * Its one action returns the local repository's resetBannerPopup Completable as is.
 */
package pl.valvotra.domain.usecase.banner

import io.reactivex.Completable
import pl.valvotra.domain.repository.local.LocalRepository

class SaveClosingBannerUseCase(
    private val localRepository: LocalRepository
) {
    fun execute(): Completable = localRepository.resetBannerPopup()
}
