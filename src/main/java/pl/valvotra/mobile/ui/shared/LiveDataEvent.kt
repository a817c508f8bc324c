/*
 * Wraps a value so getContentIfNotHandled, which the property and handleIfNotHandled both use,
 * returns it only on the first call and null after that; content itself stays readable.
 */
package pl.valvotra.mobile.ui.shared

open class LiveDataEvent<out T : Any>(val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /** Kotlin callers read the same as a property. */
    @get:JvmName("takeContentIfNotHandled")
    val contentIfNotHandled: T? get() = getContentIfNotHandled()

    inline fun handleIfNotHandled(callback: (T) -> Unit) {
        getContentIfNotHandled()?.let(callback)
    }
}
