/*
 * Shows the first level of categories for one filter scope and top category, loaded through the
 * view model and listed in a RecyclerView. Arguments are injected into the @Arg fields in
 * initView, and @State keeps them across state saves. Picking a category starts a one-entry header
 * path and opens its subcategories through the parent fragment. onBackAction, invoked by the
 * container, trims that path and restores the previous title. Icons arrive separately and are
 * merged into the adapter's categories whenever either side changes.
 */
package pl.valvotra.mobile.ui.filter.category.overview

import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import icepick.State
import kotlin.jvm.JvmField
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.CategoryFilterModel
import pl.valvotra.mobile.data.filter.FilterHeader
import pl.valvotra.mobile.data.filter.FilterHeaderModel
import pl.valvotra.mobile.databinding.FragmentFilterCategoryBinding
import pl.valvotra.mobile.ui.filter.category.specific.FilterCategoryNavigator
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView

@FragmentWithArgs
class FilterCategoryFragment :
    BaseFragment<FilterCategoryViewModel, FragmentFilterCategoryBinding>(FilterCategoryViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_filter_category
    var filterHeaderModel: FilterHeaderModel? = null
    var categoryAdapter: SelectCategoryAdapter? = null
    @Arg
    @State
    @JvmField
    var filterScopeId: String = ""
    @Arg
    @State
    @JvmField
    var topCategory: CurrentTopCategory? = null
    @Arg(required = false)
    @State
    @JvmField
    var topCategoryId: String? = null

    /**
     * Drops the last header and posts the title of the new last header. For example, headers [A,
     * B] become [A] with title A. With one header the list empties and no title is posted. Every
     * category is then deselected.
     */
    var onBackAction: (() -> Unit)? = {
        filterHeaderModel?.let {
            val lastIndex = it.headers.lastIndex
            if (lastIndex >= 0) {
                it.headers.removeAt(lastIndex)
            }
            it.headers.lastOrNull()?.let { header ->
                model.title.postValue(header.headerTitle)
            }
        }

        categoryAdapter?.categories?.forEach { it.isSelected = false }
    }

    override fun initListeners() {
        model.categoryIcons.observe(viewLifecycleOwner) {
            applyCategoryNames(it)
        }

        model.categories.observe(viewLifecycleOwner) { result ->
            with(binding.toggleLoadingView) {
                showToggleLayout()
                // Each success builds a new adapter. A click replaces filterHeaderModel with a
                // path that holds only the clicked category, using an empty string when the
                // category has no image.
                result.onSuccess { categories ->
                    categoryAdapter = SelectCategoryAdapter(categories, model) { category ->
                        filterHeaderModel = FilterHeaderModel(
                            arrayListOf(
                                FilterHeader(
                                    category.id,
                                    category.name,
                                    category.image ?: ""
                                )
                            )
                        )
                        filterHeaderModel?.let {
                            FilterCategoryNavigator.navigateToSpecificCategory(
                                parentFragment,
                                category.id,
                                CategoryFilterModel(category.subCategories.toMutableList()),
                                it,
                                filterScopeId
                            )
                        }
                    }
                    binding.recyclerView.adapter = categoryAdapter
                    // Setting the icons to their current value makes the icons observer run again,
                    // so icons loaded before this adapter existed are applied to it.
                    model.categoryIcons.value = model.categoryIcons.value
                }.onFailure {
                    LoadingErrorManager.handleError(it, binding.loadingView)
                }
            }
        }

        // Sets the title on a toolbar found in the parent fragment's view. Nothing happens if the
        // parent, its view or the toolbar is missing.
        model.title.observe(viewLifecycleOwner) { title ->
            parentFragment?.view?.findViewById<TopToolbarView>(R.id.b9)?.setTitleText(title)
        }

        model.webStoreUrl.observe(viewLifecycleOwner) { store ->
            binding.loadingView.webStoreUrl = store
        }
    }

    override fun initView() {
        FragmentArgs.inject(this)
        binding.viewModel = model
        binding.loadingView.apply {
            showBackIcon = false
            // Retry repeats the first load, which is skipped when topCategory is null.
            onRetryClickListener = {
                this@FilterCategoryFragment.binding.toggleLoadingView.showLoadingView()
                topCategory?.let { model.loadCategories(it, topCategoryId) }
            }
        }
        addSpaceDecoration()
        binding.toggleLoadingView.showLoadingView()
        model.loadCurrentWebStore()
        // Without a topCategory nothing is loaded and the loading view stays shown.
        topCategory?.let { model.loadCategories(it, topCategoryId) }
    }

    private fun addSpaceDecoration() {
        resources.getDimension(R.dimen.filter_category_item_spacing).toInt()
            .also { space ->
                binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(space))
            }
    }

    private fun applyCategoryNames(icons: Map<String, String>) {
        categoryAdapter?.categories?.forEach { category ->
            if (category.image == null) {
                // Existing images are kept; a category whose id has no icon keeps null.
                category.image = icons[category.id]
            }
        }
        categoryAdapter?.notifyDataSetChanged()
    }
}
