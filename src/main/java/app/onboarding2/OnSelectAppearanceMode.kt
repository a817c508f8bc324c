/*
 * Onboarding action that carries a chosen AppearanceMode as its only value.
 */
package app.onboarding2

import app.appearance.AppearanceMode

data class OnSelectAppearanceMode(val appearanceMode: AppearanceMode) : OnboardingAction()
