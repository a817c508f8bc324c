/*
 * Unchecked exception that keeps the first connect failure as its cause and a mutable latest
 * failure.
 */
package proxy

import java.io.IOException

class RouteException(
    val firstConnectException: IOException
) : RuntimeException(firstConnectException) {

    var lastException: IOException = firstConnectException

}
