/*
 * Contract for the help screen: an initialize call that starts loading, and a nullable help URL
 * getter.
 */
package pl.valvotra.mobile.ui.profile.help

import com.garlaro.core.ui.BaseViewModel

abstract class HelpViewModel : BaseViewModel() {

    abstract fun getHelpUrl(): String?

    abstract fun initialize()
}
