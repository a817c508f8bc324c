/*
 * Runs the wrapped action for the variant's callback shape and returns Unit, except variant 6,
 * which returns the action's result. Variants 1 and 2 skip a null action, while the others throw
 * on one. Variant 4 does not run the action itself; it registers it as the semantics click action.
 */
package dradavan

import actions.ClickAction
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration

// Runs the wrapped action for the variant's callback; variant 6 returns the action's result.
class UnitCallback(
    private val variant: Int,
    private val action: (() -> Any?)?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                ((arg as Int)).also {
                    // The Int argument is only cast and otherwise ignored.
                    this.action!!.invoke()
                }
            }

            1 -> {
                ((arg as Boolean)).also {
                    if (this.action != null) {
                        this.action.invoke()
                    }
                }
            }

            2 -> {
                ((arg as Boolean)).also {
                    if (this.action != null) {
                        this.action.invoke()
                    }
                }
            }

            3 -> {
                ((arg as Boolean)).also {
                    this.action!!.invoke()
                }
            }

            4 -> {
                (arg as SemanticsConfiguration).also {
                    // The action is registered as the accessibility click handler and runs only
                    // when that action is triggered.
                    val onClick = ClickAction(20, this.action)
                    it.set(SemanticsActions.OnClick, AccessibilityAction(null, onClick))
                }
            }

            5 -> {
                this.action!!.invoke()
            }

            6 -> {
                 // This is the only branch that passes the action's result back to the caller.
                 return this.action!!.invoke()
            }

            7 -> {
                ((arg as Int)).also {
                    this.action!!.invoke()
                }
            }

            else -> {
                ((arg as Boolean)).also {
                    this.action!!.invoke()
                }
            }
        }
        return Unit
    }
}
