/*
 * Merges the country list view model's state with a sign-out flag into one screen state, and
 * routes screen intents. Back goes to the country list; picking a country hands it a callback that
 * signs the user out and then opens checkout, or still opens checkout if the sign-out fails.
 */
package app.lanrevia

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import countrylist.BackAction
import countrylist.CountryListViewModel
import countrylist.SelectCountryAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.di9.NavigationRouter
import galvedex.SignOutUseCase

internal class LanreViaSettingsViewModel(
    private val countryListViewModel: CountryListViewModel,
    internal val moduleNavigator: NavigationRouter,
    internal val signOutUseCase: SignOutUseCase,
) : BaseViewModel() {

    /**
     * Set to true by the sign-out step, and read back through state.
     */
    internal val signOutInProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val state = combine(
        countryListViewModel.state.asStateFlow(),
        signOutInProgress,
        ::LanreViaSettingsScreenState
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LanreViaSettingsScreenState()
    )

    fun dispatch(intent: CountryListIntent) {
        when (intent) {
            BackIntent -> countryListViewModel.dispatch(BackAction)
            is OnCountryListItemClick -> {
                // Blocks further country picks once a sign-out has started.
                if (state.value.isSignOutInProgress) return
                countryListViewModel.dispatch(
                    SelectCountryAction(intent.item) {
                        // Any error in the sign-out is logged, and checkout still opens.
                        launch(onError = { throwable ->
                            onCountryChangeCleanupFailed(this@LanreViaSettingsViewModel, throwable)
                        }) {
                            signOutOnCountryChange(this@LanreViaSettingsViewModel)
                        }
                    }
                )
            }
        }
    }
}
