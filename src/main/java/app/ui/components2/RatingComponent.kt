/*
 * Lays out a rating segment: spaced stars for the given value, then a tappable rating icon, with
 * every gap read from style dimensions.
 */
package app.ui.components2

import actions.IconAction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import helpers.HorizontalSpacer
import helpers.componentTag
import locals.LocalAppIcons
import stars.RatingStars
import styles.ComponentColors

@Composable
fun RowScope.RenderRating(
    style: ComponentColors,
    rating: Double,
    onClick: (() -> Unit)?,
) {
    HorizontalSpacer(style.dimensions.ratingStartSpacing)
    RatingStars(rating)
    HorizontalSpacer(style.dimensions.ratingIconSpacing)
    // The icon comes from LocalAppIcons, so the enclosing provider decides which one appears, and
    // onClick is passed through possibly null.
    IconAction(
        style = style.iconStyle,
        onClick = onClick,
        modifier = Modifier.alignByBaseline().componentTag("rightRatingComponentIcon"),
        icon = LocalAppIcons.current.ratingIcon,
    )
    HorizontalSpacer(style.dimensions.ratingEndSpacing)
}
