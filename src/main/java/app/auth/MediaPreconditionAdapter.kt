/*
 * Collects helpers around asset preconditions and media loading. Preconditions travel as JSON:
 * request and findPrecondition decode a string into an AssetPrecondition, and createSession
 * encodes one back and pairs both in a holder. Companion functions build the password-rule display
 * items, read TypeHint annotations, and decide fallback and retry after a load error from the
 * exception and the attempt count. createAdapter picks a codec adapter by SDK level; the other
 * overrides are empty or return fixed values.
 */
package app.auth

import android.graphics.Bitmap
import applog.logError
import klarna.bridge.NativeBridgeHelper
import bridge.stub.VariantHolder
import com.valvotra.thesign.resources.Label
import conditionstate.ConditionStatus
import converters.PreconditionConverter
import datasource.BlockedRequestException
import datasource.DataSourceError
import datasource.ResponseCodeException
import extraction.DiscardingSampleTarget
import extraction.SampleTarget
import extraction.SeekPoints
import extraction.TrackSink
import imagetarget.BitmapCallback
import jsonconfig.JsonProvider
import kotlinx.serialization.SerializationException
import loadpolicy.FallbackOptions
import loadpolicy.FallbackSelection
import loadpolicy.UnexpectedLoadException
import media.CodecAdapter
import media.CodecAdapterConfiguration
import media.CodecAdapterFactory
import media.LoadErrorInfo
import mediaformat.MediaParseException
import mediaformat.MimeTypeUtil
import mediautil.MediaLog
import mediautil.MediaUtil
import mock.annotations.TypeHint
import passwordrules.PasswordCondition
import pl.valvotra.modivoapp.R
import preconditions.AssetPrecondition
import preconditions.AssetPreconditionHolder
import registration.PasswordConditionItem
import registration.PasswordConditionsFactory
import requests.RequestOptions
import service.ServiceHandle
import textlayout.ComputedText
import transitions.BitmapTransition
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass

open class MediaPreconditionAdapter() : CodecAdapterFactory, androidx.customview.widget.c_2, BitmapCallback,
    kotlin.coroutines.g_2, ServiceHandle, TrackSink, PreconditionConverter<AssetPrecondition> {

    /**
     * Takes a type argument but discards it, so it builds the same object as the no-argument
     * constructor.
     */
    constructor(type: Int) : this()

    companion object {

        @JvmStatic
        fun buildPasswordConditions(condLength: ConditionStatus, condSize: ConditionStatus, condDigit: ConditionStatus): Map<PasswordCondition, PasswordConditionItem> {
            return mapOf(
                PasswordCondition.MIN_LENGTH to PasswordConditionItem(condLength, Label.fromRes(R.string.register_screen_condition_min_length), "minChar",
                when (condLength) {
                    ConditionStatus.SUCCESS -> "minCharGreenIcon"
                    ConditionStatus.FAILED -> "minCharRedIcon"
                    ConditionStatus.UNKNOWN -> "minCharGreyIcon"
                }),
                PasswordCondition.LETTERS_SIZE to PasswordConditionItem(condSize, Label.fromRes(R.string.register_screen_condition_letters_size), "smallAndBig",
                when (condSize) {
                    ConditionStatus.SUCCESS -> "smallAndBigGreenIcon"
                    ConditionStatus.FAILED -> "smallAndBigRedIcon"
                    ConditionStatus.UNKNOWN -> "smallAndBigGreyIcon"
                }),
                PasswordCondition.DIGITS_OR_SPECIAL_CHARACTERS to PasswordConditionItem(condDigit, Label.fromRes(R.string.register_screen_condition_digit_or_special_character), "specialDigit",
                 when (condDigit) {
                    ConditionStatus.SUCCESS -> "specialDigitGreenIcon"
                    ConditionStatus.FAILED -> "specialDigitRedIcon"
                    ConditionStatus.UNKNOWN -> "specialDigitGreyIcon"
                }),
            )
        }

        @JvmStatic
        fun annotatedTypes(element: KAnnotatedElement): Array<KClass<*>> {
            // Keeps only TypeHint annotations, in declaration order; an element without any yields
            // an empty array.
            return element.annotations.filterIsInstance<TypeHint>().map { it.type }.toTypedArray()
        }

        @JvmStatic
        fun passwordConditionsFactory(): PasswordConditionsFactory = PasswordConditionsFactory

        @JvmStatic
        fun fallbackSelection(options: FallbackOptions, info: LoadErrorInfo): FallbackSelection? {
            val exception = info.exception
            if (exception is ResponseCodeException) {
                val responseCode = exception.responseCode
                if ((responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 ||
                        responseCode == 500 || responseCode == 503) && options.totalCount - options.excludedCount > 1) {
                    return FallbackSelection(2, 60000L)
                }
            }
            return null
        }

        // -9223372036854775807L means "no retry"
        @JvmStatic
        fun retryDelayMs(info: LoadErrorInfo): Long {
            var cause: Throwable? = info.exception
            // These four exception types are never retried when they are the top-level exception.
            if (cause !is MediaParseException && cause !is FileNotFoundException && cause !is BlockedRequestException &&
                cause !is UnexpectedLoadException) {
                // Walks the whole cause chain, so a DataSourceError with reason 2008 nested at any
                // depth also stops retries.
                while (cause != null) {
                    if (cause is DataSourceError && cause.reason == 2008) {
                        return -9223372036854775807L
                    }
                    cause = cause.cause
                }
                // The delay grows by one second per earlier error and is capped at five seconds:
                // errorCount 1 gives 0, 3 gives 2000, and 7 gives min(6000, 5000) = 5000.
                return minOf((info.errorCount - 1) * 1000, 5000).toLong()
            }
            return -9223372036854775807L
        }
    }

    fun findPrecondition(precondition: String?): AssetPrecondition? {
        return try {
            // A null string returns null without touching the decoder.
            precondition?.let {
                JsonProvider.json().decodeFromString(AssetPrecondition.serializer(), it)
            }
        } catch (e: SerializationException) {
            logError("Failed to convert json to precondition object. Error: ${e.message}.\nContents: $precondition")
            null
        }
    }

    /**
     * The url is treated as the precondition JSON itself.
     */
    override fun request(url: String, options: RequestOptions): AssetPrecondition? = findPrecondition(url)

    override fun createSession(initialState: AssetPrecondition): AssetPreconditionHolder {
        val json = try {
            JsonProvider.json().encodeToString(AssetPrecondition.serializer(), initialState)
        } catch (e: Throwable) {
            logError("Failed to convert precondition to json. Error: ${e.message}.\nContents: $initialState")
            null
        }
        return AssetPreconditionHolder(initialState, json)
    }

    override fun reset() {}
    override fun release() {}
    override fun shutdown() {}

    override val supportsPartialLoad = true
    override fun onEvent(event: SeekPoints) {}

    /**
     * Returns a fresh DiscardingSampleTarget for every track, whatever the id and type.
     */
    override fun track(id: Int, type: Int): SampleTarget = DiscardingSampleTarget()

    override fun onBitmapLoaded(bitmap: Bitmap, transition: BitmapTransition?) {}

    /**
     * Maps 7 to 6, and every other level, including negatives, to 3.
     */
    fun convertLevel(level: Int): Int {
        if (level == 7) {
            return 6
        }
        return 3
    }

    fun isComputedText(sequence: CharSequence?): Boolean = sequence is ComputedText

    @Throws(IOException::class)
    override fun createAdapter(
        configuration: CodecAdapterConfiguration,
    ): CodecAdapter {
        // the asynchronous adapter is only used from API 31 on
        return if (MediaUtil.sdkInt >= 23 && MediaUtil.sdkInt >= 31) {
            // The track type comes from the configured format's MIME type and is passed to
            // VariantHolder, which builds the asynchronous adapter.
            val chooseCodecTypeToUse = MimeTypeUtil.trackTypeOf(configuration.format.mimeType)
            MediaLog.debug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.trackTypeName(chooseCodecTypeToUse))
            VariantHolder(chooseCodecTypeToUse).createAdapter(configuration)
        } else NativeBridgeHelper(1).createAdapter(configuration)
    }
}
