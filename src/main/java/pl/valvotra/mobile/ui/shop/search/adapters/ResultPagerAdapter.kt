/*
 * Pager adapter that makes one page per SearchResult, in list order. Each page's fragment is built
 * from its result and given the shared action listener, and the tab title is the category name in
 * upper case. getMainCategoryUi turns a result's category id into a MainCategoryUi through a use
 * case injected by Koin.
 */
package pl.valvotra.mobile.ui.shop.search.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.koin.java.KoinJavaComponent
import pl.valvotra.domain.usecase.categories.GetMainCategoryByCodeUseCase
import pl.valvotra.mobile.data.MainCategoryUi
import pl.valvotra.mobile.data.SearchResult
import pl.valvotra.mobile.data.toUi
import pl.valvotra.mobile.ui.shop.search.SearchResultFragment
import pl.valvotra.mobile.ui.shop.search.SearchResultFragmentBuilder
import java.util.Locale

class ResultPagerAdapter(
    fragmentManager: FragmentManager,
    val results: List<SearchResult>,
    val actionListener: SearchResultFragment.OnActionListener
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Koin resolves the use case on the first getMainCategoryUi call rather than at construction,
     * and later calls reuse that instance.
     */
    private val categoryUseCase: Lazy<GetMainCategoryByCodeUseCase> =
        KoinJavaComponent.inject(GetMainCategoryByCodeUseCase::class.java)

    fun getMainCategoryUi(position: Int): MainCategoryUi {
        // The position indexes results directly, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return categoryUseCase.value.mainCategoryForCode(results[position].category.categoryId).toUi()
    }

    fun getSearchResult(position: Int): SearchResult {
        return results[position]
    }

    override fun getCount(): Int {
        return results.size
    }

    /**
     * The listener is set only on fragments created here, because FragmentStatePagerAdapter calls
     * getItem only when it needs a new fragment for a position.
     */
    override fun getItem(position: Int): Fragment {
        return SearchResultFragmentBuilder(results[position]).build().apply {
            listener = actionListener
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Upper-casing uses the device locale, so the same name can render differently across
        // locales.
        return results[position].category.categoryName.uppercase(Locale.getDefault())
    }
}
