/*
 * Loads the member's club profile, and stores its subscriber data locally whenever the profile
 * carries it. On success, the profile and its derived points are published through profileResult.
 * When the load fails, the stored subscriber data is read instead and published through
 * subscribedUserResult. When that read fails too, the error from the profile load is published.
 */
package pl.valvotra.mobile.ui.club.profile

import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.model.club.ClubProfileDataPoints
import pl.valvotra.domain.model.club.ClubProfileDataViewEntity
import pl.valvotra.domain.model.club.SubscribedUserClubData
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.club.GetLocalSubscribedUserClubDataUseCase
import pl.valvotra.domain.usecase.club.SetLocalSubscribedUserClubDataUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle

/**
 * The profile comes from the API; the subscriber data it carries is stored locally, so that a
 * later failed load can still show the member's card from the stored copy.
 */
class ClubProfileViewModelImpl(
    private val getClubProfileUseCase: GetClubProfileUseCase,
    private val setLocalSubscribedUserClubDataUseCase: SetLocalSubscribedUserClubDataUseCase,
    private val getLocalSubscribedUserClubDataUseCase: GetLocalSubscribedUserClubDataUseCase
) : ClubProfileViewModel() {

    override fun loadData() {
        loadingState.value = true
        // The save is started before the profile is published, and its outcome does not hold up
        // the profile.
        start(getClubProfileUseCase.loadClubProfile().subscribeSingle({ profileData ->
            profileData.subscribedUserClubData?.let { saveSubscribedData(it) }
            loadingState.value = false
            profileResult.value = Result.success(ClubProfileDataViewEntity(profileData, toDataPoints(profileData)))
        }, { error ->
            loadLocalData(error)
        }))
    }

    private fun saveSubscribedData(data: SubscribedUserClubData) {
        // Errors from saving are ignored, so a failed save leaves the profile shown as it is.
        start(setLocalSubscribedUserClubDataUseCase.saveForCurrentUser(data).subscribeCompletable({}, {}))
    }

    /**
     * Without a stored copy the error of the profile load is the one shown.
     */
    private fun loadLocalData(profileError: Throwable) {
        // A stored copy goes to subscribedUserResult, not profileResult, so in this case only the
        // member's data is shown.
        start(getLocalSubscribedUserClubDataUseCase.loadSubscribedUserClubData().subscribeSingle({ userData ->
            loadingState.value = false
            subscribedUserResult.value = Result.success(userData)
        }, {
            loadingState.value = false
            profileResult.value = Result.failure(profileError)
        }))
    }

    /**
     * Points are 0 without subscriber data. Each threshold is taken from the first status entry of
     * its type, and is null when no such entry exists.
     */
    private fun toDataPoints(profileData: ClubProfileData) = ClubProfileDataPoints(
        userPoints = profileData.subscribedUserClubData?.currentPoints ?: 0,
        goldMinPoints = profileData.statusPoints.firstOrNull { it.statusType == TeldaTraType.GOLD }?.points,
        platinumMinPoints = profileData.statusPoints.firstOrNull { it.statusType == TeldaTraType.PLATINUM }?.points
    )
}
