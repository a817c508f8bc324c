/*
 * User session state, where email and loggedIn stay mutable while the token fields are fixed.
 */
package pl.valvotra.domain.model

data class User(
    var email: String?,
    val token: String,
    val refreshToken: String?,
    val tokenType: String,
    var loggedIn: Boolean,
    val isGuest: Boolean,
    val lastTeldaTra: String?,
    val uuid: String?,
    val tokenExpirationTime: Long?,
    val refreshTokenExpirationTime: Long?
) {
    /**
     * An empty token yields null; otherwise a non-empty refreshToken yields THRUD, and a null or
     * empty one yields MAGENTO.
     */
    fun resolveTokenType(): TokenType? =
        if(token.isNotEmpty()) { if(!refreshToken.isNullOrEmpty()) TokenType.THRUD else TokenType.MAGENTO }
        else null

    enum class TokenType {
        MAGENTO, THRUD;

        fun isTokenMigratedToThrud() = this == THRUD
    }


}
