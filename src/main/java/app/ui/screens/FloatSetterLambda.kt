/*
 * Takes a layout node, asks its parent for the node's size, and passes the low 32 bits of that
 * Long, reinterpreted as a Float, to floatState.i. Mode 0 and every other mode compute the same
 * value. Any node that is not a LayoutHandle throws ClassCastException.
 */
package app.ui.screens

import androidx.compose.runtime.t2_2
import layout.LayoutHandle

class FloatSetterLambda(
    @JvmField val floatState: t2_2,
    @JvmField val mode: Int,
) : Function1<Any?, Any> {

    override fun invoke(node: Any?): Any {
        val layoutNode = node as LayoutHandle

        when (mode) {
            0 -> {
                val parent = layoutNode.parent()

                // With no parent the value is 0L, which decodes to 0.0f. A low word of 0x3F800000
                // gives 1.0f whatever the high word holds.
                val value = parent?.sizeOf(layoutNode, 0L) ?: 0L

                // the float is packed into the low 32 bits
                val resultFloat = value and 0xFFFFFFFFL
                floatState.i(Float.fromBits(resultFloat.toInt()))
            }
            else -> {
                val parent = layoutNode.parent()

                val value = parent?.sizeOf(layoutNode, 0L) ?: 0L

                // the float is packed into the low 32 bits
                val resultFloat = value and 0xFFFFFFFFL
                floatState.i(Float.fromBits(resultFloat.toInt()))
            }
        }
        return Unit
    }
}
