package pl.valvotra.mobile.transaction

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import pl.valvotra.domain.repository.FirebaseManager

/** Sets the user properties that the analytics events carry, through Firebase Analytics. */
class AppFirebaseManager(private val context: Context) : FirebaseManager {
    override fun setUserProperty(name: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }
}
