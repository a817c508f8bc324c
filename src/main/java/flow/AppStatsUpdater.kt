/*
 * Loads the stored stats, creating them if absent, and passes them through a caller-supplied
 * transform. It then saves the result on the repository's dispatcher.
 */
package flow

import kotlinx.coroutines.withContext
import model.QueryBuilder
import app.data.SearchSettingsRepository

class AppStatsUpdater(
    private val getOrInitAppStatsUseCase: GetOrInitAppStatsUseCase,
    private val applicationStatsRepository: SearchSettingsRepository
) {
    suspend fun runWithAppStats(block: (QueryBuilder) -> QueryBuilder) {
        val appStats = getOrInitAppStatsUseCase()
        val updatedAppStats = block(appStats)
        // Only the save is moved to the repository dispatcher. The block and the load call run in
        // the caller's context.
        withContext(applicationStatsRepository.dispatcher) {
            applicationStatsRepository.saveAppStats(
                updatedAppStats
            )
        }
    }
}
