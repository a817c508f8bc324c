/*
 * Shows a Black Friday category screen. It reads the top category and toolbar title from the
 * arguments, asks the view model to load the category tree, and renders each result that
 * categoriesData emits. The "other categories" section fills the list, and tapping a row opens a
 * filtered listing. The popular brands and deals sections become two footer buttons. Retrying from
 * the loading view repeats the same load, and currentTopCategory must be set before any load runs.
 */
package pl.valvotra.mobile.ui.bf

import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.content.bf.BlackFridayCategoryTree
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentBlackFridayCategoryBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.filter.category.overview.toMainCategory
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.ListUtils

class BlackFridayCategoryFragment :
    BaseFragment<BlackFridayCategoryViewModel, FragmentBlackFridayCategoryBinding>(
        BlackFridayCategoryViewModel::class
    ) {

    /**
     * Created once per fragment, and its rows are replaced wholesale by setReloadedList on every
     * successful result.
     */
    private val categoryAdapter = BaseDelegationListAdapter()
    /**
     * Assigned only when arguments are present; if they are missing, the first loadCategories call
     * in initView throws because this lateinit property is still unset.
     */
    private lateinit var currentTopCategory: CurrentTopCategory

    override fun getLayoutId(): Int = R.layout.fragment_black_friday_category

    override fun initListeners() {}

    override fun initView() {
        // Must come before the load at the end of initView, which reads currentTopCategory.
        loadArguments()
        observeCategories()

        binding.categoryList.adapter = categoryAdapter
        binding.categoryList.addItemDecoration(ListUtils.createMiddleLineDivider(requireContext()))
        // Each row tap opens a listing filtered by that row's filter model, titled with the
        // category name and keyed by its categoryId.
        categoryAdapter.addDelegate(
            BlackFridayCategoryDelegate {
                BaseNavigator.showListingWithFilter(
                    activity,
                    it.toFilterModel(),
                    it.blackFridayCategoryUI.name,
                    it.blackFridayCategoryUI.categoryId
                )
            }
        )

        binding.toolbar.setOnBackIconListener { navigateBack() }
        binding.toolbar.setCartIconVisibility(isVisible = true)
        // The toolbar already handles back navigation, so the loading view does not show a second
        // back icon.
        binding.loadingView.showBackIcon = false
        // Switches back to the loading state, if a toggle view exists, and reloads with the same
        // top category.
        binding.loadingView.onRetryClickListener = {
            binding.toggleLoadingView?.showLoadingView()
            model.loadCategories(currentTopCategory.toMainCategory())
        }

        // The result arrives later through categoriesData, not as a return value.
        model.loadCategories(currentTopCategory.toMainCategory())
    }

    private fun loadArguments() {
        arguments?.let {
            currentTopCategory = BlackFridayCategoryFragmentArgs.fromBundle(it).currentTopCategory
            binding.toolbar.setTitleText(BlackFridayCategoryFragmentArgs.fromBundle(it).title)
        }
    }

    private fun observeCategories() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment survives.
        model.categoriesData.observe(viewLifecycleOwner) { result ->
            binding.toggleLoadingView?.showToggleLayout()
            result.fold(
                onSuccess = { categories ->
                    bindPopularCategories(binding, categories)
                    val list =
                        categories.otherCategories?.categories?.map { it.toBlackFridayCategoryWithFilterModelUI() }
                            ?: kotlin.collections.emptyList()
                    categoryAdapter.setReloadedList(list)
                    if (categories.popularBrands == null && categories.deals == null) {
                        // Hidden only when both sections are null. A section that is present but
                        // has an empty categories list keeps the footer visible and hides only its
                        // own button.
                        binding.footerLayout.gone()
                    } else {
                        binding.footerLayout.visible()
                        // Button rules: a null section or an empty categories list hides the
                        // button, and a non-null node shows it labelled with the node name. If
                        // categories is null or non-empty but node is null, the button keeps its
                        // previous state.
                        categories.popularBrands.let { popularBrands ->
                            if (popularBrands == null) {
                                binding.firstButton.gone()
                            } else {
                                val categoryWithFilter = popularBrands.node
                                if (popularBrands.categories?.isEmpty() == true) {
                                    binding.firstButton.gone()
                                } else if (categoryWithFilter != null) {
                                    binding.firstButton.visible()
                                    binding.firstButton.text =
                                        categoryWithFilter.blackFridayCategory.name
                                    binding.firstButton.setOnClickListener {
                                        // Passes the whole section, converted by toUi, rather than
                                        // only the node.
                                        BaseNavigator.toBlackFridayListCategory(
                                            activity,
                                            popularBrands.toUi()
                                        )
                                    }
                                }
                            }
                        }
                        // Same rules as the popular brands button, applied to the deals section
                        // and the second button.
                        categories.deals.let { deals ->
                            if (deals == null) {
                                binding.secondButton.gone()
                            } else {
                                val categoryWithFilter = deals.node
                                if (deals.categories?.isEmpty() == true) {
                                    binding.secondButton.gone()
                                } else if (categoryWithFilter != null) {
                                    binding.secondButton.visible()
                                    binding.secondButton.text = categoryWithFilter.blackFridayCategory.name
                                    binding.secondButton.setOnClickListener {
                                        BaseNavigator.toBlackFridayListCategory(activity, deals.toUi())
                                    }
                                }
                            }
                        }
                    }
                },
                onFailure = { error -> LoadingErrorManager.handleError(error, binding.loadingView) }
            )
        }
    }

    /**
     * Fills the list header from the otherCategories node: its name becomes the title and the
     * separator is shown. Without a node, the title is hidden and the separator is left unchanged.
     */
    private fun bindPopularCategories(
        binding: FragmentBlackFridayCategoryBinding,
        blackFridayCategoryTree: BlackFridayCategoryTree
    ) {
        val blackFridayCategoryWithFilter = blackFridayCategoryTree.otherCategories?.node
        if (blackFridayCategoryWithFilter != null) {
            binding.separatorView.visible()
            binding.titleText.text = blackFridayCategoryWithFilter.blackFridayCategory.name
        } else {
            binding.titleText.gone()
        }
    }
}
