/*
 * Runs one of four jobs chosen by taskKind: 0, 1 and 2 select key lookup, text measurement and
 * view-hierarchy capture, and any other value releases an audio track. The five payload slots are
 * untyped and each branch casts them to the types it expects, so a caller must fill the slots in
 * exactly the order that branch reads them, or run fails with a ClassCastException. Branches 0 and
 * 2 hand their result back to a waiting thread through a shared holder passed as a payload and
 * then wake that thread, by signalling a condition in branch 0 and counting down a latch in branch
 * 2.
 */
package app.background.tasks

import android.media.AudioTrack
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.View
import e3.m_2
import app.dispatch4.d_2
import app.dispatch4.h
import app.dispatch4.o_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import lb.f_2
import org.json.JSONObject
import app.di13.v0_2
import v2.i_2
import w5.c0_2
import w5.d0_2

/**
 * Runs one of several background jobs, selected by [taskKind], on the given payloads.
 */
internal class BackgroundTask(
    private val payload0: Any?,
    private val payload1: Any?,
    private val payload2: Any?,
    private val payload3: Any?,
    private val payload4: Any?,
    private val taskKind: Int
) : Runnable {

    override fun run() {
        when (taskKind) {
            // Looks up the public key for a key id at the OpenID key URL.
            0 -> {
                // The slots here are the URL, the result holder, the key id, the lock and its
                // condition, and the waiting caller reads result.element once it is signalled.
                val openIdKeyUrl = payload0 as URL
                @Suppress("UNCHECKED_CAST")
                val result = payload1 as Ref.ObjectRef<String>
                val kid = payload2 as String
                val lock = payload3 as ReentrantLock
                val condition = payload4 as Condition
                val connection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    val inputStream = connection.inputStream
                    val jsonInfo = inputStream.bufferedReader().readText()
                    connection.inputStream.close()
                    // optString gives an empty string when kid is absent from the JSON object, so
                    // a missing key stores an empty string, while an exception leaves
                    // result.element as it was.
                    result.element = JSONObject(jsonInfo).optString(kid)
                } catch (e: Exception) {
                    Log.d(fc.b_2::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    connection.disconnect()
                    // Signalling sits in finally so the waiting thread wakes on success and on
                    // failure, and the lock must be held around signal because Condition requires
                    // it.
                    lock.withLock {
                        condition.signal()
                    }
                }
            }

            // Measures text inside a nested mutable snapshot.
            1 -> {
                val style = payload0 as v0_2
                val layoutDirection = payload1 as m_2
                val text = payload2 as String
                val density = payload3 as e3.c_2
                val fontFamilyResolver = payload4 as i_2
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Throws unless o_2.k() returns a d_2 and C(null, null) yields a non-null
                    // value.
                    val snapshot = (o_2.k() as? d_2)?.C(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    var hasError = false
                    try {
                        // The value returned by j() is passed back to h.q in the inner finally, so
                        // it is restored even when measurement throws.
                        val previous = snapshot.j()
                        try {
                            val resolvedStyle = sg0.b_2.L(style, layoutDirection)
                            z2.c_2(
                                text,
                                resolvedStyle,
                                emptyList(),
                                emptyList(),
                                fontFamilyResolver,
                                density,
                            ).b()
                        } finally {
                            h.q(previous)
                        }
                    } catch (t: Throwable) {
                        hasError = true
                        throw t
                    } finally {
                        // hasError is set only in the catch block, so w().d() runs only after a
                        // measurement that did not throw, while c() runs on every path.
                        if (!hasError) {
                            snapshot.w().d()
                        }
                        snapshot.c()
                    }
                } finally {
                    // endSection is in the outermost finally so it always pairs with beginSection,
                    // even when creating the snapshot throws.
                    Trace.endSection()
                }
            }

            // Captures the view hierarchy below a root view.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val viewHierarchyRef = payload0 as AtomicReference<ViewHierarchy>
                val rootView = payload1 as View
                @Suppress("UNCHECKED_CAST")
                val exporters = payload2 as List<Nothing>
                val latch = payload3 as CountDownLatch
                val logger = payload4 as ILogger
                try {
                    // The capacity is one because only the root node is added to this list
                    // directly.
                    val listData = ArrayList<ViewHierarchyNode>(1)
                    val viewHierarchy = ViewHierarchy("android_view_system", listData)

                    val rootNode = ViewHierarchyEventProcessor.e(rootView)
                    listData.add(rootNode)
                    ViewHierarchyEventProcessor.b(rootView, rootNode, exporters)

                    // The reference is set before the latch is released, so a thread waiting on
                    // the latch reads the finished hierarchy.
                    viewHierarchyRef.set(viewHierarchy)
                    latch.countDown()
                } catch (t: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Failed to process view hierarchy.",
                        t
                    )
                }
            }

            // Releases an audio track and shuts down the shared release executor once idle.
            else -> {
                val audioTrack = payload0 as AudioTrack
                val listener = payload1 as pc.h?
                val handler = payload2 as Handler
                val config = payload3 as d0_2
                val releasedCondition = payload4 as f4.b_2
                try {
                    audioTrack.apply {
                        flush()
                        release()
                    }
                } finally {
                    // Notify the listener only while the handler's thread is still alive.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(f_2(6, listener, config))
                    }
                    // These steps run in finally, so they happen even if flush or release throws.
                    releasedCondition.b()
                    // Holding the monitor of h0 makes decrementing j0 and shutting down i0 a
                    // single step, so when releases finish together only the one that brings j0 to
                    // zero shuts i0 down and clears it. For example, with j0 at 2, the first
                    // finishing task leaves 1 and the second reaches 0.
                    synchronized(c0_2.h0) {
                        if (--c0_2.j0 == 0) {
                            c0_2.i0.shutdown()
                            c0_2.i0 = null
                        }
                    }
                }
            }
        }
    }
}
