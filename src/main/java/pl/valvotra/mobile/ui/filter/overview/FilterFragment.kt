package pl.valvotra.mobile.ui.filter.overview

import android.os.Bundle
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentFilterBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

/**
 * Filter screen of a listing page. Its view model lives in the filter scope named by the
 * arguments, so the listing that opened it reads the applied model from the same instance.
 * Each change reloads the filters and the product count; "apply" hands the result model to the
 * listing, closing without it leaves the applied model as it was.
 */
class FilterFragment : BaseFragment<FilterViewModel, FragmentFilterBinding>(FilterViewModel::class) {

    private lateinit var args: FilterFragmentArgs
    private lateinit var viewCreator: FilterViewCreator
    private var loaded = false

    override fun getLayoutId() = R.layout.fragment_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        args = FilterFragmentArgs.fromBundle(requireArguments())
        // The scope must exist before BaseFragment resolves the view model from it.
        getKoin().getOrCreateScope(args.scopeId, named("filterScope"))
        setScopeId(args.scopeId)
        super.onCreate(savedInstanceState)
        model.ensurePacks(args.categoriesNumber)
        model.selectedPosition = args.currentCategoryPosition
    }

    override fun initView() {
        binding.viewModel = model
        binding.lifecycleOwner = viewLifecycleOwner
        model.currentPack()?.let { pack ->
            pack.selectedModel.value = args.filterModel
            if (pack.appliedModel.value == null) pack.appliedModel.value = args.filterModel
            // The filters and their counts are those of the listing's category page.
            if (pack.labels.value == null) pack.labels.value = args.parentCategoryId to args.defaultCategoryName.orEmpty()
            // The brand search of the "all" tab is scoped to the same category.
            if (pack.title.value == null) pack.title.value = args.parentCategoryId
        }
        viewCreator = FilterViewCreator(
            viewContainer = binding.filtersList,
            filterViewModel = model,
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager,
            activity = requireActivity(),
            scopeId = args.scopeId,
            searchText = args.filterModel.filterParameters.searchText.orEmpty(),
            defaultCategoryName = args.defaultCategoryName,
            baseNavigator = BaseNavigator,
            currentTopCategory = args.topCategory,
            immutableFilters = args.immutableFilters,
            topCategoryId = args.topCategoryId
        )
        observePack()
        model.loadCurrentWebStore()
        // Back from the brand search or the category screen, the filters reload with what was chosen here so far.
        val filterModel = model.currentPack()?.resultModel?.value?.takeIf { loaded } ?: args.filterModel
        model.onFilterChange(filterModel, args.immutableFilters, firstLoad = true)
        loaded = true
    }

    override fun initListeners() {
        binding.closeIcon.setOnClickListener {
            model.resetState()
            model.currentPack()?.filterDismissed?.value = true
            navigateBack()
        }
        binding.clearText.setOnClickListener {
            model.applyParameters(args.filterModel.filterParameters, args.immutableFilters)
        }
        binding.applyButton.setOnClickListener {
            model.currentPack()?.let { pack ->
                pack.appliedModel.value = pack.resultModel.value ?: pack.appliedModel.value
                pack.sheetOpen.value = false
                pack.filterDismissed.value = false
            }
            navigateBack()
        }
    }

    private fun observePack() {
        val pack = model.currentPack() ?: return
        pack.filtersResult.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { viewCreator.render(it.toMutableList()) }
        }
        pack.count.observe(viewLifecycleOwner) { count ->
            binding.applyButton.text = getString(R.string.filter_show_products, count ?: 0)
            binding.applyButton.isEnabled = count != 0
        }
        pack.loadingVisible.observe(viewLifecycleOwner) { loading ->
            binding.loadingView.setLoading(loading == true)
        }
    }

    companion object {
        /**
         * The filter scope of a listing is named after the listing's own scope, so each listing
         * keeps its own filter state.
         */
        fun filterScopeId(parentScopeId: String) = "filterScope_$parentScopeId"
    }
}
