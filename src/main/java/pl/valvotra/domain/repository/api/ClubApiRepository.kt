/*
 * Declares loyalty-club reads (landing banners, statuses, a Double points balance, join consents)
 * and a join request, each as an RxJava Single.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Single
import pl.valvotra.domain.model.ClubGender
import pl.valvotra.domain.model.club.ApiJoinClubConsents
import pl.valvotra.domain.model.club.ClubLandingBanners
import pl.valvotra.domain.model.club.TeldaTraData

interface ClubApiRepository {

    fun getClubLandingBanners(): Single<ClubLandingBanners>

    fun getClubStatuses(): Single<List<TeldaTraData>>

    fun getClubPointsBalance(): Single<Double>

    fun getJoinClubConsents(): Single<ApiJoinClubConsents>

    /**
     * referenceId, birthDate and email are nullable while gender is required; the result is
     * emitted as a Boolean.
     */
    fun joinClub(
        referenceId: String?,
        birthDate: String?,
        gender: ClubGender,
        email: String?,
        acceptedConsentIds: List<String>
    ): Single<Boolean>
}
