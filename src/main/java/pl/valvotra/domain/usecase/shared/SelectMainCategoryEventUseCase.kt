package pl.valvotra.domain.usecase.shared

import android.content.Context
import android.os.Bundle

import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.UpdateAccountInformation
import com.ixlera.sdk.client.model.client.Attributes
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent

import io.reactivex.Completable

import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.GenderCategory.CHILDREN
import pl.valvotra.domain.model.GenderCategory.MAN
import pl.valvotra.domain.model.GenderCategory.WOMAN
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

class SelectMainCategoryEventUseCase(
    val context: Context,
    val localRepository: LocalRepository,
    val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {
    /**
     * Marks the event as sent before tracking it, so a failure in tracking or in the account
     * update still leaves the flag set and the splash path will not resend it.
     */
    fun selectMainCategory(
        category: GenderCategory,
        mainCategoryScreen: MainCategoryScreen
    ) = localRepository.updateWasSelectedMainCategoryEventSent(true)
        .andThen(createSelectionEvent(category, mainCategoryScreen))
        .andThen(checkUserLoggedIn(category))

    /**
     * With a null category the account attribute falls back to the default category; logged-out
     * users get no account update.
     */
    fun checkUserLoggedIn(category: GenderCategory?) =
        isUserLoggedInUseCase.isUserLoggedIn().flatMapCompletable {
            if (it) {
                if (category == null) {
                    // If getOrNull yields nothing, the Maybe completes empty and no account update
                    // happens; a present default whose genderCategory is null writes the
                    // no-selection value.
                    getDefaultCategoryUseCase.getOrNull().flatMapCompletable {
                        updateAccountCategory(it.genderCategory)
                        Completable.complete()
                    }
                } else {
                    // Client.updateAccount is called synchronously and its result is not awaited,
                    // so this Completable finishes regardless of whether the update succeeds.
                    updateAccountCategory(category)
                    Completable.complete()
                }
            } else {
                Completable.complete()
            }
        }

    fun updateAccountCategory(category: GenderCategory?) {
        val updateAccountInformation = UpdateAccountInformation()
        val attributes = Attributes()
        val categoryParam =
            when (category) {
                // A null category is written as the women default marker, distinct from an
                // explicit women choice.
                null -> PARAM_VALUE_NO_CATEGORY_SELECTED
                WOMAN -> PARAM_VALUE_WANT_TO_DISPLAY_WOMEN
                MAN -> PARAM_VALUE_WANT_TO_DISPLAY_MEN
                CHILDREN -> PARAM_VALUE_WANT_TO_DISPLAY_CHILDREN
            }
        attributes.add(PARAM_CATEGORY_NAME, categoryParam)
        updateAccountInformation.attributes = attributes
        Client.updateAccount(updateAccountInformation)
    }

    /**
     * On first launch the default category, if any, is sent as a splash-screen selection;
     * afterwards only the account attribute is refreshed.
     */
    fun checkWasSelectedEventSent() =
        localRepository.getWasSelectedMainCategoryEventSent().flatMapCompletable {
            if (!it.wasSent) {
                // An empty result from getOrNull completes without sending anything, so the flag
                // stays unset and this branch runs again next time.
                getDefaultCategoryUseCase.getOrNull().flatMapCompletable {
                    if (it.genderCategory != null) {
                        selectMainCategory(it.genderCategory, MainCategoryScreen.PARAM_SCREEN_SPLASH)
                    } else {
                        Completable.complete()
                    }
                }
            } else {
                checkUserLoggedIn(null)
            }
        }

    /**
     * Tracking runs when the Completable is subscribed, not when it is built; it completes even if
     * no branch matches.
     */
    fun createSelectionEvent(category: GenderCategory, mainCategoryScreen: MainCategoryScreen) =
        Completable.create {
            when (category) {
                WOMAN -> trackMainCategory(
                    paramEventValue = VALUE_EVENT_CATEGORY_WOMEN,
                    mainCategoryScreen = mainCategoryScreen
                )

                MAN -> trackMainCategory(
                    paramEventValue = VALUE_EVENT_CATEGORY_MEN,
                    mainCategoryScreen = mainCategoryScreen
                )

                CHILDREN -> trackMainCategory(
                    paramEventValue = VALUE_EVENT_CATEGORY_CHILDREN,
                    mainCategoryScreen = mainCategoryScreen
                )

                else -> {}
            }
            it.onComplete()
        }

    /**
     * The same event name and two parameters go to Ixlera, AppsFlyer and Firebase; keep the keys
     * in step across all three.
     */
    fun trackMainCategory(
        paramEventValue: String,
        mainCategoryScreen: MainCategoryScreen
    ) {
        EventLoggingUtil.logIxleraEvent(
            CustomEvent(
                SELECTED_MAIN_CATEGORY_EVENT,
                HOME,
                TrackerParams.Builder()
                    .add(PARAM_CATEGORY_NAME, paramEventValue)
                    .add(PARAM_SCREEN_NAME, mainCategoryScreen.eventValue)
                    .build()
            )
        )
        EventLoggingUtil.logAppsFlyerEvent(
            context,
            SELECTED_MAIN_CATEGORY_EVENT,
            mutableMapOf(
                Pair(PARAM_CATEGORY_NAME, paramEventValue),
                Pair(PARAM_SCREEN_NAME, mainCategoryScreen.eventValue)
            )
        )
        EventLoggingUtil.logFirebaseEvent(
            context,
            SELECTED_MAIN_CATEGORY_EVENT,
            Bundle().apply {
                putString(PARAM_CATEGORY_NAME, paramEventValue)
                putString(PARAM_SCREEN_NAME, mainCategoryScreen.eventValue)
            }
        )
    }

    companion object {
        private const val SELECTED_MAIN_CATEGORY_EVENT = "main_category"
        private const val HOME = "home"
        private const val PARAM_CATEGORY_NAME = "category_name"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val VALUE_EVENT_CATEGORY_WOMEN = "women"
        private const val VALUE_EVENT_CATEGORY_MEN = "men"
        private const val VALUE_EVENT_CATEGORY_CHILDREN = "child"
        /**
         * Account-attribute values; the event values above use the same strings except for the
         * no-selection case.
         */
        private const val PARAM_VALUE_NO_CATEGORY_SELECTED = "women_default"
        private const val PARAM_VALUE_WANT_TO_DISPLAY_WOMEN = "women"
        private const val PARAM_VALUE_WANT_TO_DISPLAY_MEN = "men"
        private const val PARAM_VALUE_WANT_TO_DISPLAY_CHILDREN = "child"

        enum class MainCategoryScreen(val eventValue: String) {
            PARAM_SCREEN_ONBOARDING(eventValue = "onboarding"),
            PARAM_SCREEN_PROFILE(eventValue = "profile"),
            PARAM_SCREEN_SPLASH(eventValue = "splash")
        }
    }
}
