/*
 * Logs a screen view through the FirebaseAnalyticsManager taken from the global Koin container,
 * passing the screen name, a name resolved from the hosting activity and an optional source
 * action.
 */
package pl.valvotra.mobile.analytics.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.ext.resolveScreenName

object FirebaseAnalyticsUtil {

    fun trackScreen(
        context: Context?,
        screenName: String,
        activity: FragmentActivity?,
        getOneBeforeLastAsPreviousScreen: Boolean,
        sourceAction: EventValue?
    ) {
        // Nothing is logged unless both context and activity are present.
        if (context != null && activity != null) {
            val activityScreenName = activity.resolveScreenName(screenName, getOneBeforeLastAsPreviousScreen)
            GlobalContext.get().get<FirebaseAnalyticsManager>().logScreenView(screenName, activityScreenName, sourceAction)
        }
    }
}
