package serializers

import kotlin.jvm.internal.o0_2
import qj0.a_2
import uj0.c1_2
import uj0.g0_2
import uj0.n0_2

@Suppress("UNCHECKED_CAST")
fun <T : Any> a_2<T>.makeNullable(): a_2<T?> {
    // Reuses this instance when descriptor.b() holds; otherwise wraps it in n0_2.
    return if (descriptor.b()) this as a_2<T?> else n0_2(this)
}

// Only references the string serializer instance; nothing is returned
fun o0_2.string() {
    c1_2
}

/**
 * Keys always use c1_2.
 */
fun mapSerializer(valueSerializer: a_2<Any>): g0_2<String, Any> {
    return g0_2(c1_2, valueSerializer)
}
