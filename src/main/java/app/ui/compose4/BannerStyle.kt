/*
 * Packs eleven unrelated callbacks into one Function1 that picks its branch by caseIndex. The
 * branches cover lifecycle observer setup, keyed entry registration, error routing, text field
 * value changes, text field drawing, grid and list item registration, link clicks, auto-size font
 * shrinking, a scroll animation step and fling velocity delivery. Each constructor stores up to
 * three captured values in first, second and third. invoke casts them back to the types its branch
 * expects, so the caseIndex and the field order used at construction must match the casts, or a
 * ClassCastException follows.
 */
package app.ui.compose4

import a2.w0_2

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.z2_2
import androidx.lifecycle.n_2
import androidx.lifecycle.w_2

import app.autosize.AutoSizeTextConfig

import app.compose.util.CmsItemContent
import app.compose.util.CmsState
import app.compose.util.CmsStateFactory

import app.device.GetCmsSimplePageContinuation

import app.grid.GridContentTypeLambda
import app.grid.GridItemContent
import app.grid.GridItemStyle

import app.logging2.Logger2

import app.navigation.OpenLinkAction

import app.productlisting.ui.ListLookupLambda

import app.screens.BoundLambda

import app.ui.actions.h

import e1.j_2

import e3.q_2

import text.layout.a1_2
import text.layout.h2_2

import ij0.c1_2
import ij0.x1_2

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import o1.k0_2
import o1.p_2

import app.draw.f_2

import app.di13.r0_2
import app.di13.u0_2
import app.di13.x_2

import app.scroll.l0_2
import app.scroll.m_2
import app.scroll.n2_2
import app.scroll.u_2

import w2.r_2
import w2.y_2

class BannerStyle : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke; values 0 to 9 have their own branch and anything else runs the
     * final velocity branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * first, second and third change meaning and type per case and are only restored by casts
     * inside invoke.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(done: g1_2<*>, fontSize: g1_2<*>, config: AutoSizeTextConfig) {
        // Case 8 keeps the done flag in third and the font size state in first, matching the casts
        // in that branch.
        this.caseIndex = 8
        this.third = done
        this.first = fontSize
        this.second = config
    }

    /**
     * General constructor: the caller gives the case and its three values in field order.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Case 3 keeps valueState in third and textState in second, the reverse of the parameter
     * order.
     */
    constructor(onTextChange: Function1<*, *>, valueState: g1_2<*>, textState: g1_2<*>) {
        this.caseIndex = 3
        this.first = onTextChange
        this.third = valueState
        this.second = textState
    }

    constructor(previous: Ref.FloatRef, scrollScope: n2_2, target: Ref.FloatRef, source: m_2) {
        this.caseIndex = 9
        this.first = previous
        this.second = scrollScope
        this.third = target
    }

    /**
     * argument differs per case; most branches return Unit, case 0 returns a disposal handle and
     * case 1 returns an e1.d_2 for the new entry.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val owner = first as w_2
                val event = second as n_2
                val currentOnEvent = third as g1_2<*>
                val observer = GetCmsSimplePageContinuation(1, event, currentOnEvent)
                // The observer is built from the event and the current handler state before it is
                // added to the owner's lifecycle.
                owner.lifecycle.a(observer)
                // Disposal removes the observer again
                return BoundLambda(2, owner, observer)
            }

            1 -> {
                val holder = first as e1.e_2
                val key = second
                val entry = third as j_2
                val registries = holder.b
                // A key already present in registries throws before anything is changed, so a
                // duplicate leaves both maps untouched.
                if (registries.b(key)) {
                    throw IllegalArgumentException("Key " + key + " was used multiple times ")
                }
                // The key is removed from holder.a before the entry is stored in registries.
                holder.a.remove(key)
                registries.m(key, entry)
                return e1.d_2(holder, 0, key, entry)
            }

            2 -> {
                val loading = first as c1_2<*>
                val onCancelled = second as Function0<Any?>
                val onError = third as Function1<Any?, Any?>
                val error = argument as Throwable
                (loading as x1_2<Any?>).j(null, false)
                // Cancellation is logged at level 4 and sent to onCancelled; every other throwable
                // goes to onError.
                if (error is CancellationException) {
                    Logger2.log(4, "Job launchCatching is cancelled", error)
                    onCancelled.invoke()
                } else {
                    onError.invoke(error)
                }
                return Unit
            }

            3 -> {
                val onTextChange = first as Function1<Any?, Any?>
                val valueState = third as g1_2<Any?>
                val textState = second as g1_2<Any?>
                val value = argument as y_2
                valueState.value = value
                // unchanged is computed before textState is overwritten, so onTextChange fires
                // only when the text string differs; a new value with the same text only updates
                // valueState.
                val unchanged = (textState.value as String?) == value.a.b
                val annotatedText = value.a
                textState.value = annotatedText.b
                if (!unchanged) {
                    onTextChange.invoke(annotatedText.b)
                }
                return Unit
            }

            4 -> {
                val state = first as a1_2
                val value = second as y_2
                val offsetMapping = third as r_2
                val drawScope = argument as q1.d_2
                // Nothing is drawn while no layout result is available.
                val layoutProxy = state.d()
                if (layoutProxy != null) {
                    val canvas = drawScope.j0().v()
                    val selectionRange = ((state.A as z2_2<*>).value as u0_2).a
                    val previewRange = ((state.B as z2_2<*>).value as u0_2).a
                    val layoutResult = layoutProxy.a
                    val layoutInput = layoutResult.a
                    val multiParagraph = layoutResult.b
                    val highlightPaint = state.y
                    val selectionColor = state.z
                    // Only one highlight is painted, taken from the first range for which u0_2.c
                    // is false: selection, then preview, then value.b; its ends are mapped through
                    // offsetMapping.
                    if (!u0_2.c(selectionRange)) {
                        highlightPaint.f(selectionColor)
                        val start = offsetMapping.v(u0_2.f(selectionRange))
                        val end = offsetMapping.v(u0_2.e(selectionRange))
                        // Equal mapped ends would give an empty path, so drawing is skipped.
                        if (start != end) {
                            canvas.u(layoutResult.i(start, end), highlightPaint)
                        }
                    } else if (!u0_2.c(previewRange)) {
                        val textColor = layoutInput.b.b()
                        // 16L marks an unspecified color, which falls back to the default one
                        val color = if (textColor == 16L) o1.r_2.b else textColor
                        // The preview highlight uses the text color with o1.r_2.d(color) scaled by
                        // 0.2, e.g. 1.0 becomes 0.2.
                        highlightPaint.f(o1.r_2.b(color, o1.r_2.d(color) * 0.2f))
                        val start = offsetMapping.v(u0_2.f(previewRange))
                        val end = offsetMapping.v(u0_2.e(previewRange))
                        if (start != end) {
                            canvas.u(layoutResult.i(start, end), highlightPaint)
                        }
                    } else if (!u0_2.c(value.b)) {
                        highlightPaint.f(selectionColor)
                        val composition = value.b
                        val start = offsetMapping.v(u0_2.f(composition))
                        val end = offsetMapping.v(u0_2.e(composition))
                        if (start != end) {
                            canvas.u(layoutResult.i(start, end), highlightPaint)
                        }
                    }
                    // size packs the width in the high 32 bits and the height in the low 32 bits.
                    val size = layoutResult.c
                    // Clip when the text overflows the layout size
                    val clip = ((size shr 32).toInt() < multiParagraph.d || multiParagraph.c ||
                            (size and 0xffffffffL).toInt() < multiParagraph.e) && layoutInput.f != 3
                    if (clip) {
                        // The clip bounds rebuild the same packing with float bits, e.g. a 300 by
                        // 40 size gives a rectangle from the origin to (300f, 40f).
                        val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = CmsStateFactory.rect(
                            0L,
                            (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL or (width shl 32)
                        )
                        // canvas.m is paired with canvas.i in the finally block, so the clip is
                        // undone even if painting throws.
                        canvas.m()
                        p_2.j(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val foreground = spanStyle.a
                    // A missing decoration, shadow or draw style falls back to a default value.
                    val textDecoration = decoration ?: c3.l_2.b
                    val shadow = spanStyle.n
                    val textShadow = shadow ?: k0_2.d
                    val drawStyle = spanStyle.o
                    val textDrawStyle = drawStyle ?: f_2.b
                    try {
                        val brush = foreground.b()
                        val unspecified = c3.n_2.a
                        // A brush foreground is painted with its alpha, or 1.0 when foreground is
                        // the unspecified value; otherwise a solid color is used, with o1.r_2.b as
                        // the fallback.
                        if (brush != null) {
                            z2.k_2.a(
                                multiParagraph,
                                canvas,
                                brush,
                                if (foreground != unspecified) foreground.alpha else 1.0f,
                                textShadow,
                                textDecoration,
                                textDrawStyle
                            )
                        } else {
                            val color = if (foreground != unspecified) foreground.a() else o1.r_2.b
                            x_2.i(multiParagraph, canvas, color, textShadow, textDecoration, textDrawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.i()
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val items = first as ArrayList<Any?>
                val style = second as GridItemStyle
                val onClick = third as Function1<Any?, Any?>
                val scope = argument as h
                val count = items.size
                // All items are added as one block of count entries that share the span h.d, a
                // content type lookup and one content lambda.
                val contentType = GridContentTypeLambda(0, items)
                val itemContent = GridItemContent(items, style, items, onClick)
                val content = d1.c_2(1229287273, itemContent, true)
                val intervals = scope.c
                val span = h.d
                intervals.a(count, d0.g_2(span, contentType, content))
                return Unit
            }

            6 -> {
                val state = first as CmsState
                val footer = second as Function2<Any?, Any?, Any?>?
                val onItemClick = third as Function1<Any?, Any?>
                val scope = argument as c0.h
                val items = state.items
                val count = items.size
                val contentType = ListLookupLambda(items, 2)
                val itemContent = CmsItemContent(items, onItemClick)
                // Items are added without keys; a footer, when given, is appended after them as
                // one more item.
                scope.n(count, null, contentType, d1.c_2(-1091073711, itemContent, true))
                if (footer != null) {
                    val footerContent = h2_2(footer, 1)
                    c0.h.m(scope, null, d1.c_2(1332081292, footerContent, true), 3)
                }
                return Unit
            }

            7 -> {
                val text = first as r2.g_2
                val onLinkClick = second as Function1<Any?, Any?>
                val link = third as String
                val offset = argument as Int
                // Annotations covering exactly the clicked offset are searched for the first terms
                // tag; the captured link opens only if that annotation has a non-null string item.
                val annotations = text.b(offset, offset)
                if (annotations != null) {
                    var found: Any? = null
                    for (annotation in annotations) {
                        if ((annotation as r2.e_2<*>).d == "TERMS_AND_CONDITION_LINK_TAG") {
                            found = annotation
                            break
                        }
                    }
                    val range = found as r2.e_2<*>?
                    if (range != null && (range.a as String?) != null) {
                        onLinkClick.invoke(OpenLinkAction(link))
                    }
                }
                return Unit
            }

            8 -> {
                val done = third as g1_2<Any?>
                val fontSize = first as g1_2<Any?>
                val config = second as AutoSizeTextConfig
                val layoutResult = argument as r0_2
                val paragraph = layoutResult.b
                // Shrinking stops when paragraph.c is false and the layout height is not below
                // paragraph.e, or once done is already set.
                if (!paragraph.c && !((layoutResult.c and 0xffffffffL).toInt() < paragraph.e) || done.value as Boolean) {
                    done.value = true
                } else {
                    val current = (fontSize.value as Number).toFloat()
                    val step = config.stepSize
                    val minimum = config.minFontSize
                    // Each pass lowers the size by stepSize, clamped at minFontSize; e.g. 20 with
                    // step 2 and minimum 12 gives 18, 16 and 14, then 12 with done set.
                    val next = current - e3.o_2.c(step)
                    if (next <= e3.o_2.c(minimum)) {
                        fontSize.value = e3.o_2.c(minimum)
                        done.value = true
                    } else {
                        fontSize.value = next
                    }
                }
                return Unit
            }

            9 -> {
                val previous = first as Ref.FloatRef
                val scrollScope = second as n2_2
                val target = third as Ref.FloatRef
                val animationScope = argument as s.k_2
                // delta is the change in the animated value since the last frame; previous is
                // updated after scrolling so the next frame measures from here.
                val delta = ((animationScope.e as z2_2<*>).value as Number).toFloat() - previous.element
                val consumed = scrollScope.a(delta)
                previous.element = ((animationScope.e as z2_2<*>).value as Number).toFloat()
                target.element = (animationScope.a.b.invoke(animationScope.f) as Number).toFloat()
                // Stop once the scroll is no longer fully consumed
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                return Unit
            }

            else -> {
                val tracker = first as b2.d_2
                val coordinates = second as a2.g0_2
                val node = third as w.k0_2
                // The pointer event is added to the tracker, and the velocity is then read with
                // both axes limited by maxVelocity.
                af0.f_2.u(tracker, argument as a2.y_2, 0L)
                val maxVelocity = g2.g_2.u(coordinates as w0_2).z.e()
                val velocity = tracker.b(bb.d_2.i(maxVelocity, maxVelocity))
                // The tracker is reset after reading, so the next gesture starts without old
                // samples.
                tracker.c()
                val channel = node.u_3
                if (channel != null) {
                    l0_2.a
                    // NaN components become 0 before the velocity is sent; nothing is sent when
                    // the node has no channel.
                    val packed = bb.d_2.i(
                        if (q_2.b(velocity).isNaN()) 0.0f else q_2.b(velocity),
                        if (!q_2.c(velocity).isNaN()) q_2.c(velocity) else 0.0f
                    )
                    channel.b(u_2(packed))
                }
                return Unit
            }
        }
    }
}
