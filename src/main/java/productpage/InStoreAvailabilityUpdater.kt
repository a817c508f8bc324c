/*
 * Copies the in-store availability feature flag into the screen state, reading the flag at each
 * call.
 */
package productpage

import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import kotlinx.coroutines.flow.update

private suspend fun ProductPageViewModel.loadInStoreAvailability() {
    state.update {
        it.copy(
                isInStoreAvailability = featureFlags.isFeatureEnabled(Feature.InStoreAvailability)
        )
    }
}
