/*
 * Sends MessageServicesAnalytics events straight to Firebase Analytics, fetching the
 * FirebaseAnalytics instance from the application context on every call.
 */
package pl.valvotra.modivoapp.messageservice

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import pl.valvotra.domain.event.MessageServicesAnalytics

class MessageServicesAnalyticsImpl(private val appContext: Context): MessageServicesAnalytics {

    override fun logEvent(name: String, params: Bundle) {
        FirebaseAnalytics.getInstance(appContext).logEvent(name, params)
    }
}
