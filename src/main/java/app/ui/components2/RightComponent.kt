/*
 * Lays out the trailing part of a row. A number wins over a badge, so at most one of them shows.
 * An optional icon follows them, and a trailing spacer is always added, its width chosen by
 * whether the icon is present.
 */
package app.ui.components2

import actions.IconAction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.celllist.BannerStyle
import badges.BadgeStatus
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.thesign.resources.Image
import helpers.HorizontalSpacer
import helpers.componentTag
import numbers.NumberText

@Composable
fun RowScope.RenderRightComponent(
    style: BannerStyle,
    number: Int?,
    badge: BadgeStatus?,
    image: Image.ResourceImage?,
    onClick: (() -> Unit)?,
) {
    // For example, with number = 3 and a badge given, only the number is shown and the badge is
    // ignored.
    if (number != null) {
        HorizontalSpacer(style.dimensions.numberStartSpacing)
        NumberText(
            style = style.numberStyle,
            number = number,
            modifier = Modifier.componentTag("rightComponentNumber").alignByBaseline(),
            compactMode = false,
        )
    } else if (badge != null) {
        HorizontalSpacer(style.dimensions.badgeStartSpacing)
        b_2.c(badge, Modifier.componentTag("rightComponentBadgeStatus"))
    }
    // iconSpacingAfterNumber is used only when a number was shown; a badge alone, or nothing, gets
    // iconSpacing.
    if (image != null) {
        // The gap before the icon is narrower when a number precedes it
        HorizontalSpacer(
            if (number != null) style.dimensions.iconSpacingAfterNumber else style.dimensions.iconSpacing
        )
        IconAction(
            style = style.iconStyle,
            onClick = onClick,
            modifier = Modifier.alignByBaseline().componentTag("rightComponentIcon"),
            icon = image,
        )
    }
    // When number, badge and image are all null, this spacer is the only thing emitted.
    HorizontalSpacer(
        if (image != null) style.dimensions.endSpacingAfterIcon else style.dimensions.endSpacing
    )
}
