/*
 * Reports Ixlera push-notification callbacks to FirebaseAnalyticsManager as mod_notification_*
 * events. The callbacks are received, clicked, action button clicked and dismissed. Each callback
 * does nothing when notificationInfo is null. Otherwise it sends the campaign hash id and campaign
 * title, and the action-button callback also adds the title of the button that was tapped.
 */
package pl.valvotra.modivoapp.ixlera

import androidx.core.os.bundleOf

import com.ixlera.sdk.injector.callback.OnNotificationListener
import com.ixlera.sdk.injector.callback.model.NotificationInfo

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager

class IxleraOnNotificationListener(private val analyticsManager: FirebaseAnalyticsManager) : OnNotificationListener() {

   override fun onNotificationReceived(notificationInfo: NotificationInfo?) {
      // Null info drops the event entirely, so it is never logged with empty parameters.
      notificationInfo?.let {
         analyticsManager.logEvent(
            "mod_notification_receive",
             bundleOf(
                "campaignHash" to it.campaignHashId,
                "campaign_title" to it.campaignTitle)
         )
      }
   }

   override fun onNotificationClicked(notificationInfo: NotificationInfo?) {
      notificationInfo?.let {
         analyticsManager.logEvent(
            "mod_notification_open",
            bundleOf(
               "campaignHash" to it.campaignHashId,
               "campaign_title" to it.campaignTitle
            )
         )
      }
   }

   /**
    * actionButtonClickedTitle may be null. bundleOf still puts campaign_cta_title into the bundle,
    * holding a null value.
    */
   override fun onActionButtonClicked(notificationInfo: NotificationInfo?, actionButtonClickedTitle: String?) {
      notificationInfo?.let {
         analyticsManager.logEvent(
            "mod_notification_open_cta",
            bundleOf(
               "campaignHash" to it.campaignHashId,
               "campaign_title" to it.campaignTitle,
               "campaign_cta_title" to actionButtonClickedTitle
            )
         )
      }
   }

   override fun onNotificationDismissed(notificationInfo: NotificationInfo?) {
      notificationInfo?.let {
         analyticsManager.logEvent(
            "mod_notification_dismiss",
            bundleOf(
               "campaignHash" to it.campaignHashId,
               "campaign_title" to it.campaignTitle
            )
         )
      }
   }
}
