/*
 * Supplies one CategoryFragment page for each entry in shopViewModel.categories and titles each
 * page with that entry's name. For each page, the entry's id goes to the injected
 * GetMainCategoryByCodeUseCase. If a main category is found, it is converted to a UI model and put
 * into the page's arguments. findMainCategoryUi repeats the same lookup for callers that want the
 * model without building a fragment.
 */
package pl.valvotra.mobile.ui.shop.categories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.koin.java.KoinJavaComponent
import pl.valvotra.domain.usecase.categories.GetMainCategoryByCodeUseCase
import pl.valvotra.mobile.data.MainCategoryUi
import pl.valvotra.mobile.data.toUi
import pl.valvotra.mobile.ui.shop.ShopViewModel

class CategoriesPagerAdapter(
    fragmentManager: FragmentManager,
    private val shopViewModel: ShopViewModel
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The use case is resolved from Koin lazily, on first access.
     */
    private val mainCategoryByCodeUseCase: GetMainCategoryByCodeUseCase by
        KoinJavaComponent.inject(GetMainCategoryByCodeUseCase::class.java)

    /**
     * Returns null when the position is outside the list or when the use case finds no main
     * category for the entry's id.
     */
    fun findMainCategoryUi(position: Int): MainCategoryUi? {
        val menuItem = shopViewModel.categories.getOrNull(position)
        val mainCategory = menuItem?.let { mainCategoryByCodeUseCase.mainCategoryForCode(it.id) }
        return mainCategory?.toUi()
    }

    override fun getItem(position: Int): Fragment {
        val menuItem = shopViewModel.categories.getOrNull(position)
        val fragmentBuilder =
            CategoryFragmentBuilder(position, menuItem?.name.orEmpty())
        val mainCategory = menuItem?.let { mainCategoryByCodeUseCase.mainCategoryForCode(it.id) }
        val mainCategoryUi = mainCategory?.toUi()
        if (mainCategoryUi != null) {
            fragmentBuilder.setMainCategoryUi(mainCategoryUi)
        }
        return fragmentBuilder.build()
    }

    override fun getCount() = shopViewModel.categories.size

    /**
     * Unlike getItem, this indexes directly, so an out-of-range position throws.
     */
    override fun getPageTitle(position: Int) =
        shopViewModel.categories[position].name
}
