package analytics.firebase

import app.analytics.event.GenericClubBuyGoldEvent
import app.value.AnalyticsEvent

data class ClubBuyGoldEvent(
    val clickName: String = "buy_valvotra_club_gold",
) : AnalyticsEvent {

    /**
     * The data is ignored; only the buy_valvotra_club_gold click is sent under valvotra_club.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: GenericClubBuyGoldEvent) : this()

    override val eventName: String = "valvotra_club"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
