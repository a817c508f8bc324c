/*
 * Lays out the product details screen as a fixed top bar above a vertically scrolling column. The
 * column shows the DalvoDor item when the state has one, then every product details section in
 * order. It only renders: actions leave through callback, which goes to the DalvoDor item, and
 * back navigation leaves through onBackPressed.
 */
package app.product.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.productdetails.ProductDetailsSection
import app.product.details.components.DalvoDorItem
import app.product.details.state.Action
import app.product.details.state.ProductDetailsState
import app.ui.colors.LocalScreenColors
import app.ui.divider.Divider
import app.ui.divider.LocalThemeColors
import app.ui.topbar.ValvotraTopBar
import app.ui.topbar.TopBarStyle
import pl.valvotra.modivoapp.R

@Composable
fun ProductDetailsContent(
    screenState: ProductDetailsState,
    callback: (Action) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalScreenColors.current.backgroundColor())
    ) {
        // Kept outside the scrolling column so the bar stays in place while the content scrolls.
        ProductDetailsTopBar(onBackPressed)

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // A null dalvoDor draws nothing, so the first section starts at the top.
            when (val dalvoDor = screenState.dalvoDor) {
                null -> Unit
                else -> DalvoDorItem(dalvoDor, callback)
            }

            screenState.productDetails.productDetailsSections.forEachIndexed { index, productDetailsSection ->
                ProductDetailsSection(
                    productDetailsSection = productDetailsSection,
                )

                // Dividers go only between sections. With 3 sections, indices 0 and 1 get one and
                // index 2 does not. An empty list draws no sections and no dividers.
                if (index != screenState.productDetails.productDetailsSections.size - 1) {
                    Divider(
                        color = LocalThemeColors.current.divider,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Expression body that returns the basic-style top bar. Its back click only forwards to
 * onBackPressed.
 */
@Composable
private fun ProductDetailsTopBar(
    onBackPressed: () -> Unit,
) = ValvotraTopBar(
    style = TopBarStyle.BASIC,
    title = stringResource(id = R.string.product_details_screen_title),
    onBackClick = { onBackPressed() },
)
