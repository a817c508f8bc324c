/*
 * Shows a list of Black Friday categories that arrives through the navigation arguments, and opens
 * a filtered product listing when one is tapped. initView reads the arguments first, which sets
 * the toolbar title and fills the adapter, then attaches the adapter to the list view. A tapped
 * category is turned into a filter model that includes its brand filter, then passed to the
 * navigator with its name and category id.
 */
package pl.valvotra.mobile.ui.bf.list

import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentBlackFridayCategoryListBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.bf.BlackFridayCategoryDelegate
import pl.valvotra.mobile.ui.bf.toFilterModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.ListUtils

class BlackFridayCategoryListFragment :
    BaseFragment<BlackFridayCategoryListViewModel, FragmentBlackFridayCategoryListBinding>(BlackFridayCategoryListViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_black_friday_category_list

    private val adapter = BaseDelegationListAdapter()

    override fun initView() {
        loadArguments()

        binding.categoryList.adapter = adapter
        binding.categoryList.addItemDecoration(ListUtils.createMiddleLineDivider(requireContext()))

        adapter.addDelegate(BlackFridayCategoryDelegate { blackFridayCategory ->
            BaseNavigator.showListingWithFilter(
                activity = activity,
                filterModel = blackFridayCategory.toFilterModel(),
                title = blackFridayCategory.blackFridayCategoryUI.name,
                categoryId = blackFridayCategory.blackFridayCategoryUI.categoryId
            )
        })

        binding.toolbar.setOnBackIconListener { navigateBack() }
    }

    private fun loadArguments() {
        // Without arguments, the title and the list stay empty.
        arguments?.let { bundle ->
            val result = BlackFridayCategoryListFragmentArgs.fromBundle(bundle).blackFridayCategoriesWithNodeUI
            // A missing node, category or name gives an empty title instead of null.
            binding.toolbar.setTitleText(result.node?.blackFridayCategoryUI?.name.orEmpty())
            adapter.setReloadedList(result.categories)
        }
    }

    override fun initListeners() {
    }
}
