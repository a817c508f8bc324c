package pl.valvotra.mobile.ui.deeplink

/**
 * Keeps the link being opened between the navigator, which stores it, and the deep-link screen,
 * which takes it once.
 */
class DeepLinkHolder {

    var deepLink: String? = null

    companion object {
        val instance = DeepLinkHolder()

        fun setDeepLink(deepLink: String) {
            instance.deepLink = deepLink
        }
    }
}
