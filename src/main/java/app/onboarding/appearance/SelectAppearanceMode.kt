/*
 * Wraps the appearance mode chosen on the welcome screen for its callback.
 */
package app.onboarding.appearance

import appearance.AppearanceMode

data class SelectAppearanceMode(val appearanceMode: AppearanceMode)
