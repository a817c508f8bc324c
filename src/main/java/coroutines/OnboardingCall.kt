/*
 * Wraps a screen-level OnboardingIntent so that the category step's call accepts it.
 */
package coroutines

import app.screen.base.OnboardingIntent

data class OnboardingCall(val intent: OnboardingIntent) : OnboardingCategoryStepIntent()
