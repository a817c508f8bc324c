/*
 * Assembles the main checkout view model from fifteen dependencies taken out of the Koin scope.
 * They cover loading the checkout model, applying and removing promo codes, setting the payment
 * method, setting buyer details for guests and for logged-in users, choosing the delivery option
 * and finalizing the order. The rest are locale, phone validation, login state,
 * StorePayuConfigurationProvider, promo input position and analytics. Lookups run in the argument
 * order shown, and the constructor runs only once all fifteen have returned.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.address.IsStrictPhoneValidationEnabledUseCase
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.DeletePromoCodeUseCase
import pl.valvotra.domain.usecase.basket.PromoCodeUseCase
import pl.valvotra.domain.usecase.basket.delivery.SetSelectedMethodOptionUseCase
import pl.valvotra.domain.usecase.checkout.FinalizeOrderUseCase
import pl.valvotra.domain.usecase.checkout.GetCheckoutModelUseCase
import pl.valvotra.domain.usecase.checkout.GetPromoCodeInputPositionUseCase
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsGuestUseCase
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsUseCase
import pl.valvotra.domain.usecase.checkout.SetPaymentMethodUseCase
import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.mobile.ui.buy.checkout.CheckoutViewModel
import pl.valvotra.mobile.ui.buy.checkout.CheckoutViewModelImpl

object CheckoutViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutViewModel> {

    /**
     * A lookup with no matching definition throws from scope.get, so adding a constructor
     * parameter to CheckoutViewModelImpl needs both a new argument here and a definition the scope
     * can resolve. Phone checking arrives as two separate dependencies, the validator and the
     * strict-mode flag lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutViewModel =
        CheckoutViewModelImpl(
            getCheckoutModelUseCase = scope.get<GetCheckoutModelUseCase>(),
            promoCodeUseCase = scope.get<PromoCodeUseCase>(),
            deletePromoCodeUseCase = scope.get<DeletePromoCodeUseCase>(),
            finalizeOrderUseCase = scope.get<FinalizeOrderUseCase>(),
            setPaymentMethodUseCase = scope.get<SetPaymentMethodUseCase>(),
            setCartMyDetailsGuestUseCase = scope.get<SetCartMyDetailsGuestUseCase>(),
            setCartMyDetailsUseCase = scope.get<SetCartMyDetailsUseCase>(),
            getCurrentLocaleUseCase = scope.get<GetCurrentLocaleUseCase>(),
            validatePhoneUseCase = scope.get<ValidatePhoneUseCase>(),
            isStrictPhoneValidationEnabledUseCase = scope.get<IsStrictPhoneValidationEnabledUseCase>(),
            isUserLoggedInUseCase = scope.get<IsUserLoggedInUseCase>(),
            storePayuConfigurationProvider = scope.get<StorePayuConfigurationProvider>(),
            setSelectedMethodOptionUseCase = scope.get<SetSelectedMethodOptionUseCase>(),
            getPromoCodeInputPositionUseCase = scope.get<GetPromoCodeInputPositionUseCase>(),
            firebaseAnalyticsManager = scope.get<FirebaseAnalyticsManager>()
        )
}
