/*
 * Shows the checkout success screen. initView reads the success parcel from the navigation
 * arguments and picks the title and message from its displayStatus and placeWhereActionStarted. It
 * then wires the buttons and sends an order_success analytics event built from the order. The
 * rate-app view is bound whenever the view model's appVersion emits, and hidden when its request
 * code returns in onActivityResult. The continue button and the back key both lead home.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.underline
import com.garlaro.core.ui.utils.BackPressedFragment
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CheckoutSuccessDataParcel
import pl.valvotra.mobile.databinding.FragmentCheckoutFinishSuccessBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.FragmentIntentRequestModel

class CheckoutFinishSuccessFragment :
    BaseFragment<CheckoutFinishSuccessViewModel, FragmentCheckoutFinishSuccessBinding>(CheckoutFinishSuccessViewModel::class),
    BackPressedFragment {

    /**
     * Set only in initView when arguments exist; the click handler, the analytics bundle and the
     * state methods all read it.
     */
    private lateinit var checkoutSuccessDataParcel: CheckoutSuccessDataParcel
    /**
     * Lazy, so the string resource is looked up on first use rather than at construction, when no
     * context is attached yet.
     */
    private val screenNameLazy = lazy { getString(R.string.PAYMENT_SUCCESS_SCREEN) }
    override val screenName: String
        get() = screenNameLazy.value

    override fun getLayoutId() = R.layout.fragment_checkout_finish_success

    /**
     * Handed to the rate-app view with this fragment, and matched in onActivityResult to hide that
     * view.
     */
    private val rateAppRequestCode = 21

    private fun showRateApp(appVersion: String) {
        // With no attached activity, binding is skipped for that emission.
        activity?.let { activity ->
            binding.rateAppView.bindListeners(activity, appVersion, FragmentIntentRequestModel(rateAppRequestCode, this))
        }
    }

    private fun onSeeOrderClick(view: View) {
        BaseNavigator.showOrders(activity, checkoutSuccessDataParcel.orderDetailsParcel.number)
    }

    private fun onCloseClick(view: View) {
        BaseNavigator.toHomeFromCheckoutFinishSuccess(activity)
    }

    /**
     * Left empty because initView sets up the click listeners.
     */
    override fun initListeners() {
    }

    override fun initView() {
        binding.viewModel = model
        // Without arguments, no state texts are set and the parcel stays uninitialized.
        arguments?.let {
            checkoutSuccessDataParcel = CheckoutFinishSuccessFragmentArgs.fromBundle(it).checkoutSuccessData
            when (checkoutSuccessDataParcel.displayStatus) {
                DisplayStatus.ORDER_COMPLETE -> showOrderCompleteState()
                DisplayStatus.PAYMENT_IN_PROGRESS -> showPaymentInProgressState()
                DisplayStatus.NETWORK_ERROR_OCCURRED -> showNetworkErrorState()
            }
        }

        binding.infoText.underline()
        binding.continueButton.setOnClickListener(::onCloseClick)
        setupSeeOrderButton()
        observeAppVersion()
        model.updateUserProperties()

        // Sent on every initView call, so recreating the view sends the event again.
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "order_success",
            context,
            buildAnalyticsBundle()
        )
    }

    /**
     * The price is converted to a Double and the item count taken from the list size; the other
     * values are copied as strings from the parcel.
     */
    private fun buildAnalyticsBundle() = Bundle().apply {
        putDouble("cart_sum", checkoutSuccessDataParcel.orderDetailsParcel.price.toDouble())
        putInt("cart_items_num", checkoutSuccessDataParcel.orderDetailsParcel.items.size)
        putString("payment_method", checkoutSuccessDataParcel.orderDetailsParcel.paymentCode)
        putString("delivery_method_code", checkoutSuccessDataParcel.shippingMethodCode)
        putString("transaction_id", checkoutSuccessDataParcel.orderDetailsParcel.number)
        putString("currency", checkoutSuccessDataParcel.orderDetailsParcel.currency)
    }

    private fun observeAppVersion() {
        // Tied to viewLifecycleOwner so delivery stops with the view; appVersion starts with a
        // value, so the first call comes as soon as observation starts.
        model.appVersion.observe(viewLifecycleOwner) { showRateApp(it) }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Any result for the rate-app code hides the view, regardless of resultCode or data; other
        // codes are ignored.
        when (requestCode) {
            rateAppRequestCode -> binding.rateAppView.invisible()
        }
    }

    override fun onBackPressed(): Boolean {
        // Goes home the same way the continue button does, before returning false.
        BaseNavigator.toHomeFromCheckoutFinishSuccess(activity)
        return false
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first display.
        FirebaseAnalyticsManager.logScreen(
            context,
            screenName,
            activity
        )
    }

    private fun setupSeeOrderButton() {
        // The with block brings setOnClickListenerWithEvent into scope; a tap logs "see_order" and
        // then opens the orders screen for this order's number.
        with(OnClickFirebaseAnalyticsManager) {
            binding.infoText.setOnClickListenerWithEvent(screenName, "see_order", onClickListener = ::onSeeOrderClick)
        }
    }

    /**
     * Reuses the success title for the origin; only the message changes to the network-error text.
     */
    private fun showNetworkErrorState() {
        binding.titleText.text = getString(
            when (checkoutSuccessDataParcel.placeWhereActionStarted) {
                PlaceWhereActionStarted.CHECKOUT -> R.string.checkout_finish_success_title
                PlaceWhereActionStarted.ORDER_DETAILS -> R.string.order_details_repayment_success_title
            }
        )
        binding.messageText.text = getString(R.string.checkout_finish_network_error_description)
    }

    private fun showOrderCompleteState() {
        binding.titleText.text = getString(
            when (checkoutSuccessDataParcel.placeWhereActionStarted) {
                PlaceWhereActionStarted.CHECKOUT -> R.string.checkout_finish_success_title
                PlaceWhereActionStarted.ORDER_DETAILS -> R.string.order_details_repayment_success_title
            }
        )
        binding.messageText.text = getString(
            when (checkoutSuccessDataParcel.placeWhereActionStarted) {
                PlaceWhereActionStarted.CHECKOUT -> R.string.checkout_finish_success_description
                PlaceWhereActionStarted.ORDER_DETAILS -> R.string.order_details_repayment_success_description
            }
        )
    }

    private fun showPaymentInProgressState() {
        binding.titleText.text = getString(R.string.checkout_finish_payment_in_progress_title)
        binding.messageText.text = getString(R.string.checkout_finish_payment_in_progress_description)
    }

    /**
     * Chooses which texts initView shows; its when covers all three values.
     */
    enum class DisplayStatus {
        ORDER_COMPLETE,
        PAYMENT_IN_PROGRESS,
        NETWORK_ERROR_OCCURRED
    }

}
