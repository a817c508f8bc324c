/*
 * Runs the version check and handles the update button for the app version screen. State starts as
 * loading; AddGiftCardContinuation replaces it with a finished state, and CreateOrderContinuation
 * calls the navigation router's rateApp.
 */
package account.appversion

import appinfo.AppInfoProvider
import appinfo.JobQueue
import base.BaseViewModel
import com.valvotra.thesign.resources.Label
import app.data.SearchRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.di9.NavigationRouter
import pl.valvotra.modivoapp.R
import scopes.launch

class AppVersionSettingsViewModel(
    private val moduleNavigator: NavigationRouter,
    private val appInfoProvider: AppInfoProvider,
    private val mobileServiceInfoProvider: JobQueue,
    private val appUpdateConfigRepository: SearchRepository,

) : BaseViewModel() {

    val state = MutableStateFlow(
        AccountAppVersionSettingsScreenState(isLoading = true)
    )

    fun onIntent(intent: ContentButtonStyle) {
        when (intent) {
            AddGiftCardContinuation -> {
                // The config is loaded twice, once for the name and once for the code. A missing
                // or non-numeric remote code becomes 0: remote "120" against installed 118 shows
                // the new name, while "abc" gives 0 and no prompt. Both paths leave isLoading at
                // its false default, so an error still ends loading and shows the up-to-date
                // content.
                this@AppVersionSettingsViewModel.launch(
                    block = {
                        val newAppVersion = appUpdateConfigRepository
                            .loadConfig()?.appVersion?.versionName
                        val newAppVersionCode = appUpdateConfigRepository
                                .loadConfig()?.appVersion?.versionCode?.toIntOrNull() ?: 0
                        val currentAppVersion = appInfoProvider.getAppVersionCode()
                        state.value = AccountAppVersionSettingsScreenState(
                            newAppVersion = if (newAppVersionCode > currentAppVersion) newAppVersion else null,
                            appStoreName = Label.fromResource(R.string.app_store_name_gms),
                        )
                    },
                    onError = {
                        state.value = AccountAppVersionSettingsScreenState(
                            newAppVersion = null,
                            appStoreName = Label.fromResource(R.string.app_store_name_gms),
                        )
                    },
                )
            }

            CreateOrderContinuation -> {
                com.bumptech.glide.c_2.e0()
                moduleNavigator.rateApp()
            }
        }
    }
}
