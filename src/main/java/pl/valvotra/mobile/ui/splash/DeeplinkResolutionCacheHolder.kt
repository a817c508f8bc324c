/*
 * Holds one DeepLinkResult for a one-time handoff: consuming returns it and clears it, so a second
 * consume yields null until set again.
 */
package pl.valvotra.mobile.ui.splash

import com.appsflyer.deeplink.DeepLinkResult

class DeeplinkResolutionCacheHolder {
    private var deepLinkResult: DeepLinkResult? = null

    /**
     * Both methods lock this instance, so a set cannot interleave with a consume.
     */
    @Synchronized
    fun consumeDeepLinkResult(): DeepLinkResult? =
        deepLinkResult.also {
            deepLinkResult = null
        }

    @Synchronized
    fun setDeepLinkResult(newDeepLinkResult: DeepLinkResult) {
        deepLinkResult = newDeepLinkResult
    }
}
