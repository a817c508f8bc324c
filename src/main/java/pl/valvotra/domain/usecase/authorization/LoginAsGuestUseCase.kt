/*
 * Replaces the stored user with a fresh guest and returns that guest's authentication data. The
 * chain clears the API cache, wipes the stored user and club dialogs, saves the guest, then clears
 * the cache again, each step starting only after the previous one completes.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class LoginAsGuestUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val apiCacheRepository: ApiCacheRepository,
) {
    fun execute(): Single<IxleraAuthenticateModel> = apiCacheRepository
        .clearCache()
        .toSingle { createGuestUser() }
        .flatMap(::loginAfterClearingCache)
        .flatMap(::saveGuestUserAndAuthenticate)

    private fun createGuestUser(): Single<User> =
        Single.just(User(null, "", null, "", false, true, null, null, null, null))

    private fun loginAfterClearingCache(userSingle: Single<User>) =
        localRepository.clearUser()
            .andThen(localRepository.clearClubDialogs())
            .andThen(userSingle)

    private fun saveGuestUserAndAuthenticate(guestUser: User) =
        localRepository.updateUser(guestUser)
            .andThen(apiCacheRepository.clearCache())
            .andThen(Single.just(IxleraAuthenticateModel(guestUser.email, guestUser.token, guestUser.uuid)))
}
