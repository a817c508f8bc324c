/*
 * Keeps a concurrent queue of connections and hands the first eligible one to a call.
 * pruneAndGetAllocationCount removes allocation references whose target has been cleared and logs
 * each as a leak. It then stops new exchanges on that connection. When no references remain, it
 * backdates the idle time by the five-minute keep-alive.
 */
package proxy

import client.Address
import app.sink.TaskQueue
import concurrent.TaskRunner
import app.cart.ui.Platform
import tasks.LambdaTask
import util.Util
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class ConnectionPool(taskRunner: TaskRunner) {

    val keepAliveDurationNs: Long = TimeUnit.MINUTES.toNanos(5)
    val cleanupRunnable: TaskQueue = taskRunner.newQueue()
    val cleanupQueue: LambdaTask = LambdaTask(this, "${Util.clientName} ConnectionPool", 2)
    val connections = ConcurrentLinkedQueue<ConnectionHandle>()

    fun callAcquirePooledConnection(
        address: Address,
        call: GetPaymentStatusContinuation,
        routes: ArrayList<*>?,
        requireMultiplexed: Boolean
    ): Boolean {
        for (connection in connections) {
            // Each connection is checked under its own lock. return@synchronized only skips to the
            // next connection, while return true leaves the whole function.
            synchronized(connection) {
                if (requireMultiplexed && connection.http2Connection == null) {
                    return@synchronized
                }
                if (!connection.isEligible(address, routes)) {
                    return@synchronized
                }
                call.acquireConnectionNoEvents(connection)
                return true
            }
        }
        return false
    }

    fun pruneAndGetAllocationCount(connection: ConnectionHandle, nowNs: Long): Int {
        val references = connection.allocations
        var i = 0
        // i advances only past live references. removeAt shifts the next reference into slot i, so
        // it is checked without incrementing.
        while (i < references.size) {
            val reference = references[i]
            if (reference.get() != null) {
                i++
                continue
            }
            val callReference = reference as GetCmsSimplePageContinuation
            val message = "A connection to " + connection.route.address.host + " was leaked. " + "Did you forget to close a response body?"
            Platform.instance.logLeak(callReference.allocationRef, message)
            references.removeAt(i)
            connection.noNewExchanges = true
            if (references.isEmpty()) {
                // Backdating idleAtNs by keepAliveDurationNs makes the connection look as if its
                // keep-alive has already expired.
                connection.idleAtNs = nowNs - this.keepAliveDurationNs
                return 0
            }
        }
        return references.size
    }

}
