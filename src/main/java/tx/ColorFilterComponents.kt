/*
 * Supplies the color filter screen's parts: colorFilterItems hands the items, with the receiver's
 * column count and spacings, to a_2.k and turns each item click into an OnItemClick event, while
 * stateFromArgs builds the first screen state from navigation arguments.
 */
package tx

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenArgs
import ho.FilterItem

internal object ColorFilterComponents {
    @Composable
    fun ColorGridConfig.colorFilterItems(
        items: List<FilterItem>,
        onItemClick: (ContentButtonStyle) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Each item's click sends its own OnItemClick, so the view model can find the clicked item
        // by equality.
        io.sentry.config.a_2.k(
            items,
            columnCount,
            modifier,
            horizontalSpacing,
            verticalSpacing,
        ) { item ->
            ColorFilterItem(item = item, onClick = { onItemClick(OnItemClick(item)) })
        }
    }

    @Composable
    fun sectionContainer(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        BoxWithConstraints(modifier) {
            content()
        }
    }

    /**
     * Selection flags come straight from the args' items, so colors already chosen start out
     * selected.
     */
    fun stateFromArgs(args: ColorFilterScreenArgs): ColorFilterScreenState = args.filter.let {
        ColorFilterScreenState(
            id = it.id,
            title = it.title,
            items = it.items
        )
    }
}
