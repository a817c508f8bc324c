/*
 * Serves the app version string fixed at construction as a Single that emits it at once.
 */
package pl.valvotra.domain.usecase.user

import io.reactivex.Single

class GetAppVersionUseCase(private val appVersion: String) {

    fun getAppVersion(): Single<String> =
        Single.just(appVersion)
}
