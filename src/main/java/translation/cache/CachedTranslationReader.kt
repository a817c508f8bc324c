/*
 * Loads cached translations for a locale from the store's cache directory, with an optional time
 * limit, and logs and rethrows any failure.
 */
package translation.cache

import format.LocaleFormatter
import log.Logger2
import app.phrase.LocaleBundle
import phrase.LogLevel
import app.phrase.Phrase
import store.TranslationStore
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.withTimeout

internal class CachedTranslationReader(
    private val resolvedLocale: LocaleBundle,
    private val holder: TranslationStore
) {

    suspend fun read() {
        Logger2.info("Reading cached Translations for: ${LocaleFormatter.describe(resolvedLocale)}")
        val resolvedTag = resolvedLocale.getResolvedTag()
        // A resolved tag "en-US" reads cacheDir/en-US.xml.
        val cacheFile = File(holder.cacheDir, resolvedTag + ".xml")
        try {
            val timeout = Phrase.timeoutMillis
            // A negative timeout means no limit, and the file is read inline. Zero or more runs
            // the loader under withTimeout, which throws TimeoutCancellationException on expiry;
            // the Throwable branch below handles it.
            if (timeout >= 0L) {
                withTimeout(timeout) {
                    CachedTranslationLoader(holder, resolvedLocale, cacheFile).load()
                }
            } else {
                holder.translations = Pair(
                    resolvedLocale.getResolvedTag(),
                    TranslationStore.readTranslations(
                        holder,
                        cacheFile
                    )
                )
            }
        } catch (e: FileNotFoundException) {
            // A missing file is logged as a warning; this catch must come before the Throwable
            // one.
            Logger2.warn("Reading cached Translation failed: No cached file ${cacheFile.absoluteFile} present")
            throw e
        } catch (th: Throwable) {
            Logger2.log(
                LogLevel.Error,
                "Reading cached Translation failed",
                th
            )
            throw th
        }
    }
}
