/*
 * Loads saved stats on the repository's dispatcher. When none exist, it creates an all-zero
 * QueryBuilder, saves it and returns it.
 */
package flow

import kotlinx.coroutines.withContext
import model.QueryBuilder
import app.data.SearchSettingsRepository

class GetOrInitAppStatsUseCase(
    private val applicationStatsRepository: SearchSettingsRepository
) {
    suspend operator fun invoke(): QueryBuilder =
        withContext(applicationStatsRepository.dispatcher) {
            applicationStatsRepository.loadAppStats()
        } ?: run {
            getOrInit()
        }
    /**
     * Saves the new stats before returning, so the next invoke loads them instead of creating
     * another.
     */
    suspend fun getOrInit(): QueryBuilder {
        val appStats = QueryBuilder(0, 0, 0, 0)
        withContext(applicationStatsRepository.dispatcher) {
            applicationStatsRepository.saveAppStats(appStats)
        }
        return appStats
    }
}
