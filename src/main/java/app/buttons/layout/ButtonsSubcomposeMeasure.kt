/*
 * Measures both buttons, decides whether they fit on one row, and returns a layout sized by that
 * decision. invoke subcomposes a primary and a secondary measurement slot and measures the first
 * child of each against the incoming constraints. It compares their combined width plus the
 * rounded spacing with the maximum width, then picks a stacked or side-by-side height. Drawing is
 * left to ButtonsComponentPlacer, which gets the orientation and the same constraints.
 */
package app.buttons.layout

import buttonsstyle.ButtonsStyle
import composablelambda.ComposableLambdaBlock
import graphics.ButtonGraphic
import layoutconstraints.LayoutConstraints
import sharedlambdas.ThreeValueLambda
import subcompose.LayoutResults
import subcompose.SubcomposeScope
import unnamed.ButtonsComponentMeasure

class ButtonsSubcomposeMeasure(
    val spacing: Float,
    val gap: Float,
    val style: ButtonsStyle,
    val primaryText: String,
    val onPrimaryClick: () -> Unit,
    val primaryModifier: ButtonGraphic,
    val secondaryModifier: ButtonGraphic,
    val secondaryText: String,
    val onSecondaryClick: () -> Unit,
    val label: String,
    val footnote: String
) : Function2<SubcomposeScope, LayoutConstraints, Any?> {

    override fun invoke(subcompose: SubcomposeScope, constraints: LayoutConstraints): Any? {
        val primaryMeasurePlaceable = run {
            val primaryMeasurables = subcompose.subcompose(
                "PrimaryButtonMeasure",
                ComposableLambdaBlock(
                    -333171099,
                    ButtonsComponentMeasure(
                        style,
                        primaryText,
                        onPrimaryClick,
                        primaryModifier,
                        secondaryModifier
                    ),
                    true
                )
            )
            // first() throws NoSuchElementException if the slot emitted nothing; any extra
            // children are measured but ignored.
            primaryMeasurables.map { it.measure(constraints.value) }.first()
        }

        val secondaryMeasurePlaceable = run {
            val secondaryMeasurables = subcompose.subcompose(
                "SecondaryButtonMeasure",
                ComposableLambdaBlock(
                    -239108265,
                    ThreeValueLambda(
                        style,
                        18,
                        secondaryText,
                        onSecondaryClick
                    ),
                    true
                )
            )
            secondaryMeasurables.map { it.measure(constraints.value) }.first()
        }

        // The buttons are stacked when they do not fit side by side.
        val isVertical =
            (primaryMeasurePlaceable.width + subcompose.roundToPx(spacing) + secondaryMeasurePlaceable.width) >
                LayoutConstraints.maxWidth(constraints.value)

        // Example: stacked heights 48 and 48 with the gap rounding to 12 give 108; side by side,
        // 48 and 40 give 48.
        val height = if (isVertical) {
            primaryMeasurePlaceable.height + subcompose.roundToPx(gap) + secondaryMeasurePlaceable.height
        } else {
            maxOf(primaryMeasurePlaceable.height, secondaryMeasurePlaceable.height)
        }

        // The width is the maximum constraint width in both orientations, not the measured button
        // widths.
        return LayoutResults.layout(
            subcompose,
            LayoutConstraints.maxWidth(constraints.value),
            height,
            ButtonsComponentPlacer(
                subcompose,
                isVertical,
                primaryText,
                primaryModifier,
                secondaryModifier,
                style,
                onPrimaryClick,
                secondaryText,
                label,
                footnote,
                onSecondaryClick,
                constraints
            )
        )
    }
}
