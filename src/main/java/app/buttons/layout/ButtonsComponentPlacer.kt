/*
 * Places the button content after ButtonsSubcomposeMeasure has chosen the orientation and height.
 * invoke packs the captured texts, graphics, style and callbacks into ButtonsComponentContent and
 * subcomposes it under its own slot. It then measures each resulting measurable with the captured
 * constraints. ButtonsSubcomposeMeasure builds one placer per measure pass and passes it to
 * LayoutResults.layout.
 */
package app.buttons.layout

import buttonsstyle.ButtonsStyle
import composablelambda.ComposableLambdaBlock
import graphics.ButtonGraphic
import layoutconstraints.LayoutConstraints
import subcompose.PlacementScope
import subcompose.SubcomposeScope

class ButtonsComponentPlacer(
    val scope: SubcomposeScope,
    val vertical: Boolean,
    val primaryText: String,
    val primaryModifier: ButtonGraphic,
    val secondaryModifier: ButtonGraphic,
    val style: ButtonsStyle,
    val onPrimaryClick: () -> Unit,
    val secondaryText: String,
    val tertiaryText: String,
    val subtitle: String,
    val onSecondaryClick: () -> Unit,
    val constraints: LayoutConstraints
) : Function1<PlacementScope, Unit> {
    override fun invoke(layout: PlacementScope): Unit {
        val content = ButtonsComponentContent(
            vertical,
            primaryText,
            primaryModifier,
            secondaryModifier,
            style,
            onPrimaryClick,
            secondaryText,
            tertiaryText,
            subtitle,
            onSecondaryClick
        )

        val composable = ComposableLambdaBlock(
            1136938292,
            content,
            true
        )

        // This slot id differs from the two measurement slots, so subcompose keeps this content
        // apart from the measure-only button copies.
        val measurables = scope.subcompose("ButtonsComponent", composable)

        // Every measured child is placed at the layout origin.
        measurables.map { measurable ->
            val placeable = measurable.measure(constraints.value)
            PlacementScope.placeAt(layout, placeable, 0, 0)
        }
    }
}
