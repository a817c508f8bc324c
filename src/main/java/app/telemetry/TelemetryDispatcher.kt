/*
 * Maps one integer kind, fixed when the object is built, to one of many unrelated behaviours, so a
 * single class can serve as mapper, transformer, converter, condition, task continuation, failure
 * listener and feature-check callback. Each overridden method switches on kind and sends every
 * kind it does not list to its else branch. Package and application lookups turn any error into
 * null instead of throwing. The kind 0 enable path installs a process-wide uncaught exception
 * handler under a lock. When its feature gate is on, it then batches saved report files into POST
 * requests that run on the SDK executor. Other kinds set shared flags or start a fixed-delay
 * watcher, and each is wrapped in ShieldGuard block checks that report failures to ShieldGuard.
 */
package app.telemetry

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.e0_2
import androidx.datastore.preferences.protobuf.p1_2
import androidx.work.impl.model.WorkSpec
import bc.CallbackDispatcher
import bc.ThreadWatcher
import bc.WatchScheduler
import cb.EventCollector
import app.crash.CrashHandler
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.valvotra.api.model.APIDeeplink
import com.valvotra.api.model.APIProductSize
import com.valvotra.api.model.APIIxleraApiKey
import com.ixlera.sdk.injector.inapp.InAppOperationsManager
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaBundle
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.ControlGroupBundle
import dc.ShieldGuard
import df0.Condition
import hn0.ValueConverter
import hn0.ValueEncoder
import ib.EventTracking
import io.sentry.android.core.a1_2
import io.sentry.clientreport.d_2
import io.sentry.clientreport.f_2
import io.sentry.d1_2
import io.sentry.e4
import io.sentry.q_2
import io.sentry.s4_2
import io.sentry.util.k_2
import io.sentry.util.u_2
import io.sentry.util.y_2
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import m.Mapper
import org.json.JSONException
import org.json.JSONObject
import s70.RequestChecks
import th0.RequestFactory
import ya.BatchTask
import ya.RequestBatch
import ya.Sdk
import ya.SdkState
import yb.Feature
import yb.FeatureCheckCallback
import yb.FeatureGate
import za.ReportFiles
import za.SharedHelpers
import app.util2.ReportLoader

/**
 * Every override reads only kind, so a kind meant for one interface still returns that method's
 * else result if the object is called through another interface.
 */
public class TelemetryDispatcher(val kind: Int) : FeatureCheckCallback, Mapper,
    LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener, Transformer<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, Condition, k_2, e4, ValueConverter {

    constructor(encoder: ValueEncoder, kind: Int) : this(kind)

    /**
     * Kinds 18 and 19 return an ApplicationInfo, kinds 21 and 22 return a PackageInfo, and any
     * other kind returns the app label as a String. Each branch turns any Throwable into null, so
     * callers must check for null and cast according to kind.
     */
    fun loadAppInfo(context: Context): Any? {
        return when (kind) {
            18 -> {
                try {
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), e0_2.c())
                } catch (e: Throwable) {
                    null
                }
            }

            19 -> {
                try {
                    // GET_META_DATA makes the returned ApplicationInfo carry the manifest
                    // meta-data bundle.
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                } catch (e: Throwable) {
                    null
                }
            }

            21 -> {
                try {
                    context.getPackageManager().getPackageInfo(context.getPackageName(), e0_2.d())
                } catch (e: Throwable) {
                    null
                }
            }

            22 -> {
                try {
                    // Flag 0 asks for the basic PackageInfo with no optional sections filled in.
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                } catch (e: Throwable) {
                    null
                }
            }

            else -> {
                try {
                    val applicationInfo = context.getApplicationInfo()
                    val labelRes = applicationInfo.labelRes
                    // A labelRes of 0 means the label is not a string resource, so it comes from
                    // nonLocalizedLabel or, if that is null, from the package manager.
                    if (labelRes == 0) {
                        val nonLocalizedLabel = applicationInfo.nonLocalizedLabel
                        if (nonLocalizedLabel != null) {
                            nonLocalizedLabel.toString()
                        } else {
                            context.getPackageManager().getApplicationLabel(applicationInfo).toString()
                        }
                    } else {
                        context.getString(labelRes)
                    }
                } catch (e: Throwable) {
                    null
                }
            }
        }
    }

    /**
     * Kinds 3 and 9 hand the input to library helpers. Every other kind assumes a PerfMetric and
     * returns its protobuf bytes, and any other input type throws ClassCastException.
     */
    override fun apply(obj: Any?): Any? {
        when (this.kind) {
            3 -> return WorkSpec.a(obj as List<*>)
            9 -> return DataTransportCrashlyticsReportSender.a(obj as CrashlyticsReport)
            else -> return (obj as PerfMetric).toByteArray()
        }
    }

    /**
     * Each call builds a new value: kinds 16, 17, 20 and 24 as below, and any other kind returns
     * SharedHelpers.defaultValue().
     */
    override fun c(): Any? {
        when (this.kind) {
            16 -> return s4_2()
            17 -> {
                // Random 64-bit value with the version nibble forced to 4, written out as 16 chars.
                val random = u_2.a()
                val bytes = ByteArray(8)
                random.b(bytes)
                // Worked example: if bytes[6] is 0xA7, and-ing with 15 leaves 0x07 and or-ing with
                // 64 gives 0x47, so the high nibble is 4 whatever the random input was.
                bytes[6] = (bytes[6].toInt() and 15 or 64).toByte()
                var value = 0L
                // Folds the eight bytes big-endian into one Long. Masking with 255 stops sign
                // extension, so a byte of -1 adds 0xFF rather than 64 one-bits.
                for (i in 0..7) {
                    value = value shl 8 or (bytes[i].toLong() and 255)
                }
                val chars = CharArray(16)
                y_2.a(chars, value)
                return String(chars)
            }

            20 -> {
                return try {
                    // getMyMemoryState fills the passed object for the calling process. Importance
                    // 100 is IMPORTANCE_FOREGROUND, so the result is true only while the process
                    // is in the foreground, and any error gives false.
                    val processInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(processInfo)
                    processInfo.importance == 100
                } catch (e: Throwable) {
                    false
                }
            }

            24 -> {
                // Creates one zeroed counter for each pair of an f_2 value and a q_2 value, so 3
                // and 4 values give 12 entries. The map is unmodifiable, so keys are fixed, but
                // each AtomicLong can still be changed.
                val counters = ConcurrentHashMap<d_2, AtomicLong>()
                for (reason in f_2.values()) {
                    for (category in q_2.values()) {
                        counters.put(d_2(reason.reason, category.category), AtomicLong(0L))
                    }
                }
                return Collections.unmodifiableMap(counters)
            }

            else -> {
                return SharedHelpers.defaultValue()
            }
        }
    }

    /**
     * Kinds 27 and 28 unwrap a deeplink or product size. Every other kind assumes the API-key
     * wrapper, and the unwrapped value is passed to ValueEncoder.encode.
     */
    override fun convert(obj: Any?): Any? {
        when (this.kind) {
            27 -> return ValueEncoder.encode((obj as APIDeeplink).value)
            28 -> return ValueEncoder.encode((obj as APIProductSize).value)
            else -> return ValueEncoder.encode((obj as APIIxleraApiKey).value)
        }
    }

    /**
     * Kinds 0, 1 and 2 act only when enabled is true and do nothing on false. Any other kind
     * writes the EventCollector flag for both values.
     */
    override fun setEnabled(enabled: Boolean) {
        when (this.kind) {
            0 -> {
                if (enabled) {
                    // Holding CrashHandler.lock makes the instance check and the install one
                    // atomic step, so concurrent enables install only one handler and later calls
                    // just log.
                    synchronized(CrashHandler.lock) {
                        if (SdkState.isActive()) {
                            io.sentry.hints.j_2.j()
                        }
                        if (CrashHandler.instance != null) {
                            a1_2.d("cc.a", "Already enabled!")
                        } else {
                            // The handler gets the earlier default handler, and installing it
                            // replaces the default for every thread in the process.
                            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = CrashHandler(previousHandler)
                            CrashHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    if (FeatureGate.isEnabled(Feature.CrashShield)) {
                        SharedHelpers.reportsEnabled = true
                        // Upload needs an active SDK and a false p1_2.d0(). reportsEnabled and
                        // ShieldGuard.enabled are set whenever the gate is on, even if nothing is
                        // uploaded.
                        if (SdkState.isActive() && !p1_2.d0()) {
                            val directory = ReportFiles.directory()
                            val files: Array<File> = if (directory == null) {
                                arrayOf()
                            } else {
                                // A null directory and a null listFiles result both become an
                                // empty array, so no requests are built.
                                directory.listFiles(FilterDispatcher(2)) ?: arrayOf()
                            }
                            val requests = ArrayList<Any?>()
                            for (file in files) {
                                val report = ReportLoader.load(file)
                                // Invalid reports are skipped, and a report whose JSON put throws
                                // is dropped without notice, so the batch holds only valid reports
                                // that serialize.
                                if (report.isValid()) {
                                    val body = JSONObject()
                                    try {
                                        body.put("crash_shield", report.toString())
                                        // Example: an application id of "123" gives the path
                                        // "123/instruments".
                                        val path = String.format("%s/instruments", Sdk.applicationId())
                                        requests.add(RequestFactory.newPostRequest(null, path, body, CallbackDispatcher(report, 2)))
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // A batch is built only if at least one request exists. It is
                            // validated, then run asynchronously, so setEnabled returns before any
                            // upload finishes.
                            if (!requests.isEmpty()) {
                                val batch = RequestBatch(requests)
                                RequestChecks.validate(batch)
                                BatchTask(batch).executeOnExecutor(Sdk.executor())
                            }
                        }
                        ShieldGuard.enabled = true
                    }
                    FeatureGate.isEnabled(Feature.ThreadCheck)
                }
            }

            1 -> {
                if (enabled) {
                    EventTracking.enable()
                }
            }

            2 -> {
                if (enabled) {
                    val watcherClass = ThreadWatcher::class.java
                    // The class lock serialises concurrent enables. getAndSet flips started before
                    // any work runs, so later calls skip start-up even if initialize or scheduling
                    // threw.
                    synchronized(watcherClass) {
                        if (!ShieldGuard.isBlocked(watcherClass)) {
                            try {
                                if (!ThreadWatcher.started.getAndSet(true)) {
                                    if (SdkState.isActive()) {
                                        ThreadWatcher.initialize()
                                    }
                                    if (!ShieldGuard.isBlocked(WatchScheduler::class.java)) {
                                        try {
                                            // First run is immediate, and each later run starts
                                            // 500 ms after the previous one ends. A scheduling
                                            // failure is reported rather than thrown.
                                            WatchScheduler.executor.scheduleWithFixedDelay(WatchScheduler.task, 0L, 500, TimeUnit.MILLISECONDS)
                                        } catch (e: Throwable) {
                                            ShieldGuard.report(WatchScheduler::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                ShieldGuard.report(watcherClass, e)
                            }
                        }
                    }
                }
            }

            else -> {
                // Both branches only write the enabled flag. If ShieldGuard blocks the class, the
                // flag keeps its old value, and failures go to ShieldGuard instead of the caller.
                val collectorClass = EventCollector::class.java
                if (enabled) {
                    if (!ShieldGuard.isBlocked(collectorClass)) {
                        try {
                            EventCollector.enabled.set(true)
                        } catch (e: Throwable) {
                            ShieldGuard.report(collectorClass, e)
                        }
                    }
                } else {
                    if (!ShieldGuard.isBlocked(collectorClass)) {
                        try {
                            EventCollector.enabled.set(false)
                        } catch (e: Throwable) {
                            ShieldGuard.report(collectorClass, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 4, 5 and 6, and all other kinds, map to four different FirebaseCommonRegistrar helpers
     * that each read a String from the context.
     */
    override fun extract(context: Context): String {
        when (this.kind) {
            4 -> return FirebaseCommonRegistrar.c(context)
            5 -> return FirebaseCommonRegistrar.b(context)
            6 -> return FirebaseCommonRegistrar.d(context)
            else -> return FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Ignores kind: the scope's G is called with a c_2 built from the same scope and 17.
     */
    override fun h(scope: d1_2) {
        scope.G(androidx.work.impl.c_2(scope, 17))
    }

    /**
     * Ignores kind and passes every failure to FirebaseCrashlytics.a.
     */
    override fun onFailure(exc: Exception) {
        FirebaseCrashlytics.a(exc)
    }

    /**
     * Kind 13 expects a ControlGroupBundle, and every other kind expects a RenderJinjaBundle. Any
     * other input throws ClassCastException.
     */
    override fun test(obj: Any?): Boolean {
        when (this.kind) {
            13 -> return (obj as ControlGroupBundle).canContinueProcessing()
            else -> return InAppOperationsManager.c(obj as RenderJinjaBundle)
        }
    }

    /**
     * Kind 11 expects a fetch response and every other kind a ConfigContainer. The Task result is
     * cast without a type check, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(obj: Any?): Task<Any?> {
        when (this.kind) {
            11 -> return FirebaseRemoteConfig.g(obj as ConfigFetchHandler.FetchResponse) as Task<Any?>
            else -> return FirebaseRemoteConfig.d(obj as ConfigContainer) as Task<Any?>
        }
    }
}
