/*
 * Renders the product-reviews screen: a top bar titled with the product's rating text, then either
 * an error view or a lazy list of reviews. ReviewsScreen chooses between error and list from the
 * screen state, and ReviewsList emits one ReviewItem per review. Each ReviewItem keeps its own
 * saveable translation toggle, which drives both its badge and the message text shown.
 */
package productreviews.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.f
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lazylist.AppLazyColumn
import app.review.Badge
import app.review.ModalToggleState
import app.review.ReviewComposable
import app.reviews.ProductReview
import app.ui.topbar.TopBar
import app.topbar.TopBarType
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R
import productreviews.ProductReviewsAction
import productreviews.ProductReviewsScreenState

@Composable
fun ReviewsList(screenState: ProductReviewsScreenState, callback: (ProductReviewsAction) -> Unit) {
    AppLazyColumn {
        items(screenState.reviews) { review ->
            ReviewItem(review)
        }
    }
}

@Composable
fun ReviewsScreen(
    screenState: ProductReviewsScreenState,
    callback: (ProductReviewsAction) -> Unit,
    onBackPressed: () -> Unit
) {
    Column(modifier = Modifier.Companion.fillMaxSize()) {
        TopBar(
            type = TopBarType.BASIC,
            title = stringResource(R.string.product_reviews_screen_title, screenState.productRating.text),
            onBackPressed = onBackPressed
        )
        // also returns the non-null error unchanged, so the elvis reaches ReviewsList only when
        // errorState is null. The error is handed to f along with a lambda that sends
        // ClearErrorState.
        screenState.errorState?.also {
            f(it, { callback(ProductReviewsAction.ClearErrorState) })
        } ?: ReviewsList(screenState, callback)
    }
}

@Composable
private fun ReviewItem(
    item: ProductReview,
) {
    // The preference survives recreation and starts as true, so a review first shows its
    // translation when one exists.
    var isTranslationPreferred by rememberSaveable { mutableStateOf(true) }
    // This holds the review itself only when a translation exists and the original message is
    // non-empty; null means no badge.
    val translateLanguage = item.takeIf { it.isTranslationAvailable && !it.message.isNullOrEmpty() }

    val badge =
        when {
            translateLanguage != null -> {
                val badgeIcon = Image.ResourceImage(R.drawable.ic_translation, null)
                when {
                    // While the original is shown, the badge offers the translate action with
                    // no text.
                    !isTranslationPreferred -> Badge(
                        text = Label.Empty,
                        image = badgeIcon,
                        actionLabel = Label.resource(R.string.product_reviews_screen_translate)
                    )

                    // While the translation is shown, the badge names the original language and
                    // offers to show the original; an unknown language means no badge at all.
                    translateLanguage.language != null -> Badge(
                        text = Label.formattedResource(
                            R.string.product_reviews_screen_original_language,
                            translateLanguage.language
                        ),
                        image = badgeIcon,
                        actionLabel = Label.resource(R.string.product_reviews_screen_show_original)
                    )

                    else -> null
                }
            }

            else -> null
        }
    val messageBody =
        when {
            // Empty text becomes null, so a review with a translation but an empty
            // translatedMessage shows no message while the translation is preferred.
            item.isTranslationAvailable && isTranslationPreferred -> item.translatedMessage
            else -> item.message
        }.takeIf { !it.isNullOrEmpty() }

    // Tapping the action flips the saved preference, which recomposes both the badge and the body;
    // the show-more/show-less toggle starts open.
    ReviewComposable(
        rating = item.rating,
        userName = Label.text(item.userName),
        dateLabel = item.date,
        null,
        null,
        message = messageBody?.let { Label.text(it) },
        badge = badge,
        actions = ModalToggleState(
            message = Label.resource(R.string.product_reviews_screen_review_show_more_button),
            messageWhenOpened = Label.resource(R.string.product_reviews_screen_review_show_less_button)
        ),
        isOpenedByDefault = true,
        onTabAction = { isTranslationPreferred = !isTranslationPreferred }
    )
}
