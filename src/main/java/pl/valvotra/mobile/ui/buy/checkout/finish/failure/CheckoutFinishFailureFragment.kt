/*
 * Shows the screen after a failed checkout payment and lets the user retry through a PayU
 * pay-by-link flow. initView reads the failure data from the navigation arguments and passes it to
 * the view model, then wires observers. The pay button asks the model to pay again. The model
 * answers with a link event: a non-empty link starts PayU authorization, while an empty one shows
 * an error dialog. When the payment activity returns with data, the model refreshes the status,
 * and its status event opens the payment status screen.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.failure

import android.content.Intent
import android.os.Bundle
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.underline
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.BackPressedFragment
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.databinding.FragmentCheckoutFinishFailureBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.FragmentIntentRequestModel
import pl.valvotra.mobile.utils.payu.PayUWebPaymentService

class CheckoutFinishFailureFragment :
    BaseFragment<CheckoutFinishFailureViewModel, FragmentCheckoutFinishFailureBinding>(CheckoutFinishFailureViewModel::class),
    BackPressedFragment {

    /**
     * Assigned in initView from the arguments. setupContinueButton and every analytics bundle read
     * it, so it must be set before they run.
     */
    private lateinit var checkoutFailureData: CheckoutFailureDataParcel
    override val screenName: String by lazy { getString(R.string.PAYMENT_FAILED_SCREEN) }
    override fun getLayoutId() = R.layout.fragment_checkout_finish_failure
    /**
     * Handed with this fragment to the rate-app view. onActivityResult matches it to hide that
     * view when the started activity returns.
     */
    private val rateAppRequestCode = 20

    override fun initListeners() {
    }

    override fun initView() {
        binding.viewModel = model
        arguments?.let { bundle ->
            val args = CheckoutFinishFailureFragmentArgs.fromBundle(bundle)
            checkoutFailureData = args.checkoutFailureData
            // Called before any observer below is attached. LiveData delivers its latest value to
            // a new active observer, so values set here still reach the view.
            model.loadFailureData(checkoutFailureData)
        }
        // Must follow the assignment above, because it reads placeWhereActionStarted from
        // checkoutFailureData.
        setupContinueButton()
        binding.payButton.setOnClickListener {
            // Tracking runs before payAgain and uses the same order bundle as the payment_failed
            // event.
            trackPayAgain()
            model.payAgain()
        }
        model.payButtonLoading.observe(viewLifecycleOwner) {
            // The loading flag and the button label both go to manageButtonState.
            binding.payButton.manageButtonState(it, getString(R.string.checkout_finish_failure_pay))
        }
        model.paymentLinkEvent.observe(viewLifecycleOwner) { liveDataEvent ->
            liveDataEvent.getContentIfNotHandled()?.let { link ->
                if (link.isNotEmpty()) {
                    startPayUAuthorization(link)
                } else {
                    showErrorDialog()
                }
            }
        }
        model.payButtonVisible.observe(viewLifecycleOwner) {
            if (it) {
                binding.payButton.visible()
            } else {
                binding.payButton.invisible()
            }
        }
        observeInfoText()
        model.paymentStatusEvent.observe(viewLifecycleOwner) { paymentStatusScreenArgumentsParcelLiveDataEvent ->
            paymentStatusScreenArgumentsParcelLiveDataEvent.handleIfNotHandled {
                BaseNavigator.showPaymentStatus(
                    requireActivity(), it
                )
            }
        }
        observeRateApp()
        // Logged as a click event under the screen name, with the same order bundle.
        trackPaymentFailed()
    }

    private fun observeInfoText() {
        model.infoTextSelected.observe(viewLifecycleOwner) {
            if (it) {
                // Title and description are joined with one space. The selected state uses its own
                // pair of strings.
                binding.infoText.text = getString(R.string.checkout_finish_failure_info_title_selected) + " " +
                    getString(R.string.checkout_finish_failure_info_description_selected)
            } else {
                binding.infoText.text = getString(R.string.checkout_finish_failure_info_title) + " " +
                    getString(R.string.checkout_finish_failure_info_description)
            }
        }
    }

    private fun observeRateApp() {
        model.appVersion.observe(viewLifecycleOwner) {
            // Bound only while an activity is available. Each new appVersion value binds the
            // listeners again with that version.
            activity?.let { easyMobileActivity ->
                binding.rateAppView.bindListeners(
                    easyMobileActivity, it,
                    FragmentIntentRequestModel(rateAppRequestCode, this)
                )
            }
        }
    }

    private fun setupContinueButton() {
        // This when has no else branch, so it covers both PlaceWhereActionStarted values. A new
        // value needs a branch here and in the click handler below.
        val textRes = when (checkoutFailureData.placeWhereActionStarted) {
            PlaceWhereActionStarted.CHECKOUT -> R.string.checkout_finish_failure_continue_checkout
            PlaceWhereActionStarted.ORDER_DETAILS -> R.string.checkout_finish_failure_continue_order_details
        }
        binding.messageText.text = getString(textRes)
        binding.messageText.setOnClickListener {
            when (checkoutFailureData.placeWhereActionStarted) {
                PlaceWhereActionStarted.CHECKOUT -> BaseNavigator.showCheckout(activity)
                // Opening order details needs the order number taken from the parcel.
                PlaceWhereActionStarted.ORDER_DETAILS -> BaseNavigator.showOrders(
                    activity, checkoutFailureData.orderDetailsParcel.number
                )
            }
        }
        binding.messageText.underline()
    }

    private fun showErrorDialog() {
        MessageDialog.createNeutralDialog(
            isError = false,
            fragmentActivity = activity,
            text = getString(R.string.common_error)
        ).show(parentFragmentManager)
    }

    private fun startPayUAuthorization(paymentLink: String) {
        val builder = AuthorizationDetails.Builder()
            .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
            .withLink(paymentLink)

        // When the model gives null, no continue URL is set, and the request carries only the
        // pay-by-link type and the link.
        val repayUrl = model.repayUrl
        if (repayUrl != null) {
            builder.withContinueUrl(repayUrl)
        }
        val authorizationDetails = builder.build()
        PayUWebPaymentService.startPayment(this, authorizationDetails)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the PayU web payment
        if (requestCode == 501 && data != null) {
            model.refreshPaymentStatus()
        }
        // This check is independent of the payment branch. Code 20 hides the rate-app view
        // whatever the result code is.
        if (requestCode == rateAppRequestCode) {
            binding.rateAppView.invisible()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back always leads to checkout, even when the failure started from order details.
        BaseNavigator.showCheckout(activity)
        return false
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(this.context, screenName, this.activity)
    }

    private fun getAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putDouble(
            "cart_sum",
            checkoutFailureData.orderDetailsParcel.price.toDouble()
        )
        bundle.putInt(
            "cart_items_num",
            checkoutFailureData.orderDetailsParcel.items.size
        )
        bundle.putString(
            "payment_method",
            checkoutFailureData.orderDetailsParcel.paymentCode
        )
        bundle.putString(
            "delivery_method_code",
            checkoutFailureData.shippingMethodCode
        )
        bundle.putString(
            "transaction_id",
            checkoutFailureData.orderDetailsParcel.number
        )
        bundle.putString(
            "currency",
            checkoutFailureData.orderDetailsParcel.currency
        )
        return bundle
    }

    private fun trackPayAgain() {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "pay_again",
            this.context,
            getAnalyticsBundle()
        )
    }

    private fun trackPaymentFailed() {
        // This call differs from trackPayAgain only in its event name, payment_failed instead of
        // pay_again.
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "payment_failed",
            this.context,
            getAnalyticsBundle()
        )
    }
}
