/*
 * Collects a new payment card through the card SDK view and returns it to the previous screen.
 * initView hands the posId argument to the view model, builds a tokenizer over the card view that
 * reports to the model's callback, and wires the submit button to tokenizeCard. initListeners
 * observes the model's loading, card and error streams. A saved card is sent back as a fragment
 * result before navigating back, while errors open a neutral dialog.
 */
package pl.valvotra.mobile.ui.buy.new_card

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.payu.android.front.sdk.payment_add_card_module.service.CardServiceTokenizer
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentNewCardBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.ui.buy.checkout.data.CheckoutStaticError
import pl.valvotra.mobile.ui.buy.checkout.data.PaymentCard
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog

class NewCardFragment : BaseFragment<NewCardViewModel, FragmentNewCardBinding>(NewCardViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_new_card

    override fun initView() {
        // Without arguments the model's posId is never set.
        arguments?.let { nonNullArgs ->
            val args = NewCardFragmentArgs.fromBundle(nonNullArgs)
            model with args.posId
        }

        binding.toolbar.setOnBackIconListener { navigateBack() }
        // The tokenizer reads the card view's input and reports the outcome to model.cardCallback,
        // which feeds the LiveData observed in initListeners.
        val cardServiceTokenizer = NewCardService.newInstance(binding.cardView, requireContext(), model.cardCallback)
        binding.submitButton.setOnClickListener { onConfirmClick(cardServiceTokenizer, it) }
        binding.subtitleText.setOnClickListener { onCloseClick(it) }
    }

    override fun initListeners() {
        model.loading.observe(viewLifecycleOwner) { updateConfirmButton(it) }
        model.cardEvent.observe(viewLifecycleOwner) { onCardSaved(it) }
        model.errorEvent.observe(viewLifecycleOwner) { showErrorDialog(it) }
    }

    private fun updateConfirmButton(isSending: Boolean) {
        // Shows the sending state while loading is true, otherwise the save label.
        binding.submitButton.manageButtonState(isSending, activity?.getString(R.string.common_save).orEmpty())
    }

    private fun onCardSaved(event: LiveDataEvent<CardPaymentMethod>) {
        event.getContentIfNotHandled()?.let { card ->
            val resultBundle = bundleOf(Pair("bundleKeyPaymentCard", PaymentCard(card.cardNumberMasked, card.value, card.brandImageUrl)))
            setFragmentResult("requestKeyNewCardScreen", resultBundle)
            navigateBack()
        }
    }

    private fun showErrorDialog(event: LiveDataEvent<CheckoutStaticError>) {
        event.getContentIfNotHandled()?.let {
            when (it) {
                CheckoutStaticError.PAYU_CONNECTION -> MessageDialog
                    .createNeutralDialog(true, activity, getString(R.string.loading_connection_error_title))
                    .show(parentFragmentManager)

                CheckoutStaticError.COMMON -> MessageDialog
                    .createNeutralDialog(true, activity, getString(R.string.common_error))
                    .show(parentFragmentManager)

                else -> Unit
            }
        }
    }

    private fun onConfirmClick(tokenizer: CardServiceTokenizer, view: View) {
        model.tokenizeCard(tokenizer)
    }

    /**
     * Leaves the card flow by opening the main flow, unlike the toolbar back icon, which calls
     * navigateBack.
     */
    private fun onCloseClick(view: View) {
        ActivityNavigator.openMainFlow(requireActivity())
    }
}
