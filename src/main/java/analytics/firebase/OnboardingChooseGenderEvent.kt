/*
 * Turns OnboardingChooseGenderData into an "onboarding" event that sends the chosen content
 * together with a fixed click_name of gender.
 */
package analytics.firebase

import app.analytics.event.OnboardingChooseGenderData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class OnboardingChooseGenderEvent(event: OnboardingChooseGenderData) : AnalyticsEvent {
    val content: String = event.content

    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("content", content),
            ApiCategoryMapper.stringParam("click_name", "gender"),
        ).toMap()

    override val name: String
        get() = "onboarding"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingChooseGenderEvent) return false
        return content == other.content
    }

    /**
     * Only content varies, so the hash is content's hash times 31 offset by a constant, and equal
     * content always gives an equal hash.
     */
    override fun hashCode(): Int = content.hashCode() * 31 - 1249512767

    override fun toString(): String = "FirebaseOnboardingChooseGenderEvent(content=$content, clickName=gender)"
}
