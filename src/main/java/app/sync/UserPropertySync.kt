/*
 * Collects the user flow and reports each UserDetails, including null, through userIdSink.
 */
package app.sync

internal class UserPropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        manager.userRepository.getUserFlow().collect(PropertyTrackingCollector.userIdSink)
    }
}
