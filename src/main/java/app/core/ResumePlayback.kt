/*
 * View model for the payment card screen. It holds the screen arguments, context wrapper, checkout
 * navigator and fingerprint provider, plus private loading and card-error state flows that start
 * at false and null.
 */
package app.core

import androidx.lifecycle.ViewModel

import com.valvotra.modivoapp.feature.checkout.common.PaymentCardScreenArgs

import stateflow.StateFlowFactory

import app.checkout.navigation.CheckoutNavigator
import appcontext.AppContextWrapper

class ResumePlayback(
    val args: PaymentCardScreenArgs,
    val appContextWrapper: AppContextWrapper,
    val moduleNavigator: CheckoutNavigator,
    val fingerprintProvider: ApplicationLogger,
) : ViewModel() {

    private val _isLoading = StateFlowFactory.mutableStateFlow(false)
    private val _cardError = StateFlowFactory.mutableStateFlow(null)

}
