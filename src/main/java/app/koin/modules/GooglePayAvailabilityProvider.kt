/*
 * Reports whether Google Pay is verified for the given Context. The first call to
 * isGooglePayVerified fetches the status from GooglePayUtil and stores it, and later calls on the
 * same instance reuse it. The PaymentsClient is lazy, so it is created during that first
 * verification call. Only a SUCCESS status counts as verified.
 */
package app.koin.modules

import account.section.FactoryFunction
import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayUtil

class GooglePayAvailabilityProvider(val context: Context) {

    val paymentsClient: Lazy<PaymentsClient> = lazy(FactoryFunction(this, 11))

    private var verificationStatus: GooglePayVerificationStatus? = null

    // the verification call is internal to the PayU Google Pay module
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    suspend fun isGooglePayVerified(): kotlin.Boolean {
        if (verificationStatus == null) {
            verificationStatus = GooglePayUtil.getGooglePayVerificationStatus(
                context,
                paymentsClient.value
            )
        }
        return verificationStatus == GooglePayVerificationStatus.SUCCESS
    }
}
