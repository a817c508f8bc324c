/*
 * Keeps the single app user in Room, mirrored in cachedAppUser and in the logged-in flag of
 * apiCache. Saves and updates set all three, and reads prefer the cache.
 * getDatabaseUserDetailsSingle turns an empty table into a guest user, created after
 * apiRepository.logout completes. It turns any other failure into clearing the user and raising a
 * wrapped error. The init block syncs apiCache from the stored user when the repository is
 * constructed.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.AppUser
import pl.valvotra.data_local.room.entity.toUser
import pl.valvotra.domain.model.User
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.UserRepository

class UserRepositoryImpl(
    private val db: UserDatabase,
    private val apiRepository: ApiRepository,
    private val apiCache: ApiCache
) :
    UserRepository {

    private var cachedAppUser: AppUser? = null

    /**
     * Runs on the computation scheduler and ignores errors. Because isUserRegistered can create
     * the default user, constructing this class can start a logout request.
     */
    init {
        isUserRegistered()
            .flatMapCompletable { setApiCacheLoggedIn(it) }
            .subscribeOn(Schedulers.computation())
            .onErrorComplete()
            .subscribe { doNothing() }
    }

    private fun setApiCacheLoggedIn(loggedIn: Boolean): Completable {
        apiCache.setUserLoggedIn(loggedIn)
        return Completable.complete()
    }

    private fun doNothing() {
        //do nothing
    }

    /**
     * The flag and the cache are cleared at call time; the row is deleted only when the
     * Completable is subscribed.
     */
    override fun clearUser(): Completable {
        apiCache.setUserLoggedIn(false)
        cachedAppUser = null
        return db.userDao().clear()
    }

    /**
     * A null email is stored as "". The cache is set before the insert runs.
     */
    override fun saveUser(user: User): Completable {
        apiCache.setUserLoggedIn(user.loggedIn)
        val appUser = AppUser(
            user.email ?: "", user.token, user.refreshToken, user.tokenType,
            user.loggedIn, user.isGuest, user.lastTeldaTra, user.uuid,
            user.tokenExpirationTime, user.refreshTokenExpirationTime
        )
        cachedAppUser = appUser
        return db.userDao().insert(appUser)
    }

    /**
     * Unlike getUserSingle, this never creates a default user; with no cache and no row it
     * completes empty.
     */
    override fun getUser(): Maybe<User> = getAppUserMaybeOrFetch()
        .map { it.cacheAndMapAppUser() }

    override fun getUserSingle(): Single<User> =
        getDatabaseUserDetailsSingle(LocalRepository.LocalRepositoryGetUserDetailsError()).map { it.mapAppUserToUser() }

    private fun AppUser.cacheAndMapAppUser(): User = also { cachedAppUser = it }.toUser()

    private fun AppUser.mapAppUserToUser(): User = User(
        email = email, token = token, refreshToken = refreshToken, tokenType = tokenType,
        loggedIn = isLoggedIn, isGuest = isGuest, lastTeldaTra = teldaTraOnLogin,
        uuid = uuid, tokenExpirationTime = tokenExpirationTime,
        refreshTokenExpirationTime = refreshTokenExpirationTime
    )

    private fun getAppUserMaybeOrFetch(): Maybe<AppUser> = (
            cachedAppUser?.let { Maybe.just(it) } ?: db.userDao().getUser()
            )

    /**
     * When the table is empty, the Maybe is empty and flatMapSingle signals
     * NoSuchElementException, which recoverUserDetails turns into a guest user. The cache path
     * cannot fail.
     */
    private fun getDatabaseUserDetailsSingle(errorWrapper: Error): Single<AppUser> =
        (
                cachedAppUser?.let { Single.just(it) } ?: db.userDao().getUser()
                    .flatMapSingle { cacheAppUser(it) }
                )
            .onErrorResumeNext { recoverUserDetails(errorWrapper, it) }

    private fun cacheAppUser(appUser: AppUser): SingleSource<AppUser> {
        cachedAppUser = appUser
        return Single.just(appUser)
    }

    /**
     * Any error other than an empty table clears the user before failing with errorWrapper, with
     * the original error set as its cause.
     */
    private fun recoverUserDetails(
        errorWrapper: Error,
        throwable: Throwable
    ): SingleSource<AppUser> =
        when (throwable) {
            is NoSuchElementException -> createDefaultUser()
            else -> clearUser().andThen(
                Single.error<AppUser>(errorWrapper.initCause(throwable))
            )
        }

    /**
     * The guest user has an empty token and tokenType, loggedIn false and isGuest true, and is
     * built only after logout completes; a logout error is passed on unchanged.
     */
    private fun createDefaultUser() = apiRepository.logout().toSingle {
        User(
            email = null,
            token = "",
            refreshToken = null,
            tokenType = "",
            loggedIn = false,
            isGuest = true,
            lastTeldaTra = null,
            uuid = null,
            tokenExpirationTime = null,
            refreshTokenExpirationTime = null
        )
    }.flatMap { saveAndMapUser(it) }

    /**
     * updateUser sets the apiCache flag and cachedAppUser to this user, and the returned AppUser
     * mirrors it field by field, with a null email becoming "".
     */
    private fun saveAndMapUser(user: User): SingleSource<AppUser> {
        updateUser(user)
        return Single.just(
            AppUser(
                email = user.email ?: "",
                token = user.token,
                refreshToken = user.refreshToken,
                tokenType = user.tokenType,
                isLoggedIn = user.loggedIn,
                isGuest = user.isGuest,
                teldaTraOnLogin = user.lastTeldaTra,
                uuid = user.uuid,
                tokenExpirationTime = user.tokenExpirationTime,
                refreshTokenExpirationTime = user.refreshTokenExpirationTime
            )
        )
    }

    /**
     * True only when isLoggedIn is true and isGuest is false, so the default guest user gives
     * false.
     */
    override fun isUserLoggedIn(): Single<Boolean> =
        getDatabaseUserDetailsSingle(LocalRepository.LocalRepositoryGetUserDetailsError()).map { it.isLoggedInOrGuestAppUser() }

    /**
     * Checks isLoggedIn alone, without isGuest.
     */
    override fun isUserRegistered(): Single<Boolean> =
        getDatabaseUserDetailsSingle(LocalRepository.LocalRepositoryGetUserDetailsError()).map { it.isLoggedInAppUser() }

    /**
     * Same mapping as saveUser, but it writes through the DAO's update instead of insert.
     */
    override fun updateUser(user: User): Completable {
        apiCache.setUserLoggedIn(user.loggedIn)
        val appUser = AppUser(
            user.email ?: "", user.token, user.refreshToken, user.tokenType,
            user.loggedIn, user.isGuest, user.lastTeldaTra, user.uuid,
            user.tokenExpirationTime, user.refreshTokenExpirationTime
        )
        cachedAppUser = appUser
        return db.userDao().update(appUser)
    }

    private fun AppUser.isLoggedInAppUser() = isLoggedIn

    private fun AppUser.isLoggedInOrGuestAppUser() = isLoggedIn && !isGuest
}
