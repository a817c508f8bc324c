/*
 * Screen state: loading flag, newer version name (null when current) and store label.
 */
package account.appversion

import com.valvotra.thesign.resources.Label

data class AccountAppVersionSettingsScreenState(
    val isLoading: Boolean = false,
    val newAppVersion: String? = null,
    val appStoreName: Label = Label.Empty
)
