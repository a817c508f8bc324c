/*
 * Attaches click listeners to social sign-in buttons that log an analytics event before running
 * the caller's action. Each public bind method only fixes the provider name. The shared helper
 * passes that name to the analytics manager, so all three buttons report the same screenName and
 * buttonName.
 */
package pl.valvotra.mobile.utils.social

import android.os.Bundle
import android.view.View

import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager

class SocialLoginButtonBinder(private val screenName: String,
                              private val buttonName: String,
                              private val paramKey: String) {
    fun bindAppleButton(view: View, action: () -> Unit) {
        bindSocialButton(view, "apple", action)
    }

    fun bindGoogleButton(view: View, action: () -> Unit) {
        bindSocialButton(view, "google", action)
    }

    fun bindFacebookButton(view: View, action: () -> Unit) {
        bindSocialButton(view, "facebook", action)
    }

    /**
     * The event bundle has a single entry, the provider name under paramKey. For example, a Google
     * button with paramKey "method" yields method to "google".
     */
    private fun bindSocialButton(socialButton: View, socialName: String, action: () -> Unit) {
        with(OnClickFirebaseAnalyticsManager) { socialButton.setOnClickListenerWithEvent(screenName, buttonName,
                null,
                {
                    Bundle().apply {
                        putString(paramKey, socialName)
                    }
                },
                { action() }
        ) }
    }

    companion object
}
