/*
 * Calls Throwable.addSuppressed and getSuppressed through reflection. The methods are looked up
 * once, when the private holder object is first accessed. If a method is not found, adding does
 * nothing and reading returns an empty list.
 */
package app.exceptions

import java.lang.reflect.Method

internal open class Throwables() {
    /**
     * The variant argument is ignored, so both constructors build the same object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = SuppressedMethods.addSuppressedMethod
        addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        val getSuppressedMethod = SuppressedMethods.getSuppressedMethod
        return (getSuppressedMethod?.invoke(exception) as Array<Throwable>?)?.asList() ?: emptyList()
    }

    private object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                // The method must have the name addSuppressed and exactly one parameter of type
                // Throwable.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }
}
