/*
 * Stores the user's session row in the app_user table, keyed by email, and maps it to the domain
 * User.
 */
package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.valvotra.domain.model.User

@Keep
@Entity(tableName = "app_user")
data class AppUser(
    @PrimaryKey
    val email: String,
    val token: String,
    val refreshToken: String?,
    val tokenType: String,
    val isLoggedIn: Boolean,
    val isGuest: Boolean,
    val teldaTraOnLogin: String?,
    val uuid: String?,
    val tokenExpirationTime: Long?,
    val refreshTokenExpirationTime: Long?
)

/**
 * Positional arguments must follow User's constructor order; swapping same-typed fields would
 * still compile but mismatch values.
 */
fun AppUser.toUser() = User(
    email,
    token,
    refreshToken,
    tokenType,
    isLoggedIn,
    isGuest,
    teldaTraOnLogin,
    uuid,
    tokenExpirationTime,
    refreshTokenExpirationTime
)
