/*
 * Renders a close button that runs onCloseAction on click. The change checks for both arguments
 * are folded with changed into one Int. That Int decides whether the body runs or R() is called,
 * and whether the cached click lambda is rebuilt. Afterwards, a non-null scope from s() keeps a
 * value built from the same arguments.
 */
package photoviewer

import app.ui.components.f_2
import app.ui.components.g_2

import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2

import com.valvotra.thesign.resources.Image

import h1.Modifier

import j70.ThemeKeys

import x30.k_2

@Suppress("FunctionName")
fun CloseButton(
    onCloseAction: () -> Unit,
    modifier: Modifier,
    composer: o_2,
    changed: Int
) {
    val localComposer = composer as v_2
    localComposer.Z(772674823)
    // Each check adds one of two bits: 4 or 2 for onCloseAction, and 32 or 16 for modifier.
    val restartedModifier = (if (localComposer.i(onCloseAction)) 4 else 2) or
        changed or
        (if (localComposer.g(modifier)) 32 else 16)
    // Example: with changed 0 and both checks false the Int is 18, and 18 and 0x13 = 18, so
    // requiresRecreate is false. A true onCloseAction check gives 20, which masks to 16, so it is
    // true.
    val requiresRecreate = restartedModifier and 0x13 != 18
    if (localComposer.O(restartedModifier and 1, requiresRecreate)) {
        // Reads the design-system local; the button style itself comes from a static holder.
        localComposer.k(x40.a_2.a)
        val bannerConfig: g_2 = b50.c_2.c.a(localComposer)
        val spacing = 8f
        // Only top and end get the spacing; start and bottom keep their defaults.
        val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, spacing, spacing, 0.0f, 9)
        val imageResource: Image.ResourceImage = (localComposer.k(ThemeKeys.d) as k_2).v()
        // True only when the onCloseAction check gave 4 and changed set no other bits within 0xe.
        val onCloseChanged = (restartedModifier and 0xe) == 4
        var clickAction = localComposer.L()
        if (onCloseChanged || clickAction === n_2.a) {
            clickAction = v60.a_2(3, onCloseAction)
            localComposer.i0(clickAction)
        }
        f_2.c(
            bannerConfig,
            clickAction as () -> Unit,
            paddedModifier,
            imageResource,
            null,
            null,
            localComposer,
            4096,
            112
        )
    } else {
        localComposer.R()
    }

    val scope: y1_2? = localComposer.s()
    if (scope != null) {
        scope.d = xu.e_2(onCloseAction, modifier, changed, 2)
    }
}
