/*
 * Collects the appearance mode flow into a SyncStateCollector built from the manager and 1, and
 * suspends until that flow ends.
 */
package app.sync

import app.di.SyncStateCollector

internal class AppearanceModePropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        manager.appAppearanceModeProvider.observeMode().collect(
            SyncStateCollector(manager, 1),
        )
    }
}
