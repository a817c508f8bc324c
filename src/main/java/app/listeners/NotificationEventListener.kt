/*
 * Turns notification SDK callbacks into analytics events on ProductLabels.noOpTracker. Each event
 * carries the campaign hash and title, or null when info is null. The receive, click and
 * action-button callbacks each track one event, and dismissal tracks nothing.
 */
package app.listeners

import app.analytics.event.NotificationActionEvent
import app.analytics.event.NotificationClickedEvent
import app.analytics.event.NotificationReceivedEvent
import app.dates.DateFormatHelper
import app.productsizes.ProductLabels
import com.ixlera.sdk.injector.callback.OnNotificationListener
import com.ixlera.sdk.injector.callback.model.NotificationInfo
import java.util.Date

class NotificationEventListener : OnNotificationListener() {
    override fun onNotificationReceived(info: NotificationInfo?) {
        val hash = info?.campaignHashId
        val title = info?.campaignTitle
        // The received date comes from the device clock at callback time, is converted by fromDate
        // and is then formatted.
        val receivedDate = DateFormatHelper.formatDate(DateFormatHelper.fromDate(Date()))
        ProductLabels.noOpTracker.track(
            NotificationReceivedEvent(
                campaignHash = hash,
                campaignTitle = title,
                receivedDate = receivedDate
            )
        )
    }

    override fun onNotificationDismissed(info: NotificationInfo?) {

    }

    /**
     * No date is recorded for clicks.
     */
    override fun onNotificationClicked(info: NotificationInfo?) {
        val hash = info?.campaignHashId
        val title = info?.campaignTitle
        ProductLabels.noOpTracker.track(
            NotificationClickedEvent(
                campaignHash = hash,
                campaignTitle = title
            )
        )
    }

    /**
     * The action button's label is forwarded as actionTitle, or null if the SDK supplies none.
     */
    override fun onActionButtonClicked(info: NotificationInfo?, action: String?) {
        val hash = info?.campaignHashId
        val title = info?.campaignTitle
        ProductLabels.noOpTracker.track(
            NotificationActionEvent(
                campaignHash = hash,
                campaignTitle = title,
                actionTitle = action
            )
        )
    }

}
