/*
 * Drives the Klarna category picker: it loads payment methods into a state flow and returns the
 * chosen one as a navigation result. AddGiftCardContinuation clears any old error, then fetches
 * methods through the use case's repository and marks as checked the method whose category matches
 * the one in args. OnMethodSelected turns the chosen method into PaymentExtraData.KlarnaData and
 * sends it through the checkout navigator. Load failures are stored in the state's
 * appErrorViewEntity.
 */
package checkout.klarna

import base.BaseViewModel
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.KlarnaCategoriesNavResult
import com.valvotra.modivoapp.feature.checkout.common.KlarnaCategoriesScreenArgs
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import extensions.launch
import klarna.KlarnaCategoriesScreenState
import klarna.KlarnaPaymentMethodViewEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.checkout.navigation.CheckoutNavigator
import usecase.KlarnaAddressUseCase

internal class KlarnaCategoriesViewModel(
    private val args: KlarnaCategoriesScreenArgs,
    private val moduleNavigator: CheckoutNavigator,
    private val setKlarnaPaymentMethodUseCase: KlarnaAddressUseCase,
) : BaseViewModel() {
    /**
     * Starts with no methods, so nothing is listed until AddGiftCardContinuation starts a load.
     */
    val state = MutableStateFlow(KlarnaCategoriesScreenState(emptyList()))
    /**
     * Handed to launch as the loading flag for the fetch.
     */
    val isLoading = MutableStateFlow(false)

    fun handleIntent(intent: KlarnaCategoriesContentIntents) {
        when (intent) {
            AddGiftCardContinuation -> {
                loadData()
            }

            is OnMethodSelected -> {
                // Copies the method's name, image URL, category and description; the isChecked
                // flag is not carried over.
                val klarnaData = intent.item.let {
                    PaymentExtraData.KlarnaData(
                        it.method.name,
                        it.method.imageUrl,
                        it.method.category,
                        it.method.description
                    )
                }
                // Wraps the data in a KlarnaCategoriesNavResult inside a NavigationResult for the
                // checkout navigator.
                moduleNavigator.sendResult(
                    NavigationResult(KlarnaCategoriesNavResult(klarnaData))
                )
            }
        }
    }

    private fun loadData() {
        // Clears the previous error first, so a retry does not keep showing the old error.
        state.value = state.value.copy(appErrorViewEntity = null)
        launch(
            {
                val data = setKlarnaPaymentMethodUseCase.repository.getPaymentMethods()
                // Example: if args carry category identifier A, only methods with identifier A are
                // checked; if selectedCategory is null, only methods with a null identifier would
                // match.
                state.value = state.value.copy(
                    methods = data.methods.map { paymentMethodsResponseItem ->
                        KlarnaPaymentMethodViewEntity(
                            method = paymentMethodsResponseItem,
                            isChecked = paymentMethodsResponseItem.category.identifier == args.selectedCategory?.identifier
                        )
                    }
                )
            },
            onError = { _, it -> state.update { state.value.copy(appErrorViewEntity = it) } },
            isLoading = isLoading,
        )
    }
}
