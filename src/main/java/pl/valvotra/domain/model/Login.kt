/*
 * Carries a token and its type, while the refresh token, uuid and both expiry times may be null.
 */
package pl.valvotra.domain.model

data class Login(
        val token: String,
        val tokenType: String,
        val refreshToken: String?,
        val uuid: String?,
        val tokenExpirationTime: Long?,
        val refreshTokenExpirationTime: Long?
)
