/*
 * Wraps an Apollo client so that GraphQL queries and mutations become RxJava Singles, and turns
 * backend errors into MagentoError exceptions. Each call path maps its single response through
 * unwrapResponse, which checks for errors and then returns the data. The error check and the
 * public toErrorTriples share mapErrors, which keeps only errors whose extensions.code names a
 * MagentoErrorCode constant and tags each one with an operation label.
 */
package pl.valvotra.data.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import pl.valvotra.domain.exceptions.MagentoError
import pl.valvotra.domain.exceptions.MagentoErrorCode
import timber.log.Timber

class MagentoRequestBuilder(val apolloClient: ApolloClient) {

    fun clearCaches() {
        apolloClient.clearNormalizedCache()
        apolloClient.clearHttpCache()
    }

    /**
     * The error check runs before data is read, so a response with errors fails as MagentoError; a
     * response without errors must carry non-null data.
     */
    private fun <T> unwrapResponse(response: Response<T>, operation: String): T =
        response.apply { checkErrors(operation) }.data!!

    /**
     * fromCallable defers building the Apollo call until subscription, so every subscription gets
     * a fresh call, whereas query() builds its call as soon as it is invoked.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> callQuery(query: Query<D, T, V>): Single<T> {
        return Single.fromCallable {
            apolloClient.query(query)
        }
            .flatMap { call ->
                Rx2Apollo.from(call).singleOrError().map { response ->
                    Timber.d("-- CallableQuery: ${query.name().name()}")
                    unwrapResponse(response, query.toString())
                }
            }
    }

    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>) =
        Rx2Apollo.from(apolloClient.query(query))
            .singleOrError()
            .map { response ->
                Timber.d("-- Query: ${query.name().name()}")
                unwrapResponse(response, query.toString())
            }

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>) =
        Rx2Apollo.from(apolloClient.mutate(mutation))
            .singleOrError()
            .map { response ->
                Timber.d("-- Mutate: ${mutation.name().name()}")
                // The operation label here is the mutation's class simple name, while both query
                // paths use the query's toString().
                unwrapResponse(response, mutation.javaClass.simpleName)
            }

    private fun <T> Response<T>.checkErrors(operation: String) {
        if (hasErrors()) {
            // This throws whenever hasErrors is true, even when no error carries a recognised code
            // and the list is empty.
            throw MagentoError(mapErrors(errors, operation))
        }
    }

    companion object {

        fun toErrorTriples(response: Response<*>, operation: String): List<Triple<MagentoErrorCode, String, String>> =
            mapErrors(response.errors, operation)

        private fun mapErrors(errors: List<Error>?, operation: String): List<Triple<MagentoErrorCode, String, String>> {
            // A null error list yields an empty list.
            val backendErrors = errors ?: return emptyList()
            val errorCodes = mutableListOf<Triple<MagentoErrorCode, String, String>>()
            backendErrors.collectErrorCodes(errorCodes, operation)
            return errorCodes
        }

        private fun List<Error>.collectErrorCodes(
            errorCodes: MutableList<Triple<MagentoErrorCode, String, String>>,
            operation: String
        ) {
            // Errors with no recognised code are dropped; each kept error becomes (code, message,
            // operation).
            mapNotNull { parseErrorCode(it)?.to(it.message) }
                .mapTo(errorCodes) { Triple(it.first, it.second, operation) }
        }

        private fun parseErrorCode(error: Error): MagentoErrorCode? {
            val errorCode = error.customAttributes.getExtensionCode()
            return if (errorCode.isNotEmpty()) {
                try {
                    // valueOf needs an exact, case-sensitive constant name; unknown codes are
                    // logged and skipped.
                    MagentoErrorCode.valueOf(errorCode)
                } catch (e: IllegalArgumentException) {
                    Timber.d(e)
                    null
                }
            } else {
                null
            }
        }

        private fun Map<String, Any?>.getExtensionCode() =
            if (containsKey("extensions")) {
                (get("extensions") as LinkedHashMap<*, *>).getCode()
            } else ""

        /**
         * A present but null code becomes the text "null", which valueOf then rejects.
         */
        private fun LinkedHashMap<*, *>.getCode() =
            if (containsKey("code")) {
                get("code").toString()
            } else ""
    }
}
