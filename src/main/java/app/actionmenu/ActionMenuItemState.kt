/*
 * Holds one action-menu entry: its id, a title Label resolved at draw time, an optional icon and
 * an optional UI test tag. Two entries are equal only when all four fields match. hashCode folds
 * the same four fields with factor 31, and a null icon or tag adds 0.
 */
package app.actionmenu

import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import org.bouncycastle.pqc.jcajce.provider.bike.a_2

class ActionMenuItemState(
    val id: String,
    val title: Label,
    val icon: Image.ResourceImage?,
    val uiTestTag: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMenuItemState) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (uiTestTag != other.uiTestTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        result = a_2.g(title, result, 31)
        result = (result + (icon?.hashCode() ?: 0)) * 31
        result += (uiTestTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionMenuItemState(id=$id, title=$title, icon=$icon, uiTestTag=$uiTestTag)"
    }
}
