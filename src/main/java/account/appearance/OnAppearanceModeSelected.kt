/*
 * Intent carrying the appearance mode a user picked, consumed by onIntent.
 */
package account.appearance

import appearance.AppearanceMode

data class OnAppearanceModeSelected(
    val appearanceMode: AppearanceMode,
)
