/*
 * Wraps a shared onboarding intent so the login step's callback can carry it.
 */
package app.onboarding.loginstep

import app.onboarding.OnboardingIntent

data class OnboardingCall(val intent: OnboardingIntent) : OnboardingLoginStepIntent()
