/*
 * Gathers unrelated small strategies in one class: bitmaps without pooling, typefaces built from
 * family names and weight buckets, placement from the start, expansion of descriptors, media
 * sources backed by file descriptors, a stream loader and an unseekable seek map. The kind field
 * changes only toString. hasCustomTabPackages and isDefaultCustomTabBrowser both build on
 * findCustomTabPackages, and the latter also calls hasSpecializedHandlers. The two asset helpers
 * share a storage object: its a names the asset and its b names the private file.
 */
package app.auth

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import androidx.core.net.toUri
import bitmaps.BitmapSource
import browser.BrowserUtil
import com.facebook.soloader.c0_2
import com.selviren.mobile.sdk.activity.a_2
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import component.NamedComponent
import descriptors.Descriptor
import errors.ErrorLogger
import extraction.ExtractorStream
import extraction.SeekPoints
import extraction.UnseekablePoints
import files.TextFiles
import fonts.FontWeightSpec
import fonts.NamedFontFamily
import fonts.PlatformFonts
import graph.NeighborSource
import io.sentry.hints.i_2
import layout.ArrangementPlacement
import layout.HorizontalArrangement
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.RemoteUrl
import loading.StreamLoader
import logging.Logger
import logging.SafeToString
import media.MediaSourceInitializer
import seeking.PlaybackSeeker
import sync.FileAccess
import traversal.TraversalFunctions
import typefaces.TypefaceStyles
import units.DensityScale
import units.Direction
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import kotlin.text.Charsets

// kind selects which of the combined behaviours an instance stands for (see toString)
open class CustomTabsUtil(@JvmField val kind: Int) :
    HorizontalArrangement,
    BitmapSource,
    MediaSourceInitializer,
    LoaderFactory,
    i_2,
    PlaybackSeeker,
    NeighborSource,
    NamedComponent,
    PlatformFonts {

    /**
     * Always gives kind 0, and hands a logger made for this class to safeToString.wrap.
     */
    constructor(safeToString: SafeToString) : this(0) {
        safeToString.wrap(Logger.loggerFactory(CustomTabsUtil::class))
        ArrayList<Any>()
    }

    companion object {
        @JvmField
        var instance: CustomTabsUtil? = null

        /**
         * Kinds 14 and 17 have no name in toString, so both singletons print the default object
         * text. The instance field above starts null and can be reassigned from anywhere.
         */
        @JvmField
        val primary = CustomTabsUtil(14)

        @JvmField
        val secondary = CustomTabsUtil(17)

        /**
         * Returns Typeface.DEFAULT only for style 0, a NORMAL weight and no family. Otherwise
         * style and weight merge into one Android style, applied to the named family or else to
         * the default family. For example, a null name with style 1 goes to defaultFromStyle.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeightSpec, style: Int): Typeface {
            if (style == 0 && weight == FontWeightSpec.NORMAL && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val androidStyle = TypefaceStyles.androidStyle(style, weight)
            if (!familyName.isNullOrEmpty()) {
                return Typeface.create(familyName, androidStyle)
            }
            return Typeface.defaultFromStyle(androidStyle)
        }

        /**
         * Returns null when no browsers are found. Otherwise it returns a new list, in browser
         * order, of those whose package resolves a service for the custom tabs action. A package
         * whose check throws is logged and skipped, so the scan never fails as a whole.
         */
        @JvmStatic
        fun findCustomTabPackages(context: Context): ArrayList<ResolveInfo>? {
            val browsers = BrowserUtil.queryBrowsers(context) ?: return null
            val packages = ArrayList<ResolveInfo>()
            for (info in browsers) {
                val packageManager = context.packageManager
                val packageName = info.activityInfo.packageName
                try {
                    val intent = Intent()
                    intent.action = "android.support.customtabs.action.CustomTabsService"
                    intent.setPackage(packageName)
                    if (packageManager.resolveService(intent, 0) == null) {
                        continue
                    }
                } catch (t: Throwable) {
                    ErrorLogger.logError(
                        a_2.a(
                            t,
                            StringBuilder("BrowserUtil: Failed to check if package ").append(packageName)
                                .append(" supports custom tabs. Error: ")
                        ),
                        null,
                        6,
                        BrowserUtil
                    )
                    continue
                }
                packages.add(info)
            }
            return packages
        }
    }

    /**
     * Every call allocates a fresh bitmap. Nothing is pooled, so getDirty acts the same way and
     * trimMemory and clearMemory have nothing to release.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycles at once, so a caller must not use the bitmap after handing it back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    /**
     * Tries a weight-specific name first. A weight of 300 gives bucket 3 and the name
     * family-light, and 500 gives family-medium. Weights of 400, 600 and 700 keep the plain name,
     * and buckets above 10 add nothing.
     */
    override fun createNamed(family: NamedFontFamily, weight: FontWeightSpec, style: Int): Typeface {
        var name = family.name
        // Maps the weight bucket (weight / 100) to a font name suffix
        when (weight.value / 100) {
            in 0..1 -> name = name + "-thin"
            in 2..3 -> name = name + "-light"
            4 -> {}
            5 -> name = name + "-medium"
            in 6..7 -> {}
            in 8..10 -> name = name + "-black"
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, weight, style)
            // A candidate equal to either the styled default or the plain default counts as not
            // found. In that case the result falls back to createTypeface with the unsuffixed
            // family name.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.androidStyle(style, weight)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        return typeface ?: createTypeface(family.name, weight, style)
    }

    /**
     * Ignores density, total size and direction, and writes the sizes into outPositions back to
     * back from the start.
     */
    override fun arrange(density: DensityScale, totalSize: Int, sizes: IntArray, direction: Direction, outPositions: IntArray) {
        ArrangementPlacement.placeFromStart(sizes, outPositions, false)
    }

    override fun getName(): String {
        return "bff"
    }

    /**
     * Any node that is not a Descriptor throws ClassCastException.
     */
    override fun neighbors(node: Any): Iterable<*> {
        val expand = TraversalFunctions.expand
        return expand.invoke(node as Descriptor) as Iterable<*>
    }

    /**
     * Reports -1 for every input without reading the stream.
     */
    override fun read(input: ExtractorStream): Long {
        return -1L
    }

    /**
     * Wraps whatever loader the registry holds for turning a RemoteUrl into an InputStream.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return StreamLoader(registry.loaderFor(RemoteUrl::class.java, InputStream::class.java), 1)
    }

    override fun createSeekMap(): SeekPoints {
        return UnseekablePoints(-9223372036854775807L)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createDefault(style: Int, weight: FontWeightSpec): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * source must be a ParcelFileDescriptor or the cast throws. An IOException from setDataSource
     * reaches the caller, and initializeRetriever below keeps the same cast rule.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any) {
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun startSeek(timeUs: Long) {}

    /**
     * Only kinds 1 and 5 have names. Kind 0 and the 14 and 17 singletons use the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "AbsoluteArrangement#Left"
            5 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    /**
     * A null storage is ignored. The old file is deleted before the asset is opened, so if the
     * open fails the previous copy is already gone. Every error is logged, not thrown.
     */
    open fun copyAssetToFile(context: Context, storage: c0_2?) {
        try {
            if (storage == null) {
                return
            }
            val fileName = storage.b
            context.deleteFile(fileName)
            val input = context.assets.open(storage.a, Context.MODE_PRIVATE)
            input.use {
                val output = context.openFileOutput(fileName, Context.MODE_PRIVATE)
                output.use {
                    input.copyTo(output)
                }
            }
        } catch (t: Throwable) {
            ErrorLogger.logError(a_2.a(t, StringBuilder("Failed to copy from assets, error: ")), null, 6, this)
        }
    }

    /**
     * A missing file, unparsed asset metadata, a missing timestamp or any error all return false.
     * Stored content that does not parse counts as outdated and returns true. For example, an
     * asset timestamp later than the file's gives true, and an equal one gives false.
     */
    open fun isAssetNewerThanFile(context: Context, storage: c0_2?): Boolean {
        if (storage == null) {
            return false
        }
        try {
            val file = File(context.filesDir, storage.b)
            if (!file.exists()) {
                return false
            }
            val reader = MetadataReader(0)
            // Reads under FileAccess.lock, so this read is serialized with other code that holds
            // the same lock.
            val fileContent = synchronized(FileAccess.lock) {
                TextFiles.read(file)
            }
            val fileMetadata = reader.parse(fileContent) ?: return true
            val assetName = storage.a
            val applicationContext = KlarnaMobileSDKCommon.getApplication()?.applicationContext
            // Reads the asset through getApplication's context, not the context argument. When no
            // application is available, assetContent is null and parsing that null decides the
            // result.
            val assetContent: String? = if (applicationContext == null) {
                null
            } else {
                applicationContext.assets.open(assetName, Context.MODE_PRIVATE).use { stream ->
                    InputStreamReader(stream, Charsets.UTF_8).readText()
                }
            }
            val assetMetadata = reader.parse(assetContent) ?: return false
            val assetsDate = assetMetadata.timestamp()
            val fileDate = fileMetadata.timestamp()
            if (assetsDate == null || fileDate == null) {
                return false
            }
            return assetsDate > fileDate
        } catch (t: Throwable) {
            ErrorLogger.logError(
                a_2.a(
                    t,
                    StringBuilder("Failed to compare asset (").append(storage.a).append(") with file (")
                        .append(storage.b).append("), error: ")
                ),
                null,
                6,
                this
            )
        }
        return false
    }

    /**
     * For example, if browsers A and B both support custom tabs and the default browser is B with
     * no specialized handlers, B is chosen. If only A supports them, A is chosen whatever the
     * default browser is. The result is true only when the intent resolves to the chosen package.
     */
    open fun isDefaultCustomTabBrowser(context: Context, intent: Intent): Boolean {
        val componentName: ComponentName? = intent.resolveActivity(context.packageManager)
        val defaultPackageName: String? = try {
            val packageManager: PackageManager = context.packageManager
            val defaultBrowserIntent: Intent = Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData("https://www.selviren.com".toUri())
            val browserActivity = packageManager.resolveActivity(defaultBrowserIntent, 0)
            val defaultBrowserName = if (browserActivity != null) browserActivity.activityInfo.packageName else null
            // A null package list becomes empty, so nothing is chosen and the method returns
            // false.
            val customTabPackages = findCustomTabPackages(context)?.map { pkg -> pkg.activityInfo.packageName } ?: emptyList()
            val size = customTabPackages.size
            when {
                size > 0 -> when {
                    // A single custom tab supporting package is taken as the default browser
                    size == 1 -> customTabPackages[0]
                    // With several supporting packages, a missing default browser, one with specialized
                    // handlers or one that does not support custom tabs is rejected, unless it is "android"
                    (defaultBrowserName.isNullOrEmpty() || hasSpecializedHandlers(context, defaultBrowserIntent) ||
                        !customTabPackages.contains(defaultBrowserName)) && defaultBrowserName != "android" -> null
                    else -> defaultBrowserName
                }
                else -> null
            }
        } catch (t: Throwable) {
            ErrorLogger.logError(
                a_2.a(t, StringBuilder("Failed to get custom tab package name, exception: ")),
                null,
                6,
                this
            )
            null
        }
        return !defaultPackageName.isNullOrEmpty() && componentName?.packageName == defaultPackageName
    }

    /**
     * A null list, an empty list or a thrown error all give false.
     */
    open fun hasCustomTabPackages(context: Context): Boolean = try {
        findCustomTabPackages(context)?.let { pkgs ->
            pkgs.isNotEmpty()
        } ?: false
    } catch (t: Throwable) {
        ErrorLogger.logError(
            a_2.a(t, StringBuilder("CustomTabsUtil: Failed to resolve custom tab packages. Error: ")),
            null,
            6,
            this
        )
        false
    }

    /**
     * GET_RESOLVED_FILTER fills in each ResolveInfo's filter. A handler counts as specialized when
     * that filter has at least one data authority and one data path and its activity info is
     * present. Errors are logged without the throwable and give false.
     */
    open fun hasSpecializedHandlers(context: Context, intent: Intent): Boolean {
        try {
            // Query all the supporting intents and check for intent data to confirm for specialized handlers.
            val handlers: List<ResolveInfo> =
                context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.isNotEmpty()) {
                for (resolveInfo: ResolveInfo in handlers) {
                    val filter: IntentFilter? = resolveInfo.filter
                    val data: Int = filter?.countDataAuthorities() ?: 0
                    val activity: ActivityInfo? = resolveInfo.activityInfo
                    if (data > 0 && filter?.countDataPaths() ?: 0 > 0 && activity != null) {
                        return true
                    }
                }
            }
        } catch (t: Throwable) {
            ErrorLogger.logError("Runtime exception while getting specialized handlers", null, 6, this)
        }
        return false
    }
}
