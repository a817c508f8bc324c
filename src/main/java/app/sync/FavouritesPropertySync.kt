/*
 * Observes favourites and passes each received set to favouritesSink, which records only the set's
 * size.
 */
package app.sync

internal class FavouritesPropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        manager.favouritesRepository.observeFavourites(
            onReceived = PropertyTrackingCollector.favouritesSink,
        )
    }
}
