/*
 * A consent intent carrying a link URL; equality, hash and text form depend only on the URL, so
 * two clicks on the same link compare equal.
 */
package onboarding

class OnLinkClick(val url: String) : OnboardingConsentStepIntent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnLinkClick) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OnLinkClick(url=$url)"
    }
}
