package platform.mapping

import ah0.d0_2
import androidx.datastore.preferences.protobuf.p1_2
import dh0.b0_2
import ni0.c_2
import wf0.c0_2
import platform.mapping.g_2

/**
 * Picks the matching package fragment from the module's package view.
 */
public object ModuleFragmentFinder : (d0_2) -> c_2? {
    override fun invoke(module: d0_2): c_2? {
        // Only entries of the fragment type survive the filter, so the cast below applies to one
        // of them.
        val mapper =
            (p1_2.Z((module.N(g_2.e) as b0_2).f, b0_2.i[0]) as List<*>)
                .filterIsInstance<c_2>()
        return c0_2.H(mapper) as c_2
    }
}
