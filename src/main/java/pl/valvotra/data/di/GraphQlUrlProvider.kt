/*
 * Builds the GraphQL endpoint by appending "graphql/" to the server base URL, re-reading the
 * config on every access.
 */
package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider

class GraphQlUrlProvider constructor(
	private val baseUrlProvider: ServerBaseConfigProvider
) {

	val graphQlUrl: String
		get() = baseUrlProvider.getServerBaseConfig().baseUrl + "graphql/"

}
