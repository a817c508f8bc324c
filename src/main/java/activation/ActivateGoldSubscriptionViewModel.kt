package activation

import app.club.ActivateGiftCardUseCase
import app.compose.BaseActivationViewModel
import app.compose2.GoldMembershipOfferScreen
import app.navigation.ClubModuleNavigator
import app.events.EventDispatcher
import appnavigation.AppNavigator
import errors.ErrorMapper
import giftcard.ActivateGoldIntent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the Activate Gold Membership screen.
 */
class ActivateGoldSubscriptionViewModel(
    appNavigator: AppNavigator,
    private val moduleNavigator: ClubModuleNavigator,
    private val activateGoldSubscriptionUseCase: ActivateGiftCardUseCase,
) : BaseActivationViewModel(
    appNavigator = appNavigator,
) {

    /**
     * State for the Activate Gold Membership screen.
     */
    val state = MutableStateFlow(ActivateGoldSubscriptionState())

    /**
     * Success is shown by moving the state to initial(), and the screen shows the success dialog
     * from that value.
     */
    override fun onSuccess(result: Unit) {
        EventDispatcher.postNullEvent()
        state.value = ActivateGoldSubscriptionState.initial()
    }

    override fun onError(throwable: Throwable) {
        // The failure can be null, and then a null message is posted.
        val appFailure = ErrorMapper.map(throwable).getFailure()
        EventDispatcher.postEvent(appFailure?.message, false)
    }

    /**
     * Any exception thrown here is expected to reach onError in the base class.
     */
    override suspend fun activateGoldSubscription(cardNumber: String, pinNumber: String) {
        activateGoldSubscriptionUseCase.activateGiftCard(cardNumber, pinNumber)
    }

    /**
     * Handles the given intent.
     *
     * @param intent The intent to handle.
     */
    fun handleIntent(intent: ActivateGoldIntent) {
        when (intent) {
            // Outside the active state, ContinueIntent has no effect.
            ContinueIntent -> {
                // If active state it means we switched from activation form to success case
                if (state.value.isActive()) {
                    // Both the activation screen and the offer screen are removed, so after
                    // success the user goes back past the offer.
                    moduleNavigator.popScreensOfTypes(
                        screenType = listOf(
                            ActivateGiftCardScreen::class.java,
                            GoldMembershipOfferScreen::class.java,
                        ),
                        popAction = moduleNavigator.appNavigator::goBack,
                    )
                }
            }

            // The success path pops the same screens as ContinueIntent. Otherwise it leaves only
            // the current screen.
            BackIntent -> {
                // If active state it means we switched from activation form to success case, so we pop whole stack
                if (state.value.isActive()) {
                    moduleNavigator.popScreensOfTypes(
                        screenType = listOf(
                            ActivateGiftCardScreen::class.java,
                            GoldMembershipOfferScreen::class.java,
                        ),
                        popAction = moduleNavigator.appNavigator::goBack,
                    )
                } else {
                    moduleNavigator.goBack()
                }
            }
        }
    }
}
