/*
 * Lays out the explanation page as a full-size column. A basic top bar shows a title from string
 * resources and passes back presses to the caller's callback. Below it, a padded, vertically
 * scrollable body renders the given HTML string as styled text.
 */
package app.productreviews.explanation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.ui.text.AppText
import app.ui.theme.LocalAppTheme
import app.ui.theme.VerticalSpacer
import app.ui.topbar.TopBarType
import app.ui.topbar.TopBarWithTitle
import pl.valvotra.modivoapp.R

@Composable
fun InfoContent(
    productReviewsInfo: String,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TopBarWithTitle(
            onBackPressed = onBackPressed,
            title = stringResource(R.string.product_reviews_explanation_screen_title),
            type = TopBarType.BASIC,
        )

        // Only this inner column scrolls, so the top bar stays fixed. Padding comes before
        // verticalScroll, so the side margins sit outside the scrolling area.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalAppTheme.current.dimensions.horizontalPadding)
                .verticalScroll(rememberScrollState())
        ) {
            LocalAppTheme.current.VerticalSpacer()
            AppText(
                text = AnnotatedString.fromHtml(productReviewsInfo),
                style = LocalAppTheme.current.typography.body.regular,
            )
        }
    }
}
