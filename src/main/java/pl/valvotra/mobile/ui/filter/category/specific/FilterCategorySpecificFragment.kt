/*
 * Shows one level of a category tree as a selectable list, with a row of breadcrumb headers above
 * it. initView reads the arguments, prepends a "show all" entry and wires an adapter. A click on a
 * leaf toggles the choose button; a click on a category with children appends a header and pushes
 * a deeper level through FilterCategoryNavigator. Breadcrumb clicks and back presses trim the
 * header list to match the back-stack entries popped. The choose button writes the selection into
 * the FilterViewModel's current pack and pops back to the category container.
 */
package pl.valvotra.mobile.ui.filter.category.specific

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.utils.BackPressedFragment
import icepick.State
import kotlin.jvm.JvmField
import org.koin.android.ext.android.getKoin
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Category
import pl.valvotra.mobile.data.filter.CategoryFilterModel
import pl.valvotra.mobile.data.filter.FilterHeader
import pl.valvotra.mobile.data.filter.FilterHeaderModel
import pl.valvotra.mobile.databinding.FragmentFilterCategorySpecificBinding
import pl.valvotra.mobile.databinding.WidgetFilterCategoryHeaderBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class FilterCategorySpecificFragment : BaseFragment<FilterCategorySpecificViewModel,
        FragmentFilterCategorySpecificBinding>(FilterCategorySpecificViewModel::class), BackPressedFragment {

    override fun getLayoutId(): Int = R.layout.fragment_filter_category_specific

    /**
     * Keeps "0" only when the fragment has no arguments.
     */
    private var categoryId = "0"
    lateinit var categories: CategoryFilterModel
    lateinit var categoryHeaders: FilterHeaderModel
    private lateinit var filterScopeId: String
    private var filterViewModel: FilterViewModel? = null
    lateinit var adapter: SelectSpecificCategoryAdapter

    /**
     * Restored by the Icepick injector so that a rebuilt view does not prepend the "show all"
     * entry a second time.
     */
    @State
    @JvmField
    var wasInitialized = false

    override fun initView() {
        binding.viewModel = model

        // The lateinit fields are assigned only here, so every method below needs arguments to
        // have been present.
        arguments?.let {
            categoryId = FilterCategorySpecificFragmentArgs.fromBundle(it).categoryId
            categories = FilterCategorySpecificFragmentArgs.fromBundle(it).categories
            categoryHeaders =
                FilterCategorySpecificFragmentArgs.fromBundle(it).categoryHeader
            filterScopeId =
                FilterCategorySpecificFragmentArgs.fromBundle(it).filterScopeId
        }
        // Must run after filterScopeId is read, since the Koin scope is looked up by it.
        initFilterViewModel()

        renderHeaders()

        // Prepend the "show all" entry for the current category only once
        if (!wasInitialized) {
            // Uses the current level's own id and empty subcategories, so clicking it takes the
            // leaf branch and choosing it selects the parent category itself.
            categories.categories.add(
                0,
                Category(categoryId, getString(R.string.filter_category_specific_show_all), "", null, false, false, emptyList(), false)
            )
            wasInitialized = true
        }

        adapter = SelectSpecificCategoryAdapter(
            categories.categories,
            null,
            model
        ) { category ->
            if (category.subCategories.isEmpty()) {
                // The pair's first element is the selected id; a null selection hides the button.
                val selectedADapter = binding.recyclerView.adapter as SelectSpecificCategoryAdapter
                setChooseButtonVisible(selectedADapter.selectedCategoryPair?.first)
            } else {
                // Clearing the flag first keeps the row from showing as selected after returning.
                // The header id matches the back-stack name used by the navigator.
                category.isSelected = false
                categoryHeaders.headers.add(
                    FilterHeader(
                        category.id,
                        category.name,
                        category.image ?: ""
                    )
                )
                // ArrayList copies the subcategories, so the deeper level's "show all" insert
                // leaves category.subCategories unchanged.
                FilterCategoryNavigator.navigateToSpecificCategory(
                    parentFragment,
                    category.id, CategoryFilterModel(ArrayList(category.subCategories)),
                    categoryHeaders, filterScopeId
                )
            }
        }
        binding.recyclerView.adapter = adapter

        // The toolbar shows the deepest header's title, or an empty title when the trail is empty.
        val headerTitle = categoryHeaders.headers.lastOrNull()?.headerTitle ?: ""
        parentFragment?.view?.findViewById<TopToolbarView>(R.id.b9)
            ?.setTitleText(headerTitle)
        configureRecyclerView()
        bindChooseClick()
    }

    override fun initListeners() {
        // Only categories still lacking an image take one from the map, then the whole list is
        // redrawn.
        model.icons.observe(viewLifecycleOwner) { icons ->
            for (category in adapter.categories) {
                if (category.image == null)
                    category.image = icons[category.id]
            }
            adapter.notifyDataSetChanged()
        }
        // Ids whose icon failed to load are queued here and requested again
        model
            .failedIconIds
            .observe(viewLifecycleOwner) { failedIconIds ->
                if (failedIconIds.isNotEmpty()) {
                    // The ids are snapshotted before the value is replaced. Resetting it re-fires
                    // this observer with an empty set, which the isNotEmpty check skips, and any
                    // retry that fails again is added to the fresh set.
                    val toCompute = failedIconIds.toSet()
                    model.failedIconIds.value = mutableSetOf()
                    toCompute.forEach {
                        model.loadIcon(it)
                    }
                }
            }
    }

    private fun initFilterViewModel() {
        // A missing scope leaves filterViewModel null, so the choose button then only navigates
        // back.
        filterViewModel = getKoin().getScopeOrNull(filterScopeId)?.get()
    }

    private fun renderHeaders() {
        // Clearing first keeps repeated initView calls from duplicating breadcrumbs.
        binding.flowLayout.removeAllViews()
        categoryHeaders.headers.forEachIndexed { index: Int, header: FilterHeader ->
            val widgetBinding = WidgetFilterCategoryHeaderBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.flowLayout,
                false
            )

            widgetBinding.titleView.text = header.headerTitle
            context?.let {
                Glide
                    .with(it)
                    .loadDrawableFromString(header.headerImage)
                    .fitCenter()
                    .into(widgetBinding.iconView)
            }
            widgetBinding.root.setOnClickListener {
                // The first header resets the whole trail: with three headers, the list is emptied
                // and the child back stack is popped three times.
                if (index == 0) {
                    val backStackCount = categoryHeaders.headers.size
                    categoryHeaders.headers.clear()
                    repeat(backStackCount) {
                        parentFragment?.childFragmentManager?.popBackStack()
                    }
                } else {
                    // Example: with headers [A, B, C], clicking index 1 drops B and C and pops
                    // inclusively to the entry named B's id, leaving [A].
                    val backStackHeader = categoryHeaders.headers.getOrNull(index)
                    // Every header from this one to the end is dropped, matching the levels popped.
                    if (backStackHeader == null) {
                        // If the trail has shrunk below this index since rendering, only the last
                        // header and one level are removed.
                        categoryHeaders.headers.removeAt(categoryHeaders.headers.size - 1)
                    } else {
                        categoryHeaders.headers.subList(index, categoryHeaders.headers.size).clear()
                    }
                    if (backStackHeader == null) {
                        parentFragment?.childFragmentManager?.popBackStack()
                    } else {
                        parentFragment?.childFragmentManager?.popBackStack(
                            backStackHeader.headerId,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                }
                // Selections are cleared after any breadcrumb jump.
                categories.categories.forEach { it.isSelected = false }
            }
            binding.flowLayout.addView(widgetBinding.root)
        }
    }

    private fun bindChooseClick() {
        binding.button.setOnClickListener {
            adapter.selectedCategoryPair?.let { selectedCategory ->
                val selectedHeader =
                    categoryHeaders.headers.firstOrNull { it.headerId == selectedCategory.first }
                // The pack is marked for a first run; its subtitle gets the id, and its label
                // pairs the id with the matching header title or, failing that, the adapter's
                // name.
                filterViewModel?.currentPack()?.let {
                    it.firstRun = true
                    it.subtitle.value = selectedCategory.first
                    it.labels.value = selectedCategory.first to (selectedHeader?.headerTitle
                        ?: selectedCategory.second)
                }
            }
            // Runs whether or not a category was selected.
            BaseNavigator.popBackStackToFragment(activity, R.id.filter_category_container_fragment, true)
        }
    }

    private fun configureRecyclerView() {
        binding
            .recyclerView
            .addItemDecoration(
                VerticalSpaceItemDecoration(
                    resources.getDimension(R.dimen.filter_category_item_spacing)
                        .toInt()
                )
            )
    }

    /**
     * The button is shown only while an id is selected.
     */
    private fun setChooseButtonVisible(ids: String?) {
        binding.button.setVisible(ids != null)
    }

    /**
     * Drops the deepest header to mirror the level being left and clears selections; it returns
     * true in every case, including an empty trail.
     */
    override fun onBackPressed(): Boolean {
        val position = categoryHeaders.headers.size - 1
        if (position >= 0) {
            categoryHeaders.headers.removeAt(position)
            categories.categories.forEach { category -> category.isSelected = false }
        }
        return true
    }
}
