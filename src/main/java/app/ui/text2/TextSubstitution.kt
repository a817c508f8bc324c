/*
 * Holds the original text, the replacement text, whether the replacement is shown and an optional
 * BannerState layout cache; TextStateUpdater changes these fields in place. equals and hashCode
 * cover all four fields, so changing any of them after the instance is stored in a hash-based
 * collection changes its hash.
 */
package app.ui.text2

import app.buttons.layout.ButtonLayoutUtils

class TextSubstitution(
    @JvmField val originalText: String,
    @JvmField var substitutionText: String
) {
    @JvmField
    var isShowingSubstitution: Boolean = false

    @JvmField
    var layoutCache: BannerState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (originalText != other.originalText) return false
        if (substitutionText != other.substitutionText) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    override fun hashCode(): Int {
        var result = originalText.hashCode()
        // The two text fields and the flag are folded in through ButtonLayoutUtils helpers, and
        // the cache's hash, or 0 when it is null, is added last.
        result = ButtonLayoutUtils.initialSections(result * 31, 31, substitutionText)
        result = ButtonLayoutUtils.hashBoolean(result, 31, isShowingSubstitution)
        result += layoutCache?.hashCode() ?: 0
        return result
    }

    /**
     * Only layoutCache and isShowingSubstitution are printed; neither text field appears.
     */
    override fun toString(): String {
        return buildString {
            append("TextSubstitution(layoutCache=")
            append(layoutCache)
            append(", isShowingSubstitution=")
            append(isShowingSubstitution)
            append(')')
        }
    }
}
