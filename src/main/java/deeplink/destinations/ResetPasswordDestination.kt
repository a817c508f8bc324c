/*
 * Destination holding a client id and a token, both required by the router.
 */
package deeplink.destinations

data class ResetPasswordDestination(
    val clientId: Int,
    val token: String,
) : Destination()
