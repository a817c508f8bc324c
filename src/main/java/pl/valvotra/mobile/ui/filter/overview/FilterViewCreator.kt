/*
 * Builds a filter panel's widgets inside a container from a list of filter models, and turns the
 * user's choices back into a FilterModel that it passes to the view model. render empties the
 * container, puts a category filter at the front of the list, then inflates one widget per filter
 * in list order. Each widget's adapter, switch, range bar or dialog writes the selection into the
 * filter objects, then calls getFilterModel and filterViewModel.onFilterChange. getFilterModel
 * gathers the selected option ids per filter, the price bounds held in fields and the discount
 * value, and rebuilds appliedFilterLogs on the way. Category state is shared through
 * isCategoryActive and the view model's current pack, whose subtitle, labels and options are read
 * and cleared here.
 */
package pl.valvotra.mobile.ui.filter.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.ext.orZero
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.ColorFilterModel
import pl.valvotra.mobile.data.filter.Filter
import pl.valvotra.mobile.data.filter.FilterChange
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterParameters
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.filter.SelectedCategory
import pl.valvotra.mobile.data.filter.SelectedFilter
import pl.valvotra.mobile.data.filter.SizeFilterModel
import pl.valvotra.mobile.databinding.WidgetBrandFilterBinding
import pl.valvotra.mobile.databinding.WidgetCategoryFilterBinding
import pl.valvotra.mobile.databinding.WidgetColorFilterBinding
import pl.valvotra.mobile.databinding.WidgetCommonFilterBinding
import pl.valvotra.mobile.databinding.WidgetDiscountFilterBinding
import pl.valvotra.mobile.databinding.WidgetSizeFilterBinding
import pl.valvotra.mobile.ext.appendWithComma
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FilterItemLogModel
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterFragmentBuilder
import pl.valvotra.mobile.ui.filter.color.SelectColorAdapter
import pl.valvotra.mobile.ui.filter.size.DialogSelectSizeFilterFragmentBuilder
import pl.valvotra.mobile.ui.shared.decorator.HorizontalSpaceDecoration
import pl.valvotra.mobile.ui.shop.listing.model.ListingProducts

/**
 * Keeps the mutable selection state for one filter panel. selectedCategoryId defaults to the
 * pack's subtitle value. It is consumed once by the category widget and then set to null, so only
 * the first render applies it.
 */
class FilterViewCreator(
    private val viewContainer: ViewGroup,
    private val filterViewModel: FilterViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val activity: FragmentActivity,
    private val scopeId: String,
    private var selectedCategoryId: String? = filterViewModel.currentPack()?.subtitle?.value,
    private val searchText: String,
    private val defaultCategoryName: String?,
    private val baseNavigator: BaseNavigator,
    private val showBrandsFilter: Boolean = true,
    private val currentTopCategory: CurrentTopCategory,
    private val immutableFilters: ImmutableFilters?,
    private val topCategoryId: String?
) {

    private val inflater = LayoutInflater.from(viewContainer.context)
    /**
     * Set by render to the list that includes the inserted category filter. getFilterModel,
     * applySelections and buildFilterChange all read it, so a model built before the first render
     * has no selections.
     */
    private var filters: List<Filter> = mutableListOf()
    /**
     * Together with maxPrice, these are the price bounds sent in FilterChange. initPriceBounds
     * fills them, and the range bar's onRangeChange overwrites them. They stay null only when the
     * price limits are equal and nothing was selected.
     */
    private var minPrice: Int? = null
    private var maxPrice: Int? = null
    /**
     * True means the "all categories" title tab is active, so no category id goes into the model.
     * False means the subtitle tab is active and the pack's labels pair supplies the id and name.
     */
    private var isCategoryActive: Boolean = true
    private var appliedPriceCount: Int = 0
    /**
     * Public log of the applied filters. It is cleared and rebuilt by logAppliedFilters each time
     * getFilterModel runs, so it matches the last model that was built.
     */
    val appliedFilterLogs: MutableList<FilterItemLogModel> = mutableListOf()

    init {
        viewContainer.removeAllViews()
    }

    /**
     * The brand header opens brand search. When the all-categories tab is active it passes the
     * pack's title value; otherwise it passes the id in the first slot of the pack's labels pair.
     * Nothing happens if the chosen value is null.
     */
    private fun onTopCategoryClick(view: View) {
        when {
            isCategoryActive -> filterViewModel.currentPack()?.title?.value?.let { openCategory(it) }
            !isCategoryActive -> filterViewModel.currentPack()?.labels?.value?.first?.let { openCategory(it) }
        }
    }

    /**
     * The scopeId parameter shadows the field. firstRun is cleared on the pack before navigating,
     * the same as in openCategory.
     */
    private fun openCategoryScreen(scopeId: String, view: View) {
        filterViewModel.currentPack()?.firstRun = false
        baseNavigator.showFilterCategory(activity, scopeId, currentTopCategory, topCategoryId)
    }

    /**
     * Resetting only does something when a specific category is selected. It clears the filter's
     * id and the pack's subtitle, switches back to the title tab, repaints both tabs and emits a
     * model without a category. Because isCategoryActive is set before getFilterModel runs, that
     * model carries no category.
     */
    private fun onCategoryResetClick(
        filter: Filter.CategoryFilter,
        dataBinding: WidgetCategoryFilterBinding,
        it: View
    ) {
        if (!filter.isCategoryAllSelected) {
            filter.categoryId = null
            filterViewModel.currentPack()?.subtitle?.value = null
            filter.isCategoryAllSelected = true
            isCategoryActive = true
            updateCategoryBackgrounds(dataBinding)
            filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
        }
    }

    /**
     * Opens the full color dialog on a ColorFilterModel built from the same color list the inline
     * adapter shows. On confirm it redraws the inline list and the count label before emitting the
     * new model.
     */
    private fun onColorSelectClick(
        filter: Filter.ColorFilters,
        mainAdapter: SelectColorAdapter,
        dataBinding: WidgetColorFilterBinding,
        view: View
    ) {
        DialogSelectColorFilterFragmentBuilder(ColorFilterModel(filter.colorFilterColors)).build()
            .apply {
                onSelectListener = {
                    mainAdapter.notifyDataSetChanged()
                    updateColorAppliedLabel(filter, dataBinding)
                    filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
                }
            }.show(fragmentManager, null)
    }

    private fun onDiscountToggled(filter: Filter.DiscountFilter, view: CompoundButton, isChecked: Boolean) {
        // Checked sends a minimum discount of 1 and unchecked sends 0.
        filter.minDiscount = if (isChecked) 1 else 0
        filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
    }


    /**
     * The size counterpart of onColorSelectClick. The dialog receives the size title and the size
     * list, and on confirm the inline size list, its label and the model are refreshed.
     */
    private fun onSizeSelectClick(
        filter: Filter.SizeFilter,
        mainAdapter: SelectSizesAdapter,
        dataBinding: WidgetSizeFilterBinding,
        view: View
    ) {
        DialogSelectSizeFilterFragmentBuilder(SizeFilterModel(filter.sizeTitle, filter.sizeList)).build()
            .apply {
                onSelectListener = {
                    mainAdapter.notifyDataSetChanged()
                    updateSizeAppliedLabel(filter, dataBinding)
                    filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
                }
            }.show(fragmentManager, null)
    }

    /**
     * Collects the selected sizes under the filter's sizeId key as a single SelectedFilter built
     * with sizeCode. Each selected size id is then added to it. If no size is selected, no entry
     * is made for this filter.
     */
    private fun addSizeSelections(filter: Filter.SizeFilter, ids: MutableMap<String, SelectedFilter>) {
        filter.sizeList.filter { it.isSelected }.forEach { size ->
            val selectedFilter = ids.getOrPut(filter.sizeId) {
                SelectedFilter(filter.sizeCode, mutableSetOf(size.id))
            }
            selectedFilter.addOption(size.id)
        }
    }

    /**
     * Brand widget. Its header opens brand search, and its list adapter updates the count label
     * and emits a model on each tap. The pack-options block below can preselect brands during this
     * render.
     */
    private fun prepareBrandView(filter: Filter.BrandFilter) {
        val binding = DataBindingUtil.inflate<WidgetBrandFilterBinding>(
            inflater,
            R.layout.widget_brand_filter,
            viewContainer,
            false
        ).apply {
            lifecycleOwner = this@FilterViewCreator.lifecycleOwner
            viewModel = filterViewModel
        }
        val view = addBindingView(binding)
        updateBrandAppliedLabel(filter, binding)
        binding.headerTitle.setOnClickListener {
            onTopCategoryClick(it)
        }


        // The adapter callback runs after a brand's isSelected has changed. getFilterModel then
        // picks the change up through applyBrandSelections.
        val brandAdapter = BrandFilterAdapter(filter.brandFilterBrands) {
            updateBrandAppliedLabel(filter, binding)
            filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
        }
        binding.brandList.addItemDecoration(
            HorizontalSpaceDecoration(
                viewContainer.resources.getDimension(R.dimen.filter_item_spacing).toInt()
            )
        )
        binding.brandList.adapter = brandAdapter
        // Brand ids carried in the pack (for example from the brand search screen) are applied
        // once, by the first render whose brands hold them (not the screen's earlier filters shown
        // again on return): matching brands are marked selected, the pack options are then nulled
        // so a later render does not reapply them, and a reload is issued.
        filterViewModel.currentPack()?.options?.takeIf { it.isNotEmpty() }?.let { selectedBrands ->
            val chosenBrands = filter.brandFilterBrands.filter { selectedBrands.contains(it.id) }
            if (chosenBrands.isEmpty()) return@let
            chosenBrands.forEach {
                it.isSelected = true
            }
            filterViewModel.currentPack()?.options = null
            brandAdapter.notifyDataSetChanged()
            updateBrandAppliedLabel(filter, binding)
            filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
        }
        // Hiding the widget only affects display. The brand filter is still in filters, so its
        // selected brands still go into every model.
        if (showBrandsFilter) {
            view.visible()
        } else {
            view.gone()
        }
    }

    /**
     * Category widget with two tabs. The title resets to all categories and the subtitle opens the
     * category screen. Because render puts a category filter at index 0, this runs before any
     * other widget is built.
     */
    private fun prepareCategoryView(filter: Filter.CategoryFilter, scopeId: String) {
        val binding = DataBindingUtil.inflate<WidgetCategoryFilterBinding>(
            inflater,
            R.layout.widget_category_filter,
            viewContainer,
            false
        ).apply {
            lifecycleOwner = this@FilterViewCreator.lifecycleOwner
            viewModel = filterViewModel
        }
        addBindingView(binding)
        binding.apply {
            subtitleView.setOnClickListener { openCategoryScreen(scopeId, it) }
            defaultCategoryName?.let { titleView.text = it }
            // This runs only when a category id came in from the constructor, normally the pack's
            // subtitle. It marks the subtitle tab active and emits a model for that category.
            selectedCategoryId?.run {
                setCategoryActive(false)
                filter.isCategoryAllSelected = false
                updateCategoryBackgrounds(binding)
                val lastCategoryId = selectedCategoryId
                // Cleared so that a later render does not select the category again. The value
                // captured before this line is kept for the comparison below.
                selectedCategoryId = null
                // Price widgets render after this one, so their bounds are read from the price
                // filter here.
                filters.filterIsInstance<Filter.PriceFilter>().firstOrNull()?.let { initPriceBounds(it) }
                val model = getFilterModel()
                // This local shadows the field of the same name. firstLoad is true only when the
                // incoming id differs from the id in the pack's labels: for example, "42" against
                // "42" gives false, and "42" against "17" gives true.
                val selectedCategoryId = filterViewModel.currentPack()?.labels?.value?.first

                filterViewModel.onFilterChange(
                    model,
                    immutableFilters,
                    firstLoad = lastCategoryId != selectedCategoryId
                )
            }

            // Set after the conditional block so that the reset handler gets this binding. The
            // backgrounds are repainted again at the end, whichever branch ran.
            titleView.setOnClickListener { onCategoryResetClick(filter, this, it) }
            updateCategoryBackgrounds(this)
        }
    }


    /**
     * Color widget. It shows a horizontal list of colors whose taps emit a model, plus a count
     * label of selected colors.
     */
    private fun prepareColorView(filter: Filter.ColorFilters) {
        val binding = DataBindingUtil.inflate<WidgetColorFilterBinding>(
            inflater,
            R.layout.widget_color_filter,
            viewContainer,
            false
        ).apply {
            lifecycleOwner = this@FilterViewCreator.lifecycleOwner
            viewModel = filterViewModel
        }.also {
            addBindingView(it)
        }

        updateColorAppliedLabel(filter, binding)

        (filter.colorFilterColors.size > MAX_LEGIBLE_ITEMS).let { isHeaderVisible ->
            if (isHeaderVisible) binding.imageView.visible()
        }

        binding.recyclerView.addItemDecoration(
            HorizontalSpaceDecoration(
                viewContainer.resources.getDimension(R.dimen.filter_item_spacing).toInt()
            )
        )
        val mainAdapter = SelectColorAdapter(filter.colorFilterColors, parent = binding.recyclerView) {
            updateColorAppliedLabel(filter, binding)
            filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
        }
        binding.imageView.setOnClickListener { onColorSelectClick(filter, mainAdapter, binding, it) }
        binding.recyclerView.adapter = mainAdapter
    }

    /**
     * Generic multiple-choice widget. The subtitle shows the filter's name and the title shows how
     * many options are selected.
     */
    private fun prepareCommonView(filter: Filter.CommonFilter) {
        val binding = DataBindingUtil.inflate<WidgetCommonFilterBinding>(
            inflater,
            R.layout.widget_common_filter,
            viewContainer,
            false
        ).apply {
            lifecycleOwner = this@FilterViewCreator.lifecycleOwner
            viewModel = filterViewModel
        }.also { addBindingView(it) }

        updateCommonAppliedLabel(filter, binding)
        binding.subtitleView.text = filter.filterName
        val commonAdapter = MultipleChooseFilterAdapter(filter.filterTypes) {
            updateCommonAppliedLabel(filter, binding)
            filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
        }
        binding.recyclerView.addItemDecoration(
            HorizontalSpaceDecoration(viewContainer.resources.getDimension(R.dimen.filter_item_spacing).toInt())
        )
        binding.recyclerView.adapter = commonAdapter
    }

    private fun prepareDiscountView(filter: Filter.DiscountFilter) {
        // The checked state is set before the listener is attached, so setting the initial value
        // does not emit a model.
        WidgetDiscountFilterBinding.inflate(LayoutInflater.from(viewContainer.context), null, false)
            .apply {
                switchView.isChecked = filter.isActive()
                switchView.setOnCheckedChangeListener { compoundButton, isChecked ->
                    onDiscountToggled(
                        filter,
                        compoundButton,
                        isChecked
                    )
                }
            }
            .run {
                viewContainer.addView(root)
            }
    }

    /**
     * Builds the model sent to the view model. The category comes from the pack's labels only when
     * the subtitle tab is active. Option ids come from applySelections, and the price and discount
     * values come from buildFilterChange. The product list is always empty.
     */
    private fun getFilterModel(isDefault: Boolean = false): FilterModel {
        val selectedFilters = mutableMapOf<String, SelectedFilter>()

        // the pair holds the category id first and its name second
        val categoryPair = filterViewModel.currentPack()?.labels?.value
        var categoryId: String? = null
        var categoryName = ""
        // With the all-categories tab active, categoryId stays null and categoryName stays empty.
        // Then no SelectedCategory is built and applyCategorySelection writes those values into
        // the category filter.
        if (!isCategoryActive) {
            categoryId = categoryPair?.first
            categoryName = categoryPair?.second.orEmpty()
        }

        applySelections(selectedFilters, categoryName, categoryId)

        val filterChange = buildFilterChange(selectedFilters)
        return FilterModel(
            filterChange,
            FilterParameters(
                selectedCategory = categoryId?.let { SelectedCategory(it, categoryName, false) },
                searchText = searchText
            ),
            ListingProducts(listOf())
        )
    }

    /**
     * Logs one entry for all selected brands. The first name is taken as it is, and each later
     * name is appended with appendWithComma. Nothing is logged when no brand is selected.
     */
    fun addBrandLog(filter: Filter.BrandFilter) {
        val filtered = filter.brandFilterBrands.filter { it.isSelected }
        if (filtered.isNotEmpty()) {
            val namesList = filtered.foldIndexed("") { index, acc, brand ->
                if (index == 0) brand.name else acc.appendWithComma(brand.name)
            }
            appliedFilterLogs.add(FilterItemLogModel(activity.getString(R.string.filter_brand_title), namesList))
        }
    }

    /**
     * A category entry is logged only when a specific category is chosen. It uses the name stored
     * on the filter by applyCategorySelection.
     */
    fun addCategoryLog(filter: Filter.CategoryFilter) {
        if (!filter.isCategoryAllSelected) {
            appliedFilterLogs.add(
                FilterItemLogModel(
                    activity.getString(R.string.filter_choose_category),
                    filter.categoryName
                )
            )
        }
    }

    /**
     * Same pattern as addBrandLog, applied to the selected colors.
     */
    fun addColorLog(filter: Filter.ColorFilters) {
        val filtered = filter.colorFilterColors.filter { it.isSelected }
        if (filtered.isNotEmpty()) {
            val namesList = filtered.foldIndexed("") { index, acc, color ->
                if (index == 0) color.name else acc.appendWithComma(color.name)
            }
            appliedFilterLogs.add(FilterItemLogModel(activity.getString(R.string.filter_colors_title), namesList))
        }
    }

    /**
     * Same pattern, with the filter's own name as the log title.
     */
    fun addCommonLog(filter: Filter.CommonFilter) {
        val filtered = filter.filterTypes.filter { it.isSelected }
        if (filtered.isNotEmpty()) {
            val namesList = filtered.foldIndexed("") { index, acc, type ->
                if (index == 0) type.name else acc.appendWithComma(type.name)
            }
            appliedFilterLogs.add(FilterItemLogModel(filter.filterName, namesList))
        }
    }

    /**
     * Each bound is logged as its own entry, and only if it differs from its limit. For example,
     * with limits 0..500 and selection 50..500, only "50" is logged. Null bounds, which come from
     * equal limits with no selection, log nothing.
     */
    fun addPriceLog(filter: Filter.PriceFilter) {
        if (minPrice != null) {
            if (minPrice != filter.price.minLimit) {
                appliedFilterLogs.add(
                    FilterItemLogModel(
                        activity.getString(R.string.filter_price),
                        minPrice.toString()
                    )
                )
            }
        }

        if (maxPrice != null) {
            if (maxPrice != filter.price.maxLimit) {
                appliedFilterLogs.add(
                    FilterItemLogModel(
                        activity.getString(R.string.filter_price),
                        maxPrice.toString()
                    )
                )
            }
        }
    }

    fun addSizeLog(filter: Filter.SizeFilter) {
        val filtered = filter.sizeList.filter { it.isSelected }
        if (filtered.isNotEmpty()) {
            val namesList = filtered.foldIndexed("") { index, acc, size ->
                if (index == 0) size.name else acc.appendWithComma(size.name)
            }
            appliedFilterLogs.add(FilterItemLogModel(filter.sizeTitle, namesList))
        }
    }

    /**
     * A range bar is built only when the limits differ. If every product has one price, no widget
     * is added, although initPriceBounds has still run.
     */
    fun preparePriceView(filter: Filter.PriceFilter) {
        initPriceBounds(filter)
        if (filter.price.minLimit != filter.price.maxLimit) {
            val priceAttrs = PriceRangeBar.PriceAttributes(
                min = filter.price.minLimit,
                max = filter.price.maxLimit,
                currency = filterViewModel.currency,
                initialMin = filter.price.selectedMin,
                initialMax = filter.price.selectedMax
            )

            PriceRangeBar(viewContainer.context, priceAttributes = priceAttrs)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The count label is set at build time only when both ends already have a
                    // stored selection.
                    if (filter.price.selectedMin != null && filter.price.selectedMax != null) {
                        updatePriceAppliedLabel(
                            filter.price.minLimit,
                            filter.price.maxLimit,
                            filter.price.selectedMin!!,
                            filter.price.selectedMax!!,
                            this
                        )
                    }

                    // Moving the bar stores the new ends on the filter and in the fields that
                    // buildFilterChange reads, then emits a model.
                    onRangeChange = { min, max ->
                        filter.price.selectedMin = min
                        filter.price.selectedMax = max

                        this@FilterViewCreator.minPrice = min
                        this@FilterViewCreator.maxPrice = max

                        filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
                    }
                }.let {
                    viewContainer.addView(it)
                }
        }
    }

    /**
     * Rebuilds appliedFilterLogs from scratch in list order. The discount filter adds no entry.
     */
    fun logAppliedFilters(outputFilters: List<Filter>) {
        appliedFilterLogs.clear()
        outputFilters.forEach {
            when (it) {
                is Filter.PriceFilter -> addPriceLog(it)
                is Filter.CommonFilter -> addCommonLog(it)
                is Filter.ColorFilters -> addColorLog(it)
                is Filter.SizeFilter -> addSizeLog(it)
                is Filter.BrandFilter -> addBrandLog(it)
                is Filter.CategoryFilter -> addCategoryLog(it)
                is Filter.DiscountFilter -> {
                    //no-op
                }
            }
        }
    }

    /**
     * Size widget. It has a header, a count label, a horizontal list whose taps emit a model, and
     * an icon that opens the full size dialog.
     */
    fun prepareSizeView(filter: Filter.SizeFilter) {
        val binding = DataBindingUtil.inflate<WidgetSizeFilterBinding>(
            inflater,
            R.layout.widget_size_filter,
            viewContainer,
            false
        ).apply {
            lifecycleOwner = this@FilterViewCreator.lifecycleOwner
            viewModel = filterViewModel
        }.also {
            addBindingView(it)
        }


        // The header is hidden when the size title equals maxLabel's current text, ignoring case.
        // Otherwise the header shows the title.
        if (filter.sizeTitle.equals(
                binding.maxLabel.text.toString(),
                true
            )
        ) binding.headerText.gone() else binding.headerText.text = filter.sizeTitle

        updateSizeAppliedLabel(filter, binding)

        (filter.sizeList.size > MAX_LEGIBLE_ITEMS).let { isHeaderVisible ->
            if (isHeaderVisible) binding.resetIcon.visible()
        }

        val sizeAdapter = SelectSizesAdapter(filter.sizeList, binding.filterRecycler) {
            filterViewModel.onFilterChange(getFilterModel(), immutableFilters)
            updateSizeAppliedLabel(filter, binding)
        }

        binding.resetIcon.setOnClickListener { onSizeSelectClick(filter, sizeAdapter, binding, it) }

        val spaceSize = viewContainer.resources.getDimension(R.dimen.filter_item_spacing).toInt()
        binding.filterRecycler.addItemDecoration(HorizontalSpaceDecoration(spaceSize))
        binding.filterRecycler.adapter = sizeAdapter
    }

    private fun setCategoryActive(isActive: Boolean) {
        isCategoryActive = isActive
    }

    /**
     * When the limits differ, a missing selection falls back to its limit. For example, limits
     * 0..500 with only selectedMax 300 gives 0 and 300. When the limits are equal, the selected
     * values are copied as they are, which leaves both bounds null if nothing was selected.
     */
    private fun initPriceBounds(filter: Filter.PriceFilter) {
        val price = filter.price
        if (price.minLimit != price.maxLimit) {
            minPrice = price.selectedMin ?: price.minLimit
            maxPrice = price.selectedMax ?: price.maxLimit
        } else {
            minPrice = price.selectedMin
            maxPrice = price.selectedMax
        }
    }

    /**
     * Shows the applied-count string with the number of selected brands, or hides the subtitle
     * when that number is zero.
     */
    private fun updateBrandAppliedLabel(filter: Filter.BrandFilter, binding: WidgetBrandFilterBinding) {
        val appliedCount = filter.brandFilterBrands.count { it.isSelected }
        if (appliedCount > 0) {
            binding.headerSubtitle.visible()
            binding.headerSubtitle.text =
                binding.root.resources.getString(
                    R.string.filter_applied_count,
                    appliedCount.toString()
                )
        } else {
            binding.headerSubtitle.gone()
        }
    }

    /**
     * The color version of the count label uses titleView. It is hidden when no color is selected.
     */
    private fun updateColorAppliedLabel(filter: Filter.ColorFilters, binding: WidgetColorFilterBinding) {
        val appliedCount = filter.colorFilterColors.count { it.isSelected }
        if (appliedCount > 0) {
            binding.titleView.visible()
            binding.titleView.text =
                binding.root.resources.getString(
                    R.string.filter_applied_count,
                    appliedCount.toString()
                )
        } else {
            binding.titleView.gone()
        }
    }

    /**
     * The count label for a common filter, counting the selected filter types.
     */
    private fun updateCommonAppliedLabel(
        filter: Filter.CommonFilter,
        binding: WidgetCommonFilterBinding
    ) {
        val appliedCount = filter.filterTypes.count { it.isSelected }
        if (appliedCount > 0) {
            binding.titleView.visible()
            binding.titleView.text =
                binding.root.resources.getString(
                    R.string.filter_applied_count,
                    appliedCount.toString()
                )
        } else {
            binding.titleView.gone()
        }
    }

    /**
     * Counts how many ends of the range moved off their limits, from 0 to 2. For example, limits
     * 0..500 with current 50..500 gives 1. The label is hidden when the count is 0.
     */
    private fun updatePriceAppliedLabel(
        min: Int,
        max: Int,
        currentMin: Int,
        currentMax: Int,
        view: PriceRangeBar
    ) {
        var appliedCount = 0
        if (min != currentMin) {
            appliedCount++
        }
        if (max != currentMax) {
            appliedCount++
        }
        if (appliedCount > 0) {
            view.binding.label.visible()
            view.binding.label.text =
                view.resources.getString(
                    R.string.filter_applied_count,
                    appliedCount.toString()
                )
        } else {
            view.binding.label.gone()
        }
        this.appliedPriceCount = appliedCount
    }

    /**
     * The size count uses minLabel as its display. It is hidden when no size is selected.
     */
    private fun updateSizeAppliedLabel(
        filter: Filter.SizeFilter,
        binding: WidgetSizeFilterBinding
    ) {
        val appliedCount = filter.sizeList.count { it.isSelected }

        if (appliedCount > 0) {
            binding.minLabel.visible()
            binding.minLabel.text =
                binding.root.resources.getString(
                    R.string.filter_applied_count,
                    appliedCount.toString()
                )
        } else {
            binding.minLabel.gone()
        }
    }

    /**
     * Appends the root to the container and returns it. Widgets therefore appear in the order the
     * prepare functions run, which is the order of the filter list.
     */
    private fun addBindingView(dynamic: ViewDataBinding): View {
        dynamic.root.also { viewContainer.addView(it) }
        return dynamic.root
    }

    /**
     * Logs are rebuilt first, so they read the category filter's fields as they stand before
     * applyCategorySelection overwrites them below. Price and discount add nothing to the map;
     * their values go into FilterChange through buildFilterChange.
     */
    private fun applySelections(
        ids: MutableMap<String, SelectedFilter>,
        categoryName: String?,
        categoryId: String?
    ) {
        logAppliedFilters(filters)

        filters.forEach {
            when (it) {
                is Filter.CommonFilter -> applyCommonSelections(it, ids)
                is Filter.DiscountFilter -> Unit
                is Filter.PriceFilter -> Unit
                is Filter.SizeFilter -> addSizeSelections(it, ids)
                is Filter.ColorFilters -> applyColorSelections(it, ids)
                is Filter.BrandFilter -> applyBrandSelections(it, ids)
                is Filter.CategoryFilter -> applyCategorySelection(it, categoryName, categoryId)
            }
        }

    }

    /**
     * This changes the caller's list in place by putting a category filter at index 0. That filter
     * is rendered first and is picked up by every later model.
     */
    fun insertDefaultCategory(filters: MutableList<Filter>) {
        filters.add(0, Filter.CategoryFilter(true, "0"))
    }

    /**
     * Only the first price and first discount filter in the list are used; if none exists, the
     * keys become empty strings and minDiscount falls back to 0. Sort is always
     * the default.
     */
    private fun buildFilterChange(ids: MutableMap<String, SelectedFilter>): FilterChange {
        val priceFilter = filters.filterIsInstance<Filter.PriceFilter>().firstOrNull()
        val discountFilter = filters.filterIsInstance<Filter.DiscountFilter>().firstOrNull()
        return FilterChange(
            ids,
            keyPrice = priceFilter?.priceKey.orEmpty(),
            typePrice = priceFilter?.priceType.orEmpty(),
            minPrice = minPrice,
            maxPrice = maxPrice,
            sortId = SortType.DEFAULT.sortId,
            keyDiscount = discountFilter?.discountKey.orEmpty(),
            typeDiscount = discountFilter?.discountType.orEmpty(),
            minDiscount = discountFilter?.minDiscount.orZero()
        )
    }

    /**
     * Returns the category id held before rendering. prepareCategoryView may set the field to null
     * during the loop, so the earlier value is captured first.
     */
    fun render(filters: MutableList<Filter>): String? {
        val categoryId = selectedCategoryId
        viewContainer.removeAllViews()
        insertDefaultCategory(filters)
        this.filters = filters
        this.filters.forEach { filter ->
            when (filter) {
                is Filter.PriceFilter -> preparePriceView(filter)
                is Filter.SizeFilter -> prepareSizeView(filter)
                is Filter.ColorFilters -> prepareColorView(filter)
                is Filter.BrandFilter -> prepareBrandView(filter)
                is Filter.CategoryFilter -> prepareCategoryView(filter, scopeId)
                is Filter.CommonFilter -> prepareCommonView(filter)
                is Filter.DiscountFilter -> prepareDiscountView(filter)
            }
        }
        return categoryId
    }

    /**
     * The two tabs swap their selected and unselected backgrounds according to isCategoryActive.
     * The title tab is selected when all categories are active.
     */
    private fun updateCategoryBackgrounds(view: WidgetCategoryFilterBinding) {
        if (isCategoryActive) {
            view.titleView.background = view.root.resources.getDrawable(R.drawable.bg_category_tab_selected, null)
            view.subtitleView.background = view.root.resources.getDrawable(R.drawable.bg_category_tab_unselected_end, null)
        } else {
            view.titleView.background = view.root.resources.getDrawable(R.drawable.bg_category_tab_unselected_start, null)
            view.subtitleView.background = view.root.resources.getDrawable(R.drawable.bg_category_tab_selected, null)
        }
    }

    /**
     * Clears firstRun on the pack, then opens brand search with the given id, the scope, the
     * search text and the top category.
     */
    private fun openCategory(categoryId: String) {
        filterViewModel.currentPack()?.firstRun = false
        baseNavigator.showBrandsSearch(activity, categoryId, scopeId, searchText, currentTopCategory)
    }

    /**
     * One SelectedFilter per brand filter, keyed by brandFilterId and built with brandFilterCode.
     * Every selected brand id is added to it.
     */
    private fun applyBrandSelections(filter: Filter.BrandFilter, ids: MutableMap<String, SelectedFilter>) {
        filter.brandFilterBrands.filter { it.isSelected }.forEach { brand ->
            val selectedFilter = ids.getOrPut(filter.brandFilterId) {
                SelectedFilter(filter.brandFilterCode, mutableSetOf(brand.id))
            }
            selectedFilter.addOption(brand.id)
        }
    }

    /**
     * Copies the tab state into the category filter. With the title tab active, the id is null and
     * the name is empty.
     */
    private fun applyCategorySelection(filter: Filter.CategoryFilter, categoryName: String?, categoryId: String?) {
        filter.isCategoryAllSelected = isCategoryActive
        filter.categoryName = categoryName.orEmpty()
        filter.categoryId = categoryId
    }

    /**
     * The color version of the grouping: it is keyed by colorFilterId and built with
     * colorFilterCode.
     */
    private fun applyColorSelections(filter: Filter.ColorFilters, ids: MutableMap<String, SelectedFilter>) {
        filter.colorFilterColors.filter { it.isSelected }.forEach { colorFilter ->
            val selectedFilter = ids.getOrPut(filter.colorFilterId) {
                SelectedFilter(filter.colorFilterCode, mutableSetOf(colorFilter.id))
            }
            selectedFilter.addOption(colorFilter.id)
        }
    }

    /**
     * Here the SelectedFilter starts with an empty set, and every selected type id is added
     * through addOption.
     */
    private fun applyCommonSelections(filter: Filter.CommonFilter, ids: MutableMap<String, SelectedFilter>) {
        filter.filterTypes.filter { it.isSelected }.forEach { type ->
            val selectedFilter = ids.getOrPut(filter.filterId) {
                SelectedFilter(filter.filterCode, mutableSetOf())
            }
            selectedFilter.addOption(type.id)
        }
    }

    companion object {
        /**
         * The item count above which the color and size widgets show their dialog icon.
         */
        const val MAX_LEGIBLE_ITEMS = 12
    }

}
