/*
 * Shows one level of a category tree. The path so far arrives as categoryTree, and refreshList
 * builds a show-all row plus the children of the deepest path entry. A breadcrumb list lets the
 * user pop back to an earlier level. Tapping a row either opens a product listing for a leaf or
 * pushes another instance of this fragment with the tapped category added to the path and query.
 * Icons come from the view model's icons LiveData and are written into the shared CategoryDetails
 * objects before the list is redrawn, while failed icon ids arrive through pendingIds and are
 * requested again.
 */
package pl.valvotra.mobile.ui.shop.categories.child

import android.os.Bundle
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryDetailsList
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.data.CategoryListItem.CategoryDetails
import pl.valvotra.mobile.data.MainCategoryUi
import pl.valvotra.mobile.databinding.FragmentListCategoryChildBinding
import pl.valvotra.mobile.ext.appendWithSlash
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.toAnalyticsGender
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.categories.BreadCrumbsCategoryAdapter
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.StatusBarManager

@FragmentWithArgs
class CategoryChildFragment :
    BaseFragment<CategoryChildViewModel, FragmentListCategoryChildBinding>(CategoryChildViewModel::class) {

    @Arg(required = false)
    var mainCategory: MainCategoryUi? = null

    @Arg
    var currentTopCategory: CurrentTopCategory? = null

    @Arg(required = false)
    var sourceTag: String? = null

    private val layoutResId = R.layout.fragment_list_category_child
    override fun getLayoutId(): Int = layoutResId

    @Arg
    var query: String = ""

    /**
     * Path from the top category down to the one whose children are shown; each pushed level
     * receives this list with the tapped category appended.
     */
    @Arg(required = false)
    var categoryTree: CategoryDetailsList = CategoryDetailsList()

    private val listAdapter = BaseDelegationListAdapter()

    /**
     * The row currently highlighted, kept so the next tap or breadcrumb click can clear its
     * selected flag.
     */
    private var selectedCategory: CategoryDetails? = null

    override fun initListeners() {
        model.icons.observe(viewLifecycleOwner) { onIconsLoaded(it) }
        model.pendingIds.observe(viewLifecycleOwner) { onPendingLoadsChanged(it) }
    }

    /**
     * Fills in an icon only when the item has none yet and the map holds one for its id, so an
     * icon already set is never overwritten.
     */
    fun applyIcon(icons: Map<String, String>, item: CategoryDetails) {
        val resolved = icons[item.id] ?: return
        val current = item.icon
        if (current.isNullOrBlank()) {
            item.icon = resolved
        }
    }

    private fun onIconsLoaded(icons: Map<String, String>) {
        // Only path entries and their direct children are updated, and the cast requires every
        // child to be a CategoryDetails.
        categoryTree.items.forEach { item ->
            applyIcon(icons, item)
            item.children.forEach { child -> applyIcon(icons, child as CategoryDetails) }
        }
        listAdapter.notifyDataSetChanged()
    }

    // Retries loading icons whose previous request failed.
    private fun onPendingLoadsChanged(ids: Set<String>) {
        if (ids.isNotEmpty()) {
            // The set is replaced before retrying, which re-triggers this observer with an empty
            // set that the guard ignores; failures from the retries then collect in the new set.
            model.pendingIds.value = mutableSetOf()
            ids.forEach { categoryId -> model.loadIcon(categoryId) }
        }
    }

    override fun initView() {
        binding.viewModel = model

        StatusBarManager.setupStatusBar(activity)
        initChildCategories()
        initBreadCrumbs()
        refreshList()
    }

    /**
     * Clears the selected flag on direct CategoryDetails children only; deeper levels are left as
     * they are.
     */
    fun collapeseChildren(parent: CategoryDetails): Unit = with(parent) {
        children.filterIsInstance<CategoryDetails>().forEach {
            it.selected = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the rows that refreshList shows start with no
        // highlighted child.
        collapseAll()
    }

    fun collapseAll() {
        with(categoryTree) {
            items.forEach {
                collapeseChildren(it)
            }
        }
    }


    fun initBreadCrumbs() {
        // Each breadcrumb pops the back stack to the entry named after it, which matches the names
        // given by addToBackStack when a deeper level is pushed.
        val adapter = BreadCrumbsCategoryAdapter(categoryTree.items.toList(), model) {
            selectedCategory?.selected = false
            BaseNavigator.popFragmentBackStack(parentFragmentManager, it.name)
        }
        val verticalMarginDecoration =
            VerticalSpaceItemDecoration(resources.getDimension(R.dimen.category_item_vertical_space).toInt())
        binding.categoriesRecycler.apply {
            addItemDecoration(verticalMarginDecoration)
            this.adapter = adapter
        }
    }

    fun initChildCategories() {

        val catDelegate = CategoryChildDelegate(model) { category ->
            context?.let {
                FirebaseAnalyticsManager.logViewMenu(it, category.name)
            }
            // Moves the highlight to the tapped row and redraws the list so both rows change.
            selectedCategory?.selected = false
            category.selected = true
            selectedCategory = category
            listAdapter.notifyDataSetChanged()
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                getString(R.string.MAIN_CATEGORIES),
                "search_main_category",
                context, Bundle().apply {
                    putString("content", category.name)
                    putString("category", mainCategory?.toAnalyticsGender())
                }, "search_main_category"
            )
            // A category without children opens a listing, and one with children opens another
            // level of this screen.
            if (category.children.isEmpty()) {

                // Matches the last path entry, whose id refreshList gives to the show-all row. For
                // a path A > B where B has children C and D, the listing gets (B, all), (C, C's
                // name) and (D, D's name), with "all" first.
                if (category.id == categoryTree.items.last().id) {
                    val categories = categoryTree.items.last().children.filterIsInstance<CategoryDetails>().map {
                        Pair(it.id, it.name)
                    }.toMutableList().apply {
                        add(
                            0,
                            Pair(categoryTree.items.last().id, getString(R.string.listing_category_all))
                        )
                    }
                    // This local shadows the view model inside the block.
                    val model = ListingCategoryModel(categories)

                    BaseNavigator.showCategoryListing(
                        category.id,
                        category.headerTitle ?: category.name,
                        model, activity,
                        currentTopCategory ?: CurrentTopCategory.DEFAULT,
                        query.appendWithSlash(category.name), null, sourceTag
                    )
                } else {
                    val model = ListingCategoryModel(
                        listOf(Pair(category.id, category.name))
                    )
                    BaseNavigator.showCategoryListing(
                        category.id,
                        category.name, model,
                        activity,
                        currentTopCategory ?: CurrentTopCategory.DEFAULT,
                        query.appendWithSlash(category.name), null, sourceTag
                    )
                }
            } else {
                // For a path [A, B] and a tapped C, the next level receives [A, B, C] and a query
                // extended with C's name.
                val newList = categoryTree.items + category
                // With no parent fragment the safe calls skip navigation, although the selection
                // and analytics above have already run.
                val fragmentManager = parentFragment?.childFragmentManager
                val t = fragmentManager?.beginTransaction()

                t?.replace(
                    R.id.category_container,
                    CategoryChildFragmentBuilder(
                        currentTopCategory ?: CurrentTopCategory.DEFAULT,
                        query.appendWithSlash(category.name)
                    )
                        .withSubCategoryDetails(
                            CategoryDetailsList(
                                newList
                            )
                        )
                        .apply {
                            // sourceTag is passed on only when it is non-empty.
                            if (sourceTag?.isNotEmpty() == true) withTopCategoryId(sourceTag ?: "")
                        }
                        .build()
                )?.addToBackStack(category.name)?.commit()
            }
        }
        listAdapter.addDelegate(catDelegate)
        val verticalMarginDecoration =
            VerticalSpaceItemDecoration(resources.getDimension(R.dimen.category_item_vertical_space).toInt())
        binding.subcategoriesRecycler.apply {
            addItemDecoration(verticalMarginDecoration)
            adapter = listAdapter
        }
    }


    fun refreshList() {
        val catList = arrayListOf<CategoryListItem>()

        // The first entry is a "show all" item for the current parent category.
        if (categoryTree.items.size > 1) {
            // With more than one entry the deepest one is shown, and its id and name feed the
            // show-all row.
            catList.add(
                CategoryDetails(
                    categoryTree.items.lastOrNull()?.id ?: "0",
                    getString(R.string.filter_category_specific_show_all),
                    categoryTree.items.lastOrNull()?.name, "", false
                )
            )
            catList.addAll(categoryTree.items.last().children)
        } else {
            // Requires at least one path entry. At the top level, children not yet flagged get a
            // blank icon so that applyIcon can fill them, and are then flagged so this reset
            // happens only once per object.
            categoryTree.items.first().children.filterIsInstance<CategoryDetails>().forEach {
                it.icon = if (!it.loadIcon) "" else it.icon
                it.loadIcon = true
            }
            catList.add(
                CategoryDetails(
                    categoryTree.items.firstOrNull()?.id ?: "0",
                    getString(R.string.filter_category_specific_show_all),
                    categoryTree.items.firstOrNull()?.name, "", false
                )
            )
            catList.addAll(categoryTree.items.first().children)
        }
        listAdapter.setReloadedList(catList)
        // Re-emits the current icon map so the observer applies cached icons to the rows just
        // built.
        model.icons.postValue(model.icons.value)
    }
}
