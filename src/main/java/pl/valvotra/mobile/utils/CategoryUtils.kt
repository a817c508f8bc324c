/*
 * Maps a selected category to a top-level section and searches a category tree by fuzzy name.
 * resolveTopCategory compares ids against codes from ConstantsRepository. findMatchingCategories
 * walks the tree depth first and asks matchesPhrase about each node.
 */
package pl.valvotra.mobile.utils

import me.xdrop.fuzzywuzzy.FuzzySearch
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory

class CategoryUtils {


    companion object {

        /**
         * A null category or an id that matches none of the codes gives DEFAULT. Codes are checked
         * in the order man, woman, kid, so the first equal code wins.
         */
        fun resolveTopCategory(current: CategoryListItem.CategoryDetails?, constantsRepository: ConstantsRepository): CurrentTopCategory {
            return if (current == null) {
                CurrentTopCategory.DEFAULT
            } else if (current.id == constantsRepository.manCategoryCode) {
                return CurrentTopCategory.MAN
            } else if (current.id == constantsRepository.womanCategoryCode) {
                return CurrentTopCategory.WOMAN
            } else if (current.id == constantsRepository.kidCategoryCode) {
                return CurrentTopCategory.KID
            } else {
                return CurrentTopCategory.DEFAULT
            }
        }

        /**
         * Leaves are tested directly, even when the root itself is a leaf. For inner nodes, the
         * children's matches come first and the node follows them. The node is left out at the top
         * call, because recursive calls always pass false. For a tree Clothes > Shirts > T-Shirts
         * searched with 'shirt', the result is T-Shirts, then Shirts, and never Clothes.
         */
        fun findMatchingCategories(mainCategory: Category, phrase: String, isMainCategory: Boolean): List<Category> {
            if (mainCategory.children.isEmpty()) {
                return if (matchesPhrase(mainCategory, phrase)) {
                    listOf(mainCategory)
                } else {
                    emptyList()
                }
            } else {
                val matchingCategories = mutableListOf<Category>()
                mainCategory.children.forEach { childCategory ->
                    matchingCategories.addAll(findMatchingCategories(childCategory, phrase, false))
                }

                if (!isMainCategory && matchesPhrase(mainCategory, phrase)) {
                    matchingCategories.add(mainCategory)
                }

                return matchingCategories
            }
        }

        /**
         * Both strings are lowercased in the default locale. partialRatio scores 0 to 100 for how
         * well the shorter string fits inside the longer, and 76 or more counts as a match.
         * 'shirt' inside 't-shirts' scores 100.
         */
        fun matchesPhrase(category: Category, phrase: String): Boolean {
            val categoryValue = category.name.lowercase(java.util.Locale.getDefault())
            val searchPhrase = phrase.lowercase(java.util.Locale.getDefault())
            val ratio = FuzzySearch.partialRatio(categoryValue, searchPhrase)
            return ratio > 75
        }
    }
}
