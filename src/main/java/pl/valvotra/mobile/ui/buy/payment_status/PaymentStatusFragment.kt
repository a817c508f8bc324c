/*
 * Shows a waiting screen while an order's payment status is checked, then opens the checkout
 * success or failure screen when the view model reports a result. On start it reads the navigation
 * arguments, styles the screen for the payment method and asks the model to check. The two
 * LiveData observers are registered first and hand the result's parcel to BaseNavigator.
 */
package pl.valvotra.mobile.ui.buy.payment_status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogConfirmBlikBinding
import pl.valvotra.mobile.databinding.FragmentPaymentStatusBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class PaymentStatusFragment : BaseFragment<PaymentStatusViewModel, FragmentPaymentStatusBinding>(
    PaymentStatusViewModel::class
) {
    override fun getLayoutId() = R.layout.fragment_payment_status

    /**
     * Nothing starts when the fragment has no arguments; when a bundle exists but holds no
     * arguments parcel, the !! throws.
     */
    override fun initView() {
        observeResults()
        arguments?.let {
            val parcel = PaymentStatusFragmentArgs.fromBundle(it)
                .argumentsParcel!!

            applyPaymentMethod(parcel.paymentType)

            model.checkPaymentStatus(parcel)
        }
    }

    override fun initListeners() {
    }

    private fun observeResults() {
        // Navigation happens only for non-null content from getContentIfNotHandled, and observing
        // with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        model.successEvents.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { data ->
                BaseNavigator
                    .showCheckoutSuccess(activity, data.checkoutSuccessDataParcel)
            }
        })

        model.failureEvents.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { data ->
                BaseNavigator
                    .showCheckoutFailure(activity, data.checkoutFailureDataParcel)
            }
        })
    }

    private fun showBlikDialog() {
        // The BLIK confirmation layout is inflated without a parent and then added to contentFrame
        // with a size that fills it.
        val blikDialogContentBinding = DialogConfirmBlikBinding.inflate(LayoutInflater.from(context), null, false)
        binding.contentFrame.addView(blikDialogContentBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun applyPaymentMethod(type: PaymentMethodType) {
        // BLIK passes false here, so statusIcon is visible and animationView is gone, and the BLIK
        // content is added; every other type keeps the animation and adds no content.
        showProgressAnimation(type != PaymentMethodType.BLIK)

        when (type) {
            PaymentMethodType.BLIK -> showBlikDialog()
            else -> {
            }
        }
    }

    // The clock icon is shown instead of the progress animation when no animation is wanted.
    private fun showProgressAnimation(showAnimation: Boolean) {
        binding.statusIcon.visibility = if (!showAnimation) View.VISIBLE else View.GONE
        binding.animationView.visibility = if (!showAnimation) View.GONE else View.VISIBLE
    }
}
