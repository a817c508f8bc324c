/*
 * Stateless helpers that read theme dimensions and colors through composers, sometimes calling q
 * with a flag after the read. They also join strings and numbers, writing "null" for null parts.
 * Other helpers read a binder from a Parcel, tag protobuf field descriptors and save string
 * preferences. The rest shut down executors or close resources, and write a map entry by name
 * through a FilterNode.
 */
package app.util

import android.content.SharedPreferences
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.actions.IndexedAction
import app.checks.StringChecks
import app.colors.ColorValue
import app.locals.LocalContext
import app.palette.ColorAccessor
import app.theme.ThemeTokens
import app.writer.FilterNode
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.valvotra.thesign.resources.Image
import io.sentry.y0_2
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics

/**
 * Small shared helpers: theme lookups inside composables, string building, parcel and
 * protobuf helpers, preference writes, map value writing and closing of resources.
 */
object ObjectUtils {
    /**
     * The palette is looked up through the composer and the result dropped, and nothing is
     * returned.
     */
    @JvmStatic
    fun disposeWithState(accessor: ColorAccessor, composer: v_2) {
        ColorAccessor.colors(composer)
    }

    /**
     * The spacing is read before q is called with flag, and that earlier read is the value
     * returned. The padding helper below follows the same order.
     */
    @JvmStatic
    fun getFloatAndRestore(tokens: ThemeTokens, composer: v_2, flag: Boolean): Float {
        val value = ThemeTokens.dimensions(composer).spacing()
        composer.q(flag)
        return value
    }

    /**
     * The first composer serves only the LocalContext read, whose result is dropped. The second
     * picks the color set, and the third resolves the surface color to a Long. getContentKey does
     * the same for the content color.
     */
    @JvmStatic
    fun getSurfaceId(localComposer: o_2, themeComposer: o_2, colorComposer: o_2): Long {
        LocalContext.current(localComposer)
        return ThemeTokens.colors(themeComposer).getSurface().resolve(colorComposer)
    }

    @JvmStatic
    fun getFloatWithFlag(tokens: ThemeTokens, composer: v_2, flag: Boolean): Float {
        val value = ThemeTokens.dimensions(composer).padding()
        composer.q(flag)
        return value
    }

    /**
     * Int.hashCode returns the value itself, so this is (value + offset) * factor. For example, 3,
     * 2 and 31 give 155, and overflow wraps silently.
     */
    @JvmStatic
    fun combineHash(value: Int, offset: Int, factor: Int): Int {
        return (value.hashCode() + offset) * factor
    }

    /**
     * Int arithmetic, so 31, 7, 1 and 2 give 31 * 7 + 1 + 2 = 220, and large products wrap.
     */
    @JvmStatic
    fun combineInts(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first * second + third + fourth
    }

    /**
     * An empty list yields just offset, and a list of 4 with factor 31 and offset 1 gives 125.
     */
    @JvmStatic
    fun listSizeHash(list: List<*>, factor: Int, offset: Int): Int {
        return list.size * factor + offset
    }

    @JvmStatic
    fun getContentKey(localComposer: o_2, themeComposer: o_2, colorComposer: o_2): Long {
        LocalContext.current(localComposer)
        return ThemeTokens.colors(themeComposer).getContent().resolve(colorComposer)
    }

    /**
     * X is called with key first, then Y turns the color into a Long on valueComposer, then q is
     * called with flag. The Long from the middle step is returned.
     */
    @JvmStatic
    fun computeLongKey(composer: v_2, key: Int, color: ColorValue, valueComposer: v_2, flag: Boolean): Long {
        composer.X(key)
        val value = p1_2.Y(color, valueComposer)
        composer.q(flag)
        return value
    }

    @JvmStatic
    fun getContentValue(tokens: ThemeTokens, themeComposer: o_2, colorComposer: o_2): Long =
        ThemeTokens.colors(themeComposer).getContent().resolve(colorComposer)

    @JvmStatic
    fun getContentValueFor(tokens: ThemeTokens, themeComposer: v_2, colorComposer: v_2): Long =
        ThemeTokens.colors(themeComposer).getContent().resolve(colorComposer)

    /**
     * q runs on the composer that selected the color set, after the color has been resolved.
     */
    @JvmStatic
    fun getContentValueAndRestore(tokens: ThemeTokens, themeComposer: v_2, colorComposer: v_2, flag: Boolean): Long {
        val value = ThemeTokens.colors(themeComposer).getContent().resolve(colorComposer)
        themeComposer.q(flag)
        return value
    }

    /**
     * The binder must be read before recycle, because a recycled Parcel must not be read. The
     * caller must not touch the parcel afterwards.
     */
    @JvmStatic
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun addProtobufTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    /**
     * value is only checked for null, which throws with paramName in the message. The image is
     * built from url alone.
     */
    @JvmStatic
    fun AsyncImage(value: String?, paramName: String, url: String): Image.AsyncImage {
        Intrinsics.checkNotNullParameter(value, paramName)
        return Image.AsyncImage(url)
    }

    /**
     * The caller's builder is changed in place. The returned text includes anything it already
     * held, plus the class name and suffix, with a null suffix written as "null".
     */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
        builder.append(type.name)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * No spaces are added, so "size=", 3, 4 and "x" give "size=3x4".
     */
    @JvmStatic
    fun buildString(prefix: String, first: Int, second: Int, separator: String?): String {
        return StringBuilder(prefix).append(first).append(separator).append(second).toString()
    }

    /**
     * Kotlin's nullable plus writes "null" for either null side, so null and "a" give "nulla".
     */
    @JvmStatic
    fun buildString(prefix: String?, suffix: String?): String {
        return prefix + suffix
    }

    /**
     * The cast selects append(Object), which writes "null" for a null builder and the builder's
     * current text otherwise.
     */
    @JvmStatic
    fun buildString(prefix: String, builder: StringBuilder?): String {
        return StringBuilder(prefix).append(builder as Any?).toString()
    }

    @JvmStatic
    fun buildString(prefix: String, type: Type?): String {
        return StringBuilder(prefix).append(type).toString()
    }

    @JvmStatic
    fun append(value: String?): StringBuilder =
        StringBuilder().append(value)

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    @JvmStatic
    fun buildString(prefix: String, number: Long, suffix: String?): StringBuilder {
        val builder = StringBuilder(prefix)
        builder.append(number)
        builder.append(suffix)
        return builder
    }

    @JvmStatic
    fun buildString(prefix: String, middle: String?, suffix: String?): StringBuilder {
        val builder = StringBuilder(prefix)
        builder.append(middle)
        builder.append(suffix)
        return builder
    }

    /**
     * The check on value runs first, and the returned action always has index 0.
     */
    @JvmStatic
    fun checkedAction(value: String?): IndexedAction {
        StringChecks.check(value)
        return IndexedAction(0)
    }

    /**
     * apply queues the write and returns without reporting success.
     */
    @JvmStatic
    fun putStringPref(preferences: SharedPreferences, key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * An AutoCloseable is closed, and an ExecutorService is shut down and awaited unless it is the
     * common pool. Anything else, null included, throws IllegalArgumentException, and a value that
     * is both kinds is simply closed.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun close(resource: io.sentry.v_2?) {
        if (resource is AutoCloseable) {
            resource.close()
            return
        }
        val target: Any? = resource
        if (target !is ExecutorService) {
            throw IllegalArgumentException()
        }
        val service: ExecutorService = target
        if (service !== ForkJoinPool.commonPool()) {
            var terminated: Boolean = service.isTerminated
            if (!terminated) {
                service.shutdown()
                var interrupted = false
                // Waits in one-day rounds until terminated. The first interrupt triggers
                // shutdownNow and later ones are swallowed, and the thread's interrupt flag is
                // restored once the executor stops.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * Every non-null argument is an AutoCloseable, so it matches the first branch. Null matches no
     * branch and throws IllegalArgumentException.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun close(closeable: AutoCloseable?) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                if (closeable !== ForkJoinPool.commonPool()) {
                    var terminated: Boolean = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A missing key and a key mapped to null both pass null to writer.value, after the name has
     * been written.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeMapValue(map: HashMap<*, *>, key: String?, writer: FilterNode, name: String, logger: y0_2) {
        val value = map[key]
        writer.name(name)
        writer.value(logger, value)
    }

    /**
     * ConcurrentHashMap.get throws NullPointerException for a null key, so nothing is written in
     * that case.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeConcurrentMapValue(map: ConcurrentHashMap<*, *>, key: String?, writer: FilterNode, name: String, logger: y0_2) {
        val value = map[key]
        writer.name(name)
        writer.value(logger, value)
    }
}
