/*
 * Turns the outcome of the Google Pay payment task into an OrderProcessed for the caller. A
 * successful task yields its PaymentData. A failure that Play Services can resolve launches the
 * resolution intent instead of reporting, and any other failure reports GooglePayResult(null).
 */
package app.payment

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.checkout.payment2.OrderProcessed
import app.payments.GooglePayPayment
import app.payments.GooglePayResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

class PaymentResultListener(
    private val onResult: (OrderProcessed) -> Unit,
    private val paymentRequest: GooglePayPayment,
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>,
) : OnCompleteListener<PaymentData?> {
    override fun onComplete(completedTask: Task<PaymentData?>) {
        if (completedTask.isSuccessful) {
            val paymentData: PaymentData = completedTask.result as PaymentData
            onResult(
                OrderProcessed(
                    paymentRequest,
                    GooglePayResult(paymentData)
                )
            )
        } else {
            val exception = completedTask.exception
            // ResolvableApiException is a subclass of ApiException, so it has to be checked first,
            // or every resolvable failure would fall into the branch below.
            if (exception is ResolvableApiException) {
                val request = IntentSenderRequest.Builder(exception.resolution.intentSender).build()
                // No onResult call is made here; the result arrives later through the launcher
                // supplied by GooglePayLauncher.
                resolutionLauncher.launch(request)
            } else if (exception is ApiException) {
                onResult(
                    OrderProcessed(
                        paymentRequest,
                        GooglePayResult(null)
                    )
                )
            } else {
                onResult(
                    OrderProcessed(
                        paymentRequest,
                        GooglePayResult(null)
                    )
                )
            }
        }
    }
}
