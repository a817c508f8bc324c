/*
 * Bundles the email, the social provider type and the token used for a social login.
 */
package pl.valvotra.domain.model

data class SocialLoginParams (
    val email: String,
    val socialType: SocialLoginType,
    val token: String,
)
