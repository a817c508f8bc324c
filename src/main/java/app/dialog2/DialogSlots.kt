/*
 * Defines default answers for a dialog's slots: the dialog can be dismissed, it has no labels and
 * no extra text, its left icon is read through composer.k from j70.a_2.d, and it has no right
 * icon.
 */
package app.dialog2

import androidx.compose.runtime.v_2
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import java.util.UUID
import x30.k_2

interface DialogSlots {
    fun isDismissable(): Boolean = true

    /**
     * Each call returns a new random UUID, so an implementation that needs a stable id must store
     * the first value it gets.
     */
    fun generateId(): String = UUID.randomUUID().toString()

    fun getExtraTextResId(): Int? = null

    fun getTitleLabel(): Label? = null

    fun getSubtitleLabel(): Label? = null

    /**
     * The cast throws if j70.a_2.d does not yield a k_2.
     */
    fun getLeftIcon(composer: v_2): Image.ResourceImage? {
        composer.X(-1832416013)
        val image = (composer.k(j70.a_2.d) as k_2).v()
        composer.q(false)
        return image
    }

    fun getRightIcon(composer: v_2): Image.ResourceImage? {
        composer.X(216121804)
        composer.q(false)
        return null
    }
}
