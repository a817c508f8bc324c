/*
 * Groups unrelated helper operations behind one class that implements many interfaces, and variant
 * chooses what create() builds. The companion functions keep no state: a binary search for a
 * public suffix in a sorted, newline-separated byte table, a MurmurHash3-based hex hash, codec
 * creation and a bridge message builder. createAdapter builds on createCodec: it configures and
 * starts the codec and releases it on failure. loadLibrary works with SoLoader's static state
 * under its read/write lock and retries a failed load while a recovery strategy reports success.
 * recover implements such a strategy. The remaining overrides encode or decode session data, copy
 * byte ranges, compute a scale factor and attach ByteBuffer sources to media readers.
 */
package klarna.bridge

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import androidx.datastore.preferences.protobuf.f_2
import callbacks.ErrorCallback
import com.facebook.soloader.SoLoader
import com.facebook.soloader.r_2
import com.facebook.soloader.v_2
import com.facebook.soloader.w_2
import com.selviren.mobile.sdk.api.expressbutton.a_2
import config.SdkConfiguration
import decoding.ConfigDecoder
import diagnostics.logError
import encoding.AppUtils
import errors.NonSerializedMochaError
import factory.InstanceFactory
import hashing.DigestWrapper
import instantiation.ConstructorHandlers
import io.sentry.android.core.a1_2
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import kotlin.text.x_2
import layout.ContentScaling
import logging.Logger
import mapping.ModelMapper
import media.ByteBufferMediaDataSource
import media.DataSourceSetter
import messages.BridgeMessage
import model.ModelResult
import model.SourceModel
import nativeloader.LibraryLoader
import nativeloader.SystemLibraryLoader
import platform.CodecAdapter
import platform.CodecAdapterFactory
import platform.CodecConfiguration
import platform.RecoveryStrategy
import platform.SynchronousCodecAdapter
import recovery.LinkErrorRecovery
import serialization.DecodingException
import tracing.TraceSection
import util.JsonProvider
import util.RandomIds

/**
 * variant is fixed at construction and only create() reads it.
 */
class NativeBridgeHelper(@JvmField val variant: Int) :
    CodecAdapterFactory,
    f_2,
    LibraryLoader,
    ContentScaling,
    ModelMapper,
    DataSourceSetter,
    LinkErrorRecovery,
    ConfigDecoder,
    InstanceFactory {

    /**
     * Ignores both arguments and builds an instance with variant 0, so create() returns a list.
     */
    constructor(log: Logger, constructorHandlers: ConstructorHandlers) : this(0)

    companion object {
        // Shared instance with variant 23, which create() handles like any value other than 5.
        @JvmField
        val DEFAULT = NativeBridgeHelper(23)

        // Each call draws a fresh random id to derive the receiver. params is passed through
        // unchanged and may be null.
        @JvmStatic
        fun createComponentAction(params: Map<String, Any?>?): BridgeMessage {
            val id = RandomIds.next().toString()
            val receiver = x_2.d0(7, id)
            return BridgeMessage("actionToComponent", "Native", "KlarnaPaymentsWrapper", receiver, params, null)
        }

        /**
         * Binary search over the newline separated entries in [puslicSuffixBytes] for the
         * labels of [domainLabelBytes] starting at [domainLabIndex], joined by dots.
         */
        @JvmStatic
        fun findPublicSuffix(
            puslicSuffixBytes: ByteArray,
            domainLabelBytes: Array<ByteArray>,
            domainLabIndex: Int
        ): String? {
            // The search window is [publicSuffixStartIndex, publicSuffixLimit). Entries must be
            // sorted by unsigned byte value, and each entry, the last one included, must end with
            // '\n'. Otherwise the forward scan for an entry's end runs past the array.
            var publicSuffixStartIndex = 0
            var publicSuffixLimit = puslicSuffixBytes.size
            while (publicSuffixStartIndex < publicSuffixLimit) {
                // Step back from the midpoint to the newline before its entry.
                var newlinePublicSuffix = (publicSuffixStartIndex + publicSuffixLimit) / 2
                // Stopping at -1 means the midpoint lies in the first entry, which then starts at
                // index 0.
                while (newlinePublicSuffix > -1 && puslicSuffixBytes[newlinePublicSuffix] != '\n'.code.toByte()) {
                    newlinePublicSuffix--
                }

                val startPublicSuffix = newlinePublicSuffix + 1

                // Counting starts at 1, so the byte at the entry start is always taken as content,
                // never as the terminating newline.
                var end = 1
                while (puslicSuffixBytes[startPublicSuffix + end] != '\n'.code.toByte()) {
                    end++
                }
                val endPublicSuffix = startPublicSuffix + end
                val lengthPublicSuffix = endPublicSuffix - startPublicSuffix

                // The cursor walks the domain label by label: secondaryCompDomain picks the label,
                // secondaryCompIndex the byte within it and secondaryCompPartial the byte within
                // the entry. expectDot makes the next step compare a '.' between labels.
                var secondaryCompDomain = domainLabIndex
                var expectDot = false
                var secondaryCompIndex = 0
                var secondaryCompPartial = 0
                var compareResult: Int

                while (true) {
                    val domainByte = if (expectDot) {
                        expectDot = false
                        '.'.code
                    } else {
                        // Both sides are compared as unsigned bytes, so the order matches a table
                        // sorted by raw byte value.
                        domainLabelBytes[secondaryCompDomain][secondaryCompIndex].toInt() and 0xff
                    }
                    val publicSuffixByte = puslicSuffixBytes[startPublicSuffix + secondaryCompPartial].toInt() and 0xff
                    compareResult = domainByte - publicSuffixByte
                    if (compareResult != 0) break

                    secondaryCompPartial++
                    secondaryCompIndex++
                    if (secondaryCompPartial == lengthPublicSuffix) break

                    if (domainLabelBytes[secondaryCompDomain].size == secondaryCompIndex) {
                        // End of the last label: nothing is left to compare.
                        if (secondaryCompDomain == domainLabelBytes.size - 1) break
                        secondaryCompDomain++
                        secondaryCompIndex = -1
                        expectDot = true
                    }
                }

                // The domain sorts before this entry, so the search keeps the lower part, which
                // ends at the newline before the entry.
                if (compareResult < 0) {
                    publicSuffixLimit = newlinePublicSuffix
                } else if (compareResult > 0) {
                    // The domain sorts after this entry, so the search continues just past the
                    // entry's newline.
                    publicSuffixStartIndex = endPublicSuffix + 1
                } else {
                    // All compared bytes matched, so the side with bytes left sorts later. The
                    // domain remainder counts label bytes only, without dots. Example with labels
                    // [co, uk] from index 0: for the entry co.uk both remainders are 0, so co.uk
                    // is returned. For the entry co, 0 entry bytes are left against 2 domain
                    // bytes, so the search moves up.
                    val publicSuffixBytesLeft = lengthPublicSuffix - secondaryCompPartial
                    var remainingDomainSegmentSize = domainLabelBytes[secondaryCompDomain].size - secondaryCompIndex
                    for (labelIndex in secondaryCompDomain + 1 until domainLabelBytes.size) {
                        remainingDomainSegmentSize += domainLabelBytes[labelIndex].size
                    }

                    if (remainingDomainSegmentSize < publicSuffixBytesLeft) {
                        publicSuffixLimit = newlinePublicSuffix
                    } else if (remainingDomainSegmentSize > publicSuffixBytesLeft) {
                        publicSuffixStartIndex = endPublicSuffix + 1
                    } else {
                        return String(puslicSuffixBytes, startPublicSuffix, lengthPublicSuffix, StandardCharsets.UTF_8)
                    }
                }
            }
            // The window emptied without an exact match.
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            // The trace section covers only allocation by name. createAdapter traces configuration
            // and start separately.
            val codecName = configuration.codecInfo.name
            TraceSection.begin("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            TraceSection.end()
            return codec
        }

        // Reads the byte at an absolute index as a value from 0 to 255 without moving the
        // position, so the tail cases below can build keys from fixed offsets.
        private fun ByteBuffer.u(index: Int): Long = get(index).toLong() and 0xffL

        // Final mixing step of xor-shifts and multiplies. hash128 applies it to each half after
        // folding in the length.
        private fun fmix64(value: Long): Long {
            var k = value
            k = (k xor (k ushr 33)) * -0xae502812aa7333L
            k = (k xor (k ushr 33)) * -0x3b314601e57a13adL
            return k xor (k ushr 33)
        }

        /**
         * Returns the 128 bit MurmurHash3_x64_128 of the string's UTF8 bytes as hex;
         * the character count of [data] is mixed in as the length.
         */
        @JvmStatic
        fun hash128(data: String): String {
            val bytes = data.toByteArray()

            // This differs from the byte count for non-ASCII text: "é" encodes to 2 bytes but has
            // length 1.
            val length = data.length
            val buffer = ByteBuffer.wrap(bytes)
            // Little-endian order makes each buffer.long read its 8 bytes least significant first.
            buffer.order(ByteOrder.LITTLE_ENDIAN)

            var h1: Long = 0L
            var h2: Long = 0L
            // Each full 16-byte block feeds two 64-bit lanes. h2 is added into h1 and h1 into h2,
            // so the lanes depend on each other.
            while (buffer.remaining() >= 16) {
                val kl1 = buffer.long
                val kl2 = buffer.long
                h1 = h1 xor kl1.times(-0x783c846eeebdac2bL).rotateLeft(31).times(0x4cf5ad432745937fL)
                h1 = (h1.rotateLeft((27))) + h2
                h1 = h1 * 0x5L + 0x52dce729L
                h2 = h2 xor kl2.times(0x4cf5ad432745937fL).rotateLeft(33).times(-0x783c846eeebdac2bL)
                h2 = h2.rotateLeft(31) + h1
                h2 = h2 * 0x5L + 0x38495ab5
            }

            // compact moves the unread tail of 0 to 15 bytes to index 0, and flip limits the
            // buffer to that tail. Absolute indexes below therefore address the tail, and position
            // 0 is where buffer.long starts reading.
            buffer.compact()
            (buffer as Buffer).flip()

            if (buffer.remaining() > 0) {
                var k2: Long = 0L
                var k1: Long = 0L
                // Tails of 9 to 15 bytes put bytes 8 and up into k2 and read bytes 0 to 7 as one
                // little-endian long into k1. Tails of up to 8 bytes use k1 only. Example: a
                // 10-byte tail gives k2 = byte8 | byte9 << 8.
                when (buffer.remaining()) {
                    15 -> {
                        k2 = k2 xor buffer.u(14).shl(48)
                        k2 = k2 xor buffer.u(13).shl(40)
                        k2 = k2 xor buffer.u(12).shl(32)
                        k2 = k2 xor buffer.u(11).shl(24)
                        k2 = k2 xor buffer.u(10).shl(16)
                        k2 = k2 xor buffer.u(9).shl(8)
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    14 -> {
                        k2 = k2 xor buffer.u(13).shl(40)
                        k2 = k2 xor buffer.u(12).shl(32)
                        k2 = k2 xor buffer.u(11).shl(24)
                        k2 = k2 xor buffer.u(10).shl(16)
                        k2 = k2 xor buffer.u(9).shl(8)
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    13 -> {
                        k2 = k2 xor buffer.u(12).shl(32)
                        k2 = k2 xor buffer.u(11).shl(24)
                        k2 = k2 xor buffer.u(10).shl(16)
                        k2 = k2 xor buffer.u(9).shl(8)
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    12 -> {
                        k2 = k2 xor buffer.u(11).shl(24)
                        k2 = k2 xor buffer.u(10).shl(16)
                        k2 = k2 xor buffer.u(9).shl(8)
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    11 -> {
                        k2 = k2 xor buffer.u(10).shl(16)
                        k2 = k2 xor buffer.u(9).shl(8)
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    10 -> {
                        k2 = k2 xor buffer.u(9).shl(8)
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    9 -> {
                        k2 = k2 xor buffer.u(8)

                        k1 = buffer.long
                    }
                    8 -> {
                        k1 = buffer.long
                    }
                    7 -> {
                        k1 = k1 xor buffer.u(6).shl(48)
                        k1 = k1 xor buffer.u(5).shl(40)
                        k1 = k1 xor buffer.u(4).shl(32)
                        k1 = k1 xor buffer.u(3).shl(24)
                        k1 = k1 xor buffer.u(2).shl(16)
                        k1 = k1 xor buffer.u(1).shl(8)
                        k1 = k1 xor buffer.u(0)
                    }
                    6 -> {
                        k1 = k1 xor buffer.u(5).shl(40)
                        k1 = k1 xor buffer.u(4).shl(32)
                        k1 = k1 xor buffer.u(3).shl(24)
                        k1 = k1 xor buffer.u(2).shl(16)
                        k1 = k1 xor buffer.u(1).shl(8)
                        k1 = k1 xor buffer.u(0)
                    }
                    5 -> {
                        k1 = k1 xor buffer.u(4).shl(32)
                        k1 = k1 xor buffer.u(3).shl(24)
                        k1 = k1 xor buffer.u(2).shl(16)
                        k1 = k1 xor buffer.u(1).shl(8)
                        k1 = k1 xor buffer.u(0)
                    }
                    4 -> {
                        k1 = k1 xor buffer.u(3).shl(24)
                        k1 = k1 xor buffer.u(2).shl(16)
                        k1 = k1 xor buffer.u(1).shl(8)
                        k1 = k1 xor buffer.u(0)
                    }
                    3 -> {
                        k1 = k1 xor buffer.u(2).shl(16)
                        k1 = k1 xor buffer.u(1).shl(8)
                        k1 = k1 xor buffer.u(0)
                    }
                    2 -> {
                        k1 = k1 xor buffer.u(1).shl(8)
                        k1 = k1 xor buffer.u(0)
                    }
                    1 -> {
                        k1 = k1 xor buffer.u(0)
                    }
                    else -> throw AssertionError("Code should not reach here!")
                }

                // Tail keys are mixed in without the rotate-and-add steps used for full blocks.
                // With no tail, both halves stay as the loop left them.
                h1 = h1 xor (k1.times(-0x783c846eeebdac2bL).rotateLeft(31).times(0x4cf5ad432745937fL))
                h2 = h2 xor (k2.times(0x4cf5ad432745937fL).rotateLeft(33).times(-0x783c846eeebdac2bL))
            }

            val ll = length.toLong()
            h1 = h1 xor ll
            h2 = h2 xor ll

            h1 = h1 + h2
            h2 = h2 + h1
            h1 = fmix64(h1)
            h2 = fmix64(h2)
            h1 = h1 + h2
            h2 = h2 + h1

            // Each half prints as unsigned hex without leading zeros, and the halves are not
            // separated, so the result is 2 to 32 characters long.
            val hash = longArrayOf(h1, h2)
            return buildString {
                for (i in 0 until 2) {
                    append(hash[i].toULong().toString(16))
                }
            }
        }
    }

    /**
     * Returns dst / src as a float whose raw bits fill both 32-bit halves. Example: source 2.0f
     * and destination 3.0f give 1.5f, so 0x3FC00000 appears in both halves. A zero source value
     * yields Infinity or NaN rather than an exception.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Both sizes pack their height into the low 32 bits.
        val scale = Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        // The mask stops the sign bit of the raw bits from spreading into the high half.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * A null input returns null without calling the callback. Any Throwable from encoding is
     * logged and reported through the callback as failedToParseSessionData, and then null is
     * returned.
     */
    fun encodeBase64(data: String?, callback: ErrorCallback?): String? {
        if (data == null) {
            return null
        }

        return try {
            AppUtils.encodeBase64(data)
        } catch (error: Throwable) {
            logError(a_2.a(error, StringBuilder("Failed to encode session data to base64: ")))
            callback?.onError(NonSerializedMochaError.create("failedToParseSessionData", "Failed to parse session data ${error.message}"))
            null
        }
    }

    /**
     * Parses the session data as JSON into SdkConfiguration. A null input returns null without
     * calling the callback. Only DecodingException is caught, logged and reported as
     * failedToParseConfig; any other exception reaches the caller.
     */
    override fun request(sessionData: String?, callback: ErrorCallback?): Any? {
        if (sessionData == null) {
            return null
        }

        return try {
            JsonProvider.json().decode(sessionData, SdkConfiguration.serializer())
        } catch (error: DecodingException) {
            logError("Failed to parse klarna_msdk_config.json, error: " + error.message)
            callback?.onError(NonSerializedMochaError.create("failedToParseConfig", "Failed to parse klarna_msdk_config.json, error: ${error.message}"))
            null
        }
    }

    /**
     * MediaCodec needs configure before start. If creation, configure or start throws an
     * IOException or RuntimeException, any codec already created is released and the same
     * exception is rethrown.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // Stays null when createCodec throws, so the catch blocks have nothing to release.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            TraceSection.begin("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            TraceSection.end()
            TraceSection.begin("startCodec")
            codec.start()
            TraceSection.end()
            return SynchronousCodecAdapter(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * Returns a new array holding bytes[offset, offset + size). Following Arrays.copyOfRange, an
     * end past the source is padded with zeros, an offset beyond the length throws
     * ArrayIndexOutOfBoundsException and a negative size throws IllegalArgumentException.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    /**
     * variant 5 gives a DigestWrapper over a fresh SHA-256 MessageDigest, with the checked
     * NoSuchAlgorithmException wrapped in RuntimeException. Every other variant gives a new empty
     * ArrayList.
     */
    override fun create(): Any {
        when (variant) {
            5 -> {
                try {
                    return DigestWrapper(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
            else -> return ArrayList<Any?>()
        }
    }

    /**
     * Returns the result of the fallback branch for runtimes other than Android if that branch
     * ran. Otherwise it returns the result of SystemLibraryLoader or SoLoader.l. A failure from
     * SoLoader.l is retried only while a recovery strategy reports success.
     */
    override fun loadLibrary(libraryName: String): Boolean {
        // Only the fallback branch for runtimes other than Android sets this. While it is null,
        // loading continues below.
        var loaded: Boolean? = null
        if (SoLoader.e == null) {
            val lock = SoLoader.c
            lock.readLock().lock()
            try {
                // Rechecked after taking the read lock, since SoLoader.e can change between the
                // first check and the lock.
                if (SoLoader.e == null) {
                    // Compares java.vendor.url with the value Android reports. On Android,
                    // SoLoader.k() returning false throws IllegalStateException.
                    if ("http://www.android.com/" == System.getProperty("java.vendor.url")) {
                        if (!SoLoader.k()) {
                            throw IllegalStateException("SoLoader.init() not yet called")
                        }
                    } else {
                        // Not initialised outside Android: fall back to the system loader.
                        synchronized(SoLoader::class.java) {
                            // The check and the load run under the SoLoader class monitor. loaded
                            // is false when SoLoader.h already contains the name, and true after
                            // System.loadLibrary returns.
                            val contains = SoLoader.h.contains(libraryName)
                            if (!contains) {
                                System.loadLibrary(libraryName)
                            }
                            loaded = !contains
                        }
                    }
                }
            } finally {
                lock.readLock().unlock()
            }
        }
        val result = loaded
        if (result != null) {
            return result
        }
        // When SoLoader.k is false, the system loader takes the name directly and the recovery
        // loop is skipped.
        if (!SoLoader.k) {
            return SystemLibraryLoader.load(libraryName)
        }
        if (SoLoader.m != 2) {
        }
        // Platform file name, for example foo becomes libfoo.so on Android and Linux.
        val mappedName = System.mapLibraryName(libraryName)
        var recoveryStrategy: RecoveryStrategy? = null
        // The loop repeats only after a successful recovery; every other path returns or throws.
        while (true) {
            try {
                return SoLoader.l(mappedName, libraryName, 0, null)
            } catch (error: UnsatisfiedLinkError) {
                a1_2.e("SoLoader", "Starting recovery for $mappedName", error)
                var recovered = false
                // Recovery runs under the write lock, which excludes the read-locked section above
                // on other threads.
                SoLoader.c.writeLock().lock()
                try {
                    // The strategy is fetched once per loadLibrary call and reused for later
                    // failures.
                    if (recoveryStrategy == null) {
                        recoveryStrategy = SoLoader.f()
                    }
                    val strategy = recoveryStrategy
                    if (strategy != null && strategy.recover(error, SoLoader.e)) {
                        // SoLoader.f is incremented once for each successful recovery before the
                        // retry.
                        SoLoader.f.getAndIncrement()
                        a1_2.d("SoLoader", "Attempting to load library again")
                        recovered = true
                    }
                } catch (e: r_2) {
                    a1_2.c("SoLoader", "Base APK not found during recovery", e)
                    throw e
                } catch (e: Exception) {
                    a1_2.c("SoLoader", "Got an exception during recovery, will throw the initial error instead", e)
                    throw error
                } finally {
                    SoLoader.c.writeLock().unlock()
                }
                if (!recovered) {
                    a1_2.d("SoLoader", "Failed to recover")
                    throw error
                }
            }
        }
    }

    /**
     * Returns false for errors that are not w_2, or that are v_2. Otherwise it calls d(2) on each
     * source that is an e0_2 but not a c_2 and returns false at the first exception. True means
     * every such source, possibly none, was processed.
     */
    override fun recover(error: UnsatisfiedLinkError, soSources: Array<com.facebook.soloader.x_2>): Boolean {
        if (error !is w_2 || error is v_2) {
            return false
        }
        // May be null, which only shortens the log message.
        val soName = error.a
        a1_2.b(
            "SoLoader",
            StringBuilder("Reunpacking NonApk UnpackingSoSources due to ").append(error)
                .append(if (soName == null) "" else ", retrying for specific library " + soName).toString()
        )
        for (source in soSources) {
            if (source is com.facebook.soloader.e0_2) {
                if (source !is com.facebook.soloader.c_2) {
                    try {
                        a1_2.b("SoLoader", "Runpacking " + source.b())
                        source.d(2)
                    } catch (e: Exception) {
                        a1_2.c(
                            "SoLoader",
                            "Encountered an exception while reunpacking " + source.b() + " for library " + soName + ": ",
                            e
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun map(model: SourceModel): ModelResult {
        model as SdkConfiguration
        throw NullPointerException()
    }

    /**
     * source must be a ByteBuffer or the cast throws ClassCastException. The extractor reads it
     * through ByteBufferMediaDataSource.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        val buffer = source as ByteBuffer
        extractor.setDataSource(ByteBufferMediaDataSource(buffer))
    }

    /**
     * Same ByteBuffer requirement as setExtractorSource, here for metadata retrieval.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        val buffer = source as ByteBuffer
        retriever.setDataSource(ByteBufferMediaDataSource(buffer))
    }
}
