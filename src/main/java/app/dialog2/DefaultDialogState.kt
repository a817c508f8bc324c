/*
 * Supplies fixed dialog slot values around one label: no title label, transitions on, no right
 * icon, no counter, and the interface's own left icon.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

internal class DefaultDialogState(override val label: Label) : DialogSlots {
    override val titleLabel: Label?
        get() = null
    override val transitionEnabled: Boolean
        get() = true
    override val rightIcon: Image.ResourceImage?
        @Composable get() = null
    override val leftIcon: Image.ResourceImage?
        @Composable get() = super.leftIcon
    override val counter: Int?
        get() = null

    /**
     * Only label is compared, since every other slot is constant.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is DefaultDialogState && label == other.label)

    // Hashes title and transitionEnabled; the five always-null values add 0 each (31^5 = 28629151).
    override fun hashCode(): Int = (label.hashCode() * 31 + transitionEnabled.hashCode()) * 28629151

    /**
     * Reports the label as title, with the fixed values.
     */
    override fun toString(): String =
        "DefaultDialogState(title=$label, transitionEnabled=true, uuid=null, description=null, rightIcon=null, leftIcon=null, counter=null)"
}
