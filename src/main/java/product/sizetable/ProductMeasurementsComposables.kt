/*
 * Draws the product measurements screen from a ProductSizeTableState: a top bar with a back
 * action, then a horizontally padded, vertically scrolling column. When the state holds
 * measurements, the column shows their title, a divider, a localized description, a centered image
 * and one row per measurement step. The state's rich-text title follows in every case, between
 * medium spacers. Only Screen is public; the private helpers are called from it in that order.
 */
package product.sizetable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dimensions.SpacerMedium
import dimensions.SpacerSmall
import dimensions.contentPadding

import divider.HorizontalLine

import dstext.DSText
import dstext.LocalDSTextStyles

import elements.CircledProductSizeTableElement

import image.ImageOptions
import image.RemoteImage

import measurements.MeasurementStep
import measurements.ProductMeasurements

import pl.valvotra.modivoapp.R

import richtext.LocalRichTextStyles
import richtext.RichText

import state.ProductSizeTableState

import theme.LocalAppTheme

import topbar.AppTopBar

import utils.localizedString
import utils.resolveImage

@Composable
fun Screen(
    screenState: ProductSizeTableState,
    onBackPressed: () -> Unit,
) {
    // TopBar sits outside the scrolling column built in Sections, so it stays in place while the
    // content below it scrolls.
    Column {
        TopBar(onBackPressed)

        Sections(
            screenState = screenState,
        )
    }
}

@Composable
private fun TopBar(onBackPressed: () -> Unit) {
    AppTopBar(
        title = localizedString(R.string.product_measurments_screen_title),
        onBackPressed = onBackPressed,
    )
}

@Composable
private fun ScreenBody(
    measurements: ProductMeasurements,
) {
    // ScreenBody has no layout container of its own, so its children are stacked directly by the
    // caller's Column in Sections.
    LocalAppTheme.current.SpacerSmall()

    Text(
        text = measurements.title,
        textAlign = TextAlign.Start,
        style = LocalAppTheme.current.headlineTypography.styles.medium,
    )

    HorizontalLine(LocalAppTheme.current.dimens.lineThickness)

    Text(
        text = localizedString(R.string.product_measurments_description),
        textAlign = TextAlign.Start,
        style = LocalAppTheme.current.bodyTypography.styles.regular,
    )

    LocalAppTheme.current.SpacerMedium()

    MeasurementsImage(measurements = measurements)

    ItemsList(measurements.steps)
}

@Composable
private fun MeasurementsImage(measurements: ProductMeasurements) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // FillHeight scales the image to the fixed 240dp height and lets its width follow the
        // aspect ratio; the empty placeholder leaves the slot blank while loading.
        RemoteImage(
            url = resolveImage(measurements.image).url,
            modifier = Modifier.height(240.dp),
            placeholder = {},
            options = ImageOptions(contentScale = ContentScale.FillHeight),
        )
    }
}

@Composable
private fun Sections(screenState: ProductSizeTableState) {
    Column(
        modifier =
            Modifier
                .padding(horizontal = LocalAppTheme.current.dimens.MarginLarge)
                .verticalScroll(rememberScrollState()),
    ) {
        // When measurements is null the whole body is skipped, leaving only the spacers and the
        // rich-text title.
        when (val measurements = screenState.measurements) {
            null -> {}

            else -> {
                ScreenBody(measurements = measurements)
            }
        }

        LocalAppTheme.current.SpacerMedium()

        // The rich-text title is drawn whether or not measurements exist, so it is the only
        // content on a state without them.
        RichText(
            style = LocalRichTextStyles.current.default(),
            text = screenState.title,
            padding = LocalAppTheme.current.contentPadding(),
        )

        LocalAppTheme.current.SpacerMedium()
    }
}

@Composable
private fun ItemsList(items: List<MeasurementStep>) {
    // Rows are emitted in list order, and an empty list adds nothing to the column.
    items.forEach { item ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each row puts the step code in a circle on the left with its title and description
            // beside it, centered vertically.
            CircledProductSizeTableElement(item.stepCode)

            DSText(
                style = LocalDSTextStyles.current.default(),
                title = item.title,
                description = item.description,
                bigTitle = true,
                bigDescription = true,
            )
        }
    }
}
