/*
 * Queues background work for event handling on the work manager taken from the application context
 * when a manager is constructed. schedulePeriodicTokenRefresh enqueues
 * FirebaseTokenRefresherWorker as unique periodic work, tagged, with a connected-network
 * constraint and a 20-day period. enqueueFlush and enqueueAddEvent each queue one EventWorker with
 * no network requirement, differing only in the action string written into its input data. Event
 * keys come from the shared gson through getEventKey.
 */
package com.ixlera.sdk.event.worker

import Qp.I_2

import R3.l_2
import R3.q_2

import Z3.c_2

import androidx.work.C_2
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.x_2

import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.config.ServiceConfig
import com.ixlera.sdk.event.Event

import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class EventWorkersManager {

    interface Action

    /**
     * Fetched once at construction from the context Ixlera returns then, so the context must
     * already be available when this class is created.
     */
    private val workManager: WorkManager = q_2.a(Ixlera.getApplicationContext())

    fun schedulePeriodicTokenRefresh() {

        val constraints = Constraints(
            NetworkType.CONNECTED,
            true,
            false,
            false,
            false,
            -1L,
            TimeUnit.DAYS.toMillis(5L),
            I_2.s0(LinkedHashSet()),
        )

        val workRequestBuilder: C_2 =
            x_2(FirebaseTokenRefresherWorker::class.java)

        // 20 days serve as both repeat interval and flex, held to the minimums of 900000 and 300000 ms
        val workSpec = workRequestBuilder.c as Z3.q_2
        var flexMillis = TimeUnit.DAYS.toMillis(20L)
        val tag = Z3.q_2.u_3
        val minimumInterval = 900000L
        if (flexMillis < 900000L) {
            Logger.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        val intervalMillis = if (flexMillis < 900000L) 900000L else flexMillis
        if (flexMillis < 900000L) {
            flexMillis = 900000L
        }
        if (intervalMillis < 900000L) {
            Logger.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        // With 20 days = 1,728,000,000 ms, above 900000, no warning fires, and intervalMillis and
        // h both become 1,728,000,000.
        workSpec.h = if (intervalMillis >= 900000L) intervalMillis else minimumInterval
        if (flexMillis < 300000L) {
            Logger.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
        }
        // This check only logs; the clamp on the next line is what keeps flex within the interval.
        if (flexMillis > workSpec.h) {
            Logger.d().g(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis)
        }
        // The range is always valid because h is at least 900000, above the 300000 lower bound.
        // For 20 days, i ends up equal to h, 1,728,000,000, so flex spans the whole period.
        workSpec.i = flexMillis.coerceIn(300000L, workSpec.h)

        (workRequestBuilder.c as Z3.q_2).j = constraints
        (workRequestBuilder.d as MutableSet<String>).add("IXLERA_PERIODIC_JOB_TAG")

        val workRequest =
            workRequestBuilder.a() as PeriodicWorkRequest

        // enqueued as the unique periodic work "IXLERA_PERIODIC_JOB_ID" on the serial task executor
        val workManagerImpl = workManager as q_2
        val operation = c_2(6)
        val enqueueNew = Dr.o_2(workRequest, workManagerImpl, operation, 3)
        (workManagerImpl.d.b as a4.p_2).execute(G2.B_2(workManagerImpl, operation, enqueueNew, workRequest, 1))
    }

    /**
     * Always writes EVENT_WORKER_ACTION, and writes EVENT_KEY and EVENT_KEY_CLASS only for a
     * non-null event. The class entry is the canonical name, which is null for anonymous or local
     * classes. Both enqueue methods here pass null, so their input holds just the action.
     */
    private fun createInputData(event: Event?, action: String): Data {
        val inputMap = HashMap<String, Any?>()
        inputMap["EVENT_WORKER_ACTION"] = action
        if (event != null) {
            inputMap["EVENT_KEY"] = getEventKey(event)
            inputMap["EVENT_KEY_CLASS"] = event.javaClass.canonicalName
        }
        val inputData = Data(inputMap)
        Data.c(inputData)
        return inputData
    }

    /**
     * Builds a one-time EventWorker request whose input action is "flush". It passes a
     * single-element list, the name "enqueueEvents" and the argument 3 to l_2, and f0() starts it.
     */
    fun enqueueFlush() {
        val constraints =
            Constraints(
                NetworkType.NOT_REQUIRED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                I_2.s0(LinkedHashSet()),
            )

        val flushRequestBuilder: C_2 = androidx.work.q_2(EventWorker::class.java)
        (flushRequestBuilder.c as Z3.q_2).j = constraints
        val inputData = createInputData(null, "flush")
        (flushRequestBuilder.c as Z3.q_2).e = inputData

        val flushRequest = flushRequestBuilder.a() as OneTimeWorkRequest
        val requests = Collections.singletonList(flushRequest)
        l_2(workManager as q_2, "enqueueEvents", 3, requests, 0).f0()
    }

    /**
     * Identical to enqueueFlush except the action is "add_event". It passes the same
     * "enqueueEvents" name and argument 3 to l_2, so both requests are queued under one name.
     */
    fun enqueueAddEvent() {
        val constraints =
            Constraints(
                NetworkType.NOT_REQUIRED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                I_2.s0(LinkedHashSet()),
            )

        val eventRequestBuilder: C_2 =
            androidx.work.q_2(EventWorker::class.java)
        (eventRequestBuilder.c as Z3.q_2).j = constraints
        val inputData = createInputData(null, "add_event")
        (eventRequestBuilder.c as Z3.q_2).e = inputData

        val eventRequest = eventRequestBuilder.a() as OneTimeWorkRequest
        val requests = Collections.singletonList(eventRequest)
        l_2(workManager as q_2, "enqueueEvents", 3, requests, 0).f0()
    }

    companion object {
        @JvmStatic
        fun getEventKey(event: Event): String {
            return ServiceConfig.getInstance().gson.h(event)
        }
    }
}
