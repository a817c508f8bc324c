/*
 * An empty abstract base type with no members.
 */
package app.onboarding.loginstep;

public abstract class OnboardingIntent {
}
