package app.cms.ui

import app.analytics.event.AnalyticsEvent
import app.cms.layout.SmallImageGridState
import kotlinx.coroutines.CoroutineScope

// Effect body that reports the small image grid as shown.
fun smallImageGridAnalyticsSuspend(data: SmallImageGridState): suspend CoroutineScope.() -> Unit = {
    TrackerManager.track(
        AnalyticsEvent(
            pageName = "CmsAppSmallImageGridV2",
            elementName = null
        )
    )
}
