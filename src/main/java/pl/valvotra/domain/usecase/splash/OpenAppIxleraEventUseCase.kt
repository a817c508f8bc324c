/*
 * Logs one open-app analytics event through EventLoggingUtil and then raises the stored open
 * count. execute loads the user's club state and then the default category, maps each to a fixed
 * string, and hands both to sendOpenAppEvent. sendOpenAppEvent reads the current count, logs a
 * CustomEvent with category, login status and that count, and only then runs
 * IncreaseOpenAppCountUseCase. The event therefore reports the count from before this launch is
 * added, and nothing is sent until every lookup before it has emitted.
 */
package pl.valvotra.domain.usecase.splash

import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import io.reactivex.Completable
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.categories.GenderCategoryNullable
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.club.IsUserInClubWithPointsUseCase
import pl.valvotra.domain.usecase.club.UserTeldaTraWithPoints
import pl.valvotra.domain.usecase.shared.UserPropertiesSessionState

class OpenAppIxleraEventUseCase(
        private val localRepository: LocalRepository,
        private val increaseOpenAppCountUseCase: IncreaseOpenAppCountUseCase,
        private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
        private val isUserInClubWithPointsUseCase: IsUserInClubWithPointsUseCase
) {
    /**
     * The count is read here, and IncreaseOpenAppCountUseCase reads it again before writing, so
     * each call makes two separate reads of the stored value.
     */
    fun sendOpenAppEvent(gender: String, loginStatus: String): Completable {
        return localRepository.getOpenAppCount()
                .flatMapCompletable { openAppCount ->
                    EventLoggingUtil.logIxleraEvent(
                            CustomEvent(IXLERA_EVENT_KEY, CLIENT_CODE,
                                    TrackerParams.Builder()
                                            .add(IXLERA_EVENT_PARAM_CATEGORY, gender)
                                            .add(IXLERA_EVENT_PARAM_LOGIN_STATUS, loginStatus)
                                            .add(IXLERA_EVENT_PARAM_OPEN_COUNT, openAppCount)
                                            .build()))

                    // The log call runs as a side effect inside the lambda, before this
                    // Completable is returned and subscribed. For example, a stored count of 4 is
                    // logged as open_count 4 and then saved as 5.
                    increaseOpenAppCountUseCase.execute()
                }
    }

    /**
     * The when is used as an expression over the enum plus null, so it must be exhaustive, and a
     * new GenderCategory constant will not compile here until it is mapped.
     */
    private fun getGenderName(genderCategoryNullable: GenderCategoryNullable): String {
        return when (genderCategoryNullable.genderCategory) {
            GenderCategory.WOMAN -> IXLERA_EVENT_PARAM_WOMAN_VALUE
            GenderCategory.MAN -> IXLERA_EVENT_PARAM_MAN_VALUE
            GenderCategory.CHILDREN -> IXLERA_EVENT_PARAM_CHILDREN_VALUE
            // When there is no default category, an empty string is sent as category_name.
            null -> ""
        }
    }

    /**
     * The when is exhaustive over UserPropertiesSessionState, so each state maps to exactly one
     * login_status value.
     */
    private fun getLoginStatusName(userTeldaTraWithPoints: UserTeldaTraWithPoints): String {
        return when (userTeldaTraWithPoints.userPropertiesSessionState) {
            UserPropertiesSessionState.LOGIN -> IXLERA_EVENT_PARAM_LOGIN_STATUS_LOGIN
            UserPropertiesSessionState.MFC -> IXLERA_EVENT_PARAM_LOGIN_STATUS_MFC
            UserPropertiesSessionState.GUEST -> IXLERA_EVENT_PARAM_LOGIN_STATUS_GUEST
        }
    }

    /**
     * The category lookup is nested inside the club-state lookup, so the two run one after the
     * other. If either one errors, no event is logged and the count is not increased.
     */
    fun execute(): Completable {
        return isUserInClubWithPointsUseCase.loadUserTeldaTra()
                .flatMapCompletable { userTeldaTraWithPoints ->
                    getDefaultCategoryUseCase.getOrNull().flatMapCompletable { categoryNullable ->
                        sendOpenAppEvent(getGenderName(categoryNullable), getLoginStatusName(userTeldaTraWithPoints))
                    }
                }
    }

    companion object {
        private const val IXLERA_EVENT_KEY = "user_extras"
        private const val CLIENT_CODE = "splash"
        private const val IXLERA_EVENT_PARAM_CATEGORY = "category_name"
        private const val IXLERA_EVENT_PARAM_LOGIN_STATUS = "login_status"
        private const val IXLERA_EVENT_PARAM_OPEN_COUNT = "open_count"

        private const val IXLERA_EVENT_PARAM_LOGIN_STATUS_LOGIN = "login"
        private const val IXLERA_EVENT_PARAM_LOGIN_STATUS_MFC = "mfc"
        private const val IXLERA_EVENT_PARAM_LOGIN_STATUS_GUEST = "guest"

        private const val IXLERA_EVENT_PARAM_MAN_VALUE = "men"
        private const val IXLERA_EVENT_PARAM_WOMAN_VALUE = "women"
        private const val IXLERA_EVENT_PARAM_CHILDREN_VALUE = "child"
    }
}
