/*
 * Puts null handling in front of a b_2 delegate: F0 is called only with non-null values, and A0
 * only when reader.k() is not 9. Otherwise j() or n() is called instead.
 */
package app.api.adapters

import bh0.b_2

import yd0.m_2
import yd0.r_2
import yd0.v_2

class NullSafeJsonAdapter<T>(
        val delegate: b_2<T>
) : m_2<T>() {

    override fun b(reader: r_2): T? {
        // 9 is the reader's token for a JSON null
        return if (reader.k() == 9) {
            reader.j()
            null
        } else {
            delegate.A0(reader)
        }
    }

    override fun e(writer: v_2, value: T?) {
        if (value != null) {
            delegate.F0(writer, value)
        } else {
            writer.n()
        }
    }
}
