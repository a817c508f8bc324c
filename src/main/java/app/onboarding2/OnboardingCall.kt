/*
 * Onboarding action that wraps an OnboardingIntent as its only value.
 */
package app.onboarding2

import app.screen.base.OnboardingIntent

data class OnboardingCall(val intent: OnboardingIntent) : OnboardingAction()
