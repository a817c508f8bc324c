/*
 * Adapts several view models to one function that receives intents. invoke checks the wrapped
 * object's type, casts the argument to that type's intent family, and acts on it directly.
 * Depending on the intent, it writes state flows, calls view model methods, delegates to nested
 * form components or navigates through the view model's router. A mutable collection target just
 * records each argument as it is. A target of any other type is ignored. Every call returns Unit.
 */
package ui.screens

import addressfield.AddressField
import androidx.lifecycle.viewModelScope
import app.checkout.addressform.AddressFormViewModel
import app.checkout.addressform.BackIntent
import app.checkout.addressform.CheckoutAddressFormIntent
import app.checkout.addressform.ClearSelection
import app.checkout.addressform.DeliveryAddressFormComponentCall
import app.checkout.addressform.LoadAddressesIntent
import app.checkout.addressform.MainAddressFormComponentCall
import app.checkout.addressform.SelectionChanged
import app.productreviews.ProductReviewsViewModel
import app.productreviews.explanation.ProductReviewsExplanationScreen
import app.promotion.LoadPromotion
import app.promotion.OpenPromotionLink
import app.promotion.OpenPromotionSecondaryLink
import app.promotion.PromotionIntent
import app.promotion.PromotionViewModel
import app.promotion.SearchToggle
import checkout.address.AddressFormComponentCall
import checkout.address.CheckoutNewAddressViewModel
import checkout.address.ClearErrorIntent
import checkout.address.InitIntent
import checkout.address.NewAddressIntent
import checkout.address.ReturnResultIntent
import com.valvotra.modivoapp.feature.product.productReviewsExplanation.ProductReviewsExplanationScreenArgs
import kotlinx.coroutines.launch
import productreviews.ui.ExplanationClick
import productreviews.ui.LoadReviews
import productreviews.ui.ProductReviewsIntent

/**
 * Intent handler passed to the Compose UI; forwards each intent to the object it wraps.
 */
internal class ViewModelIntentHandler(vm: Any) : Function1<Any?, Any> {
    private val target = vm

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // The collection branch is tested first. Any other target type matches no branch and falls
        // through to the Unit return.
        when (target) {
            is MutableCollection<*> -> {
                (target as MutableCollection<Any?>).add(p1)
            }
            is ProductReviewsViewModel -> {
                // The cast throws if the argument is null or belongs to a different intent family.
                when (p1 as ProductReviewsIntent) {
                    is LoadReviews -> target.loadReviews()
                    ExplanationClick -> {
                        // Navigation happens only once a reviews response is in the UI state; a
                        // click before that is dropped. With a response whose productId is 42, the
                        // explanation screen opens with productId 42.
                        target.uiState.value.productReviewsResponse?.let {
                            target.moduleNavigator.navigateTo(
                                ProductReviewsExplanationScreen().apply {
                                    args = ProductReviewsExplanationScreenArgs(productId = it.productId)
                                }
                            )
                        }
                    }
                }
            }
            is CheckoutNewAddressViewModel -> {
                // Here the cast result is kept so its nested intent can be unwrapped below.
                when (val intent = p1 as NewAddressIntent) {
                    InitIntent -> target.viewModelScope.launch { }
                    ClearErrorIntent -> target.errorMessage.value = null
                    ReturnResultIntent -> target.returnResult(null, false)
                    is AddressFormComponentCall -> {
                        // Form-level intents are unwrapped and passed to the address form
                        // component, which handles them itself.
                        target.addressFormComponent.handleIntent(intent.intent)
                    }
                }
            }
            is PromotionViewModel -> {
                when (val intent = p1 as PromotionIntent) {
                    is SearchToggle -> {
                        // The state is refreshed only when search is enabled and a promotion is
                        // loaded. Every other case opens search. For example, enabled true with a
                        // null promotion, or enabled false, both call openSearch.
                        if (intent.enabled && target.promotion != null) {
                            target.refreshState()
                        } else {
                            target.moduleNavigator.openSearch()
                        }
                    }
                    LoadPromotion -> target.viewModelScope.launch { }
                    OpenPromotionLink -> {
                        // Both link intents are null-safe: a missing promotion or link means no
                        // URL is opened.
                        target.promotion?.link?.let {
                            target.moduleNavigator.openUrl(it.destination.url)
                        }
                    }
                    OpenPromotionSecondaryLink -> {
                        target.promotion?.secondaryUrl?.let {
                            target.moduleNavigator.openUrl(it)
                        }
                    }
                }
            }
            is AddressFormViewModel -> {
                when (val intent = p1 as CheckoutAddressFormIntent) {
                    LoadAddressesIntent -> target.viewModelScope.launch { }
                    // Clearing sets the selected address flow to null.
                    ClearSelection -> target.selectedAddressFlow.value = null
                    BackIntent -> target.moduleNavigator.goBack()
                    is SelectionChanged -> {
                        // copy replaces only the toggle flag and keeps the rest of the address
                        // list state.
                        target.addressesLazy.value = target.addressesLazy.value.copy(toggleIsSelected = intent.selected)
                        // Selecting moves focus on the main form to FIRST_NAME. Deselecting leaves
                        // the current focus as it is.
                        if (intent.selected) {
                            target.mainAddressFormComponentViewModel.formState.value = target.mainAddressFormComponentViewModel.formState.value.copy(focusedField = AddressField.FIRST_NAME)
                        }
                    }
                    is MainAddressFormComponentCall -> {
                        // Main and delivery form intents go to separate component view models, so
                        // each form's state changes only through its own call type.
                        target.mainAddressFormComponentViewModel.handleIntent(intent.intent)
                    }
                    is DeliveryAddressFormComponentCall -> {
                        target.deliveryAddressFormComponentViewModel.handleIntent(intent.intent)
                    }
                }
            }
        }
        // Returning Unit on every path satisfies the Function1<Any?, Any> signature, whichever
        // branch ran.
        return Unit
    }
}
