/*
 * Drives the home screen by turning UI intents into state changes, background fetches and
 * navigation calls. Intents write loading, refresh and error fields into a private state flow, and
 * fetched CMS content is pushed into cmsViewModel. The public state combines that private flow
 * with the CMS state, the funds status and the adopted-currency banner. Because of this, those
 * three fields are taken from their sources on every combined emission. On LoadHome the
 * notifications prompt is checked first, and the club banner offer is checked only when that
 * prompt is not shown.
 */
package app.screens2

import androidx.lifecycle.viewModelScope
import app.analytics.event.HomeViewData
import app.callbacks.SwitchLambda
import app.club.AvailableFundsResetter
import app.club.AvailableFundsStatusHolder
import app.club.AvailableFundsStatusUpdater
import app.club.BannerOfferType
import app.club.ClubOfferEligibility
import app.club.GoldBannerOffer
import app.club.HelpCenterOffer
import app.club.NoBannerOffer
import app.club.StoresOffer
import app.nav.MainNavigator
import app.productsizes.ProductLabels
import cms.CmsViewModel
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.cmsv2.CmsComponentState
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.core.jalreNo.model.FundsAvailableState
import com.valvotra.modivoapp.core.jalreNo.model.LoggedOutState
import com.valvotra.modivoapp.core.jalreNo.model.JalreNoAvailableFundsStatus
import com.valvotra.modivoapp.core.jalreNo.model.JalreNoEmptyState
import com.valvotra.modivoapp.core.jalreNo.model.JalreNoErrorState
import com.valvotra.modivoapp.core.jalreNo.model.JalreNoLoadingState
import com.valvotra.modivoapp.core.jalreNo.model.JalreNoUnknownState
import com.valvotra.modivoapp.core.jalreNo.model.NoJalreNoState
import so.UserInJalreNoGoldState
import so.UserInJalreNoState
import com.valvotra.modivoapp.feature.home.state.HomeState
import app.kotlin.support.Result
import coroutine.FlowUtils
import home.CloseAdoptedCurrencyBannerUseCase
import home.GetHomeUseCase
import home.ObserveAdoptedCurrencyBannerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import notifications.ShouldShowEnableNotificationsScreenUseCase
import performance.PerformanceService
import popup.PopupSource
import viewmodel.BaseViewModel

/**
 * Every dependency arrives through homeModule's get() calls.
 */
internal class HomeViewModel(
    private val cmsViewModel: CmsViewModel,
    private val moduleNavigator: MainNavigator,
    private val getHomeUseCase: GetHomeUseCase,
    private val shouldShowEnableNotificationsScreenUseCase: ShouldShowEnableNotificationsScreenUseCase,
    private val checkShouldShowJalreNoBannerUseCase: ClubOfferEligibility,
    private val observeAdoptedCurrencyBannerUseCase: ObserveAdoptedCurrencyBannerUseCase,
    private val observeJalreNoAvailableFundsStatusUseCase: AvailableFundsStatusHolder,
    private val refreshJalreNoAvailableFundsStatusUseCase: AvailableFundsStatusUpdater,
    private val clearJalreNoAvailableFundsStatusUseCase: AvailableFundsResetter,
    private val closeAdoptedCurrencyBannerUseCase: CloseAdoptedCurrencyBannerUseCase,
    private val performanceService: PerformanceService
) : BaseViewModel() {

    /**
     * Holds only the fields this class writes itself, such as contentLoading,
     * isSwipeRefreshVisible and the error data; its cms, banner and funds fields are overwritten
     * by transformState on each combined emission.
     */
    private val _state: MutableStateFlow<HomeState> = MutableStateFlow(HomeState())

    // The combined flow is built once and shared for the lifetime of the view model.
    val state: StateFlow<HomeState> = combine(
            _state,
            cmsViewModel.observeState(),
            observeJalreNoAvailableFundsStatusUseCase.invoke(),
            observeAdoptedCurrencyBannerUseCase.invoke(),
            ::transformState,
        ).stateIn(viewModelScope, SharingStarted.Eagerly, HomeState())

    /**
     * Called by combine with the latest value of each of the four sources whenever any one emits;
     * for example, a new funds status re-runs it with the unchanged _state and CMS values, and
     * only jalreNoState changes in the result.
     */
    private fun transformState(
        state: HomeState,
        cmsState: CmsComponentState,
        availableFundsStatus: JalreNoAvailableFundsStatus,
        adoptedCurrencyBanner: Result<*>,
    ): HomeState = state.copy(
        cmsState = cmsState,
        adoptedCurrencyBanner = adoptedCurrencyBanner,
        jalreNoState = availableFundsStatus,
    )

    /**
     * Returns true only when the notifications prompt was opened, and LoadHome uses that to skip
     * the banner check.
     */
    suspend fun navigateHomeIfRequired(): Boolean {
        val shouldShow = shouldShowEnableNotificationsScreenUseCase.invoke(PopupSource.HOME)
        if (shouldShow) {
            moduleNavigator.navigator.openEnableNotifications(PopupSource.HOME)
        }
        return shouldShow
    }

    suspend fun handleJalreNoBanner(): Boolean {
        val moduleNavigator = moduleNavigator
        val checkShouldShowJalreNoBannerUseCase = checkShouldShowJalreNoBannerUseCase
        // Each offer type opens one screen and the result is true; NoBannerOffer opens nothing and
        // is the only case that returns false.
        return when (val shouldShowOffer = checkShouldShowJalreNoBannerUseCase.shouldShowOffer(BannerOfferType)) {
            NoBannerOffer -> false
            is GoldBannerOffer -> {
                moduleNavigator.navigator.openSubscriptionOffer(shouldShowOffer.subscriptionOffer)
                true
            }

            HelpCenterOffer -> {
                moduleNavigator.navigator.openJalreNo()
                true
            }

            StoresOffer -> {
                moduleNavigator.navigator.openStores()
                true
            }
        }
    }

    fun handleIntent(intent: HomeIntent) {
        when (intent) {
            // Clears only the error dialog and leaves the loading and swipe-refresh flags as they
            // are.
            ResetHomeState -> _state.value = _state.value.copy(errorDialogData = null)
            LoadHome -> {
                // contentLoading is set to true here and is cleared only by the TrackHomeEvent
                // branch once its fetch ends.
                _state.value = _state.value.copy(errorViewEntity = null, contentLoading = true)
                // The funds refresh runs in its own coroutine alongside the checks below, and it
                // passes shouldTriggerCmsRefresh = false, whereas RefreshHome passes true.
                viewModelScope.launch { refreshJalreNoAvailableFundsStatusUseCase.refresh(shouldTriggerCmsRefresh = false) }
                // Opens at most one of the two screens, because the banner is considered only when
                // navigateHomeIfRequired returns false; the onError value is passed to
                // launchSafely for this block.
                FlowUtils.launchSafely(
                    this,
                    block = {
                        if (!navigateHomeIfRequired()) {
                            handleJalreNoBanner()
                        }
                    },
                    onError = SwitchLambda(16),
                )
            }

            TrackHomeEvent -> {
                viewModelScope.launch {
                    // On failure, CMS content is left as it was and errorDialogData is set; either
                    // way the content loading flag that LoadHome set is cleared once the fetch ends.
                    getHomeUseCase.invoke(null).onSuccess {
                        cmsViewModel.setContent(it.cmsContent)
                    }.onFailure { error ->
                        _state.value = _state.value.copy(errorDialogData = AppErrorViewEntity.from(error))
                    }
                    _state.value = _state.value.copy(contentLoading = false)
                }
                // The tracking call runs right away, because launch returns before the home fetch
                // above finishes.
                ProductLabels.noOpTracker.track(HomeViewData())
            }

            // Runs synchronously, and the resulting funds status reaches state only through the
            // observed status flow.
            ClearJalreNoAvailableFunds -> clearJalreNoAvailableFundsStatusUseCase.invoke()

            RefreshHome -> {
                // Clears any earlier error and shows the refresh indicator, which is hidden below
                // after the fetch ends whether it succeeded or failed.
                _state.value = _state.value.copy(errorDialogData = null, isSwipeRefreshVisible = true)
                // The funds refresh and the home fetch are separate coroutines, so either one may
                // finish first.
                viewModelScope.launch { refreshJalreNoAvailableFundsStatusUseCase.refresh(shouldTriggerCmsRefresh = true) }
                viewModelScope.launch {
                    getHomeUseCase.invoke(null).onSuccess {
                        cmsViewModel.setContent(it.cmsContent)
                    }.onFailure { error ->
                        _state.value = _state.value.copy(errorDialogData = AppErrorViewEntity.from(error))
                    }
                    _state.value = _state.value.copy(isSwipeRefreshVisible = false)
                }
            }

            // The banner field in state changes only through the flow from
            // observeAdoptedCurrencyBannerUseCase and is not set here.
            DismissBanner -> closeAdoptedCurrencyBannerUseCase.invoke()
            OpenCategories -> moduleNavigator.navigator.openCategories()

            JalreNoAction -> {
                // Read from the combined state rather than _state, because only transformState
                // fills jalreNoState.
                val jalreNoState = state.value.jalreNoState
                // A member state without a subscription offer, a gold state that has
                // FundsAvailableState or no links, and the four loading, empty, error and unknown
                // states all open nothing.
                when (jalreNoState) {
                    LoggedOutState -> moduleNavigator.navigator.openLoginOrRegisterChooser(LoginOrRegisterChooserArgs(PostLoginDestination.Home))
                    NoJalreNoState -> moduleNavigator.navigator.openJalreNo()
                    is UserInJalreNoState -> jalreNoState.subscriptionOffer?.let { moduleNavigator.navigator.openSubscriptionOffer(it) }
                    is UserInJalreNoGoldState -> {
                        // Links open only when funds are not in FundsAvailableState and links
                        // exist.
                        if (jalreNoState.availableFundsState !is FundsAvailableState && jalreNoState.jalreNoLinks != null) {
                            moduleNavigator.navigator.openJalreNoLinks()
                        }
                    }

                    JalreNoLoadingState, JalreNoEmptyState, JalreNoErrorState, JalreNoUnknownState -> {
                        // No action for these states
                    }
                }
            }

            is CallCmsIntent -> viewModelScope.launch {
                // Unlike LoadHome and RefreshHome, this fetch touches no loading or refresh flag,
                // so only the CMS content or errorDialogData change.
                getHomeUseCase.invoke(intent.cmsIntent).onSuccess {
                    cmsViewModel.setContent(it.cmsContent)
                }.onFailure { error ->
                    _state.value = _state.value.copy(errorDialogData = AppErrorViewEntity.from(error))
                }
            }
        }
    }

}
