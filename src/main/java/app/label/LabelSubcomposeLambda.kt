/*
 * One Function2 class covers three roles, fixed by which secondary constructor built it, since the
 * three constructors differ only in parameter order or count. The measuring role fits the text
 * width against the available width minus the gap. It then builds a LabelLayoutLambda whose
 * content is a kind 1 instance, so the two classes alternate between layout and content. Kinds 1
 * and 2 both end in LabelContent with the stored fields.
 */
package app.label

import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import app.label.content.LabelContent
import app.label.measure.LabelMeasureContent
import app.label.style.LabelStyle
import com.valvotra.thesign.resources.Label
import e2.a2_2
import e2.w0_2
import h1.r_2
import r2.v0_2

/**
 * Kind 0 measures the label text and lays out the content container,
 * kind 1 renders the label content and kind 2 recomposes it.
 */
class LabelSubcomposeLambda private constructor(
    val kind: Int,
    val style: LabelStyle,
    val label: Label,
    val contentSize: Long,
    val textStyle: v0_2,
    val alignment: r_2,
    val gap: Float,
) : Function2<Any?, Any?, Any?> {

    /**
     * Putting gap first gives kind 0; the same six values in style-first order give kind 1, and
     * adding changed gives kind 2, whose changed value is not stored.
     */
    constructor(
        gap: Float,
        label: Label,
        contentSize: Long,
        textStyle: v0_2,
        style: LabelStyle,
        alignment: r_2,
    ) : this(0, style, label, contentSize, textStyle, alignment, gap)

    constructor(
        style: LabelStyle,
        label: Label,
        contentSize: Long,
        textStyle: v0_2,
        alignment: r_2,
        gap: Float,
    ) : this(1, style, label, contentSize, textStyle, alignment, gap)

    constructor(
        style: LabelStyle,
        label: Label,
        contentSize: Long,
        textStyle: v0_2,
        alignment: r_2,
        gap: Float,
        changed: Int,
    ) : this(2, style, label, contentSize, textStyle, alignment, gap)

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as a2_2
                val constraints = p2 as e3.a_2
                val measurables =
                    scope.j(
                        "textComponentMeasure",
                        d1.c_2(-1773409420, LabelMeasureContent(label, contentSize, textStyle), true),
                    )
                val list =
                    measurables.map { measurable ->
                        measurable.M(constraints.a)
                    }
                // Only the first result's a value is read as the width; an empty list makes
                // first() throw NoSuchElementException.
                val width = list.first().a
                // For the size chosen below: a maximum of 300, a gap converting to 40 and a width
                // of 280 leave 20 < 40, so size becomes 260; a width of 200 stays 200.
                val maxConstraints = constraints.a
                // The text keeps its measured width unless that leaves less than the gap.
                val size =
                    if (e3.a_2.h(maxConstraints) - width < scope.h0(gap)) {
                        ((e3.a_2.h(maxConstraints) - scope.h0(gap)).toInt())
                    } else {
                        width
                    }
                // scope.a0 turns the chosen size back into the gap handed to LabelLayoutLambda, in
                // place of the stored gap.
                val gap2 = scope.a0(size)
                w0_2.r(
                    scope,
                    e3.a_2.h(maxConstraints),
                    e3.a_2.g(maxConstraints),
                    LabelLayoutLambda(
                        scope,
                        style,
                        label,
                        contentSize,
                        textStyle,
                        alignment,
                        gap2,
                        constraints,
                    ),
                )
            }

            1 -> {
                val composer = p1 as o_2
                val a = p2 as Int
                val composerImpl = composer as v_2
                // O gets bit 0 of a, and a second argument that is false only when a's low two
                // bits are exactly 2; on false, R is called instead of LabelContent.
                if (composerImpl.O(a and 1, (a and 3) != 2)) {
                    LabelContent(
                        style,
                        label,
                        contentSize,
                        textStyle,
                        alignment,
                        gap,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.R()
                }
                Unit
            }

            else -> {
                // Kind 2 skips kind 1's check, ignores its int argument and always passes
                // c0_2.F(1).
                val value = p1 as o_2
                p2 as Int
                LabelContent(
                    style,
                    label,
                    contentSize,
                    textStyle,
                    alignment,
                    gap,
                    value,
                    androidx.compose.runtime.c0_2.F(1),
                )
                Unit
            }
        }
    }
}
