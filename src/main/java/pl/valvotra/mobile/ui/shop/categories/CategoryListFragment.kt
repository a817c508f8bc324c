/*
 * Shows the children of one top-level category in a list and sends a tap on an entry to one of
 * four destinations. The fragment finds its category by position in the shared ShopViewModel's
 * categories list, using values that FragmentArgs.inject copies in during onCreate. initView fills
 * the adapter with that category's children. The CategoryDelegate callback logs analytics and then
 * opens the brand listing, the Black Friday screen, a nested child screen or the category listing.
 * categoryPrefix carries the path of names down the levels, and each step extends it with the
 * tapped name through appendWithSlash.
 */
package pl.valvotra.mobile.ui.shop.categories

import android.os.Bundle
import androidx.core.os.bundleOf
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import org.koin.android.ext.android.get
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryDetailsList
import pl.valvotra.mobile.data.CategoryListItem
import pl.valvotra.mobile.data.MainCategoryUi
import pl.valvotra.mobile.databinding.FragmentListCategoryBinding
import pl.valvotra.mobile.ext.appendWithSlash
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.toAnalyticsGender
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.ShopViewModel
import pl.valvotra.mobile.ui.shop.categories.child.CategoryChildFragmentBuilder
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.CategoryUtils

@FragmentWithArgs
class CategoryListFragment : BaseFragment<ShopViewModel, FragmentListCategoryBinding>(ShopViewModel::class) {

    /**
     * Position in model.categories. An index past the end makes every lookup here return null, so
     * the list stays empty, openListing does nothing and the slug is null.
     */
    @Arg
    var categoryIndex: Int = 0

    /**
     * Optional. When it is null, the analytics "category" value is null and the child screen is
     * built without a main category.
     */
    @Arg(required = false)
    var mainCategory: MainCategoryUi? = null

    // Accumulated full name of all parent categories
    @Arg
    var categoryPrefix: String = ""

    /**
     * Holds a single delegate, registered in setupRecyclerView, that handles category rows and
     * their taps.
     */
    private val listAdapter = BaseDelegationListAdapter()

    override fun getLayoutId() = R.layout.fragment_list_category

    override val screenName by lazy {
        getString(R.string.SEARCH_SCREEN)
    }

    override fun initView() {
        setupRecyclerView()

        // getOrNull with the empty-list fallback turns an out-of-range index into an empty list
        // instead of an exception.
        listAdapter.reloadedList =
            model.categories.getOrNull(categoryIndex)?.children
                ?: emptyList()
    }

    override fun initListeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the @Arg values from the arguments bundle into the fields. Until this runs, they
        // keep their defaults of 0, null and "".
        FragmentArgs.inject(this)
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsManager.logScreen(
            context,
            screenName,
            activity,
        )
    }

    /**
     * Can return null, for example when the index is out of range, so every caller falls back to
     * CurrentTopCategory.DEFAULT.
     */
    fun getTopCategory(): CurrentTopCategory? =
        CategoryUtils.resolveTopCategory(
            model.categories.getOrNull(categoryIndex),
            requireActivity().get<ConstantsRepository>()
        )

    /**
     * The category's id serves as the slug passed on as topCategoryId. It is null when no category
     * sits at the index.
     */
    fun getCategorySlug(): String? = model.categories.getOrNull(categoryIndex)?.id

    fun openListing() {
        // With no category at the index, nothing navigates.
        model.categories.getOrNull(categoryIndex)?.let {
            BaseNavigator.toBrandsList(
                categoryId = it.id,
                activity = activity,
                currentTopCategory = getTopCategory() ?: CurrentTopCategory.DEFAULT,
                topCategoryId = getCategorySlug(),
            )
        }
    }

    private fun setupRecyclerView() {
        listAdapter.addDelegate(
            CategoryDelegate {
                context?.let { safeContext ->
                    FirebaseAnalyticsManager.logViewMenu(safeContext, it.name)
                }

                OnClickFirebaseAnalyticsManager.sendClickEvent(
                    screenName = getString(R.string.MAIN_CATEGORIES),
                    clickName = "search_main_category",
                    context = context,
                    additionalData = bundleOf(
                        "content" to it.name,
                        "category" to mainCategory?.toAnalyticsGender()
                    ),
                    customEventName = "search_main_category"
                )

                // The order of checks decides the route. An entry whose name matches the
                // all-categories text opens the brand listing even if it has children or the Black
                // Friday flag. Only an entry that matches none of the first three cases goes to
                // the category listing.
                when {
                    it.isAllCategory() -> {
                        openListing()
                    }
                    it.isBlackFridayCategory -> {
                        BaseNavigator.toBlackFridayCategory(
                            activity = activity,
                            currentTopCategory = getTopCategory() ?: CurrentTopCategory.DEFAULT,
                            title = it.name,
                        )
                    }
                    it.children.isNotEmpty() -> {
                        showChildFragment(it)
                    }
                    else -> {
                        navigateToListing(
                            it
                        )
                    }
                }
            }
        )
        // The dimension is read as a float and truncated to whole pixels for the spacing
        // decoration.
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimension(R.dimen.category_list_spacing).toInt()))
        binding.recyclerView.adapter = listAdapter
    }

    /**
     * The match ignores case, so a name that differs from the all_categories string only in letter
     * case still counts as the all entry.
     */
    private fun CategoryListItem.CategoryDetails.isAllCategory(): Boolean = name.equals(other = getString(R.string.all_categories), ignoreCase = true)

    /**
     * Reads the top category and slug at the moment of the tap, so both reflect this fragment's
     * categoryIndex.
     */
    private fun showChildFragment(categoryDetails: CategoryListItem.CategoryDetails) {
        // The child screen replaces the parent fragment's container, not this fragment's, so it
        // must be hosted by a parent that owns category_container; with no parent nothing
        // happens.
        this@CategoryListFragment
            .parentFragment
            ?.childFragmentManager
            ?.beginTransaction()
            ?.let {
                // replace swaps whatever fills category_container. addToBackStack, keyed by the
                // tapped name, lets Back return to the previous level.
                it.replace(
                    R.id.category_container,
                    CategoryChildFragmentBuilder(
                        getTopCategory(),
                        categoryPrefix.appendWithSlash(categoryDetails.name)
                    ).apply {
                        // The optional builder values are set only when present, and an empty slug
                        // is skipped rather than passed on.
                        mainCategory?.let { main -> withMainCategoryUi(main) }
                        getCategorySlug()
                            ?.takeIf { slug -> slug.isNotEmpty() }
                            ?.let { slug -> withTopCategoryId(slug) }
                    }.withSubCategoryDetails(
                        CategoryDetailsList(listOf(categoryDetails))
                    ).build()
                )?.addToBackStack(
                    categoryDetails.name
                )?.commit()
            }
    }

    private fun navigateToListing(category: CategoryListItem.CategoryDetails) {
        val categoryId = category.id
        val categoryName = category.name
        // Collects all siblings of the tapped entry, meaning every CategoryDetails child of the
        // current top category, as id-name pairs. For example, children A and B with A tapped give
        // [(A.id, A.name), (B.id, B.name)]. Child items of other types are dropped.
        val subcategories =
            (model.categories.getOrNull(categoryIndex)?.children ?: emptyList())
                .filterIsInstance<CategoryListItem.CategoryDetails>()
                .map { subCategory -> subCategory.id to subCategory.name }

        // categoriesTreePath extends categoryPrefix by the tapped name in the same way as the path
        // given to the child screen. filterModel is passed as null, so no filter state is handed
        // on.
        BaseNavigator.showCategoryListing(
            categoryId = categoryId,
            categoryTitle = categoryName,
            rootCategory = ListingCategoryModel(subcategories),
            activity = activity,
            currentTopCategory = getTopCategory() ?: CurrentTopCategory.DEFAULT,
            categoriesTreePath = categoryPrefix.appendWithSlash(category.name),
            filterModel = null,
            topCategoryId = getCategorySlug(),
        )
    }
}
