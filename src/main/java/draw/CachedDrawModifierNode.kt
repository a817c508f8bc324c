/*
 * A draw modifier node that builds its draw result lazily on the first draw and then reuses it.
 * The build lambda runs inside observeReads, so later changes to values it read trigger a rebuild.
 * The drawn flag and cache.drawResult together record whether a built result exists. Every
 * invalidation callback except onDetach goes through clearCache, which resets both and asks for a
 * redraw.
 */
package draw

import geometry.StackFrames
import modifier.ModifierNode
import app.buttons.layout.ButtonLayoutUtils
import node.DrawNode
import node.DrawScope
import node.ObserverNode
import unit.Density
import unit.LayoutDirection

class CachedDrawModifierNode(
    val cache: ContentButtonStyle,
    var onBuildDrawCache: ContentButtonStyle.() -> Unit
) : ModifierNode(), ObserverNode, AddGiftCardContinuation, DrawNode {
    init {
        // The cache is given a reference to this node as soon as the node is constructed.
        cache.cacheParams = this
    }

    var drawResult: GraphicsContextHolder? = null
    /**
     * True only while cache.drawResult holds a result built since the last clearCache.
     */
    var drawn: Boolean = false

    /**
     * Density and layout direction are read from the layout node on each access and are never
     * stored.
     */
    override val density: Density
        get() = ButtonLayoutUtils.layoutNodeOf(this).density

    override val layoutDirection: LayoutDirection
        get() = ButtonLayoutUtils.layoutNodeOf(this).layoutDirection

    override fun size(): Long = StackFrames.toSize(ButtonLayoutUtils.coordinatorOf(this, 128).measuredSize)

    override fun draw(scope: DrawScope) {
        if (!drawn) {
            // always reset to null (clean reference to previous draw blocks)
            cache.drawResult = null
            ButtonLayoutUtils.observeReads(this) {
                onBuildDrawCache(cache)
            }
            // Throws IllegalStateException when the lambda set no result; drawn stays false, so
            // the next draw tries the build again.
            checkNotNull(cache.drawResult) {
                "DrawResult not defined, did you forget to call onDraw?"
            }
            drawn = true
        }
        // Not null here, because clearCache resets drawn and the result together.
        val result = cache.drawResult!!
        result.block(scope)
    }

    /**
     * Resetting both fields makes the next draw rebuild, and invalidateDraw makes sure that draw
     * happens.
     */
    fun clearCache() {
        // clear any variables
        drawResult?.flush()
        drawn = false
        cache.drawResult = null

        ButtonLayoutUtils.invalidateDraw(this)
    }

    override fun onObservedReadsChanged() = clearCache()

    override fun invalidateDrawCache() = clearCache()

    override fun onDensityChange() = clearCache()

    override fun onReset() = clearCache()

    /**
     * Only flushes; unlike clearCache it leaves drawn and cache.drawResult as they are.
     */
    override fun onDetach() {
        drawResult?.flush()
    }

    override fun onMeasureResultChanged() = clearCache()
}
