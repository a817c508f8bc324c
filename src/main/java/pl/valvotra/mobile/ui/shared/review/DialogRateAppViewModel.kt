/*
 * Declares what the rate dialog needs from its model: the app version text and a hook to record
 * that the user rated.
 */
package pl.valvotra.mobile.ui.shared.review

import com.garlaro.core.ui.BaseViewModel

abstract class DialogRateAppViewModel : BaseViewModel() {
    var appVersion: String = ""
    abstract fun notifyRated()
}
