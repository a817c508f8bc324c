/*
 * Turns a recommendation click or view into two analytics records: an Ixlera SDK event built from
 * the positional arguments, and a Bundle keyed by the private constants, both passed to
 * EventLoggingUtil. The two public methods differ only in the Ixlera event class and the logEvent
 * name, so any field change must be made in both. No state is kept between calls.
 */
package pl.valvotra.mobile.transaction.ixlera

import android.content.Context
import android.os.Bundle
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.ai.RecommendationClickEvent
import com.ixlera.sdk.event.model.ai.RecommendationSeenEvent
import pl.valvotra.domain.event.EventLoggingUtil

/**
 * Sends each recommendation event both to Ixlera and through the generic logEvent call with the
 * same fields.
 */
object ContentWidgetEventManager {

    /**
     * Bundle keys used by both methods; the label argument is stored under the screen name key, so
     * screen_name holds whatever label the caller passed.
     */
    private const val SCREEN_NAME_KEY = "screen_name"
    private const val NAME_KEY = "name"
    private const val PRODUCT_ID_KEY = "product_id"
    private const val CAMPAIGN_ID_KEY = "campaign_id"
    private const val CAMPAIGN_HASH_KEY = "campaign_hash"

    fun sendRecommendationClick(
        context: Context?,
        label: String,
        productId: String,
        name: String,
        campaignId: String,
        campaignHash: String
    ) {
        // A null context drops the whole event, so the Ixlera event is not sent either.
        context?.let {
            // The arguments go to the SDK constructor by position, so their order must match its
            // parameter order; TrackerParams is built with nothing added.
            val ixleraEvent = RecommendationClickEvent(
                label,
                productId,
                name,
                campaignId,
                campaignHash,
                TrackerParams.Builder().build()
            )

            val facebookBundle = Bundle().apply {
                putString(SCREEN_NAME_KEY, label)
                putString(NAME_KEY, name)
                putString(PRODUCT_ID_KEY, productId)
                putString(CAMPAIGN_ID_KEY, campaignId)
                putString(CAMPAIGN_HASH_KEY, campaignHash)
            }

            // The Ixlera event is logged before the bundle event, and only logEvent receives the
            // context.
            EventLoggingUtil.logIxleraEvent(ixleraEvent)
            EventLoggingUtil.logEvent(it, "recommendation_click", facebookBundle)
        }
    }

    /**
     * Mirrors sendRecommendationClick, including the null-context behaviour, but uses the seen
     * event class and the recommendation_seen name.
     */
    fun sendRecommendationSeen(
        context: Context?,
        label: String,
        productId: String,
        name: String,
        campaignId: String,
        campaignHash: String
    ) {
        context?.let {
            val ixleraEvent = RecommendationSeenEvent(
                label,
                productId,
                name,
                campaignId,
                campaignHash,
                TrackerParams.Builder().build()
            )

            // Same keys and values as the click bundle, so both events can be compared field by
            // field.
            val facebookBundle = Bundle().apply {
                putString(SCREEN_NAME_KEY, label)
                putString(NAME_KEY, name)
                putString(PRODUCT_ID_KEY, productId)
                putString(CAMPAIGN_ID_KEY, campaignId)
                putString(CAMPAIGN_HASH_KEY, campaignHash)
            }

            EventLoggingUtil.logIxleraEvent(ixleraEvent)
            EventLoggingUtil.logEvent(it, "recommendation_seen", facebookBundle)
        }
    }
}
