/*
 * Signs a user in. performLogin resets the cache and local state, runs the supplied login Single
 * and stores the new session. login then flags the after-login club dialog, refreshes the user id
 * and main-category state, and copies the server uuid into both the stored user and the returned
 * model. Every step is chained so each one starts only after the previous one completes, and any
 * failure ends the whole chain with that error.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase

class ApiLoginUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val apiCacheRepository: ApiCacheRepository,
    private val updateUserIdUseCase: UpdateUserIdUseCase,
    private val selectMainCategoryEventUseCase: SelectMainCategoryEventUseCase
) {

    /**
     * The uuid in the returned model is replaced with the one from getUserDetails, so callers see
     * the server's uuid rather than the one in the login response.
     */
    fun login(email: String, loginProvider: Single<Login>): Single<IxleraAuthenticateModel> =
        performLogin(email, loginProvider)
        .flatMap{ authModel ->
            localRepository.getClubDialogs()
                .flatMapCompletable { clubDialogs ->
                    localRepository.saveClubDialogs(clubDialogs.copy(showAfterLoginDialog = true))
                }
                .andThen(updateUserIdUseCase.execute())
                .andThen(selectMainCategoryEventUseCase.checkUserLoggedIn(null))
                .andThen(apiRepository.getUserDetails().flatMap { details ->
                    localRepository.getUserSingle().flatMapCompletable { user ->
                        localRepository.updateUser(user.copy(uuid = details.uuid))
                    }
                        .andThen(apiRepository.getClubStatuses().flatMap {
                            // The chain waits for getClubStatuses to succeed before emitting; the
                            // status list does not feed the model, and a failure there fails the
                            // login.
                            Single.just(authModel.copy(uuid = details.uuid))
                        })
                })
        }

    /**
     * Checks for a stored user; when one exists, it is loaded through getUserSingle before login
     * starts, and both branches run the same login chain.
     */
    fun loginWithProvider(email: String, loginProvider: Single<Login>): Single<IxleraAuthenticateModel> =
        localRepository.getUser().isEmpty().flatMap { empty ->
            if (empty)
                login(email, loginProvider)
            else{
                localRepository.getUserSingle().flatMap { user ->
                    login(email, loginProvider)
                }
            }
        }

    /**
     * Order matters: the cache is cleared before loginProvider is subscribed, the old user and
     * club dialogs are wiped before the new User is written, and the cache is cleared again once
     * the session is stored. The User is written twice, first with lastTeldaTra null so that a
     * session record exists before getClubData runs, then with the club statusCode; if getClubData
     * fails, the first record remains. A new cart id is created and saved before the model with
     * email, token and uuid is emitted.
     */
    fun performLogin(email: String, loginProvider: Single<Login>): Single<IxleraAuthenticateModel> =
         apiCacheRepository
                .clearCache()
                .andThen(loginProvider)
                .flatMap { login ->
                    localRepository.clearUser()
                        .andThen(localRepository.clearClubDialogs())
                    // The clear completes before the updateUser
                    // call that follows.
                        .andThen(Single.just(login))
                }
                .flatMap { login ->
                    localRepository.updateUser(
                        User(
                            email = email,
                            token = login.token,
                            refreshToken = login.refreshToken,
                            tokenType = login.tokenType,
                            loggedIn = true,
                            isGuest = false,
                            lastTeldaTra = null,
                            uuid = login.uuid,
                            tokenExpirationTime = login.tokenExpirationTime,
                            refreshTokenExpirationTime = login.refreshTokenExpirationTime
                        )
                    )
                        .andThen(apiRepository.getClubData().flatMapCompletable { clubData ->
                            localRepository.updateUser(
                                User(
                                    email = email,
                                    token = login.token,
                                    refreshToken = login.refreshToken,
                                    tokenType = login.tokenType,
                                    loggedIn = true,
                                    isGuest = false,
                                    lastTeldaTra = clubData.statusCode,
                                    uuid = login.uuid,
                                    tokenExpirationTime = login.tokenExpirationTime,
                                    refreshTokenExpirationTime = login.refreshTokenExpirationTime
                                )
                            )
                        })
                        .andThen(apiRepository.createCartId().flatMapCompletable{ destinationCartId ->
                            localRepository.saveCartId(destinationCartId)
                        })
                        .andThen(apiCacheRepository.clearCache())
                        .andThen(Single.just(IxleraAuthenticateModel(
                            login = email,
                            token = login.token,
                            uuid = login.uuid
                        )))

                }
}
