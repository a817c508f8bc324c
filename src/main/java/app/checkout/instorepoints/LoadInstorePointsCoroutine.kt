/*
 * Builds the in-store point list. It sorts the points with a collator for the selected market's
 * locale, then maps each point to a view entity with a formatted label, a selected flag and the
 * delivery type, and publishes them as a new screen state.
 */
package app.checkout.instorepoints

import android.icu.text.Collator
import instore.InstorePointViewEntity
import instore.InstorePointsScreenState
import java.util.Locale
import sorting.CollatorComparator
import text.TextFormatter

final class LoadInstorePointsCoroutine(private val viewModel: InstorePointsViewModel) {

    suspend fun run() {
        // The market's language tag is parsed as a BCP 47 tag, for example "pl-PL" gives a Polish
        // locale, so sorting follows that language's rules.
        val locale = Locale.forLanguageTag(viewModel.getSelectedMarketUseCase.fetchSelectedMarket().languageTag)
        val instorePointsScreenState = viewModel.uiState.value
        val instorePointsScreenArgs = viewModel.args
        val collator = Collator.getInstance(locale)
        val sortedPoints = instorePointsScreenArgs.points.sortedWith(CollatorComparator(collator))

        val entities = sortedPoints.map { instorePointItem ->
            InstorePointViewEntity(
                instorePointItem.details.id,
                TextFormatter.toLabel(instorePointItem.details.label),
                instorePointItem.details.id == instorePointsScreenArgs.selectedPointId,
                instorePointsScreenArgs.paymentDeliveryType
            )
        }
        // The whole state is replaced, not merged.
        instorePointsScreenState.value = InstorePointsScreenState(entities)
    }
}
