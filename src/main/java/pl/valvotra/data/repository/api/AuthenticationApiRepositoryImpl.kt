/*
 * Logging out wipes the user cache, the general API cache, and both the HTTP and normalized caches
 * of the authenticated and unauthenticated Apollo clients.
 */
package pl.valvotra.data.repository.api

import com.apollographql.apollo.ApolloClient
import io.reactivex.Completable
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.api.AuthenticationApiRepository

class AuthenticationApiRepositoryImpl(
    private val apiCache: ApiCache,
    private val apolloClient: ApolloClient,
    private val apolloClientWithoutAuthentication: ApolloClient
) : AuthenticationApiRepository {

    override fun logout(): Completable {
        apiCache.clearUserCache()
        clearCache()
        // The clearing happens when logout() is called, not on subscription, and the returned
        // Completable does no work.
        return Completable.complete()
    }

    private fun clearCache() {
        apiCache.clearCache()
        apolloClient.clearHttpCache()
        apolloClient.clearNormalizedCache()
        apolloClientWithoutAuthentication.clearHttpCache()
        apolloClientWithoutAuthentication.clearNormalizedCache()
    }
}
