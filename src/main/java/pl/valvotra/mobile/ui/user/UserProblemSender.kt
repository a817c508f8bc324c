/*
 * Two Context extensions that build an email and hand it to IntentUtil.sendEmail. The feedback
 * email's subject is built from the app name and version. Its body carries the device
 * manufacturer, model, SDK level and app version. The problem report's subject is built from the
 * user's email, and its body is the caller's content. If no activity can take the email, a short
 * error toast is shown instead.
 */
package pl.valvotra.mobile.ui.user

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Build
import android.widget.Toast
import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.FragmentIntentRequestModel
import pl.valvotra.mobile.utils.IntentUtil

fun Context.sendAppFeedbackEmail(
    appVersion: String,
    fragmentIntentRequestModel: FragmentIntentRequestModel? = null
) {
    // Only ActivityNotFoundException is caught, so any other exception raised while building or
    // sending the email reaches the caller.
    try {
        IntentUtil.sendEmail(this,
            getString(R.string.rate_app_dialog_send_email),
            getString(R.string.ios_feedback_email),
            String.format(getString(R.string.rate_app_dialog_subject), getString(R.string.app_name), appVersion),
            String.format(
                getString(
                    R.string.rate_app_dialog_email_body,
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT,
                    appVersion
                )
            ),
            fragmentIntentRequestModel
        )
    } catch (e: ActivityNotFoundException) {
        // cannot send email for some reason
        Toast.makeText(this, getString(R.string.rate_app_dialog_email_error), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Unlike sendAppFeedbackEmail, the request model has no default here, so callers must pass it or
 * null.
 */
fun Context.sendProblemReport(email: String, content: String, fragmentIntentRequestModel: FragmentIntentRequestModel?) {
    try {
        IntentUtil.sendEmail(
            this,
            getString(R.string.rate_app_dialog_send_email),
            getString(R.string.help_report_remove_send_mail),
            String.format(
                getString(R.string.help_report_remove_send_subject), email
            ),
            content,
            fragmentIntentRequestModel
        )
    } catch (e: ActivityNotFoundException) {
        // cannot send email for some reason
        Toast.makeText(this, getString(R.string.rate_app_dialog_email_error), Toast.LENGTH_SHORT).show()
    }
}
