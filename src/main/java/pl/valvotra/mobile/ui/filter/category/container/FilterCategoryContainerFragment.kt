/*
 * Hosts the category filter. It reads the filter scope, the top category and an optional top
 * category id from its arguments, then places a FilterCategoryFragment under a fixed tag. Back
 * presses go to that fragment's onBackAction and are always consumed. The toolbar back icon leaves
 * through BaseNavigator instead.
 */
package pl.valvotra.mobile.ui.filter.category.container

import com.garlaro.core.ui.utils.BackPressedFragment
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentFilterCategoryContainerBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragment
import pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragmentBuilder
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class FilterCategoryContainerFragment :
    BaseFragment<FilterCategoryContainerViewModel, FragmentFilterCategoryContainerBinding>(FilterCategoryContainerViewModel::class),
    BackPressedFragment {

    override fun getLayoutId(): Int = R.layout.fragment_filter_category_container
    /**
     * Set only in initView when arguments exist. addCategoryFragment reads both lateinit fields,
     * so a fragment started without arguments throws there.
     */
    private lateinit var filterScopeId: String
    private lateinit var currentTopCategory: CurrentTopCategory
    private var topCategoryId: String? = null

    override fun initListeners() {
    }

    override fun initView() {
        binding.toolbar.setOnBackIconListener { closeCategories() }
        arguments?.let {
            filterScopeId = FilterCategoryContainerFragmentArgs.fromBundle(it).filterScopeId
            currentTopCategory = FilterCategoryContainerFragmentArgs.fromBundle(it).topCategory
            topCategoryId = FilterCategoryContainerFragmentArgs.fromBundle(it).topCategoryId
        }
        addCategoryFragment()
    }

    private fun closeCategories() {
        BaseNavigator.popBackStackToFragment(
            activity, R.id.filter_category_container_fragment,
            true
        )
    }

    private fun addCategoryFragment() {
        // An empty top category id is treated like null and is not passed to the builder.
        FilterCategoryFragmentBuilder(filterScopeId, currentTopCategory)
            .apply { topCategoryId?.takeIf { it.isNotEmpty() }?.let { setTopCategoryId(it) } }
            .build()
            .let {
                // The tag must match the lookup in onBackPressed, otherwise back presses do
                // nothing.
                fragmentManager?.beginTransaction()?.replace(R.id.f9, it, "FILTER_CATEGORY_FRAGMENT_TAG")
                    ?.commit()
            }
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = fragmentManager?.findFragmentByTag("FILTER_CATEGORY_FRAGMENT_TAG") as? FilterCategoryFragment
        currentFragment?.onBackAction?.invoke()
        // Returning true consumes the press even when no child fragment is found.
        return true
    }

    companion object
}
