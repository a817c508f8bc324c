/*
 * Gathers startup info into one AppInfo: the selected market, the default client category, update
 * settings, the instance id and a fixed build version.
 */
package startup.info

import model.AppInfo
import providers.AppInfoProvider
import repository.CategoryRepository
import repository.SelectedMarketRepository
import app.data.InstanceIdPreference
import app.data.SearchRepository

class AppInfoUseCase(
    private val selectedMarketRepository: SelectedMarketRepository,
    private val defaultClientCategoryRepository: CategoryRepository,
    private val appUpdateConfigRepository: SearchRepository,
    private val appInfoProvider: AppInfoProvider,
    private val instanceIdRepository: InstanceIdPreference
) {
    suspend fun loadAppInfo(): AppInfo {
        val activePartner = selectedMarketRepository.getSelectedMarket()
        val defaultClientCategory = defaultClientCategoryRepository.getDefaultClientCategory()
        // Version of this build
        val versionName = "5.10.0.17-gms"
        val versionCode = 51000017
        // getAppUpdateConfig is called once for each field. A null config, appUpdate or URL leaves
        // updateDownloadUrl null.
        val updateDownloadUrl =
            appUpdateConfigRepository.getAppUpdateConfig()?.appUpdate?.downloadUrl
        // Null when absent or not a whole number: "510" gives 510, but "5.10" gives null.
        val blockingVersion =
            appUpdateConfigRepository.getAppUpdateConfig()?.appUpdate?.blockingVersion?.toIntOrNull()
        val instanceId = instanceIdRepository.getInstanceId()

        return AppInfo(
            versionName = versionName,
            versionCode = versionCode,
            activePartner = activePartner,
            defaultClientCategory = defaultClientCategory,
            updateDownloadUrl = updateDownloadUrl,
            blockingAppVersion = blockingVersion,
            instanceId = instanceId
        )
    }
}
