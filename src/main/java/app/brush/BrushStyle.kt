/*
 * Pairs a j0_2 value with an alpha as an o_2, returning the value from b() and the fixed r_2.g
 * from a().
 */
package app.brush

import app.brush.o_2
import o1.j0_2
import o1.n_2
import o1.r_2

class BrushStyle(
    val value: j0_2,
    override val alpha: Float,
) : o_2 {

    override fun a(): Long = r_2.g

    override fun b(): n_2 = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        // compareTo makes NaN equal NaN and 0.0 differ from -0.0, which matches Float.hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int = value.hashCode() * 31 + alpha.hashCode()

    override fun toString(): String = "BrushStyle(value=$value, alpha=$alpha)"
}
