/*
 * Runs one of several posted actions chosen by kind, each of which casts target and payload to the
 * types that action expects. Kind 0 hands index and payload to a listener, and kinds 2 and 3
 * deliver a result or an IntentSender failure through the m_2 target. Kind 4 notifies a set of
 * listener holders, and the remaining kinds pass the values on to other handlers. Both
 * constructors fill the same four fields; they differ only in the order of index and payload.
 */
package app.dispatch

import a2.a0_2

import android.content.Intent
import android.content.IntentSender
import android.util.Pair

import b.m_2

import e6.z_2

import java.util.concurrent.CopyOnWriteArraySet

import bridge.stub.f_2

import u5.v0_2

// Runnable shared by several posted tasks; kind selects which task runs.
public class DispatchRunnable(val target: Any, val index: Int, val payload: Any, val kind: Int) : java.lang.Runnable {
    /**
     * Takes payload before index but stores them in the same fields as the primary constructor, so
     * both argument orders build the same runnable.
     */
    constructor(target: Any, payload: Any, index: Int, kind: Int) : this(target, index, payload, kind)

    /**
     * The casts in each branch throw ClassCastException if target or payload do not match the
     * kind, and any kind outside 0 to 5 takes the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CreateOrderContinuation).listener.onEvent(index, payload)
            1 -> {
                val receiver = target as a0_2
                receiver.c(index, payload)
            }
            2 -> {
                val registry = target as m_2
                val result = (payload as f.a_2).a
                // A missing key for this index means the result is dropped silently.
                val key = registry.a.get(index) as String?
                if (key != null) {
                    val entry = registry.e_3.get(key) as e.d_2?
                    if ((entry?.a) == null) {
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    }
                    else {
                        val callback = entry.a
                        if (registry.d.remove(key)) {
                            callback.b(result)
                        }
                    }
                }
            }
            3 -> {
                val registry = target as m_2
                val intentSenderException = payload as IntentSender.SendIntentException
                // The action and extra names are the AndroidX activity-result contract constants,
                // and the exception travels as the extra.
                var intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                intent = intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", intentSenderException)
                registry.a(index, 0, intent)
            }
            4 -> {
                val listeners = target as CopyOnWriteArraySet<q5.l_2>
                val event = payload as q5.j_2
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed
                // during the loop do not affect this pass; holders with d set are skipped, and
                // index -1 skips the b.a call.
                for (holder in listeners) {
                    if (!holder.d) {
                        if (index != -1) {
                            holder.b.a(index)
                        }
                        holder.c = true
                        event.invoke(holder.a)
                    }
                }
            }
            5 -> {
                val forwarder = target as f_2
                val pair = payload as Pair<*, *>
                (forwarder.c as v0_2).h.s(pair.first as Int, pair.second as z_2?, index)
            }
            else -> {
                val dispatcher = target as x5.l_2
                val itemIndex = dispatcher.a
                val periodId = dispatcher.b
                (payload as x5.m_2).s(itemIndex, periodId, index)
            }
        }
    }
}
