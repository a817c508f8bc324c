/*
 * On a tap that carries no argument, logs the MFC card-details event with no content, then opens
 * the secondary start screen.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.navigation.BaseNavigator

class OtherBannersMfcHandler(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        // Logging first means the event is sent before navigation leaves the screen.
        fragment.model.sendAnalyticsEvent(EventValue.MFC_CARD_DETAILS, null)
        BaseNavigator.showSecondaryStartScreen(fragment.activity)
    }
}
