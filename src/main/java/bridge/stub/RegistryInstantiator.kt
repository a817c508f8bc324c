/*
 * Pairs an Instantiator with the factory registry, which it hands to InstanceFactoryBase, and
 * exposes a logger for this class.
 */
package bridge.stub

import app.logging.LoggingConfig
import bridge.registry.InstanceFactoryRegistry
import bridge.runtime.Instantiator

internal class RegistryInstantiator(
    val instantiator: Instantiator,
    instanceFactoryRegistry: InstanceFactoryRegistry
) : InstanceFactoryBase(instanceFactoryRegistry) {

    companion object {
        @JvmField
        val log = LoggingConfig.loggerFactory(RegistryInstantiator::class)
    }
}
