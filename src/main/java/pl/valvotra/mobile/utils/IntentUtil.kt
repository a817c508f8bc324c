package pl.valvotra.mobile.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtil {

    /**
     * Opens the mail app chooser with the address, subject and body filled in. With a request
     * model the chooser is started for a result of that fragment. Throws ActivityNotFoundException
     * when no app can send mail.
     */
    fun sendEmail(
        context: Context,
        chooserTitle: String,
        email: String,
        subject: String,
        body: String,
        fragmentIntentRequestModel: FragmentIntentRequestModel? = null
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        val chooser = Intent.createChooser(intent, chooserTitle)
        if (fragmentIntentRequestModel != null) {
            fragmentIntentRequestModel.fragment.startActivityForResult(chooser, fragmentIntentRequestModel.activityRequestCode)
        } else {
            context.startActivity(chooser)
        }
    }

    fun sendEmail(context: Context, email: String) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    fun callPhone(parent: Activity, phone: String) {
        parent.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
