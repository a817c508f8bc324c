/*
 * Runs action only on the first call for each view model instance.
 */
package com.garlaro.core.ui

inline fun <reified T : BaseViewModel> T.runOnInit(action: (T) -> Unit) {
    if (!this.initiated) {
        action.invoke(this)
        this.initiated = true
    }
}
