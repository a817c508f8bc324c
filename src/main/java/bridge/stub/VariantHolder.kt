/*
 * VariantHolder packs many unrelated helpers into one class with two untyped slots, primary and
 * secondary, whose contents depend on the constructor used. Each constructor stores a tag and
 * fills the slots with the objects its group of methods later casts back. Those groups are a
 * grouped LRU pool (putItem, removeFirstFor, evictOldest), a reference-counted lock map
 * (releaseLock), parallel query lists (add, addEncoded, build), a weak stub registry, media event
 * forwarding through getHandler, codec adapter creation, text boundary navigation and
 * method-signature recording. Calling a method on a holder built by a non-matching constructor
 * fails with a ClassCastException.
 */
package bridge.stub

import a6.CodecAdapter
import a6.CodecConfiguration
import a6.InterceptorList
import a6.MediaSourceFactory
import a6.ThreadSupplier
import options.Options
import options.ResourceEncoder
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.net.Uri
import android.os.HandlerThread
import android.util.Pair
import android.view.WindowInsetsAnimation
import androidx.compose.runtime.p2_2
import b.DeferredInit
import ca.Resource
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import da.BitmapPool
import da.LinkedEntry
import da.PoolKey
import e6.CartNavigation
import e6.LoadErrorTask
import e6.LoadEventInfo
import e6.MediaLoadData
import e6.MediaPeriodId
import ea.LockPool
import ea.WriteLock
import hn0.ApiCall
import hn0.CallbackExecutorHolder
import hn0.HttpResponse
import hn0.ResponseCallback
import i6.DataSourceFactory
import ie0.PrinterFactory
import ie0.StubReference
import io.sentry.android.core.a1_2
import j3.AnchorTarget
import j4.ApiCompat
import ja.BitmapEncoder
import ja.BitmapResource
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import jl0.QueryComponents
import jl0.UrlEncoder
import lc.ImplFactory
import app.logging.SafeToString
import app.identity.StubMap
import n3.ParsedArray
import n3.ParsedContainer
import n3.ParsedNumber
import n3.ParsedObject
import n3.ParsedString
import app.devices.SignatureBuilder
import pe0.Clearer
import pe0.GatewayAccess
import pe0.Stub
import pe0.Stubbing
import rh0.EnhancementInfo
import rh0.FunctionBuilder
import rh0.TypeInfo
import s5.DataInputSource
import sh0.DescriptorEscaper
import app.cart.ui2.SegmentFinder
import u5.ConcatenatedTimeline
import u5.EventDispatcher
import u5.LoadEventTask
import u5.MediaPeriodTask
import u5.MediaSourceList
import u5.UpstreamDiscardedTask
import ue0.IndexedInterceptor
import ue0.ProxyMaker
import ui.layout.ValueHistory
import wa.Preconditions
import x5.MetadataSink
import z5.FilterableManifest

// VariantHolder is a generic container class designed to hold two heterogeneous objects (primary and secondary).
// It is tagged with an integer identifier to indicate which type of resource or logic it wraps.
class VariantHolder : MediaSourceFactory, DataSourceFactory, NewCardCallback, ResponseCallback, ResourceEncoder,
    SegmentFinder, CartNavigation, MetadataSink, ValueHistory {

    /**
     * Set once by each constructor; equals and hashCode switch to pair semantics only for 19, and
     * toString has special output for 10, 4 and 19.
     */
    @JvmField
    val tag: Int // Tag identifying the type of wrapped resource

    /**
     * Holds whatever the chosen constructor stored. Every method reads it through an unchecked
     * cast, so its runtime type must match that method's expectation.
     */
    @JvmField
    var primary: Any? = null // The primary object

    @JvmField
    var secondary: Any? = null // The secondary object

    /**
     * Leaves both slots null; the Char parameter is never read and only selects this overload.
     */
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    constructor(tag: Int, primary: Any?, secondary: Any?) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same effect as the three-value constructor with a different argument order; the Boolean flag
     * is not read.
     */
    constructor(secondary: Any?, tag: Int, primary: Any?, flag: Boolean) {
        this.tag = tag
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Tag 21 stub registry: secondary is the StubMap that registerStub, findStub and getAllStubs
     * use, and primary supplies the printer that requireStub needs for its error message.
     */
    constructor(safeToString: SafeToString) {
        tag = 21
        primary = safeToString
        secondary = StubMap()
        ReentrantLock().newCondition()
        LinkedHashSet<Any>()
        LinkedHashMap<Any, Any>()
    }

    /**
     * Tag chooses the slot contents. 5 gives the lock map and lock pool used by releaseLock. 12
     * gives the two parallel lists for add/addEncoded/build. 24 leaves secondary null so snapshot
     * can fill it lazily. 28 gives a buffer whose bytes are written through the DataOutputStream
     * in secondary. Any other tag gives the sentinel entry and key map used by the grouped pool
     * methods.
     */
    constructor(tag: Int, marker: Byte) {
        this.tag = tag
        when (tag) {
            5 -> {
                primary = HashMap<Any?, Any?>()
                secondary = LockPool(0)
            }

            12 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            22 -> {
                primary = AtomicReference<Any?>()
                secondary = p.CompactMap(0)
            }

            24 -> {
                primary = HashMap<Any?, Any?>()
            }

            28 -> {
                // 512 is only the initial capacity; the buffer grows as the DataOutputStream
                // writes past it.
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                primary = byteArrayOutputStream
                secondary = DataOutputStream(byteArrayOutputStream)
            }

            else -> {
                primary = LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Tag 14: the InterceptorList is seeded with the app's installed package path before
     * createInterceptors hands it and the context to the chain.
     */
    constructor(context: Context) {
        tag = 14
        primary = context
        val paths = InterceptorList(6)
        secondary = paths
        paths.addPath(context.applicationInfo.sourceDir)
    }

    /**
     * Tag 16: secondary is a lazy delegate, so the DeferredInit value is computed on first access
     * rather than here.
     */
    constructor(implFactory: ImplFactory) {
        tag = 16
        primary = implFactory
        secondary = lazy(DeferredInit(this, 6))
    }

    /**
     * Tag 0: the gateway's SafeToString gets a logger before the holder stores the clearer and a
     * WeakHashMap. The proxy makers and mock factory are not kept.
     */
    constructor(
        constructorProxyMaker: ProxyMaker,
        clearer: Clearer,
        mockFactory: MockFactory,
        objectProxyMaker: re0.ObjectProxyMaker,
        gatewayAccess: GatewayAccess
    ) {
        tag = 0
        primary = clearer
        val safeToString = gatewayAccess.safeToString
        safeToString.attachLogger(
            (app.logging.Loggers.loggerFactory as (Any?) -> Any?).invoke(VariantHolder::class) as app.logging.Logger
        )
        secondary = WeakHashMap<Any, Any>()
    }

    /**
     * Tag 1: two ThreadSupplier instances with variants 0 and 1; createAdapter takes one
     * HandlerThread from each.
     */
    constructor(trackType: Int) {
        tag = 1
        primary = ThreadSupplier(trackType, 0)
        secondary = ThreadSupplier(trackType, 1)
    }

    /**
     * Tag 9: secondary becomes the key writeAnchor stores under. Index 0 maps to "top", 1 to
     * "bottom", and any other index is logged and falls back to "top".
     */
    constructor(index: Int, state: ParsedObject) {
        tag = 9
        primary = state
        secondary = when (index) {
            0 -> "top"
            1 -> "bottom"
            else -> {
                a1_2.b("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                "top"
            }
        }
    }

    constructor(registry: hj0.Registry, coordinator: y70.Coordinator) {
        tag = 18
        val defaultHandler = hj0.DefaultHandler.INSTANCE
        val fallbackHandler = hj0.FallbackHandler.INSTANCE
        primary = registry
        secondary = coordinator
    }

    /**
     * Tag 23: addMethod prefixes every descriptor with the class name in primary and records it in
     * the builder held in secondary.
     */
    constructor(builder: SignatureBuilder, className: String) {
        tag = 23
        secondary = builder
        primary = className
    }

    /**
     * Tag 10: stores converted lower and upper bounds; toBounds converts them back, and toString
     * prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 10
        primary = a4.InsetsValue.fromPlatform(bounds.lowerBound)
        secondary = a4.InsetsValue.fromPlatform(bounds.upperBound)
    }

    constructor(activityResultRegistryOwner: e.ResultRegistryOwner, callbackManager: ya.CallbackRegistry) {
        tag = 3
        primary = activityResultRegistryOwner
        secondary = callbackManager
    }

    /**
     * Builds the unmodifiable copy of the primary map only while secondary is null and then caches
     * it. Later changes to primary are not reflected. Synchronization keeps concurrent first calls
     * from each building a copy.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Entries whose weakly held stub has been collected, or is not a Stub, are skipped, so the
     * result can be shorter than the map.
     */
    fun getAllStubs(): ArrayList<Stub> {
        val map = secondary as StubMap
        val stubList = ArrayList<Stub>()
        for (obj in map.values) {
            val value = (obj as StubReference).reference.get()
            if (value is Stub) {
                stubList.add(value)
            }
        }
        return stubList
    }

    /**
     * When no live stub exists, the mock is wrapped in a DeferredInit and printed with the
     * registry's printer. The resulting text becomes the message of the thrown MockingException.
     */
    fun requireStub(mock: Any): Stub {
        val found = findStub(mock)
        if (found != null) {
            return found
        }
        val x = primary as SafeToString
        val mockName = DeferredInit(mock, 16)
        val names = ((x.printerFactory as PrinterFactory).invoke() as app.auth.SafePrinter).exec(mockName) as String
        throw ai0.MockingException(names, null)
    }

    /**
     * Returns null both when the mock has no entry and when its weak reference has been cleared.
     */
    fun findStub(mock: Any): Stub? {
        val ref = ((secondary as StubMap).get(mock) as StubReference?)?.reference?.get()
        return if (ref is Stub) ref else null
    }

    /**
     * Stubs are held only through a WeakReference, so registration alone does not keep a stub
     * reachable.
     */
    fun registerStub(mock: Any, stub: Stubbing) {
        val map = secondary as StubMap
        val weakRef = WeakReference(stub)
        map.put(mock, StubReference(weakRef))
    }

    /**
     * Inverse of the Bounds constructor: both stored insets are converted back to platform values
     * before building the Bounds.
     */
    fun toBounds(): WindowInsetsAnimation.Bounds {
        ApiCompat.check()
        val lower = primary as a4.InsetsValue
        val upper = secondary as a4.InsetsValue
        return com.google.android.gms.common.api.a_2.k(lower.toPlatform(), upper.toPlatform())
    }

    /**
     * Stores a four-element array [id text, anchor name, vertical, horizontal] in the primary
     * object under the key from secondary. For example, index 1 and id 7 with positions 0.5 and
     * 0.25 store ["7", "bottom", 0.5, 0.25].
     */
    fun writeAnchor(bridgeAsset: AnchorTarget, verticalAnchorPosition: Float, horizontalAnchorPosition: Float) {
        val anchorCode = when (bridgeAsset.index) {
            0 -> "top"
            1 -> "bottom"
            else -> {
                a1_2.b("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                "top"
            }
        }
        val bridgeAnchor: ParsedContainer = ParsedArray(CharArray(0))
        bridgeAnchor.add(ParsedString.from(bridgeAsset.id.toString()))
        bridgeAnchor.add(ParsedString.from(anchorCode))
        bridgeAnchor.add(ParsedNumber(verticalAnchorPosition))
        bridgeAnchor.add(ParsedNumber(horizontalAnchorPosition))
        (primary as ParsedObject).put(secondary as String, bridgeAnchor)
    }

    /**
     * Parsing is delegated to the primary factory. The result is filtered by the stream keys in
     * secondary only when that list is non-null and non-empty; otherwise it is returned as parsed.
     */
    @Throws(IOException::class)
    override fun createMediaSource(uri: Uri?, mediaItem: DataInputSource?): FilterableManifest {
        var mediaSourceFactory = (primary as DataSourceFactory).createMediaSource(uri, mediaItem)
        val streamKeys = secondary as List<Any?>?
        if (streamKeys != null && streamKeys.isNotEmpty()) {
            mediaSourceFactory = mediaSourceFactory.copy(streamKeys) as FilterableManifest
        }
        return mediaSourceFactory
    }

    /**
     * On failure, cleanup depends on how far creation got: before the adapter exists only the raw
     * codec is released, and afterwards the adapter's own release is used. The original exception
     * is then rethrown.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        val name = configuration.codecInfo.name
        var adapter: CodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            q5.TraceUtil.beginSection("createCodec:" + name)
            codec = MediaCodec.createByCodecName(name)
            adapter = CodecAdapter(
                codec,
                (primary as ThreadSupplier).get() as HandlerThread,
                (secondary as ThreadSupplier).get() as HandlerThread
            )
            q5.TraceUtil.endSection()
            CodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * When reader.v is negative, only the primary's values are returned. Otherwise the values
     * collected from the reader come first, followed by the primary's current values.
     */
    override fun getCurrentValues(group: Int?): List<Any?> {
        val currentValues = (primary as ValueHistory).getCurrentValues(null)
        val reader = secondary as p2_2
        val previousValues = reader.v
        if (previousValues < 0) {
            return currentValues
        }
        val valuesToCheck = reader.D(reader.b, previousValues)
        return (app.cart.ui.TraceCollector.collect(reader, group, previousValues, valuesToCheck) as Collection<Any?>) + currentValues
    }

    /**
     * Translates a child event into outer coordinates. A non-null period id is forwarded only if
     * the dispatcher tracks a period with the same window sequence number, and its period uid is
     * replaced by the pair (dispatcher uid, period uid). A null return drops the event. The window
     * index is shifted by the offset: 2 with offset 3 yields 5.
     */
    fun getHandler(windowIndex: Int, mediaPeriodId: MediaPeriodId?): Pair<Int, MediaPeriodId?>? {
        val windowNumber: Int
        val eventDispatcher = primary as EventDispatcher
        var nextEventInfo: MediaPeriodId? = null
        if (mediaPeriodId != null) {
            // Only forward events for media periods the holder still tracks.
            for (i in eventDispatcher.mediaPeriodIds.indices) {
                val info = eventDispatcher.mediaPeriodIds[i] as MediaPeriodId
                if (info.windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    val timelineDefault = ConcatenatedTimeline.defaultValue
                    val pair = Pair.create(eventDispatcher.uid, mediaPeriodId.periodUid)
                    nextEventInfo = mediaPeriodId.copyWithPeriodUid(pair)
                    break
                }
            }
            if (nextEventInfo == null) {
                return null
            }
        }
        // A null period id skips the lookup and still yields a pair whose second element is null.
        windowNumber = windowIndex + eventDispatcher.windowIndexOffset
        val res = Pair.create(windowNumber, nextEventInfo)
        return res
    }

    /**
     * Decrements the lock's interest count under the holder's monitor and throws if the key is
     * missing or the count is already below 1. When the count reaches 0, the entry is removed and
     * recycled into the pool. The unlock itself happens after the monitor is released.
     */
    fun releaseLock(safeKey: String) {
        val interestedThreads = synchronized(this) {
            val found = (primary as HashMap<String, Any?>)[safeKey]
            Preconditions.checkNotNull(found, "Argument must not be null")
            val toUse = found as WriteLock
            val held = toUse.interestedThreads
            if (held < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + toUse.interestedThreads)
            }
            toUse.interestedThreads = held - 1
            if (toUse.interestedThreads == 0) {
                val toRecycle = (primary as HashMap<String, Any?>).remove(safeKey) as WriteLock
                // The removed object must be the one just decremented; any other object means the
                // map changed under the same key.
                if (toRecycle != toUse) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + toUse + ", but actually removed: " + toRecycle + ", safeKey: " + safeKey)
                }
                val f = secondary as LockPool
                synchronized(f.queue) {
                    // The pool keeps at most 10 spare locks; extra ones are dropped.
                    if (f.queue.size < 10) {
                        f.queue.offer(toRecycle)
                    }
                }
            }
            toUse
        }
        interestedThreads.lock.unlock()
    }

    /**
     * Name and value are canonicalized into parallel lists, so index i in primary pairs with index
     * i in secondary when build runs.
     */
    fun add(name: String, value: String) {
        (primary as ArrayList<Any?>).add(UrlEncoder.canonicalize(0, 0, 91, name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false))
        (secondary as ArrayList<Any?>).add(UrlEncoder.canonicalize(0, 0, 91, value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false))
    }

    /**
     * Differs from add only in the arguments passed to canonicalize: 83 and true instead of 91 and
     * false.
     */
    fun addEncoded(name: String, value: String) {
        (primary as ArrayList<Any?>).add(UrlEncoder.canonicalize(0, 0, 83, name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true))
        (secondary as ArrayList<Any?>).add(UrlEncoder.canonicalize(0, 0, 83, value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true))
    }

    fun build(): QueryComponents {
        return QueryComponents(primary as ArrayList<String>, secondary as ArrayList<String>)
    }

    /**
     * The delegate fills a FunctionBuilder, then a JVM-style descriptor is assembled: the method
     * name, the escaped parameter types joined without separators in parentheses, then the return
     * type. A return type longer than one character is wrapped as L...; while a single character
     * such as "V" stays bare. The entry is keyed by class name, '.', descriptor, and a repeated
     * key overwrites.
     */
    fun addMethod(method: String, methodDelegate: FunctionBuilder.() -> Unit) {
        val methods = (secondary as SignatureBuilder).signatures as LinkedHashMap<String, EnhancementInfo>
        val builder = FunctionBuilder(this, method)
        methodDelegate.invoke(builder)
        val packageName = primary as String
        val parameters = builder.parameters as ArrayList<kotlin.Pair<*, *>>
        val parameterTypes = ArrayList<String>(parameters.size)
        for (pair in parameters) {
            parameterTypes.add(pair.first as String)
        }
        val returnType = builder.returnType.first as String

        val s = method + '(' + parameterTypes.joinToString("", transform = DescriptorEscaper.INSTANCE as (String) -> CharSequence) +
                ')' + if (returnType.length > 1) "L" + returnType + ';' else returnType

        val methodName = packageName + '.' + s
        val enhancementInfo = EnhancementInfo(
            builder.returnType.second as TypeInfo?,
            ArrayList<TypeInfo?>(parameters.size).apply {
                parameters.forEach { add(it.second as TypeInfo?) }
            }
        )

        methods[methodName] = enhancementInfo
    }

    /**
     * Returns a fresh six-interceptor chain positioned at index 0, sharing the stored context and
     * path list.
     */
    fun createInterceptors(): InterceptorList {
        val first = IndexedInterceptor(0)
        val context = primary as Context
        val paths = secondary as InterceptorList
        val interceptors = arrayOf<kc.Interceptor>(
            first,
            ca.ContextInterceptor(context, paths),
            app.auth.PassThroughInterceptor(),
            ProxyMaker(10),
            IndexedInterceptor(0),
            r0.ContextBoundTask(context, 13, paths, false)
        )
        val list = InterceptorList()
        list.items = interceptors
        list.index = 0
        return list
    }

    /**
     * Walks from the tail, the least recently used side, toward the sentinel and pops the last
     * value of the first entry that has one. Entries found empty along the way are unlinked and
     * dropped from the key map, and their keys are offered back. Returns null when no entry holds
     * a value.
     */
    fun evictOldest(): Any? {
        val sentinel = primary as LinkedEntry
        var last = sentinel.prev
        while (last != sentinel) {
            val result = if (last.values != null && last.values.size > 0) {
                last.values.removeAt(last.values.size - 1)
            } else {
                null
            }

            if (result != null) {
                return result
            } else {
                // The entry holds no more values: unlink it, forget its key and hand the key back.
                last.prev.next = last.next
                last.next.prev = last.prev
                (secondary as HashMap<Any?, Any?>).remove(last.key)
                (last.key as PoolKey).offer()

                // Still valid after unlinking, because the removed entry's prev pointer is left
                // unchanged.
                last = last.prev
            }
        }

        return null
    }

    /**
     * Moves the key's entry to the front, next to the sentinel, creating it if absent, so
     * evictOldest reaches it last. When an entry already exists, the passed key is a duplicate and
     * is offered back. Returns the most recently added value or null.
     */
    fun removeFirstFor(key: PoolKey): Any? {
        val entries = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        entry.next = (primary as LinkedEntry).next
        entry.prev = primary as LinkedEntry
        entry.next.prev = entry
        entry.prev.next = entry

        return if (entry.values != null && entry.values.size > 0) {
            entry.values.removeAt((entry.values.size - 1))
        } else {
            null
        }
    }

    /**
     * A new entry is linked just before the sentinel, at the least recently used end, and
     * registered in the key map. An existing entry makes the passed key redundant, so it is
     * offered back. Values are appended, so removal per key is last-in first-out.
     */
    fun putItem(key: PoolKey, value: Any?) {
        var entry = (secondary as HashMap<PoolKey, LinkedEntry>)[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = primary as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            (secondary as HashMap<PoolKey, LinkedEntry>)[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Steps back one boundary at a time until the character at the boundary is not whitespace; -1
     * means no such boundary exists.
     */
    override fun previousNonWhitespace(offset: Int): Int {
        var index = offset
        while (true) {
            index = (secondary as ce0.BoundaryIterator).preceding(index)
            if (index == -1) {
                return -1
            }
            if (Character.isWhitespace((primary as CharSequence)[index])) {
                continue
            }
            break
        }
        return index
    }

    /**
     * A boundary equal to the text length has no character to test, so it counts as not found.
     */
    override fun nextNonWhitespace(offset: Int): Int {
        var index = offset
        val charCount = (primary as CharSequence).length
        while (true) {
            index = (secondary as ce0.BoundaryIterator).following(index)
            if (index == -1 || index == charCount) {
                return -1
            }
            if (Character.isWhitespace((primary as CharSequence)[index])) {
                continue
            }
            break
        }
        return index
    }

    /**
     * The End variants test the character before the boundary, so a boundary at 0 has nothing to
     * test and returns -1.
     */
    override fun previousNonWhitespaceEnd(offset: Int): Int {
        var index = offset
        while (true) {
            index = (secondary as ce0.BoundaryIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
            if (Character.isWhitespace((primary as CharSequence)[index - 1])) {
                continue
            }
            break
        }
        return index
    }

    override fun nextNonWhitespaceEnd(offset: Int): Int {
        var index = offset
        while (true) {
            index = (secondary as ce0.BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
            if (Character.isWhitespace((primary as CharSequence)[index - 1])) {
                continue
            }
            break
        }
        return index
    }

    /**
     * Each media listener follows the same pattern: getHandler maps the period, unmapped events
     * are dropped, and the task is posted to the list's event handler. The trailing int picks the
     * task variant, here 1 against 0 for format changes.
     */
    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(UpstreamDiscardedTask(this, gotHandler, mediaLoadData, 1))
        }
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(
                LoadErrorTask(this, gotHandler, loadEventInfo, mediaLoadData, error, wasCanceled, 1)
            )
        }
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(UpstreamDiscardedTask(this, gotHandler, mediaLoadData, 0))
        }
    }

    /**
     * MediaPeriodTask variants: 2 for released, 1 for restored, 0 for created.
     */
    override fun onMediaPeriodReleased(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(MediaPeriodTask(this, gotHandler, 2))
        }
    }

    override fun onMediaPeriodRestored(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(MediaPeriodTask(this, gotHandler, 1))
        }
    }

    override fun onMediaPeriodCreated(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(MediaPeriodTask(this, gotHandler, 0))
        }
    }

    /**
     * LoadEventTask variants: 2 for canceled, 1 for started, 0 for completed.
     */
    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(LoadEventTask(this, gotHandler, loadEventInfo, mediaLoadData, 2))
        }
    }

    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(LoadEventTask(this, gotHandler, loadEventInfo, mediaLoadData, 1))
        }
    }

    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(LoadEventTask(this, gotHandler, loadEventInfo, mediaLoadData, 0))
        }
    }

    override fun onLoadFailed(windowIndex: Int, mediaPeriodId: MediaPeriodId?, error: Exception?) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(
                androidx.fragment.app.c_2(
                    this,
                    23,
                    gotHandler,
                    error
                )
            )
        }
    }

    override fun onBandwidthSample(windowIndex: Int, mediaPeriodId: MediaPeriodId?, sampleValue: Int) {
        val gotHandler = this.getHandler(windowIndex, mediaPeriodId)
        if (gotHandler != null) {
            (secondary as MediaSourceList).eventHandler.post(app.dispatch.IndexedEventTask(this, gotHandler, sampleValue, 5))
        }
    }

    /**
     * The error is wrapped in CardError and passed to the function in primary.
     */
    override fun onError(error: com.payu.android.front.sdk.payment_add_card_module.service.Error?) {
        (primary as (Any?) -> Any?).invoke(
            app.core.CardError(
                error
            )
        )
    }

    /**
     * A non-null method first clears focus on the card input in secondary, then is reported as
     * CardAdded. A null success is reported as CardError(null).
     */
    override fun onSuccess(cardPaymentMethod: CardPaymentMethod?) {
        val paymentMethodCallback = primary as (Any?) -> Any?
        if (cardPaymentMethod != null) {
            (secondary as gt.CardInputView).clearFocus()
            paymentMethodCallback.invoke(
                app.core.CardAdded(
                    cardPaymentMethod
                )
            )
            return
        }
        paymentMethodCallback.invoke(app.core.CardError(null))
    }

    /**
     * Only tag 19 compares by value, and then only against a ValuePair whose two elements equal
     * the stored slots. Every other tag uses identity equality.
     */
    override fun equals(other: Any?): Boolean {
        if (tag != 19) {
            return super.equals(other)
        }
        if (other is i4.ValuePair) {
            val otherPair = other as i4.ValuePair
            return (otherPair.first == primary || otherPair.first != null && otherPair.first == primary) && (
                otherPair.second == secondary || otherPair.second != null && otherPair.second == secondary)
        }
        return false
    }

    /**
     * For tag 19 the hash is the XOR of both slot hashes, with null counting as 0; for example,
     * hashes 6 and 3 give 5.
     */
    override fun hashCode(): Int {
        if (tag != 19) {
            return super.hashCode()
        }
        val hashCode = primary?.hashCode() ?: 0
        val secondHash = secondary?.hashCode() ?: 0
        return hashCode xor secondHash
    }

    override fun toString(): String {

        if (tag == 10) {
            return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}"
        } else if (tag != 4) {
            return if (tag != 19) {
                super.toString()
            } else "Pair{" + this.primary + " " + this.secondary + "}"
        } else {
            // Walks from head to tail printing key:value-count pairs, for example
            // "GroupedLinkedMap( {k1:2}, {k2:0} )".
            val head = primary as LinkedEntry
            val sb = StringBuilder("GroupedLinkedMap( ")
            var appended = false
            var entry = head.next
            while (entry != head) {
                appended = true
                sb.append('{').append(entry.key).append(':').append(if (entry.values != null) entry.values.size else 0)
                    .append("}, ")
                entry = entry.next
            }
            if (appended) {
                // Removes the trailing ", " after the last entry; an empty list prints
                // "GroupedLinkedMap(  )".
                sb.delete(sb.length - 2, sb.length)
            }
            return sb.append(" )").toString()
        }
    }

    /**
     * Both HTTP callbacks hop onto the callback executor and hand the result to the wrapped
     * callback in primary; 15 marks failure and 14 marks a response.
     */
    override fun onFailure(call: ApiCall?, e: Throwable?) {
        (secondary as CallbackExecutorHolder).callbackExecutor.execute(
            androidx.fragment.app.c_2(
                this,
                15,
                primary as ResponseCallback,
                e
            )
        )
    }

    override fun onResponse(call: ApiCall?, response: HttpResponse?) {
        (secondary as CallbackExecutorHolder).callbackExecutor.execute(
            androidx.fragment.app.c_2(
                this,
                14,
                primary as ResponseCallback,
                response
            )
        )
    }

    /**
     * Unwraps the drawable's bitmap, pairs it with the pool in primary, and delegates to the
     * encoder in secondary.
     */
    override fun encodeToFile(
        data: Any,
        file: File,
        options: Options
    ): Boolean {
        val resource = data as Resource
        val drawable = resource.get() as BitmapDrawable
        return (secondary as BitmapEncoder).encodeToFile(
            BitmapResource(
                drawable.bitmap,
                primary as BitmapPool
            ), file, options
        )
    }

    /**
     * Returns 2 regardless of the options.
     */
    override fun getPriority(options: Options): Int {
        return 2
    }

    companion object {
        @JvmStatic
        fun fromBounds(bounds: WindowInsetsAnimation.Bounds): VariantHolder {
            return VariantHolder(bounds)
        }
    }
}
