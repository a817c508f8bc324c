/*
 * Shows a bottom sheet listing a product's sizes, which ProductSelectItemSizeViewModel loads for
 * the SKU passed in navigation arguments. Picking a size posts a fragment result under RESULT_KEY
 * with the offer details and closes the sheet. Opening the product page instead posts an empty
 * bundle under the same key, so listeners must check which keys are present. Loading and error
 * states go through binding.loadingView, driven by the view model's loading and sizesResult
 * LiveData.
 */
package pl.valvotra.mobile.ui.product.size.selectitem

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.underline
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.product.SizeOverviewModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.data.size.SizeTypeModel
import pl.valvotra.mobile.data.size.toSizeTypeModel
import pl.valvotra.mobile.databinding.DialogProductSelectItemSizeBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.ext.setHeightProportionally
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDelegate
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ProductSelectItemSizeDialogFragment :
    BindBottomSheetDialogFragment<ProductSelectItemSizeViewModel, DialogProductSelectItemSizeBinding>(
        ProductSelectItemSizeViewModel::class
    ) {

    /**
     * Set only in readArguments; if arguments are null it stays unset, and the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productSelectItemSizeParameters: ProductSelectItemSizeParameters

    override fun getLayoutId() = R.layout.dialog_product_select_item_size

    override val backgroundColor = R.color.white

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return BottomSheetUtils.setTopMargin(0.1f, dialog)
    }

    private val sizeAdapter = BaseDelegationListAdapter()

    /**
     * Order matters: parameters are parsed before initData and loadSizes read them, and the size
     * delegate is registered before any list can arrive.
     */
    override fun initView() {
        readArguments()
        initData()
        model.loadSizes(productSelectItemSizeParameters.sku)
        // sizesResult is LiveData, so a result set before this call still reaches the observer
        // once it attaches.
        observeViewModel()
        view?.setHeightProportionally(0.1)
    }

    private fun readArguments() {
        arguments?.let {
            productSelectItemSizeParameters = ProductSelectItemSizeDialogFragmentArgs.fromBundle(it).productSelectItemSizeParameters
        }
    }

    private fun initData() {
        binding.closeIcon.setOnClickListener(::onCloseClick)
        binding.bottomLayout.setOnClickListener(::onViewProductClick)
        binding.sizeHintText.apply {
            underline()
            setOnClickListener(::onDetailsClick)
        }

        Glide.with(this)
            .loadDrawableFromString(productSelectItemSizeParameters.image)
            .error(R.drawable.ic_product_placeholder_roundedcorner)
            .centerCrop()
            .into(binding.productImage)

        binding.titleText.text = productSelectItemSizeParameters.brandName
        binding.firstLabelText.text = productSelectItemSizeParameters.productName
        // webStore.value is read once here, so a later webStore change does not redraw this price
        // text.
        binding.secondLabelText.setPriceText(
            price = productSelectItemSizeParameters.price,
            currency = productSelectItemSizeParameters.currency,
            webStore = model.webStore.value
        )

        binding.sizeList.addItemDecoration(
            VerticalSpaceItemDecoration(resources.getDimension(R.dimen.view_gap).toInt())
        )
        binding.sizeList.adapter = sizeAdapter
        // The first callback sends the chosen offer and closes the sheet; storeId, storeName and
        // offerId may be null in the bundle.
        sizeAdapter.addDelegate(
            ProductSelectSizeDelegate(model.webStore, { productSku, id, text, isLastSelected, storeId, storeName, internal, offerId ->
                setFragmentResult(
                    RESULT_KEY, bundleOf(
                        ADDED_SKU_KEY to productSku,
                        ID_KEY to id,
                        VARIANT_TEXT_KEY to text,
                        IS_LAST_SELECTED_KEY to isLastSelected,
                        STORE_ID_KEY to storeId,
                        INTERNAL_KEY to internal,
                        OFFER_ID_KEY to offerId,
                        STORE_NAME_KEY to storeName
                    )
                )
                // Allowing state loss avoids an IllegalStateException when the selection lands
                // after the host's state was saved.
                dismissAllowingStateLoss()
            }, { productSku, id ->
                // No action for this callback here
            })
        )
        binding.loadingView.apply {
            showBackIcon = false
            // Retry reloads the same SKU; the loading observer then shows the spinner again.
            onRetryClickListener = {
                model.loadSizes(productSelectItemSizeParameters.sku)
            }
        }
        setupKnowMore()
    }

    private fun setupKnowMore() {
        binding.priceBinding.text.apply {
            underline()
            setOnClickListener(::onKnowMoreClick)
        }
    }

    /**
     * The nullable View parameter with a default lets this serve as a click listener reference and
     * still be called with no argument.
     */
    private fun onKnowMoreClick(view: View? = null) {
        BaseNavigator.showSystemScreen(activity)
    }

    private fun observeViewModel() {
        model.sizesResult.observe(viewLifecycleOwner) { result -> onSizeOverviewLoaded(result) }
        model.loading.observe(viewLifecycleOwner) { loading -> onLoadingChanged(loading) }
    }

    private fun onSizeOverviewLoaded(result: Result<SizeOverviewModel>) {
        // A failure hands the error to LoadingErrorManager to show in loadingView; a success
        // converts the sizes to a SizeTypeModel for the list.
        result.fold(onFailure = { error ->
            LoadingErrorManager.handleError(error, binding.loadingView)
        }, onSuccess = { sizeOverviewModel ->
            updateSizes(sizeOverviewModel.sizes.toSizeTypeModel())
        })
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.loadingView.showLoading()
        } else {
            binding.loadingView.setHidden()
        }
    }

    private fun onCloseClick(view: View? = null) {
        dismissAllowingStateLoss()
    }

    private fun onViewProductClick(view: View? = null) {
        openProductAndDismiss()
    }

    private fun onDetailsClick(view: View? = null) {
        openProductAndDismiss()
    }

    private fun updateSizes(sizeTypes: SizeTypeModel) {
        // Only the first entry's second component is shown, and other size types are ignored; an
        // empty items list makes first() throw NoSuchElementException.
        val sizeModels = sizeTypes.items.first().second
        sizeAdapter.delegates
            .filterIsInstance<ProductSelectSizeDelegate>()
            .forEach {
                // Selection in the rows is switched on only when the sizes carry more than one
                // price.
                it.setSelectionActive(sizeModels.hasMultiplePrices())
            }
        // Replaces the whole list, so a retry or reload does not append duplicates.
        sizeAdapter.setReloadedList(sizeModels.selectSizeItems)
        updateSizeTypeVisibility(sizeTypes)
    }

    private fun updateSizeTypeVisibility(sizeTypes: SizeTypeModel) {
        // The subtitle appears only when some item is selected, and the know-more link only when a
        // flagged item exists.
        binding.subtitleText.isVisible = sizeTypes.hasSelectedItem()
        binding.priceBinding.text.isVisible = sizeTypes.hasFlaggedItemModel()
    }

    private fun openProductAndDismiss() {
        // The sheet is captured as a bitmap for the transparent pager before it is dismissed.
        BaseNavigator.showTransparentProductPager(activity, ProductPagerModel(ProductDto(productSelectItemSizeParameters.sku)), view.captureViewBitmap())
        // An empty bundle tells the listener the sheet closed by opening the product, with no size
        // chosen.
        setFragmentResult(RESULT_KEY, Bundle())
        dismissAllowingStateLoss()
    }

    companion object {
        const val RESULT_KEY = "ProductSelectItemSizeDialogFragmentResultKey"
        /**
         * Each key extends RESULT_KEY, so ID_KEY, for example, is
         * "ProductSelectItemSizeDialogFragmentResultKey_Id".
         */
        const val ADDED_SKU_KEY = "${RESULT_KEY}_AddedSku"
        const val ID_KEY = "${RESULT_KEY}_Id"
        const val VARIANT_TEXT_KEY = "${RESULT_KEY}_VariantText"
        const val IS_LAST_SELECTED_KEY = "${RESULT_KEY}_IsLastSelected"
        const val STORE_ID_KEY = "${RESULT_KEY}_StoreId"
        const val STORE_NAME_KEY = "${RESULT_KEY}_StoreName"
        const val INTERNAL_KEY = "${RESULT_KEY}_Internal"
        const val OFFER_ID_KEY = "${RESULT_KEY}_OfferId"
    }
}
