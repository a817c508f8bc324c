/*
 * Holds a logged-in flag that defaults to false and is readable and settable by the fragment.
 * Subclasses refresh it through checkLoggedIn.
 */
package pl.valvotra.mobile.ui.profile.help.account

import com.garlaro.core.ui.BaseViewModel

abstract class AccountViewModel : BaseViewModel() {

    private var loggedIn: Boolean = false

    abstract fun checkLoggedIn()

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }
}
