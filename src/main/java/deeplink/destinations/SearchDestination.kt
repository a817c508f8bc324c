/*
 * Destination holding a search query, which the router can leave empty.
 */
package deeplink.destinations

data class SearchDestination(
    val query: String,
) : Destination()
