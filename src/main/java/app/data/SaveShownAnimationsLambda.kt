/*
 * Saves the shown-animation flags by updating the in-memory copy and then writing them as numbers
 * into one fixed row.
 */
package app.data

import animations.ShownAnimations
import db.SQLShownAnimationsItem
import util.toLong

class SaveShownAnimationsLambda(
    private val repository: AnimationsRepository,
    private val animations: ShownAnimations
) {
    suspend operator fun invoke() {
        // The cache is set before the write, so later loads return the new flags even if the
        // insert throws.
        repository.cachedAnimations = animations
        // Always writes id 1, the single row that the load lambda reads back.
        repository.queries.insertAnimationsShownData(
            SQLShownAnimationsItem(
                id = 1,
                listingItemAnimationShown = animations.listingItemAnimationShown.toLong(),
                cartItemAnimationShown = animations.cartItemAnimationShown.toLong()
            )
        )
    }
}
