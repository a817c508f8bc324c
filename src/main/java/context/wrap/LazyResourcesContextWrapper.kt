package context.wrap

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import app.categories2.Logger2

/**
 * [ContextWrapper] around the base context whose [getResources] is resolved lazily.
 */
class LazyResourcesContextWrapper(base: Context) : ContextWrapper(base) {

    /** Lazy [Resources] of the base context, returned by [getResources] */
    private val lazyResources: Resources by lazy { super.getResources() }

    init {
        Logger2.log("Create Context Wrapper for: $base")
    }

    /**
     * Resources come from the base context on the first call; later calls return that same
     * instance.
     */
    override fun getResources(): Resources = lazyResources
}
