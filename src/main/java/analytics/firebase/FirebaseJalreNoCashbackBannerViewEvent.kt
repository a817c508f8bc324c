/*
 * Turns a CashbackBannerView into a "valvotra_club_cashback_banner_view" analytics event that
 * carries the view's promotion name.
 */
package analytics.firebase

import app.analytics.event.CashbackBannerView
import app.value.AnalyticsEvent3

public data class FirebaseJalreNoCashbackBannerViewEvent private constructor(
    public val promotion_name: String,
) : AnalyticsEvent3<CashbackBannerView> {
    public constructor(event: CashbackBannerView) : this(promotion_name = event.promotionName)

    override val eventName: String = "valvotra_club_cashback_banner_view"

    /**
     * The promotion name is sent under the key banner_type, not promotion_name.
     */
    override val eventParameters: Map<String, String> = mapOf(
        "banner_type" to promotion_name,
    )
}
