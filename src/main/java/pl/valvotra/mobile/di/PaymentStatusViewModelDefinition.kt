/*
 * Koin definition producing PaymentStatusViewModelImpl with the use case that checks payment
 * status repetitively, looked up in the given scope by its parameter type.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusViewModel
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusViewModelImpl

internal object PaymentStatusViewModelDefinition : ((Scope, ParametersHolder) -> PaymentStatusViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = PaymentStatusViewModelImpl(
        checkPaymentStatusRepetitivelyUseCase = scope.get()
    )
}
