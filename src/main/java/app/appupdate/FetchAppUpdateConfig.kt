/*
 * A suspend function object: invoking it with a TaskScope runs the holder's repository query and
 * returns the result untyped.
 */
package app.appupdate

import concurrency.TaskScope

class FetchAppUpdateConfig(private val holder: AppUpdateConfigHolder) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        val searchRepository = holder.appUpdateConfigRepository
        return searchRepository.runQuery()
    }
}
