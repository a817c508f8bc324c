/*
 * Lists the supported social login providers, each paired with a lowercase name string.
 */
package pl.valvotra.domain.model

enum class SocialLoginType(val socialName: String) {
    FACEBOOK(socialName = "facebook"),
    GOOGLE(socialName = "google"),
    APPLE(socialName = "apple")
}
