/*
 * Turns the launching intent into redirect info: the intent wrapped in IntentSplashRedirectInfo,
 * or DefaultSplashRedirectInfo when it is null.
 */
package pl.valvotra.mobile.ui.splash

import android.content.Intent

sealed class SplashRedirectInfo {

    companion object {
        fun fromIntent(intent: Intent?): SplashRedirectInfo {
            return intent?.let { IntentSplashRedirectInfo(intent) }
                ?: DefaultSplashRedirectInfo
        }
    }
}
