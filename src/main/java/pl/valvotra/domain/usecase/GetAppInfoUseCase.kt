/*
 * Wraps the injected application id and the version from GetAppVersionUseCase into an
 * AppInfoModel. A failed version lookup fails the returned Single.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.app.AppInfoModel
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase

class GetAppInfoUseCase(
        private val getAppVersionUseCase: GetAppVersionUseCase,
        private val applicationId: String
) {

    fun getAppInfo(): Single<AppInfoModel> = getAppVersionUseCase.getAppVersion()
            .flatMap(this::createAppInfo)

    private fun createAppInfo(version: String) = Single.just(AppInfoModel(applicationId, version))
}
