/*
 * Gives one class a member scope holding a single function named by CLONE_NAME; h() builds that
 * function and returns it as a one-element list.
 */
package platform.mapping

import ah0.b0_2
import ah0.c_2
import ah0.r_2
import ah0.v0_2
import dh0.b_2
import dh0.r0_2
import ji0.i_2
import pi0.n_2
import wf0.e0_2
import wf0.t_2

/**
 * Member scope that declares a single open "clone" function on the given class.
 */
public class CloneableClassMembers(
    storageManager: n_2,
    klass: b_2,
) : i_2(storageManager, klass) {
    /**
     * Each call creates a new function object of DECLARATION kind, sets it up in the apply block
     * with OPEN modality, and then wraps it with t_2.b.
     */
    override fun h(): List<r0_2> {
        val klass = b
        val cloneFunction =
            r0_2.W0(
                klass,
                CLONE_NAME,
                c_2.DECLARATION,
                v0_2.a,
            ).apply {
                Y0(
                    null,
                    klass.v0(),
                    e0_2.a,
                    e0_2.a,
                    e0_2.a,
                    gi0.f_2.e(klass).e(),
                    b0_2.OPEN,
                    r_2.c,
                )
            }
        return t_2.b(cloneFunction)
    }

    public companion object {
        /**
         * A single shared name, so the generated member can be matched by its name "clone".
         */
        public val CLONE_NAME: zh0.f_2 = zh0.f_2.e("clone")
    }
}
