package pl.valvotra.data.entity.responses.category

import com.squareup.moshi.Json
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.utils.toJsonOrNull

/**
 * Gson-style response; translations stay untyped until toMapped converts them.
 */
data class CategoryResponse(
    @Json(name = "products_count")
    val productsCount: Int,
    val code: String,
    val id: String,
    val translations: Any,
    val children: List<CategoryResponse>
) {

    /**
     * Recursively maps the whole subtree; depth is bounded only by the response nesting.
     */
    fun toMapped(moshiAdapters: MoshiAdapters): CategoryResponseMapped {
        val translationsParsed = mutableMapOf<String, CategoryTranslations>()

        // Translations arrive as a raw map keyed by locale; entries that fail to parse are skipped
        if (this.translations is Map<*, *>) {
            // Non-map translations yield an empty map, so the category keeps its code but has no
            // labels.
            this.translations.forEach { (key, value) ->
                if (key is String) {
                    // The parsed CategoryTranslations value, or null when conversion fails.
                    val translation = moshiAdapters.categoryTranslationsAdapter.toJsonOrNull(value)

                    if (translation != null) {
                        translationsParsed[key] = translation
                    }
                }
            }
        }

        return CategoryResponseMapped(
            code = this.code,
            children = this.children.map { it.toMapped(moshiAdapters) },
            translations = translationsParsed
        )
    }
}
