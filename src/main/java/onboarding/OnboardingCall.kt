/*
 * Wraps a base onboarding intent as a consent-step intent so one callback can take both kinds;
 * equality, hash and text form delegate to the wrapped intent.
 */
package onboarding

import onboardingbase.OnboardingIntent

class OnboardingCall(val intent: OnboardingIntent) : OnboardingConsentStepIntent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingCall) return false

        if (intent != other.intent) return false

        return true
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }

    override fun toString(): String {
        return "OnboardingCall(intent=$intent)"
    }
}
