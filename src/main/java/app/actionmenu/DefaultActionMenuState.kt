/*
 * Gives an action menu state with no items and null title, subtitle, right icon and extra text.
 * Only the left icon defers to the DialogSlots default. Any two instances are equal, so the type
 * behaves as a single value.
 */
package app.actionmenu

import androidx.compose.runtime.v_2
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

class DefaultActionMenuState: ActionMenuState {

    override val items: List<ActionMenuItemState>?
        get() = null

    override fun getTitleLabel(): Label? = null

    override fun getSubtitleLabel(): Label? = null

    /**
     * Each of the two X calls is matched by a q(false) before returning, so the calls stay
     * balanced around the inherited getLeftIcon.
     */
    override fun getLeftIcon(composer: v_2): Image.ResourceImage? {
        composer.X(-1971272243)
        composer.X(-312046792)
        val leftIcon = super.getLeftIcon(composer)
        composer.q(false)
        composer.q(false)
        return leftIcon
    }

    override fun getRightIcon(composer: v_2): Image.ResourceImage? {
        composer.X(1161375078)
        composer.q(false)
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultActionMenuState) return false
        return true
    }

    override fun getExtraTextResId(): Int? = null

    override fun hashCode(): Int {
        // All instances are equal, so they share one constant hash code.
        return 0
    }

    /**
     * The text names fields this class does not hold, all shown as null.
     */
    override fun toString(): String {
        return "DefaultActionMenuState(items=null, title=null, uuid=null, description=null, rightIcon=null, leftIcon=null, counter=null)"
    }
}
