/*
 * Passes one Options value to every stub in the repository, in getAllStubs order, on the calling
 * thread.
 */
package bridge.stub

import app.logging.LoggingConfig
import bridge.gateway.GatewayAccess
import bridge.gateway.StubHandler
import bridge.options.Options
import bridge.proxy.ProxyMaker
import java.util.WeakHashMap

internal class StubDispatcher(
    proxyMaker: ProxyMaker,
    val stubRepository: VariantHolder,
    gatewayAccess: GatewayAccess,
) {

    private val proxies = WeakHashMap<Any, Any>()

    fun dispatch(options: Options) {
        val threadId = Thread.currentThread().id
        // Each stub must be a StubHandler. Any other type throws ClassCastException, and the
        // remaining stubs are not dispatched.
        for (stub in stubRepository.getAllStubs()) {
            (stub as StubHandler).dispatch(options)
        }
    }

    private companion object {
        val log = LoggingConfig.loggerFactory(InterceptorStubDispatcher::class)
    }
}
