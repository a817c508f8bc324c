/*
 * Wraps pager data together with its flattened items, selected category and derived tabs.
 */
package carousel

import com.valvotra.thesign.resources.Label

import app.cms.layout.CmsMainCategoriesPagerData

import t00.CategoryId

data class CmsMainCategoriesPagerItem(
    val data: CmsMainCategoriesPagerData,
    val items: List<CmsCategoryComponentItem>,
    val selectedCategoryId: CategoryId,
) : CmsComponentItem {

    /**
     * Builds one tab per category, in order, from the converted title and the id value.
     */
    val tabs = data.categories.map {
        val id = it.id.value
        val label: Label = k70.k_2.c(it.title)
        mb0.a_2(label, id)
    }
}
