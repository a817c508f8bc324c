/*
 * Builds a fixed "onboarding" event with click_name = login_signup_open. It shares its event name
 * with the gender choice event and differs only by click_name.
 */
package analytics.firebase

import app.analytics.event.OnboardingLoginSignUpData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class OnboardingLoginSignUpEvent(event: OnboardingLoginSignUpData) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("click_name", "login_signup_open"),
        ).toMap()
    
    override val name: String
        get() = "onboarding"

    /**
     * Holds no fields, so all instances are equal, and hashCode returns one constant.
     */
    override fun equals(other: Any?): Boolean = this === other || other is OnboardingLoginSignUpEvent

    override fun hashCode(): Int = 1229837627

    override fun toString(): String = "FirebaseOnboardingLoginSignUpEvent(clickName=login_signup_open)"
}
