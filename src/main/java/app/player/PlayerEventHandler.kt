/*
 * One class serves several listener interfaces, and its behavior depends on payload and kind.
 * onApplyWindowInsets treats payload as the layout whose padding is extended. d parses payload as
 * a String, and a converts a time using payload's fields. invoke casts payload and target
 * according to kind. A mismatched payload or target type throws ClassCastException.
 */
package app.player

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Metadata
import e6.v_2
import j4.u_2
import java.io.IOException
import l6.e_2
import n5.e1_2
import n5.g0_2
import n5.k0_2
import n5.o0_2
import q5.j_2
import yb.q_2
import za.n_2

class PlayerEventHandler(val payload: Any?, val kind: Int):
    e_2,
    u_2,
    j_2,
    q_2 {
    /**
     * The source, loadInfo, error and flag arguments are dropped, and kind is fixed at 9.
     */
    constructor(
        source: v5.a_2,
        loadInfo: e6.q_2,
        loadData: v_2,
        error: IOException,
        flag: Boolean
    ) : this(loadData, 9)
    constructor(source: v5.a_2, payload: Any?, kind: Int) : this(payload, kind)
    /**
     * Kind 10 has no branch in invoke, so it falls through to the else case.
     */
    constructor(source: v5.a_2, payload: Any?, position: Long) : this(payload, 10)

    /**
     * Does nothing when success is false. Any exception from parsing or from n_2.f0 is swallowed,
     * so a bad string leaves no trace.
     */
    override fun d(success: Boolean) {
        val value = payload as String
        if (success) {
            try {
                val parsed = ec.a_2(value)
                if (parsed.b != null && parsed.c != null) {
                    n_2.f0(parsed.a, parsed.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: j4.p1_2): j4.p1_2 {
        val rootLayout = payload as ViewGroup
        val insets = windowInsets.a.g(7)
        // New padding is the payload layout's padding plus the insets. For example, a paddingTop
        // of 16 with an inset b of 24 gives 40.
        view.setPadding(
            rootLayout.paddingLeft + insets.a,
            rootLayout.paddingTop + insets.b,
            rootLayout.paddingRight + insets.c,
            rootLayout.paddingBottom + insets.d
        )
        // The insets are returned unchanged rather than replaced.
        return windowInsets
    }


    // kind selects which listener call is made with the payload
    override fun invoke(target: Any?) {
        when (kind) {
            2 -> {
                val value = payload as g0_2
                (target as o0_2).g(value)
            }

            3 -> {
                val value = payload as e1_2
                (target as o0_2).m(value)
            }

            4 -> {
                val value = payload as p5.c_2
                (target as o0_2).F(value)
            }

            5 -> {
                val value = payload as u5.y_2
                (target as o0_2).g(value.a.N)

            }

            6 -> {
                val metadata = payload as Metadata
                (target as o0_2).E(metadata)
            }


            7 -> {
                val value = payload as k0_2
                (target as v5.j_2).n = value
            }

            8 -> {
                val value = payload as u5.e_2
                val listener = target as v5.j_2
                listener.x += value.g
                listener.y += value.e
            }

            9 -> {
                val loadData = payload as v_2
                val listener = target as v5.j_2
                listener.javaClass
                listener.v = loadData.a
            }

            else -> {
                (target as v5.b_2).javaClass
            }
        }
    }

    override fun a(time: Long): Long {
        val info = payload as l6.q_2
        // The product time times info.e is formed before dividing by 1,000,000. For example, time
        // 2,000,000 with e of 44,100 gives 88,200. That value is passed with 0 and info.j - 1 to
        // q5.y_2.i.
        return q5.y_2.i(time * info.e / 1000000L, 0L, info.j - 1L)
    }
}
