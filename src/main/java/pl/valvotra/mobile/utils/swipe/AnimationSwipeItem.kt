/*
 * Contract for swipe items that play an animation and then call the completion callback.
 */
package pl.valvotra.mobile.utils.swipe

interface AnimationSwipeItem {
    fun playAnimation(onItemAnimationCompletion: () -> Unit)
}
