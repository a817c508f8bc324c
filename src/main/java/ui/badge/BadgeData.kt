/*
 * Holds a badge's label with optional text and background colors as a value type, comparing and
 * hashing by those three fields. Its toString also prints an icon entry that is always null.
 */
package ui.badge

import com.valvotra.thesign.resources.Label
import ui.color.ColorValue

public class BadgeData(
    public val label: Label,
    // Foreground
    public val textColor: ColorValue?,
    // Background
    public val backgroundColor: ColorValue?,
) {
    /**
     * An object equals itself at once; otherwise it equals only another BadgeData whose label and
     * two colors all match by ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BadgeData) {
                return if (this.label == other.label && this.textColor == other.textColor && this.backgroundColor == other.backgroundColor) true else false
            } else {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Example: label hash 1, text color hash 2 and background hash 3 give (961 + 2) * 31 + 3 =
        // 29856, and a null color counts as 0.
        var result: Int = this.label.hashCode()
        val textColorHash: Int = this.textColor?.hashCode() ?: 0
        // The always-null icon contributes 0, so the label is weighted by 31 * 31
        result = (result * 961 + textColorHash) * 31
        val backgroundColorHash: Int = this.backgroundColor?.hashCode() ?: 0
        result += backgroundColorHash
        return result
    }

    override fun toString(): String {
        return "BadgeData(label=${this.label}, icon=null, textColor=${this.textColor}, backgroundColor=${this.backgroundColor})"
    }
}
