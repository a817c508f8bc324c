/*
 * Collects same-named categories from a tree depth-first, with the children's matches placed
 * before the parent's own.
 */
package pl.valvotra.domain.utils

import pl.valvotra.domain.model.Category

object CategoryUtils {

    fun findCategoriesByName(
        name: String,
        category: Category,
        isMainCategory: Boolean,
    ): List<Category> =
        if (category.children.isEmpty()) {
            when (category.name == name) {
                true -> listOf(category)
                false -> emptyList()
            }
        } else {
            val list = mutableListOf<Category>()
            category.children.forEach {
                list.addAll(findCategoriesByName(name, it, false))
            }
            // Only the top call passes true, which excludes the root; a root without children
            // still matches in the leaf branch.
            if (!isMainCategory && category.name == name) {
                list.add(category)
            }
            list
        }

}
