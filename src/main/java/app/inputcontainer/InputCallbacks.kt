/*
 * Packs five unrelated one-argument callbacks into one Function1. The value of kind picks the
 * branch, and that branch casts the four untyped fields and the argument to the types it needs, so
 * fields built for one kind throw ClassCastException under another. Kind 0 reacts to a Boolean,
 * kind 1 builds an e0_2 session, kind 2 replaces a value in two holders, kind 3 steps a list of
 * entries by frame time, and any other kind hands ProductPageContent to c0.h.m.
 */
package app.inputcontainer

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.z2_2

import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs

import fj0.d0_2

import i0.a1_2
import i0.f0_2

import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.j0_2

import w2.e0_2
import w2.y_2
import w2.z_2

import app.productpage.ProductPageScreenState
import app.screens2.ProductPageContent

class InputCallbacks(
    val state: Any?,
    val formType: Any?,
    val onValueChange: Any?,
    val onClick: Any?,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val enabled = state as g1_2<Any?>
                val inputFormType = formType as UpdateUserAddressContinuation
                val label = onValueChange as Function1<Any?, Any?>
                val onToggle = onClick as Function1<Any?, Any?>
                // The argument is cast before any test, so a non-Boolean argument throws even when
                // one of the first two branches would run.
                val boolean = p1 as Boolean
                val inputType = enabled.value as CreateUserAddressContinuation
                // The first test looks at the held value and the second at formType. A held
                // GetPlacesByPostcodeContinuation is replaced by its toggled() result; otherwise
                // an EraserIconType form type calls label with an empty string; only in the
                // remaining case does onToggle get the Boolean.
                if (inputType is GetPlacesByPostcodeContinuation) {
                    enabled.value = inputType.toggled()
                } else if (inputFormType is EraserIconType) {
                    label.invoke("")
                } else {
                    onToggle.invoke(boolean)
                }
                return Unit
            }
            1 -> {
                val decoratorBoxKt = state as a1_2
                val expectedMaxLines = formType as z_2
                val fontSizeCustom2 = onValueChange as y_2
                val imeOptions = onClick as w2.l_2
                if (decoratorBoxKt.b()) {
                    val textDelegate = decoratorBoxKt.d
                    val processor = decoratorBoxKt.v
                    val onImeAction = decoratorBoxKt.w
                    // ref reaches d0.o_2 while still empty and gets the session only after
                    // platformService.h returns, because the session is built from that
                    // platformService afterwards. The same session also goes to expectedMaxLines.b
                    // and decoratorBoxKt.e, and f0_2 is returned whether or not b() held.
                    val ref = j0_2<e0_2>()
                    val callback = d0.o_2(6, textDelegate, processor, ref, false)
                    val platformService = expectedMaxLines.a
                    platformService.h(fontSizeCustom2, imeOptions, callback, onImeAction)
                    val session = e0_2(expectedMaxLines, platformService)
                    expectedMaxLines.b.set(session)
                    ref.a = session
                    decoratorBoxKt.e = session
                }
                return f0_2()
            }
            2 -> {
                val snapshotStateObserver = state as s.c_2<Any?, *>
                val visibleKeys = formType as s.m_2<Any?, *>
                val itemScopeImpl = onValueChange as Function1<Any?, Any?>?
                val ref = onClick as kotlin.jvm.internal.f0_2
                val animationScope = p1 as s.k_2<Any?, *>
                val set = snapshotStateObserver.c
                s.d_2.o(animationScope, set)
                val inputType = animationScope.e as z2_2<Any?>
                // h is compared with the current value through equals. Only a different result is
                // written to set.b and visibleKeys.b, followed by itemScopeImpl,
                // animationScope.a() and ref.a = true in that order. An equal result only invokes
                // itemScopeImpl, and a null itemScopeImpl is skipped on both paths.
                val h = snapshotStateObserver.d(inputType.value)
                if (h != inputType.value) {
                    (set.b as z2_2<Any?>).value = h
                    (visibleKeys.b as z2_2<Any?>).value = h
                    itemScopeImpl?.invoke(snapshotStateObserver)
                    animationScope.a()
                    ref.a = true
                } else {
                    itemScopeImpl?.invoke(snapshotStateObserver)
                }
                return Unit
            }
            3 -> {
                val baseTextInputField = state as g1_2<Any?>
                val maxCharsValidator = formType as s.j0_2
                val durationScale = onValueChange as g0_2
                val scope = onClick as d0_2
                val frameTime = p1 as Long
                // A non-null k3_2 held in baseTextInputField overrides the frame time with its
                // Number value.
                val playTimeOverride = baseTextInputField.value as k3_2<*>?
                val playTime = if (playTimeOverride != null) (playTimeOverride.value as Number).toLong() else frameTime
                val startTime = maxCharsValidator.c
                val layoutState = maxCharsValidator.a
                // Long.MIN_VALUE in c means no start time yet. On that frame, or when
                // durationScale.a no longer equals s.d_2.l of the scope's context, the start moves
                // to frameTime. Every entry then gets f = true so it restarts its own clock below,
                // and the new scale is stored.
                if (startTime == Long.MIN_VALUE || durationScale.a != s.d_2.l(scope.coroutineContext)) {
                    maxCharsValidator.c = frameTime
                    val entries = layoutState.a
                    val count = layoutState.c
                    for (index in 0 until count) {
                        (entries[index] as s.g0_2<*, *>).f = true
                    }
                    durationScale.a = s.d_2.l(scope.coroutineContext)
                }
                val scale = durationScale.a
                // A scale of 0 makes every entry jump to d.c with no division. maxCharsValidator.d
                // is not written in this branch.
                if (scale == 0.0f) {
                    val entries = layoutState.a
                    val count = layoutState.c
                    for (index in 0 until count) {
                        val animationSpec = entries[index] as s.g0_2<Any?, *>
                        val targetValue = animationSpec.d.c
                        (animationSpec.c as z2_2<Any?>).value = targetValue
                        animationSpec.f = true
                    }
                } else {
                    // Scaled time since start, truncated: a playTime of 3000000, a start of
                    // 1000000 and a scale of 2.0 give 1000000.
                    val lambda1Cache = ((playTime - maxCharsValidator.c) / scale).toLong()
                    val entries = layoutState.a
                    val count = layoutState.c
                    var finished = true
                    for (index in 0 until count) {
                        val index2 = entries[index] as s.g0_2<Any?, *>
                        if (!index2.e) {
                            (index2.h.b as z2_2<Any?>).value = false
                            if (index2.f) {
                                // A flagged entry records the current scaled time in g, so its
                                // elapsed time counts from this frame: g = 500 and 516 on the next
                                // frame give an elapsed time of 16.
                                index2.f = false
                                index2.g = lambda1Cache
                            }
                            val elapsed = lambda1Cache - index2.g
                            val animatedValue = index2.d.g(elapsed)
                            (index2.c as z2_2<Any?>).value = animatedValue
                            index2.e = index2.d.d(elapsed)
                        }
                        if (!index2.e) {
                            finished = false
                        }
                    }
                    (maxCharsValidator.d as z2_2<Any?>).value = !finished
                }
                return Unit
            }
            else -> {
                val screenState = state as ProductPageScreenState
                val scope = formType as d0_2
                val onEvent = onValueChange as Function1<Any?, Any?>
                val arguments = onClick as ProductPageArgs
                val lazyColumnScope = p1 as c0.h
                val content = ProductPageContent(screenState, scope, onEvent, arguments)
                c0.h.m(lazyColumnScope, null, d1.c_2(-2086997354, content, true), 3)
                return Unit
            }
        }
    }
}
