/*
 * Keeps the state of a brand picker and narrows the loaded brands by a search text. Subclasses
 * load the list into brands, and filterBrands builds filteredBrands from it with fuzzy name
 * matching. toggleSelection flips a brand's isSelected flag, keeps selectedBrands in step with it
 * and publishes the new size through count. Nothing is filtered until brands holds a list.
 */
package pl.valvotra.mobile.ui.favourites.brandsList

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import me.xdrop.fuzzywuzzy.FuzzySearch
import me.xdrop.fuzzywuzzy.model.BoundExtractedResult
import pl.valvotra.mobile.data.Brand

abstract class BrandsListViewModel : BaseViewModel() {

    /**
     * Changed only by toggleSelection, which adds or removes a brand as its flag flips, so count
     * always equals its size.
     */
    protected val selectedBrands = mutableListOf<Brand>()

    val searchText = MutableLiveData<String>()
    val count = MutableLiveData<Int>()
    val brands = MutableLiveData<List<Brand>>()
    val filteredBrands = MutableLiveData<List<Brand>>()
    val saveFilterResult = MutableLiveData<Result<List<String>>>()

    val filterIdAndCode = MutableLiveData<Pair<String, String>>()
    val mainCategoryId = MutableLiveData<String>()
    val webStoreUrl = MutableLiveData<String>()
    val loadResult = MutableLiveData<Result<Boolean>>()

    abstract fun loadBrands(categoryId: String, searchText: String, useMainCategoryId: Boolean)
    abstract fun saveFilterBrands(filterBrandsIds: List<String>)
    abstract fun loadCurrentWebStore()


    fun filterBrands(text: String) {
        // Empty text shows the whole loaded list, and any other text gives matches sorted best
        // first. If no list is loaded yet, the result is an empty list.
        brands.value?.let { brandsList ->
            when {
                text.isEmpty() -> {
                    filteredBrands.value = brandsList
                }

                else -> {
                    // Keeps only fuzzy matches scoring at least 70
                    val brands: List<Brand> =
                        FuzzySearch.extractSorted(text, brandsList) { it.extractBrandName() }
                            .filter { it.score >= 70 }
                            .map { it.referent }

                    filteredBrands.value = brands
                }
            }
        } ?: run {
            filteredBrands.value = listOf()
        }
    }

    fun toggleSelection(brand: Brand) {
        // The flag is flipped first, so the when below reads the new state: a brand going from
        // false to true is added, and one going from true to false is removed.
        brand.isSelected = !brand.isSelected
        when (brand.isSelected) {
            true -> selectedBrands.add(brand)
            else -> selectedBrands.remove(brand)
        }
        count.value = (selectedBrands.size)
    }

    fun getSelectedBrandIds(): List<String> {
        // Built from the isSelected flags in the current brands list, in list order, and not from
        // selectedBrands. If no list is loaded, the result is empty.
        return brands.value?.filter { it.isSelected }?.map { it.id } ?: emptyList()
    }

    companion object {
        fun Brand.extractBrandName(): String = this.name
    }
}
