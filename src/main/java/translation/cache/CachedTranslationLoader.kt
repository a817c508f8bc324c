/*
 * Reads a cached translation file into the store, paired with the locale's resolved tag.
 */
package translation.cache

import app.phrase.LocaleBundle
import store.TranslationStore
import java.io.File

internal class CachedTranslationLoader(
    private val holder: TranslationStore,
    private val resolvedLocale: LocaleBundle,
    private val file: File
) {

    suspend fun load() {
        // The store is assigned only after the read finishes.
        holder.translations = Pair(
            resolvedLocale.getResolvedTag(),
            TranslationStore.readTranslations(
                holder,
                file
            )
        )
    }
}
