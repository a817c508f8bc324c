/*
 * Lays out a text at the width it actually needs. It measures the text with t0_2.a on a copy of
 * style that carries fontSize and fontWeight, and takes the width from that result's per-line
 * values. It then subcomposes a "targetText" slot holding GetPlacesByPostcodeContinuation with the
 * same settings, and measures it under constraints built from that width. Both invoke arguments
 * are cast, so callers must pass an a2_2 and an e3.a_2.
 */
package ui.text.preview

import app.callbacks.g1_2
import e2.a2_2
import e2.k1_2
import e2.w0_2
import r2.r0_2
import r2.t0_2
import r2.v0_2
import wf0.c0_2
import kotlin.jvm.functions.Function2
import kotlin.math.ceil

class GetDeliveryPointsContinuation(
    val fontWeight: Int,
    val overflow: Int,
    val maxLines: Int,
    val fontSize: Long,
    val text: String,
    val useCase: t0_2,
    val style: v0_2?
) : Function2<Any, Any, Any> {

    override operator fun invoke(
        p1: Any,
        p2: Any
    ): Any {
        val subcomposeScope = p1 as a2_2
        val constraints = p2 as e3.a_2
        val newStyle = v0_2.e(
            style,
            fontSize,
            0L,
            0L,
            fontWeight,
            0L,
            16744446
        )
        val measure: r0_2 = t0_2.a(
            overflow,
            maxLines,
            968,
            constraints.a,
            text,
            useCase,
            newStyle
        )
        val lineCount = measure.b.f
        val nextMin = (0 until lineCount).minOf { measure.e(it) }
        val nextMax = (0 until lineCount).maxOf { measure.f(it) }
        // The width runs from the smallest measure.e to the largest measure.f over all lines,
        // rounded up: a minimum of 2.5 and a maximum of 100.2 give ceil(97.7) = 98. With zero
        // lines, minOf throws NoSuchElementException.
        val textWidth = ceil(nextMax - nextMin).toInt()

        @Suppress("UNCHECKED_CAST")
        val measurables = subcomposeScope.j(
            "targetText",
            d1.c_2(
                -1064138257,
                GetPlacesByPostcodeContinuation(
                    text,
                    fontSize,
                    fontWeight,
                    overflow,
                    maxLines,
                    style
                ),
                true
            )
        ) as Iterable<e2.t0_2>

        val placeables = measurables.map {
            it.M(e3.a_2.a(constraints.a, 0, textWidth, 0, 0, 13))
        }
        val placeable = c0_2.H(placeables) as k1_2

        return w0_2.r(
            subcomposeScope,
            textWidth,
            placeable.b,
            g1_2(
                placeable,
                3
            )
        )
    }

}
