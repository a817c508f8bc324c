/*
 * Carries the arguments of a WebView HTTP auth callback as an intent, with hand-written equality,
 * hashing and text output.
 */
package webview

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import app.webview2.OnDefaultAction

internal class OnReceivedHttpAuthRequest(
    private val webView: WebView?,
    private val handler: HttpAuthHandler?,
    private val host: String?,
    private val realm: String?,
    val onDefault: OnDefaultAction
) : HttpAuthIntent() {

    /**
     * Two requests are equal when all five fields are equal, and the identity check short-circuits
     * the common case of comparing an object with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnReceivedHttpAuthRequest) return false
        return this.webView == other.webView && this.handler == other.handler && this.host == other.host && this.realm == other.realm && this.onDefault == other.onDefault
    }

    /**
     * Uses the usual 31-multiplier fold, with null fields counting as 0; for example, with all
     * four nullable fields null, the result is exactly onDefault.hashCode().
     */
    override fun hashCode(): Int = ((((webView?.hashCode() ?: 0) * 31 + (handler?.hashCode() ?: 0)) * 31 + (host?.hashCode() ?: 0)) * 31 + (realm?.hashCode() ?: 0)) * 31 + onDefault.hashCode()

    /**
     * Labels the webView field as "view" in the output, and nulls print as "null".
     */
    override fun toString(): String = "OnReceivedHttpAuthRequest(view=$webView, handler=$handler, host=$host, realm=$realm, onDefault=$onDefault)"
}
