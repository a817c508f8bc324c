/*
 * Shows the rating prompt as a dialog whose four buttons each log one rate event before acting.
 * Rating records the result through the view model, asks Play for an in-app review and closes. The
 * second button swaps the prompt for a content layout and keeps the dialog open. The other two
 * either open a feedback email carrying the app version or just close.
 */
package pl.valvotra.mobile.ui.shared.review

import android.view.View
import android.view.ViewGroup
import com.garlaro.core.ui.BindDialogFragment
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogRateAppBinding
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.user.sendAppFeedbackEmail

class DialogRateAppFragment : BindDialogFragment<DialogRateAppViewModel, DialogRateAppBinding>(DialogRateAppViewModel::class) {

    override val layoutId: Int = R.layout.dialog_rate_app

    override fun initView() {
        with(binding) {
            // Buttons map by their listener, not their name: positive rates, later shows comments,
            // negative reports and rate rejects the report.
            positiveButton.setOnClickListener(::onRateClicked)
            // This handler does not dismiss, so the dialog stays open showing the content layout.
            laterButton.setOnClickListener { onCommentsClicked(binding, it) }
            negativeButton.setOnClickListener(::onReportClicked)
            rateButton.setOnClickListener(::onRejectReportClicked)
        }
    }

    private fun onRateClicked(view: View) {
        model.notifyRated()
        // Once the fragment is detached, activity is null and no review is requested, but the
        // rating is still recorded and the event logged.
        activity?.let(InAppReviewManager::requestReview)
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.RATE)
        dismiss()
    }

    private fun onCommentsClicked(binding: DialogRateAppBinding, view: View) {
        binding.dialogLayout.gone()
        binding.contentLayout.visible()
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.COMMENTS)
    }

    private fun onReportClicked(view: View) {
        context?.let {
            // appVersion stays empty until the view model's version lookup succeeds, so an early
            // tap sends the empty string.
            it.sendAppFeedbackEmail(model.appVersion)
        }
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.REPORT)
        dismiss()
    }

    private fun onRejectReportClicked(view: View) {
        trackRateEvent(FirebaseAnalyticsManager.RateEventType.REJECT_REPORT)
        dismiss()
    }

private fun trackRateEvent(event: FirebaseAnalyticsManager.RateEventType) {
    context?.let { FirebaseAnalyticsManager.logRatePopup(it, event) }
}

    private fun resizeWindow() {
        // Called from onStart because the window exists only after the dialog is created; the
        // dialog then spans the screen width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        resizeWindow()
    }
}
