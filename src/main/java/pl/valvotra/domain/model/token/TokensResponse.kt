/*
 * Groups the access and refresh tokens with their expiration times as Long values.
 */
package pl.valvotra.domain.model.token

data class TokensResponse(
    val accessToken: String,
    val refreshToken: String,
    val tokenExpirationTime: Long,
    val refreshTokenExpirationTime: Long
)
