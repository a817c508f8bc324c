/*
 * Intent carrying the gender the user picked in the onboarding category step.
 */
package coroutines

import x00.Gender

data class OnSelectGender(val gender: Gender) : OnboardingCategoryStepIntent()
