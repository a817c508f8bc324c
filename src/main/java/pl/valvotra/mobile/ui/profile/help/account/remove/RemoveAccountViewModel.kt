/*
 * Holds the user's email, which the account-removal screen sends with its report.
 */
package pl.valvotra.mobile.ui.profile.help.account.remove

import com.garlaro.core.ui.BaseViewModel

abstract class RemoveAccountViewModel : BaseViewModel() {
    var email: String = ""
}
