/*
 * Supplies ShippingNameFormatter with the pickup-store title string resolved from the scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.utils.ShippingNameFormatter

internal object ShippingNameFormatterDefinition : (Scope, ParametersHolder) -> ShippingNameFormatter {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ShippingNameFormatter {
        // The title is looked up under DELIVERY_TITLE_PICKUP_STORE and captured once, when the
        // formatter is built.
        return ShippingNameFormatter(
            pickupStoreTitle = scope.get<String>(named("DELIVERY_TITLE_PICKUP_STORE"))
        )
    }
}
