/*
 * Redirect case carrying the incoming intent whose data is forwarded.
 */
package pl.valvotra.mobile.ui.splash

import android.content.Intent

data class IntentSplashRedirectInfo(
    val intent: Intent
): SplashRedirectInfo()
