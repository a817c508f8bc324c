/*
 * Holds the URL for a browser sign-in and whether its session is ephemeral.
 */
package auth.browser

internal data class ShowAuthenticationBrowserRequest(
    val url: String,
    val isEphemeral: Boolean,
) {
    override fun toString() =
        "ShowAuthenticationBrowserRequest(url=$url, isEphemeral=$isEphemeral)"
}
