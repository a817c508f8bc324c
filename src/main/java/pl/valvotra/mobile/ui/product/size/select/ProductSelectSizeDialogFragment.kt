/*
 * Shows a bottom sheet that lists a product's sizes and lets the user pick one. initView reads the
 * SKU, size type model and repeat flag from the arguments, then wires the view model's LiveData
 * and fills the list from the size model it was given. It then asks the view model to load the
 * size table for the SKU. The loading and hasSizes results drive the progress bar and footer.
 * Picking a size sends an analytics click, closes the sheet and hands the choice to the view
 * model's offer selection callback; the footer opens the size overview.
 */
package pl.valvotra.mobile.ui.product.size.select

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.underline
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.size.ProductSizeDto
import pl.valvotra.mobile.data.size.SizeTypeModel
import pl.valvotra.mobile.databinding.DialogProductSelectSizeBinding
import pl.valvotra.mobile.ext.addSizeChangeListener
import pl.valvotra.mobile.ext.setEnabledRecursively
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.StatusBarManager

class ProductSelectSizeDialogFragment :
    BindBottomSheetDialogFragment<ProductSelectSizeDialogViewModel, DialogProductSelectSizeBinding>(
        ProductSelectSizeDialogViewModel::class
    ) {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_product_select_size

    override val backgroundColor: Int
        get() = R.color.bottom_sheet_background

    private val sizeAdapter = BaseDelegationListAdapter()

    /**
     * Set only in readArguments; if the fragment has no arguments it stays unset and setupSizes
     * throws when it reads it.
     */
    lateinit var sizeTypeModel: SizeTypeModel
    lateinit var productSku: String

    /**
     * Forwarded unchanged to the size overview screen when the footer is tapped.
     */
    private var repeatShowingDialog: Boolean = false
    /**
     * Order matters: readArguments must run before setupSizes and loadSizes, which read the
     * lateinit SKU and size model.
     */
    override fun initView() {
        binding.viewModel = model

        readArguments()
        observeViewModel()

        // Runs on every size change of the root layout, so the sheet height follows the space
        // available to it.
        binding.rootLayout.addSizeChangeListener { availableSpace, _ ->

            dialog?.also {
                // BottomSheetUtils.setHeightWithMargin works out the new height from the available
                // height, with 0.1f as its margin argument.
                val newHeight = BottomSheetUtils.setHeightWithMargin(it, availableSpace.height(), 0.1f)

                view?.apply {
                    // The LayoutParams are assigned back so that the view lays itself out again
                    // with the new height.
                    layoutParams = layoutParams.apply {
                        height = newHeight
                    }
                }
                // The sheet is expanded after each resize so it shows at the new height.
                BottomSheetUtils.expandBottomSheet(it)
            }
        }

        binding.imageView.setOnClickListener(::onCloseClick)
        setupSizes(sizeTypeModel)
        model.loadSizes(productSku)
        setupKnowMoreLink()
    }

    private fun onHasSizesChanged(hasSizes: Boolean) {
        // The footer, which opens the size overview, is hidden when the size table load found no
        // size selection models or failed.
        if (hasSizes) binding.footerLayout.visible() else binding.footerLayout.gone()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Allowing state loss keeps the dismiss from throwing if the host state was already saved.
        dismissAllowingStateLoss()
    }

    private fun onSizeOverviewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        model.onShowSizeOverviewClick()
        BaseNavigator.showProductSizeOverview(
            activity,
            ProductSizeDto(productSku),
            repeatShowingDialog,
        )
    }

    private fun onSizeGuideClick(@Suppress("UNUSED_PARAMETER") view: View) {
        BaseNavigator.showGallerySettings(activity = activity)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                // While loading, the whole footer is disabled so the size overview can't be opened
                // before the sizes arrive.
                binding.footerLayout.setEnabledRecursively(false)
                binding.progressBar.visible()
            }
            false -> {
                binding.footerLayout.setEnabledRecursively(true)
                binding.progressBar.gone()
            }
        }
    }

    private fun updatePriceInfoVisibility(sizeTypes: SizeTypeModel) {
        // The separator shows only when a size is already selected, and the "different prices"
        // note only when some item is flagged.
        binding.separatorView.isVisible = sizeTypes.hasSelectedItem()
        binding.layoutDifferentPricesText.root.isVisible =
            sizeTypes.hasFlaggedItemModel()
    }

    private fun setupSizes(sizeTypes: SizeTypeModel) {
        with(requireActivity()) {
            StatusBarManager.applyLightStatusBar(this)
        }

        // The spacing decoration is added each time this runs; initView calls it once per view.
        resources.getDimension(R.dimen.size_item_spacing).also { space ->
            binding.sizesRecycler.addItemDecoration(VerticalSpaceItemDecoration(space.toInt()))
        }
        binding.sizesRecycler.adapter = sizeAdapter.apply {
            // On a size tap the analytics event is sent first and the sheet is dismissed before
            // the choice is passed on to the view model.
            addDelegate(
                ProductSelectSizeDelegate(
                    webStore = model.webStore,
                    selectSizeClickListener = { productSku, id, text, isLastSelected, storeId, storeName, internal, offerId ->
                        OnClickFirebaseAnalyticsManager.sendClickEvent(
                            screenName = EventValue.PRODUCT.value,
                            clickName = EventValue.SIZE_SELECTION.value,
                            context = context,
                            additionalData = bundleOf("item_id" to id, "size" to text)
                        )
                        dismissAllowingStateLoss()
                        model.onOfferSelectionListener(
                            productSku,
                            id,
                            text,
                            isLastSelected,
                            storeId,
                            storeName,
                            internal,
                            offerId
                        )
                    },
                    notifyAboutSizeListener = { productSku, id -> },
                ),
            )
        }

        binding.footerLayout.setOnClickListener(::onSizeOverviewClick)

        // Only the first entry's model is shown; first() throws if the size type model has no
        // items.
        val selectSizeItemModel = sizeTypes.items.first().second
        sizeAdapter.delegates.filterIsInstance<ProductSelectSizeDelegate>().forEach {
            // Selection is made active on every ProductSelectSizeDelegate only when the shown
            // model has multiple prices.
            it.setSelectionActive(selectSizeItemModel.hasMultiplePrices())
        }
        sizeAdapter.setReloadedList(selectSizeItemModel.selectSizeItems)

        updatePriceInfoVisibility(sizeTypes)
    }

    private fun readArguments() {
        // With no arguments nothing is assigned, leaving the lateinit properties unset.
        arguments?.also { bundle ->
            ProductSelectSizeDialogFragmentArgs.fromBundle(bundle).also {
                productSku = it.productSku
                sizeTypeModel = it.sizeTypeModel
                repeatShowingDialog = it.repeatShowingDialog
            }
        }
    }

    private fun setupKnowMoreLink() {
        binding.layoutDifferentPricesText.text.also { view ->
            view.underline()
            view.setOnClickListener(::onSizeGuideClick)
        }
    }

    private fun observeViewModel() =
        with(model) {
            // Bound to the view lifecycle, so observers are dropped when the view is destroyed.
            isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
            hasSizes.observe(viewLifecycleOwner, ::onHasSizesChanged)
        }

    companion object
}
