/*
 * Renders a club cashback row as a BaseCellList. Colors and the icon style come from composition
 * locals, and the view entity's componentContext picks the title and description. A '+amount'
 * badge is the leading icon when the entity allows it. Gold-tier entities get a row with no click
 * handler and no trailing arrow.
 */
package app.cashback

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.buttons.layout.BaseIconStyle
import app.celllist.BaseCellList
import app.celllist.ComponentColorsLocal
import app.club.style.CellListColors
import app.club.style.CellListIconStyle
import app.ui.badge.AddElevationToElement
import app.ui.badge.LocalBadgeStyleProvider
import app.ui.components.AppFormatConfig
import app.ui.components.ImageResolverLocal
import app.ui.composables.labelResource
import app.ui.icons.LocalIconStyles
import app.ui.text.toPlainString
import app.ui.theme.LocalAppTheme
import pl.valvotra.modivoapp.R

@Composable
fun CashbackComponent(
    viewEntity: JalreNoCashbackViewEntity,
    onClick: (() -> Unit)?,
    color: Color,
    contentColor: Color
) {
    val componentColors = ComponentColorsLocal.current.defaultColors()
    val iconStyle = LocalIconStyles.current.icons.small.style()
    // The cast expects the small icon style to be a BaseIconStyle, and any other type throws
    // ClassCastException; the icon is tinted with the same color as the row.
    val cellListColors = CellListColors(
        componentColors,
        contentColor,
        color,
        color,
        CellListIconStyle(iconStyle as BaseIconStyle, color)
    )

    val title = labelResource(
        when (viewEntity.componentContext) {
            GetPaymentStatusContinuation -> R.string.valvotra_club_cashback_component_title_order
            GetDeliveryPointsContinuation -> R.string.valvotra_club_cashback_component_title_product
            GetCmsSimplePageContinuation -> R.string.valvotra_club_discount_component_title
        }
    ).toPlainString()
    val description = labelResource(viewEntity.getDescriptionResId()).toPlainString()
    // Null when cashback is null or isCashbackVisible is false, for example in the
    // GetCmsSimplePageContinuation context, which leaves the row with no leading icon.
    val iconPlacement = viewEntity.cashback
        ?.takeIf { viewEntity.isCashbackVisible }
        ?.let { cashbackAmount ->
            val baseStyle = LocalBadgeStyleProvider.current.baseStyle()
            val badgeTextColor = LocalAppTheme.current.colors.content.inverse.color()
            AddElevationToElement(
                LruCache(baseStyle, color, badgeTextColor),
                "+" + cashbackAmount.format(AppFormatConfig.DEFAULT, true)
            )
        }
    val arrowImage = ImageResolverLocal.current.navigationArrow()

    BaseCellList(
        title = title,
        cellListStyle = cellListColors,
        description = description,
        leadingIcon = iconPlacement,
        onClick = onClick.takeUnless {
            viewEntity.isGold
        },
        trailingIcon = if (!viewEntity.isGold) arrowImage else null,
        isEnabled = true,
        showDivider = true,
    )
}
