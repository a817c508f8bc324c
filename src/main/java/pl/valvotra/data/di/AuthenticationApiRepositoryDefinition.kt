/*
 * Builds the authentication API repository for Koin. It takes the shared ApiCache and two Apollo
 * clients that are told apart only by their name qualifiers: one is bound for authenticated calls
 * and one is bound without authentication.
 */
package pl.valvotra.data.di

import com.apollographql.apollo.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.AuthenticationApiRepositoryImpl
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.api.AuthenticationApiRepository

internal object AuthenticationApiRepositoryDefinition : Function2<Scope, ParametersHolder, AuthenticationApiRepository> {
    /**
     * The parameters holder is never read. Every dependency comes from the scope, and a missing
     * qualified binding makes scope.get fail.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AuthenticationApiRepository = AuthenticationApiRepositoryImpl(
        apiCache = scope.get<ApiCache>(),
        apolloClient = scope.get<ApolloClient>(named("APOLLO_SERVICE")),
        apolloClientWithoutAuthentication = scope.get<ApolloClient>(named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION"))
    )
}
