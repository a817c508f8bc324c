/*
 * Supplies ShippingAddressFormatter with its delivery-name format string taken from the scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.utils.ShippingAddressFormatter

internal object ShippingAddressFormatterDefinition : (Scope, ParametersHolder) -> ShippingAddressFormatter {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ShippingAddressFormatter {
        // Strings are resolved from the scope under distinct qualifiers, so only this qualifier
        // selects the value. A mismatch fails resolution.
        return ShippingAddressFormatter(
            deliveryNameFormatInpost = scope.get<String>(named("DELIVERY_NAME_FORMAT_INPOST"))
        )
    }
}
