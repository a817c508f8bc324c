/*
 * Fills the layout step for a label: invoke asks scope.j for a slot keyed "contentContainer" whose
 * content is a kind 1 LabelSubcomposeLambda. It then hands each result's M(constraints.a) to
 * j1_2.h at offset 0, 0.
 */
package app.label

import app.label.style.LabelStyle
import com.valvotra.thesign.resources.Label
import e2.a2_2
import e2.j1_2
import h1.r_2
import r2.v0_2

class LabelLayoutLambda(
    val scope: a2_2,
    val style: LabelStyle,
    val label: Label,
    val contentSize: Long,
    val textStyle: v0_2,
    val alignment: r_2,
    val gap: Float,
    val constraints: e3.a_2,
) : Function1<j1_2, Any> {
    public override fun invoke(layout: j1_2): Any {
        scope
            .j(
                "contentContainer",
                d1.c_2(
                    -1779567383,
                    LabelSubcomposeLambda(
                        style,
                        label,
                        contentSize,
                        textStyle,
                        alignment,
                        gap,
                    ),
                    true,
                ),
            ).map { measurable ->
                j1_2.h(layout, measurable.M(constraints.a), 0, 0)
            }
        // invoke always returns Unit; the mapped list is not kept.
        return Unit
    }
}
