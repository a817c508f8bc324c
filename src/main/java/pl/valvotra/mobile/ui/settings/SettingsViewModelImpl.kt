/*
 * Loads the data for the settings screen and saves the notification choice. Each use case returns
 * a reactive result, and its callbacks write into the LiveData fields declared by
 * SettingsViewModel. The subscriptions are passed to start(). Failures while loading settings or
 * saving the flag are dropped. A failed version check is shown as no new version.
 */
package pl.valvotra.mobile.ui.settings

import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.usecase.user.IsNewVersionAvailableUseCase
import pl.valvotra.domain.usecase.user.SettingsUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ui.settings.data.InitialViewData
import pl.valvotra.mobile.ui.settings.data.NewVersionViewState
import pl.valvotra.mobile.ui.store.getLogoRes

class SettingsViewModelImpl(
    private val settingsUseCase: SettingsUseCase,
    private val setNotificationFlagUseCase: SetNotificationFlagUseCase,
    private val isNewVersionAvailableUseCase: IsNewVersionAvailableUseCase
) : SettingsViewModel() {

    /**
     * Starts two separate subscriptions, and each writes only its own LiveData, so the order in
     * which they finish does not matter.
     */
    override fun loadInitialData() {
        start(
            settingsUseCase.getSettings()
                .subscribeSingle(
                    {
                        initialViewData.value = InitialViewData(
                            selectedStore = it.store.name,
                            selectedStoreIcon = findStoreByLangCode(it.store.langCode).getLogoRes(),
                            appVersion = it.appVersion
                        )
                        notificationEnabled.value = it.notificationEnabled
                    },
                    { /* errors are ignored */ }
                )
        )

        // This is set before subscribing, so that a result delivered at once replaces LOADING
        // instead of being overwritten by it.
        newVersionState.value = NewVersionViewState.LOADING
        start(
            isNewVersionAvailableUseCase.isNewVersionAvailable()
                .subscribeSingle(
                    {
                        newVersionState.value =
                            if (it) NewVersionViewState.NEW_VERSION_AVAILABLE else NewVersionViewState.NO_NEW_VERSION
                    },
                    {
                        // A failed check is treated like "no update", so the state never stays at
                        // LOADING.
                        newVersionState.value =
                            NewVersionViewState.NO_NEW_VERSION
                    }
                )
        )
    }

    override fun onNotificationSwitchChecked(checked: Boolean) {
        // The value is set before the save starts, so the switch reflects the user's choice at
        // once; the empty error handler leaves it as set.
        notificationEnabled.value = checked
        start(
            setNotificationFlagUseCase.setNotificationFlag(checked)
                .subscribeCompletable(
                    { },
                    { /* errors are ignored */ }
                )
        )
    }
}
