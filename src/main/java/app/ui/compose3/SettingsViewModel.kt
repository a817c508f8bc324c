/*
 * Keeps settings screen state in a read-only StateFlow and turns each SettingsIntent into either a
 * state load or a navigation call. AddGiftCardClick loads app info and the current appearance mode
 * in one coroutine and writes both together. Every other intent pushes a newly created screen
 * through the router's navigator.
 */
package app.ui.compose3

import account.appearance.AccountAppearanceSettingsScreen
import account.appversion.AboutApplicationScreen
import account.category.AccountCategorySettingsScreen
import account.section.AccountCallbacks
import app.lanrevia.LanreViaSettingsScreen
import app.di9.NavigationRouter
import appearance.AppAppearanceModeProvider
import consent.ConsentSettingsScreen
import coroutine.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import startup.info.AppInfoUseCase
import viewmodel.BaseViewModel

class SettingsViewModel internal constructor(
    private val moduleNavigator: NavigationRouter,
    private val getAccountSettingsUseCase: AppInfoUseCase,
    private val appAppearanceModeProvider: AppAppearanceModeProvider,
) : BaseViewModel() {

    /**
     * Starts from SettingsState.getDefaults() until the AddGiftCardClick load writes real values.
     */
    private val _state: MutableStateFlow<SettingsState> = MutableStateFlow(SettingsState.getDefaults())
    val state: StateFlow<SettingsState> = _state.asStateFlow()

    fun handleIntent(intent: SettingsIntent) {
        when (intent) {
            // Both values land in one copy, so if either call throws, the assignment is never
            // reached and the state keeps its previous values; the onError value is passed to
            // launchSafely.
            SettingsIntent.AddGiftCardClick -> FlowUtils.launchSafely(
                this,
                block = {
                    val accountSettings = getAccountSettingsUseCase.invoke()
                    _state.value = _state.value.copy(
                        accountSettings = accountSettings,
                        appearanceMode = appAppearanceModeProvider.invoke(),
                    )
                },
                onError = AccountCallbacks(6),
            )
            SettingsIntent.OnLogoutClick -> moduleNavigator.navigator.navigate(AboutApplicationScreen())
            SettingsIntent.OnMyOrdersClick -> moduleNavigator.navigator.navigate(AccountAppearanceSettingsScreen())
            SettingsIntent.OnMyAddressesClick -> moduleNavigator.navigator.navigate(AccountCategorySettingsScreen())
            SettingsIntent.OnMyDataClick -> moduleNavigator.navigator.navigate(ConsentSettingsScreen())
            SettingsIntent.OnMyPaymentMethodsClick -> moduleNavigator.navigator.navigate(LanreViaSettingsScreen())
        }
    }
}
