/*
 * Lists the groups in one search result and turns taps on them into calls on an OnActionListener
 * that the host sets. The result arrives as a fragment argument that FragmentArgs injects in
 * onCreate, and that must happen before onViewCreated reads it to build the adapter. Each adapter
 * callback combines the tapped item with the result's top category to build the arguments of one
 * listener method.
 */
package pl.valvotra.mobile.ui.shop.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.SearchResult
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.databinding.FragmentSearchResultBinding
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.search.adapters.SearchResultAdapter

@FragmentWithArgs
class SearchResultFragment : Fragment() {

    /**
     * FragmentArgs.inject fills this in onCreate; reading it before then throws, because it is
     * lateinit.
     */
    @Arg
    lateinit var result: SearchResult

    lateinit var binding: FragmentSearchResultBinding

    /**
     * The host sets this; while it is null, taps on items and on the container do nothing.
     */
    var listener: OnActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentArgs.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pixel size is truncated to whole pixels (for example, 12.75 becomes 12) and used as
        // the gap between rows.
        val step = resources.getDimension(R.dimen.search_result_item_spacing).toInt()
        binding.resultsContainer.setOnClickListener { listener?.onClear() }
        binding.resultsList.apply {
            addItemDecoration(VerticalSpaceItemDecoration(step))
            adapter = SearchResultAdapter(
                result.results,
                getString(R.string.wishList_tab_brands),
                getString(R.string.search_categories),
                onCategoryClickListener = { brand -> listener?.onCategorySelected(brand.categoryId, brand.categoryName, result.category.categoryName, ListingCategoryModel(brand.categoryModel)) },
                onBrandClickListener = { filter -> listener?.onFilterSelected(result.category.categoryId, filter.categoryName, result.category.categoryName, ListingCategoryModel(result.category.subCategories.map { it.first to it.second }), FilterToShow(result.category.filterBrandId, filter.filterValue!!, filter.filterCode!!)) },
                onSearchClick = { model ->
                    listener?.onQuerySelected(
                        model.categoryId,
                        model.searchQuery!!,
                        model.categoryName,
                        ListingCategoryModel(model.categoryModel),
                        model.searchQuery
                    )
                }
            )
        }
    }

    interface OnActionListener {
        fun onCategorySelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel)
        fun onQuerySelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel, query: String)
        fun onFilterSelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel, filter: FilterToShow)
        fun onClear()
    }
}
