/*
 * A single stateless object implements many small callback interfaces, so every caller can be
 * handed the same instance. Codec queries go straight to MediaCodecList, and media sources are
 * bound from a slice of an AssetFileDescriptor. Shared-library load failures may trigger
 * re-unpacking of backup sources, and a profile JSON response becomes a Profile stored in
 * ProfileStore. The remaining overrides are empty, return fixed values or throw.
 */
package app.auth

import android.content.res.AssetFileDescriptor
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.fragment.app.m0_2
import cachekeys.CacheKey
import com.facebook.Profile
import com.facebook.soloader.c_2
import com.facebook.soloader.v_2
import com.facebook.soloader.w_2
import com.facebook.soloader.x_2
import converters.PreconditionConverter
import diskcache.DiskStore
import extraction.SampleTarget
import extraction.SeekPoints
import extraction.TrackSink
import fragments.FragmentCallback
import graph.ProfileRequestCallback
import io.sentry.android.core.a1_2
import lookup.LookupOption
import media.CacheWriter
import media.CodecList
import mediasource.SourceBinder
import org.json.JSONObject
import preconditions.AssetPreconditionHolder
import profiles.ProfileException
import profiles.ProfileStore
import recovery.LinkErrorRecovery
import requests.RequestOptions
import service.ResultListener
import text.TextCase
import java.io.File
import java.io.IOException

/**
 * Stateless singleton behind several small callbacks: codec list access, media source binding,
 * SoLoader re-unpacking and handling of the profile request result.
 */
object MediaCompatHandler : CodecList, androidx.customview.widget.d_2, DiskStore, kotlin.coroutines.g_2,
    ResultListener, LinkErrorRecovery, TrackSink, PreconditionConverter<String>, SourceBinder, FragmentCallback,
    ProfileRequestCallback {

    /**
     * Valid indexes run from 0 to getCodecCount() minus one.
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()


    /**
     * These TrackSink callbacks throw UnsupportedOperationException on any call.
     */
    override fun onEvent(event: SeekPoints): Unit = throw UnsupportedOperationException()
    override fun reset(): Unit = throw UnsupportedOperationException()
    override fun track(id: Int, type: Int): SampleTarget = throw UnsupportedOperationException()

    override fun onAttach(fragment: m0_2) { return }
    override fun onDetach(fragment: Any?) { return }
    /**
     * Returns the url unchanged and ignores options.
     */
    override fun request(url: String, options: RequestOptions): String? = url
    override fun reunpackBackupSources(error: UnsatisfiedLinkError, backupSoSources: Array<x_2>): Boolean {
        // Only w_2 errors that are not also v_2 are handled; anything else returns false at once.
        if(error !is w_2 || error is v_2 ) {
            return false
        }
        // Re-unpacking is tried only when the message contains "/app/" or "/mnt/"; a null message
        // counts as no match.
        if(error.message?.let{it.contains("/app/") || it.contains("/mnt/")} == true) {
            val soName = error.a
            a1_2.b("SoLoader", "Reunpacking BackupSoSources due to $error" + if (soName == null)  "" else ", retrying for specific library $soName")
            // Only c_2 entries are re-unpacked, each through d(2); other entries are skipped.
            for(backupSoSource in backupSoSources) {

                if (backupSoSource is c_2) {
                    try{
                        a1_2.b("SoLoader", "Runpacking BackupSoSource " + "BackupSoSource")
                        backupSoSource.d(2)
                    } catch (ex: Exception) {
                        a1_2.c("SoLoader", "Encountered an exception while reunpacking BackupSoSource " + "BackupSoSource" + " for library " + soName + ": ", ex)
                        // The first failure stops the loop and returns false, so later sources are
                        // left untouched.
                        return false
                    }
                }
            }
            // Also true when the array held no c_2 entry at all.
            return true
        } else {
            return false
        }
    }


    override val isEnabled: Boolean = false

    /**
     * The capabilities argument is not consulted, and both strings must match exactly.
     */
    override fun isSecurePlaybackAvc(name: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        "secure-playback" == name && "video/avc" == mime


    override fun supportsCodec(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = false

    override fun createSession(initialState: String): AssetPreconditionHolder {
        throw NullPointerException()
    }

    override fun onCacheUpdate(key: CacheKey, writer: CacheWriter) {
        return
    }

    override fun getCacheFile(key: CacheKey): File? {
        return null
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any?) {
        // A null or non-AssetFileDescriptor source makes this cast throw. After it, source is
        // smart-cast, and the offset and length limit reading to the descriptor's slice of the
        // file.
        source as AssetFileDescriptor
        extractor.setDataSource(source.fileDescriptor, source.startOffset, source.length)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        source as AssetFileDescriptor
        retriever.setDataSource(source.fileDescriptor, source.startOffset, source.length)
    }
    @JvmStatic
    fun findByName(name: String): LookupOption? {
        for (value in LookupOption.entries) {
            if (TextCase.toLowerCaseEnglish(value.key) == TextCase.toLowerCaseEnglish(name)) {
                return value
            }
        }
        return null
    }
    override fun onProfileFetched(response: JSONObject?) {
        val id = response?.optString("id")
        // optString(name) without a fallback never yields null, so id is null only when response
        // itself is null.
        if (id == null) {
            a1_2.d("Profile", "No user ID returned on Me request")
            return
        }
        val linkUriString = response?.optString("link")
        // The null fallback leaves pictureUriString null when the key is absent, so no picture Uri
        // is built.
        val pictureUriString = response?.optString("profile_picture", null)

        val profile = Profile(
            id,
            response?.optString("first_name"),
            response?.optString("middle_name"),
            response?.optString("last_name"),
            response?.optString("name"),
            if (linkUriString == null) null else Uri.parse(linkUriString),
            if (pictureUriString == null) null else Uri.parse(pictureUriString),
        )
        ProfileStore.instance().setProfile(profile, true)
    }

    override fun logUnexpectedException(exception: ProfileException) {
        a1_2.b("Profile", "$exception" + "Got unexpected exception: ")
    }



}
