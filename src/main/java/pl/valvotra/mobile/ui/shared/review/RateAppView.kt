/*
 * Embeds the same rating prompt as an inline layout instead of a dialog. Nothing responds until
 * bindListeners supplies the activity, app version and optional intent model, which the click
 * handlers capture. The close icon hides the rating layout and requests a review. The app icon
 * swaps in the content layout, the rate button opens a feedback email and the close button hides
 * the content; each logs one rate event. The view never records that rating was done.
 */
package pl.valvotra.mobile.ui.shared.review

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.databinding.LayoutRateAppBinding
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.user.sendAppFeedbackEmail
import pl.valvotra.mobile.utils.FragmentIntentRequestModel

class RateAppView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * attachToParent is true, so the inflated views become children of this RelativeLayout during
     * construction.
     */
    private val binding = LayoutRateAppBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Calling this again replaces all four listeners, so the latest activity, version and model
     * win.
     */
    fun bindListeners(activity: Activity, appVersion: String, fragmentIntentRequestModel: FragmentIntentRequestModel?) {
        binding.closeIconView.setOnClickListener { onRateClicked(binding, activity, it) }
        binding.appIconView.setOnClickListener { onDislikeClicked(binding, it) }
        binding.rateButton.setOnClickListener { onReportClicked(appVersion, fragmentIntentRequestModel, it) }
        binding.closeButton.setOnClickListener { onRejectReportClicked(binding, it) }
    }

    private fun onRateClicked(binding: LayoutRateAppBinding, activity: Activity, view: View) {
        binding.ratingLayout.gone()
        InAppReviewManager.requestReview(activity)
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.RATE)
    }

    private fun onDislikeClicked(binding: LayoutRateAppBinding, view: View) {
        binding.ratingLayout.gone()
        binding.contentLayout.visible()
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.COMMENTS)
    }

    private fun onReportClicked(appVersion: String, fragmentIntentRequestModel: FragmentIntentRequestModel?, view: View) {
        // Nothing is hidden after the email opens, so the prompt stays on screen.
        context.sendAppFeedbackEmail(appVersion, fragmentIntentRequestModel)
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.REPORT)
    }

    private fun onRejectReportClicked(binding: LayoutRateAppBinding, view: View) {
        // After onDislikeClicked has hidden the rating layout, this leaves the whole prompt
        // hidden.
        binding.contentLayout.gone()
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.REJECT_REPORT)
    }

/**
 * Unlike the dialog (logRatePopup), this view logs through logRateView.
 */
private fun trackRateEvent(event: FirebaseAnalyticsManager.RateEventType) {
    context?.let { FirebaseAnalyticsManager.logRateView(it, event) }
}
}
