/*
 * Converts ApiFeature to and from encoder and decoder calls through a three-element descriptor,
 * where indices 0, 1 and 2 stand for name, version and enabled. serialize writes all three
 * elements in index order. deserialize accepts them in whatever order the decoder yields and
 * rejects input that lacks any of them.
 */
package app.klarna.apifeature

import qj0.a_2
import qj0.e_2
import tj0.c_2
import tj0.d_2
import uj0.c1_2
import uj0.e0_2
import uj0.g_2
import uj0.o0_2
import uj0.q0_2
import uj0.z_2
import wj0.v_2

internal object ApiFeatureSerializer : z_2<ApiFeature> {
    override val descriptor: q0_2 =
        q0_2("com.selviren.mobile.sdk.core.natives.features.api.ApiFeature", this, 3).apply {
            j("name", false)
            j("version", false)
            j("enabled", false)
        }

    override fun serialize(encoder: d_2, value: ApiFeature) {
        val desc = descriptor
        // Each value is written at the index its name was declared at in the descriptor, so that
        // order must stay in step with the indices deserialize reads.
        val output = encoder.a(desc) as v_2
        output.y(desc, 0, value.name)
        output.v(1, value.version, desc)
        output.s(desc, 2, value.enabled)
        output.c(desc)
    }

    override fun deserialize(decoder: c_2): ApiFeature {
        // These starting values never reach a result, because an object is built only once all
        // three elements have been read.
        var name = ""
        // seenFields records each element read as a bit, with name as 1, version as 2 and enabled
        // as 4, so reading all three gives 7.
        var seenFields = 0

        var version = 0
        var done = false
        var enabled = false
        val desc = descriptor
        val input = decoder.a(desc)

        while (!done) {
            // p(desc) returns the next element index. -1 ends the loop, any index outside 0 to 2
            // throws e_2, and a repeated index overwrites the earlier value.
            val index = input.p(desc)
            when (index) {
                0 -> {
                    name = input.l(desc, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    version = input.D(desc, 1)
                    seenFields = seenFields or 2
                }

                2 -> {
                    enabled = input.t(desc, 2)
                    seenFields = seenFields or 4
                }

                -1 -> done = true
                else -> throw e_2(index)
            }
        }

        input.c(desc)
        // Example: input with only name and enabled gives 1 or 4 = 5, and 5 differs from 7, so
        // o0_2.g receives the seen mask and the required mask, and the NullPointerException is
        // reached only if that call returns.
        if (7 != (seenFields and 7)) {
            o0_2.g(seenFields, 7, desc)
            throw NullPointerException()
        } else {
            return ApiFeature(name, version, enabled)
        }
    }

    override fun childSerializers(): Array<a_2<*>> {
        val nameSerializer = c1_2
        return arrayOf(nameSerializer, e0_2, g_2)
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        val serializers = o0_2.b
        return serializers
    }
}
