/*
 * One Function1 that chooses among unrelated callbacks by kind, casting receiver and payload to
 * the types that branch expects. Branches 0 and 10 read list or channel data, branches 1 and 2
 * register component callbacks and return a BoundLambda, and other branches update lifecycle,
 * lock, placement or span state and return Unit. A receiver or payload of the wrong type only
 * fails, with ClassCastException, when invoke runs. Kind values not matched by 0 to 12, including
 * negative ones, reach the else branch.
 */
package app.productlisting.ui

import android.content.Context
import androidx.compose.foundation.lazy.layout.n1_2
import androidx.compose.runtime.k3_2
import app.callbacks.ItemLookup
import e2.j1_2
import e2.k1_2
import h2.s3_2
import h2.t3_2
import h2.y0_2
import h2.z0_2
import io.sentry.m1_2
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import p4.b1_2
import app.screens.BoundLambda

class DispatchingLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The value is an index into payload; for value 2, the lookup gets index 2 and
                // payload[2], and an index out of range throws IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                return (receiver as ItemLookup).invoke(index, (payload as List<*>)[index])
            }
            1 -> {
                val effectScope = value as androidx.compose.runtime.n0_2?
                val context = receiver as Context
                // Callbacks are registered on the application context, while the returned
                // BoundLambda (kind 3 here, kind 4 in the next branch) carries the original
                // context and the same callbacks.
                val applicationContext = context.getApplicationContext()
                val callbacks = payload as h2.p0_2?
                applicationContext.registerComponentCallbacks(callbacks)
                return BoundLambda(3, context, callbacks)
            }
            2 -> {
                val effectScope = value as androidx.compose.runtime.n0_2?
                val context = receiver as Context
                val applicationContext = context.getApplicationContext()
                val callbacks = payload as h2.q0_2?
                applicationContext.registerComponentCallbacks(callbacks)
                return BoundLambda(4, context, callbacks)
            }
            3 -> {
                // The cause is ignored, and removal runs under holder.e's monitor so it does not
                // race other code locking that object.
                val cause = value as Throwable?
                val holder = receiver as y0_2
                val entry = payload as z0_2?
                synchronized(holder.e) {
                    holder.g.remove(entry)
                }
                return Unit
            }
            4 -> {
                val owners = value as h2.m_2
                val content = payload as Function2<*, *, *>?
                val wrapper = receiver as t3_2
                // Once wrapper.c is true, nothing changes. Otherwise content is always stored
                // first, so a later re-apply uses the newest content.
                if (!wrapper.c) {
                    val lifecycle = owners.a.lifecycle
                    wrapper.e = content
                    // On the first call the lifecycle is stored and wrapper is registered on it;
                    // later calls re-apply content only when the lifecycle state passes the
                    // CREATED check.
                    if (wrapper.d == null) {
                        wrapper.d = lifecycle
                        lifecycle.a(wrapper)
                    } else if (lifecycle.b().a(androidx.lifecycle.o_2.CREATED)) {
                        val original = wrapper.b
                        val setContent = s3_2(wrapper, content, 1)
                        original.B(d1.c_2(1330788943, setContent, true))
                    }
                }
                return Unit
            }
            5 -> {
                val span = value as m1_2
                span.p(receiver as String?, "domain_name")
                val addresses = payload as List<*>
                // The dns_addresses key is set only for a non-empty list, so an empty lookup
                // records just domain_name.
                if (!addresses.isEmpty()) {
                    span.p(wf0.c0_2.O(addresses, null, null, null, io.sentry.okhttp.d_2.d, 31), "dns_addresses")
                }
                return Unit
            }
            6 -> {
                // Only the cast is done with the exception, so a value of another type throws here
                // before the lock is taken.
                value as IOException
                val lock = receiver as ll0.h
                val state = payload as n1_2
                synchronized(lock) {
                    state.d()
                }
                return Unit
            }
            7 -> {
                // This branch and the next differ only in the payload type and the field they pass
                // on.
                j1_2.m(value as j1_2?, receiver as k1_2?, 0, 0, (payload as o1.m_2).o, 4)
                return Unit
            }
            8 -> {
                j1_2.m(value as j1_2?, receiver as k1_2?, 0, 0, (payload as o1.m0_2).z, 4)
                return Unit
            }
            9 -> {
                // Unit is sent only when the incoming name equals the file's name.
                if (value as String? == (receiver as File).getName()) {
                    val sendChannel = payload as hj0.u_2?
                    val element = Unit
                    val channel = sendChannel as hj0.t_2
                    val sendResult = channel.b(element)
                    // The non-blocking b() attempt is tried first, and only an hj0.m_2 result
                    // falls back to passing a send block to fj0.g0_2.w with an empty coroutine
                    // context.
                    if (sendResult !is hj0.m_2) {
                        val unit = sendResult as Unit?
                    } else {
                        val sendBlock = hj0.p_2(channel, element, null)
                        val blockingResult = (fj0.g0_2.w(EmptyCoroutineContext, sendBlock) as hj0.n_2).a
                    }
                }
                return Unit
            }
            10 -> {
                val cause = value as Throwable?
                (receiver as a2.u0_2).invoke(cause)
                val channel = (payload as ah0.i0_2).c as hj0.g_2
                channel.h(false, cause)
                var received: Unit?
                do {
                    val message = hj0.n_2.a(channel.q())
                    if (message != null) {
                        val update = message as b1_2
                        val ack = update.b
                        // A null cause still fails each pending ack, with a CancellationException
                        // instead of the cause.
                        val failure = cause
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        ack.W(fj0.t_2(false, failure))
                        received = Unit
                    } else {
                        received = null
                    }
                } while (received != null)
                return Unit
            }
            11 -> {
                val placementScope = value as j1_2
                val placeable = receiver as k1_2
                val zIndex = (payload as r.c0_2).c.h()
                val origin = 0L
                j1_2.a(placementScope, placeable)
                // The low 32 bits of origin form the low half and origin shifted left 32 forms the
                // high half, so an origin of 0 packs to 0L.
                placeable.X(e3.j_2.c((origin and 0xffffffffL) or (origin shl 32), placeable.e), zIndex, null)
                return Unit
            }
            12 -> {
                val effectScope = value as androidx.compose.runtime.n0_2?
                val controller = receiver as u7.d0_2
                val owner = payload as androidx.lifecycle.w_2
                val observer = controller.t
                // Moving the observer only when the owner changes avoids adding it twice to the
                // same lifecycle, and the old owner's lifecycle is cleared first.
                if (owner != controller.p) {
                    val previousOwner = controller.p
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.c(observer)
                        }
                    }

                    controller.p = owner
                    owner.lifecycle.a(observer)
                }

                return v7.u_2()
            }
            else -> {
                // The value is only cast; the state and entry are passed on to BoundLambda kind 5.
                val effectScope = value as androidx.compose.runtime.n0_2?
                val state = receiver as k3_2?
                val entry = payload as v7.i_2?
                return BoundLambda(5, state, entry)
            }
        }
    }
}
