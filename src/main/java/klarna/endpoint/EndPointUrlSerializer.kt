/*
 * Converts EndPointUrl to and from an encoded form, field by field, through a descriptor that
 * lists scheme, host and path at indexes 0, 1 and 2. Writing emits the fields in that order and
 * skips a null one unless the check g on its index passes. Reading takes indexes until -1, stores
 * each field it meets and records which ones appeared in a bit mask that goes to the EndPointUrl
 * constructor.
 */
package klarna.endpoint

import qj0.e_2

import app.checkout5.i_2

import tj0.c_2
import tj0.d_2

import uj0.c1_2
import uj0.o0_2
import uj0.q0_2
import uj0.z_2

internal object EndPointUrlSerializer : z_2<EndPointUrl> {

    override val descriptor: i_2 = q0_2("com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.EndPointUrl", EndPointUrlSerializer, 3).apply {
        j("scheme", true)
        j("host", true)
        j("path", true)
    }

    override fun serialize(encoder: d_2, value: EndPointUrl) {
        encoder.a(descriptor).apply {
            if (g(descriptor, 0) || value.scheme != null) j(descriptor, 0, c1_2, value.scheme)
            if (g(descriptor, 1) || value.host != null) j(descriptor, 1, c1_2, value.host)
            if (g(descriptor, 2) || value.path != null) j(descriptor, 2, c1_2, value.path)
            c(descriptor)
        }
    }

    override fun deserialize(decoder: c_2): EndPointUrl {
        decoder.a(descriptor).run {
            var scheme: String? = null
            var host: String? = null
            var path: String? = null
            // Bit 0 marks scheme, bit 1 marks host and bit 2 marks path, so input with only host
            // and path gives 0b110, which is 6.
            var seenMask = 0
            var reading = true
            while (reading) {
                when (val curIndex = p(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        scheme = d(descriptor, 0, c1_2, scheme) as String?
                        seenMask = seenMask or 0b1
                    }

                    1 -> {
                        host = d(descriptor, 1, c1_2, host) as String?
                        seenMask = seenMask or 0b10
                    }

                    2 -> {
                        path = d(descriptor, 2, c1_2, path) as String?
                        seenMask = seenMask or 0b100
                    }

                    else -> throw e_2(curIndex)
                }
            }
            c(descriptor)
            return EndPointUrl(scheme, seenMask, host, path)
        }
    }

    /**
     * There is one entry per field, in descriptor order, and all three are built the same way.
     */
    override fun childSerializers() = arrayOf<qj0.a_2<*>>(rj0.a_2.b(c1_2), rj0.a_2.b(c1_2), rj0.a_2.b(c1_2))

    override fun typeParametersSerializers() = o0_2.b
}
