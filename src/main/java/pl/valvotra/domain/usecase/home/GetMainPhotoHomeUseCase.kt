/*
 * Keeps an API repository, a zone use case and four splash image names: one for man, one for
 * woman, one for kid and one general.
 */
package pl.valvotra.domain.usecase.home

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetMainPhotoHomeUseCase(
    private val apiRepository: ApiRepository,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase
) {
    private val splashWomanImage = "app_splash_woman"
    private val splashManImage = "app_splash_man"
    private val splashImage = "app_splash"
    private val splashKidImage = "app_splash_kid"
}
