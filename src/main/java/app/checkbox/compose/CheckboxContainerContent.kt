/*
 * Renders a checkbox row inside a container as a composable closure. It is invoked with the scope,
 * the checked state, the composer and change flags. It then either composes a CenteredBox holding
 * checkbox content built from its fields, plus a second CenteredBox for supplementary pricing, or
 * calls R when O returns false.
 */
package app.checkbox.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.checkbox.variants.SupplementaryCheckbox
import app.checkout5.CenteredBox
import app.functions.SingleWhereClosure
import app.layout.ContainerScope
import app.menu.ConfigureMenuData
import app.price.PriceData
import app.runtime.ComposableLambdas
import app.ui.Modifier
import app.ui.compose3.ComposeLambda

class CheckboxContainerContent(
    @JvmField val modifier: Modifier,
    @JvmField val price: PriceData?,
    @JvmField val checkbox: CreateOrderContinuation,
    @JvmField val label: CharSequence,
    @JvmField val onChange: Function2<*, *, *>,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val enabled: Boolean,
) : SingleWhereClosure<ContainerScope, Boolean, Composer, Int, Unit> {

    override fun invoke(
        scope: ContainerScope,
        checked: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Records whether the checked state changed since the last composition.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).h(checked)) 32 else 16)
        }
        // This is false only when dirty masked with 0x91 equals exactly 144. For example, a dirty
        // of 16 masks to 16, so this is true.
        val parametersChanged = (dirty and 0x91) != 144
        val flags = dirty and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.O(flags, parametersChanged)) {
            val checkbox = this.checkbox
            val price = this.price
            // The content lambda captures checkbox, this invocation's checked argument, label,
            // price, both callbacks and enabled, together with a constant 1.
            val content = ComposableLambdas.composableLambda(
                1098989280,
                composerImpl,
                ConfigureMenuData(checkbox, checked, label, price, onChange, onClick, enabled, 1)
            )
            CenteredBox(
                modifier,
                content,
                composerImpl,
                0x30,
                0
            )
            // The extra box appears only for a non-null price paired with a SupplementaryCheckbox.
            // Each branch calls X with its own key, and q(false) follows either branch, so both
            // paths make the same pair of calls.
            if (price != null && (checkbox is SupplementaryCheckbox)) {
                composerImpl.X(2115208284)
                CenteredBox(
                    null,
                    ComposableLambdas.composableLambda(
                        -1716996507,
                        composerImpl,
                        ComposeLambda(20, checkbox, price)
                    ),
                    composerImpl,
                    0x30,
                    0x01
                )
            } else {
                composerImpl.X(2112474146)
            }
            composerImpl.q(false)
        } else {
            composerImpl.R()
        }
    }
}
