/*
 * Builds click handlers for the checkout summary: one maps dialog buttons to analytics tracking
 * plus a callback, and one runs a fallback when a position is not handled.
 */
package app.checkout6

import app.analytics.AnalyticsTracker
import app.analytics.events.DialogPrimaryClickEvent
import app.analytics.events.DialogSecondaryClickEvent
import app.checkout.summary.SummaryDestination
import app.dialogs.DialogButton

/**
 * Primary and Secondary each record their analytics event before invoking their callback. Dismiss
 * records nothing and calls nothing.
 */
internal fun dialogButtonHandler(
    onNavigate: (SummaryDestination) -> Unit,
    onSecondaryClicked: () -> Unit,
): (DialogButton) -> Unit = {
    when (it) {
        DialogButton.Primary -> {
            AnalyticsTracker.track(DialogPrimaryClickEvent())
            onNavigate(SummaryDestination)
        }
        DialogButton.Secondary -> {
            AnalyticsTracker.track(DialogSecondaryClickEvent())
            onSecondaryClicked()
        }
        DialogButton.Dismiss -> Unit
    }
}

// Falls back to onUnhandled when the position was not consumed.
internal fun positionHandler(
    isHandled: (Int) -> Boolean,
    onUnhandled: () -> Unit,
): (Int) -> Unit = { position ->
    if (!isHandled(position)) {
        // isHandled is evaluated once per call, and onUnhandled runs only when it returns false.
        onUnhandled()
    }
}
