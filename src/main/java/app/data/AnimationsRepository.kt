/*
 * Holds the shown-animations queries and an in-memory copy that the load and save lambdas share.
 */
package app.data

import animations.ShownAnimations
import kotlinx.coroutines.Dispatchers
import storage.AppDatabase

class AnimationsRepository(database: AppDatabase) {
    private val dispatcher = Dispatchers.IO
    val queries = database.shownAnimationsQueries
    var cachedAnimations: ShownAnimations? = null
}
