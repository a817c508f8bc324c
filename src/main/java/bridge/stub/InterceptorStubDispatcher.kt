/*
 * Passes one Options value to every stub that the repository returns, treating each stub as a
 * StubHandler.
 */
package bridge.stub

import app.logging.LoggingConfig
import bridge.gateway.GatewayAccess
import bridge.gateway.StubHandler
import bridge.options.Options
import bridge.runtime.InterceptorProxyMaker
import java.util.WeakHashMap

internal class InterceptorStubDispatcher(
        proxyMaker: InterceptorProxyMaker,
        val stubRepository: VariantHolder,
        gatewayAccess: GatewayAccess,
) {
    private val proxies = WeakHashMap<Any, Any>()

    fun dispatch(options: Options) {
        val threadId = Thread.currentThread().id
        // Stubs run in getAllStubs order on the caller's thread. A stub that is not a StubHandler
        // throws ClassCastException, and the remaining stubs are not dispatched.
        for (stub in stubRepository.getAllStubs()) {
            (stub as StubHandler).dispatch(options)
        }
    }

    private companion object {
        val log = LoggingConfig.loggerFactory(InterceptorStubDispatcher::class)
    }
}
