/*
 * Runs one of three timed lookups chosen by mode, each falling back to an empty string, and
 * returns a new RouteBase in every branch.
 */
package app.ui.route

import app.device.DeferredInit
import banner.BannerStyle
import kotlin.jvm.internal.Lambda
import loading.LoadSource
import supplier.ValueSupplier
import validation.ValidationHolder

class ValidationAction(
    @JvmField val mode: Int,
    @JvmField val holder: ValidationHolder
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Modes 0 and 1 wrap the holder's primary or secondary source in DeferredInit with 8 or 9 and
     * allow 1000 ms. Any other mode uses ValueSupplier(0) with 3000 ms.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val source = holder.primarySource as LoadSource
                val value: String = BannerStyle.runWithTimeout(1000L, DeferredInit(source, 8)).getOrDefault("")
                RouteBase()
            }
            1 -> {
                val source = holder.secondarySource as LoadSource
                val value: String = BannerStyle.runWithTimeout(1000L, DeferredInit(source, 9)).getOrDefault("") ?: ""
                RouteBase()
            }
            else -> {
                val source = holder.extraSource
                val value: String = BannerStyle.runWithTimeout(3000L, ValueSupplier(0)).getOrNull() ?: ""
                RouteBase()
            }
        }
    }
}
