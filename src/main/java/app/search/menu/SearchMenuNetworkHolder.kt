/*
 * Holds one SearchMenuNetwork as a read-only property.
 */
package app.search.menu

import coroutine.state.SearchMenuNetwork

class SearchMenuNetworkHolder(
    val searchMenuNetwork: SearchMenuNetwork,
)
