/*
 * Turns AppsFlyer deep-link results into a ResolvedOneLink stored on the injected ProfileClient,
 * where other code can read it. A FOUND result is converted with b_2.i and logged, and a value is
 * stored only when the converted data has a promo code. A missing deep link, a missing promo code
 * and NOT_FOUND all produce the same warning, while ERROR is reported as an error.
 */
package attribution

import app.deeplink.ProfileClient
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.imagepipeline.nativecode.b_2
import logging.Logger
import logging.debug
import logging.logWarning
import logging.reportError
import onelink.ResolvedOneLink

class OneLinkDeepLinkListener(
    private val resolvedOneLinkHolder: ProfileClient
) : DeepLinkListener {
    private val logger = Logger(OneLinkDeepLinkListener::class.java.name)

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLink = deepLinkResult.deepLink
                // FOUND can still carry no deep link, so that case is handled like NOT_FOUND.
                if (deepLink == null) {
                    logNotFound(deepLinkResult)
                    return
                }
                val deepLinkStringsData = b_2.i(deepLink)
                logger.debug("Deeplink (OneLink) properties: $deepLinkStringsData")
                val promoCode = deepLinkStringsData.promoCode
                // The promo code alone decides whether anything is stored; the campaign may be
                // null, and any earlier ResolvedOneLink is overwritten.
                if (promoCode != null) resolvedOneLinkHolder.resolvedOneLink = ResolvedOneLink(
                    promoCodeFromOneLink = promoCode,
                    campaignFromOneLink = deepLinkStringsData.campaign
                )
                else logNotFound(deepLinkResult)
            }
            DeepLinkResult.Status.NOT_FOUND -> logNotFound(deepLinkResult)
            DeepLinkResult.Status.ERROR -> reportError(
                message = "OneLink deep linking failed. ${deepLinkResult.error.name}",
                throwable = null
            )
        }
    }

    companion object {
        private fun logNotFound(deepLinkResult: DeepLinkResult) {
            logWarning(throwable = null, message = "Deeplink (OneLink) not found. $deepLinkResult")
        }
    }
}
