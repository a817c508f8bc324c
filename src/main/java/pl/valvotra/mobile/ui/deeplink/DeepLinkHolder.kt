package pl.valvotra.mobile.ui.deeplink

/**
 * Carries the deep link from BaseNavigator.openDeepLink to the deep-link screen, which reads it
 * once and clears it.
 */
class DeepLinkHolder private constructor() {

    var deepLink: String? = null

    companion object {
        val instance = DeepLinkHolder()

        fun setDeepLink(uri: String) {
            instance.deepLink = uri
        }
    }
}
