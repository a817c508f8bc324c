/*
 * Declares the settings screen's contract: subclasses implement the two actions, and the results
 * reach the screen through three observable holders that the screen reads.
 */
package pl.valvotra.mobile.ui.settings

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.ui.settings.data.InitialViewData
import pl.valvotra.mobile.ui.settings.data.NewVersionViewState

abstract class SettingsViewModel : BaseViewModel() {
    abstract fun loadInitialData()

    abstract fun onNotificationSwitchChecked(checked: Boolean)

    val initialViewData = MutableLiveData<InitialViewData>()

    /**
     * == null -> Initial value
     */
    val notificationEnabled = MutableLiveData<Boolean>()

    /**
     * Starts empty until loadInitialData sets it; the screen should treat a missing value as not
     * yet known.
     */
    val newVersionState = MutableLiveData<NewVersionViewState>()
}
