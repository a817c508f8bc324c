/*
 * Returns the shown-animation flags, preferring the repository's in-memory copy and otherwise
 * reading the stored row and turning its numeric columns into booleans.
 */
package app.data

import animations.ShownAnimations
import util.toBoolean

class LoadShownAnimationsLambda(private val repository: AnimationsRepository) {
    suspend operator fun invoke(): ShownAnimations? {
        if (repository.cachedAnimations != null) {
            return repository.cachedAnimations
        }
        // A missing row yields null, and a database result is never put into the cache here, so
        // each uncached call queries again.
        val animations = repository.queries.selectById().executeAsOneOrNull()
        return animations?.let {
            ShownAnimations(
                listingItemAnimationShown = it.listingItemAnimationShown.toBoolean(),
                cartItemAnimationShown = it.cartItemAnimationShown.toBoolean()
            )
        }
    }
}
