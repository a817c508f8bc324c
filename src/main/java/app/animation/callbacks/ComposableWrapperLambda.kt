/*
 * Calls ButtonStyleHelper.render again with the captured enabled flag, emit function and defaults,
 * taking the Composer from the first argument.
 */
package app.animation.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.buttons.ButtonStyleHelper
import kotlin.jvm.internal.Lambda

class ComposableWrapperLambda(
    @JvmField val enabled: Boolean,
    @JvmField val emit: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The low bit of changed is set before updateChangedFlags, the same step Compose takes
        // when it restarts a composable.
        val updatedChanged = updateChangedFlags(changed or 1)
        ButtonStyleHelper.render(enabled, emit, composer, updatedChanged, defaults)
        return Unit
    }
}
