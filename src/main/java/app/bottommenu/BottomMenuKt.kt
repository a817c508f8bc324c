/*
 * Draws a bottom navigation row. bottomMenuItems creates one text-size state, then lays out every
 * item inside the clipped, shadowed and bordered Row that bottomMenuRow builds. Each item is an
 * equally weighted clickable box holding an icon tile above an auto-sized label, with an optional
 * count badge drawn over it. Only the item whose loop position matches the selected position gets
 * the selected colours, and a click sends that item's position to its onClick. All sizes, spacings
 * and radii are read from LocalThemeTokens.
 */
package app.bottommenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import badge.CounterBadge
import border.partialBorder
import design.AutoSizeText
import menustyle.BottomMenuRowStyle
import shadow.cornerShadow
import testing.withTestTag
import textsize.FontSizeRange
import themekeys.LocalThemeTokens

@Composable
internal fun BoxScope.renderBadge(
    item: BottomMenuItem,
    style: BottomMenuRowStyle,
) {
    // A null badgeCount draws nothing, so items without a count show no badge.
    val count = item.badgeCount
    if (count != null) {
        val small = LocalThemeTokens.current.spacing.small
        val iconContainer = LocalThemeTokens.current.sizes.iconContainer
        val icon = LocalThemeTokens.current.sizes.icon
        val half = 2f
        // The padded box is centred horizontally, so the 28dp start padding shifts the badge about
        // 14dp right of centre, while the top padding shifts it down by its full amount. For
        // example, a 48dp container, a 24dp icon and 4dp small spacing give 12 + 10 = 22dp.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    start = 14.dp * half,
                    top = (iconContainer - icon) / half + (small + 6.dp),
                ),
        ) {
            CounterBadge(style.badgeStyle, count)
        }
    }
}

@Composable
internal fun bottomMenuItems(
    style: BottomMenuRowStyle,
    items: ArrayList<BottomMenuItem>,
    modifier: Modifier,
    i: Int,
    spacing: Dp?,
) {
    // The style's font size is both the starting shared size and the upper bound each label uses.
    val fontSize = style.metrics.textStyle().fontSize
    // Shared text size so that all item labels shrink together.
    val textSize = remember { mutableStateOf(fontSize) }
    bottomMenuRow(style, modifier, spacing) {
        // The outer i goes into the callee's index parameter and the loop index goes into its i
        // parameter, so only the item at position i counts as selected.
        items.forEachIndexed { index, item ->
            bottomMenuItem(style, item, textSize, i, index)
        }
    }
}

@Composable
internal fun RowScope.bottomMenuItem(
    Text: BottomMenuRowStyle,
    item: BottomMenuItem,
    colors: MutableState<TextUnit>,
    index: Int,
    i: Int,
    modifier: Modifier = Modifier,
) {
    val selected = i == index
    // weight(1f) gives every item an equal share of the row's width.
    val clickableModifier = modifier
        .fillMaxWidth()
        .weight(1f)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = Text.rippleColor),
            role = Role.Button,
            onClick = { item.onClick(i) },
        )
    val testTag = item.testTag
    // The test tag is added only when the item defines one.
    Box(modifier = if (testTag != null) clickableModifier.withTestTag(testTag) else clickableModifier) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Spacer(Modifier.height(LocalThemeTokens.current.spacing.small))
            bottomMenuItemImage(Text, item, selected)
            Spacer(Modifier.height(LocalThemeTokens.current.spacing.extraSmall))
            bottomMenuItemText2(Text, item, colors, selected)
        }
        // The badge is drawn after the column, so it sits on top of the icon.
        renderBadge(item, Text)
    }
}

@Composable
internal fun ColumnScope.bottomMenuItemImage(
    label: BottomMenuRowStyle,
    item: BottomMenuItem,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val metrics = label.metrics
    val tint = if (selected) label.selectedIconTint else label.iconTint
    val background = if (selected) label.selectedIconBackground else label.iconBackground
    val topStart = metrics.cornerRadius()
    val topEnd = metrics.cornerRadius()
    val bottomStart = metrics.cornerRadius()
    // All four corners use the same metrics radius.
    val shape = RoundedCornerShape(topStart, topEnd, metrics.cornerRadius(), bottomStart)
    Box(
        modifier = modifier
            .align(Alignment.CenterHorizontally)
            .background(background, shape)
            .size(LocalThemeTokens.current.sizes.iconContainer)
            .clip(shape),
    ) {
        Image(
            painter = painterResource(item.icon.resId),
            contentDescription = null,
            modifier = Modifier
                .withTestTag("bottomMenuItemImage")
                .align(Alignment.Center)
                .size(LocalThemeTokens.current.sizes.icon),
            alignment = Alignment.Center,
            colorFilter = BlendModeColorFilter(tint, BlendMode.SrcIn),
        )
    }
}

@Composable
internal fun ColumnScope.bottomMenuItemText2(
    matchingFutures: BottomMenuRowStyle,
    item: BottomMenuItem,
    list: MutableState<TextUnit>,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val metrics = matchingFutures.metrics
    val color = if (selected) matchingFutures.selectedTextColor else matchingFutures.textColor
    val textModifier = modifier
        .withTestTag("bottomMenuItemText")
        .align(Alignment.CenterHorizontally)
        .fillMaxWidth()
        .padding(
            start = LocalThemeTokens.current.spacing.medium,
            end = LocalThemeTokens.current.spacing.medium,
            bottom = 4.dp,
        )
    val text = item.label.text()
    val textStyle = metrics.textStyle()
    // A label can shrink from the style's size down to no smaller than 8sp before the text is
    // ellipsized.
    val minFontSize = 8.sp
    val maxFontSize = metrics.textStyle().fontSize
    // The same MutableState is passed to every label, so when one label shrinks, the others pick
    // up that size as well.
    AutoSizeText(
        text,
        FontSizeRange(minFontSize, maxFontSize),
        textModifier,
        color,
        0L,
        TextAlign.Center,
        0L,
        TextOverflow.Ellipsis,
        false,
        1,
        textStyle,
        list,
    )
}

@Composable
internal fun bottomMenuRow(
    colors: BottomMenuRowStyle,
    modifier: Modifier,
    spacing: Dp?,
    content: @Composable RowScope.() -> Unit,
) {
    // A non-null spacing overrides only the two top radii. The bottom radii always come from the
    // theme's menu shape.
    val topStart = spacing ?: LocalThemeTokens.current.shapes.menu.topRadius()
    val topEnd = spacing ?: LocalThemeTokens.current.shapes.menu.topRadius()
    val bottomEnd = LocalThemeTokens.current.shapes.menu.bottomRadius()
    val bottomStart = LocalThemeTokens.current.shapes.menu.bottomRadius()
    val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
    val container = modifier
        .withTestTag("bottomMenuRowContainer")
        .fillMaxWidth()
        .clip(shape)
        .background(colors.backgroundColor, RectangleShape)
    // The shadow gets the same four radii as the clip, so its outline matches the row's corners.
    val shadowed = container.cornerShadow(
        LocalThemeTokens.current.sizes.stroke,
        colors.outlineColor,
        topStart,
        topEnd,
        bottomEnd,
        bottomStart,
    )
    // The border is drawn on top of the shadowed, clipped container, using the same outline colour
    // and stroke width as the shadow.
    Row(
        modifier = shadowed.partialBorder(
            colors.outlineColor,
            LocalThemeTokens.current.sizes.stroke,
            true,
            false,
            true,
            true,
        ),
        content = content,
    )
}
