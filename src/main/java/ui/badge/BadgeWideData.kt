/*
 * Pairs a badge label with optional text and background colors as a value type, where equality and
 * hashing use all three fields.
 */
package ui.badge

import com.valvotra.thesign.resources.Label
import ui.color.ColorValue

public class BadgeWideData(
    public val label: Label,
    public val textColor: ColorValue?,
    public val backgroundColor: ColorValue?,
) {
    /**
     * Identity is checked first, then the label, text color and background color are compared in
     * turn, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BadgeWideData) {
            return false
        } else {
            if (label != other.label) {
                return false
            }
            if (textColor != other.textColor) {
                return false
            }
            if (backgroundColor != other.backgroundColor) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        var result: Int = label.hashCode()
        val textColorHash: Int
        if (textColor != null) {
            textColorHash = textColor.hashCode()
        } else {
            textColorHash = 0
        }

        // Folds the hashes with a multiplier of 31: label 1, text 2 and background 3 give (31 + 2)
        // * 31 + 3 = 1026, where BadgeData gives 29856 for the same hashes.
        result = (result * 31 + textColorHash) * 31 + (backgroundColor?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "BadgeWideData(label=${this.label}, textColor=${this.textColor}, backgroundColor=${this.backgroundColor})"
    }
}
