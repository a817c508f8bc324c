/*
 * Keeps the shared repository holder filled with translations for the current locale. At startup,
 * and on each device locale change, it reads the disk cache on one executor and publishes the
 * pending Future. syncTranslations fetches from the API on another executor and posts the result
 * to the main thread. There, fresh data replaces the holder's future with a completed one, and
 * sync metadata is saved to prefs.
 */
package com.ixmevel.android.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.ixmevel.android.sdk.repo.PhraseApi
import com.ixmevel.android.sdk.repo.PhraseApiResult
import com.ixmevel.android.sdk.repo.PhraseDiskCache
import com.ixmevel.android.sdk.repo.PhrasePrefs
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class PhraseImpl(
    context: Context,
    private val distribution: String,
    private val environment: String,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Disk loads and network syncs run on separate single-thread executors, so a slow fetch never
     * delays a cache read, and each kind runs in submission order.
     */
    private val loadExecutor = Executors.newSingleThreadExecutor()
    private val syncExecutor = Executors.newSingleThreadExecutor()

    private val prefs = PhrasePrefs(context)
    private val diskCache = PhraseDiskCache(context)
    private val api: PhraseApi = PhraseApi(distribution, environment, diskCache)

    private val appVersion = context.getAppVersion()
    /**
     * These are read when each sync is submitted, so set them before calling syncTranslations; a
     * null override falls back to the installed app version.
     */
    var versionOverride: String? = null
    var buildNumber: Int? = null

    init {
        // A pending load is published before the receiver is registered, so readers block on the
        // cache read instead of finding no repository.
        reloadRepository()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_LOCALE_CHANGED)
        val localeChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                log("Locale changed: ${Locale.getDefault()}")
                reloadRepository()
                syncTranslations()
            }
        }
        context.registerReceiver(localeChangedReceiver, filter)
    }

    internal fun buildCacheKey(localeCode: String): String {
        // For example, distribution d, environment prod and locale en_US join to d-prod-en_US
        // before hashing; changing any of the three selects a different cache slot.
        return "${distribution}-${environment}-${localeCode}".hash()
    }

    private fun reloadRepository() {
        // The locale is captured on the calling thread, so the load uses the locale that was
        // current at submission.
        val localeBundle = Phrase.getCustomLocaleCode().let(::LocaleBundle)
        val repositoryFuture = loadExecutor.submit(Callable {
            loadRepository(localeBundle = localeBundle, repositoryId = buildCacheKey(localeBundle.localeCode))
        })
        // This swaps the future at once; a reader already blocked on the previous future still
        // receives that older result.
        Phrase.getRepositoryHolder().setFuture(repositoryFuture)
    }

    /**
     *  Loads the repository from disk cache (if available).
     */
    private fun loadRepository(localeBundle: LocaleBundle, repositoryId: String): TranslateRepository? {
        return diskCache.read(repositoryId)?.let {
            TranslateRepositoryImpl(it, localeBundle)
        }
    }

    /**
     *  Fetch the latest translations from the API.
     */
    fun syncTranslations(callback: TranslationsSyncCallback? = null) {
        // This is captured before submitting, so the request and the staleness check in
        // handleResult both refer to this snapshot.
        val localeBundle = Phrase.getCustomLocaleCode().let(::LocaleBundle)
        syncExecutor.submit {
            val repositoryId = buildCacheKey(localeBundle.localeCode)
            // This is a blocking call on the sync executor; it sends the stored etag and the
            // last-updated time for this key.
            val apiResult = api.fetchTranslations(
                localeCode = localeBundle.localeCode,
                repositoryId = repositoryId,
                optInToken = prefs.getOptInToken(),
                version = "3.1.3",
                lastEtag = prefs.getLastEtag(),
                lastUpdatedAt = prefs.getLastUpdatedAt(repositoryId),
                versionOverride = versionOverride ?: appVersion,
                buildNumber = buildNumber,
            )
            // Results are applied on the main thread, which orders holder and prefs updates with
            // the locale-change receiver.
            mainHandler.post {
                handleResult(apiResult, localeBundle, repositoryId, callback)
            }
        }
    }

    /**
     *  Handle the result of the translations sync.
     */
    private fun handleResult(
        apiResult: PhraseApiResult,
        localeBundle: LocaleBundle,
        repositoryId: String,
        callback: TranslationsSyncCallback?,
    ) {
        if (apiResult is PhraseApiResult.Data) {
            val repository = TranslateRepositoryImpl(apiResult.data, localeBundle)
            // A completed future replaces any pending disk load, so readers get the fresh data
            // without waiting.
            // Results for a locale that is no longer current are not applied to the holder.
            if (buildCacheKey(Phrase.getCustomLocaleCode().let(::LocaleBundle).localeCode) == repositoryId) {
                Phrase.getRepositoryHolder().setFuture(CompletedFuture(repository))
            }

            // Metadata is saved even if the locale changed meanwhile, because it is keyed by the
            // fetched repositoryId.
            prefs.saveLastModifiedAt(repositoryId = repositoryId, lastModifiedAt = apiResult.lastModifiedAt)
            prefs.storeLatestEtag()
            callback?.onSuccess(true)
        } else if (apiResult is PhraseApiResult.NotModified) {
            callback?.onSuccess(false)
        } else if (apiResult is PhraseApiResult.Error) {
            callback?.onFailure()
        }
    }
}
