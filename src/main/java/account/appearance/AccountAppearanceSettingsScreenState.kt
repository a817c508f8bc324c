/*
 * Screen state: the selected mode, null until known, and every selectable mode.
 */
package account.appearance

import appearance.AppearanceMode

data class AccountAppearanceSettingsScreenState(
    val selectedAppearanceMode: AppearanceMode? = null,
    val appearanceModes: List<AppearanceMode> = AppearanceMode.entries,
)
