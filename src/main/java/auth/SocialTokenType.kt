package auth

/**
 * The social provider a sign-in token comes from.
 */
enum class SocialTokenType {
    GOOGLE,
    FACEBOOK,
}
