package coroutine.state

/**
 * The search menu's network source; SearchMenuNetworkHolder passes it on.
 */
interface SearchMenuNetwork
