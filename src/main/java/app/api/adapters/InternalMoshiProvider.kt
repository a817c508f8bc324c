/*
 * Supplies Moshi by reading a shared holder on every call, so the holder can be filled after the
 * adapters that use this are created.
 */
package app.api.adapters

import com.squareup.moshi.Moshi
import kotlin.jvm.internal.Ref

internal class InternalMoshiProvider(
    private val moshiHolder: Ref.ObjectRef<Moshi?>
) : () -> Moshi {
    override fun invoke(): Moshi {
        // The holder backs a lateinit property named internalMoshi
        return moshiHolder.element
            ?: throw UninitializedPropertyAccessException("lateinit property internalMoshi has not been initialized")
    }
}
