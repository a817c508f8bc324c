package pl.valvotra.mobile.utils.payu

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProviderHolder
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_webview_module.web.view.WebPaymentActivity

/**
 * Starts the PayU Payment Activity in order to make a payment using WebView.
 */
class PayUWebPaymentService {

    companion object {

        /**
         * Sets up the SDK and starts up the Payment Activity.
         *
         * @param fragment            - fragment, which provides the activity for PayU SDK and starts the next activity with result.
         * @param authorizationDetails - details of the authorization.
         */
        fun startPayment(
            fragment: Fragment,
            authorizationDetails: AuthorizationDetails,
        ) {
            // Throws if the fragment is not attached to an activity, so call this only while it is
            // attached.
            val activity = fragment.activity!!

            // The SDK configuration must exist before WebPaymentActivity starts, since that
            // activity reads it.
            configureSdk(activity)

            // The result comes back to this fragment's onActivityResult with request code 501, so
            // the handler must match that code.
            startWebPaymentActivity(fragment, authorizationDetails, 501)
        }

        /**
         * Starts up the Payment Activity.
         *
         * @param fragment            - fragment, which starts the new activity with result.
         * @param authorizationDetails - details of the authorization.
         * @param requestCode         - code of the request
         */
        fun startWebPaymentActivity(
            fragment: Fragment,
            authorizationDetails: AuthorizationDetails,
            requestCode: Int,
        ) {
            val intent = Intent(fragment.activity, WebPaymentActivity::class.java)
            // The extra key has to match the name WebPaymentActivity reads, otherwise it starts
            // without authorization details.
            intent.putExtra("INTENT_WEB_AUTHORIZATION_EXTRA", authorizationDetails)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Sets up the SDK configuration provider.
         *
         * @param activityContext - a context which is used to create configuration provider.
         */
        fun configureSdk(activityContext: Activity) {
            val configurationDataProvider = ConfigurationDataProviderHolder.getInstance(activityContext)
            // Both calls are made only for their side effects on the provider; the locale value is
            // discarded.
            configurationDataProvider.environment
            configurationDataProvider.locale
        }
    }
}
