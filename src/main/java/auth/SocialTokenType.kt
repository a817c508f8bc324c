package auth

/**
 * The social provider a sign-in token comes from; its constants are named only by files left out of the build.
 */
enum class SocialTokenType
