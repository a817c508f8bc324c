/*
 * Collects the instance id flow and reports every emitted id through instanceIdSink.
 */
package app.sync

internal class InstanceIdPropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        manager.instanceIdRepository.observe().collect(PropertyTrackingCollector.instanceIdSink)
    }
}
