/*
 * Holds a link URL and a delegateWork flag as one CreateUserAddressContinuation case.
 */
package app.webview

internal data class OpenClickableLink(
    val url: String,
    val delegateWork: Boolean,
) : CreateUserAddressContinuation()
