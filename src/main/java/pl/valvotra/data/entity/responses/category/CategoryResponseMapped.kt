/*
 * Holds a category tree whose translations are already parsed per locale, and builds domain
 * Category trees from it for one locale.
 */
package pl.valvotra.data.entity.responses.category

import pl.valvotra.domain.model.Category

data class CategoryResponseMapped(
    val code: String,
    val children: List<CategoryResponseMapped>,
    val translations: Map<String, CategoryTranslations>
) {

    /**
     * A locale with no translation gives an empty name and a null url, while icon and filter are
     * always null.
     */
    fun toCategory(locale: String): Category {
        return Category(
            code = this.code,
            name = this.translations[locale]?.label ?: "",
            icon = null,
            filterModelApi = null,
            url = this.translations[locale]?.url,
            children = this.children.map { it.toCategory(locale) }.toMutableList()
        )
    }
}
