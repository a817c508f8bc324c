/*
 * Saves, updates and clears a User; getUser is a Maybe that can be empty, while getUserSingle is a
 * Single that emits a User or errors.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import pl.valvotra.domain.model.User

interface UserRepository {

    fun saveUser(user: User): Completable

    fun clearUser(): Completable

    fun isUserRegistered(): Single<Boolean>

    fun getUser(): Maybe<User>

    fun getUserSingle(): Single<User>

    fun isUserLoggedIn(): Single<Boolean>

    fun updateUser(user: User): Completable
}
