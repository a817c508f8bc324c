/*
 * Builds OrderParcelTrackingUrlBuilderImpl from a String base URL resolved by qualifier and from
 * the server config provider.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.OrderParcelTrackingUrlBuilderImpl
import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.model.order.OrderParcelTrackingUrlBuilder

internal object OrderParcelTrackingUrlBuilderDefinition : (Scope, ParametersHolder) -> OrderParcelTrackingUrlBuilder {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): OrderParcelTrackingUrlBuilder {
        // The provider itself is passed, not a value read from it, unlike the media host read once
        // in the cache definitions.
        return OrderParcelTrackingUrlBuilderImpl(
            parcelTrackingBaseUrl = scope.get<String>(named("PARCEL_TRACKING_URL")),
            serverBaseConfigProvider = scope.get<ServerBaseConfigProvider>()
        )
    }
}
