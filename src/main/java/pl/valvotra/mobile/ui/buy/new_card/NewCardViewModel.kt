/*
 * Declares the contract the new-card screen observes: loading, card-saved and error streams, plus
 * a card SDK callback, a posId setter and a tokenize action that a subclass supplies. loading
 * returns the private isLoading instance itself, so writes through either name reach the same
 * LiveData.
 */
package pl.valvotra.mobile.ui.buy.new_card

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import com.payu.android.front.sdk.payment_add_card_module.service.CardServiceTokenizer
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import pl.valvotra.mobile.ui.buy.checkout.data.CheckoutStaticError
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class NewCardViewModel : BaseViewModel() {
    private val isLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = isLoading
    val cardEvent: MutableLiveData<LiveDataEvent<CardPaymentMethod>> = MutableLiveData()
    val errorEvent: MutableLiveData<LiveDataEvent<CheckoutStaticError>> = MutableLiveData()

    abstract val cardCallback: NewCardCallback

    abstract infix fun with(posId: String?)
    abstract infix fun tokenizeCard(cardServiceTokenizer: CardServiceTokenizer)
}
