/*
 * Holds the dependencies that each property sync class reads through its manager reference. Those
 * classes collect a data source from one of these fields into a tracking sink. The companion
 * launch runs a suspend block on GlobalScope using the IO dispatcher.
 */
package app.sync

import app.data.InstanceIdPreference
import app.data.UserRepository
import app.favourites.FavouriteProductsStore
import app.cart2.CartRepository
import app.market.SelectedMarketRepository
import app.appearance.AppAppearanceModeProvider
import app.context.AppContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppPropertiesSync(
    internal val appContextWrapper: AppContextWrapper,
    internal val selectedMarketRepository: SelectedMarketRepository,
    internal val userRepository: UserRepository,
    internal val cartRepository: CartRepository,
    internal val favouritesRepository: FavouriteProductsStore,
    internal val instanceIdRepository: InstanceIdPreference,
    internal val appAppearanceModeProvider: AppAppearanceModeProvider,
    internal val jalreNoCashbackTracker: StateHolder,
) {

    companion object {

        /**
         * Fire-and-forget: the job is not tied to any lifecycle, and nothing is returned, so
         * callers cannot cancel or join it.
         */
        fun launch(block: suspend CoroutineScope.() -> Unit) {
            GlobalScope.launch(Dispatchers.IO) {
                // Failures of the block are swallowed
                runCatching { block() }
            }
        }
    }
}
