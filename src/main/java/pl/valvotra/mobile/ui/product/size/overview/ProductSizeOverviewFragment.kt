/*
 * Shows a product's size table and, when the data has one, a how-to-measure section with an image
 * and labelled rows. initView binds the views, reads the SKU from the arguments and wires
 * analytics, then calls loadSizeTable, which shows the loading view and asks the view model. The
 * sizeTable LiveData observed in initListeners carries a Result: success hides the loading view
 * and fills both sections, and failure goes to LoadingErrorManager. When the view is destroyed, a
 * flag from the arguments decides whether an event is posted on the activity's shared view model.
 */
package pl.valvotra.mobile.ui.product.size.overview

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.size.MeasureInfo
import pl.valvotra.mobile.data.size.SizeTableModel
import pl.valvotra.mobile.databinding.FragmentProductSizeOverviewBinding
import pl.valvotra.mobile.databinding.WidgetProductMeasureInfoItemBinding
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.product.size.select.getSharedViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.ui.widgets.sizeTable.SizeTableView
import pl.valvotra.mobile.utils.ScreenUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ProductSizeOverviewFragment : BaseFragment<ProductSizeOverviewViewModel, FragmentProductSizeOverviewBinding>(
    ProductSizeOverviewViewModel::class
) {

    override fun getLayoutId() = R.layout.fragment_product_size_overview

    override val screenName: String by lazy {
        getString(R.string.SIZES_SCREEN)
    }
    /**
     * Stays empty until readArguments fills it, and loadSizeTable sends whatever value it holds at
     * that moment.
     */
    private var productSku = ""
    private var sizeTableView: SizeTableView? = null
    private var sizeTableModel: SizeTableModel? = null
    private var measureImage: ImageView? = null
    private var measureItemsContainer: LinearLayout? = null
    /**
     * Set from the repeatShowingDialog argument and read only in onDestroyView.
     */
    private var clearSharedSelection = false

    override fun initView() {
        sizeTableView = binding.sizeTable
        measureImage = binding.headerImage
        measureItemsContainer = binding.contentContainer
        binding.viewModel = model
        binding.loadingView.setScreenName(screenName)
        // Must run before loadSizeTable at the end of initView, because it supplies the SKU for
        // the request.
        readArguments()
        initToolbar()
        binding.loadingView.onRetryClickListener = {
            loadSizeTable()
        }
        sizeTableView?.let {
            // The listener removes itself on the first scroll, so the scroll event is sent once
            // for each attach.
            it.attachScrollListener {
                it.removeScrollListener()
                OnClickFirebaseAnalyticsManager.sendClickEvent(
                    screenName,
                    EventValue.SCROLL_SIZES.value,
                    context
                )
            }
        }
        // Only collapsing is logged (openState false), and the place value tells the two headers
        // apart.
        binding.secondHeader.setOnStateChanged { openState ->
            if (!openState) {
                OnClickFirebaseAnalyticsManager.sendClickEvent(
                    screenName,
                    EventValue.MINIMIZE_CONTENT.value,
                    context,
                    bundleOf("place" to "sizes_table")
                )
            }
        }
        binding.firstHeader.setOnStateChanged { openState ->
            if (!openState) {
                OnClickFirebaseAnalyticsManager.sendClickEvent(
                    screenName,
                    EventValue.MINIMIZE_CONTENT.value,
                    context,
                    bundleOf("place" to "how_to_measure")
                )
            }
        }
        loadSizeTable()
    }

    private fun readArguments() {
        arguments?.let {
            // Arguments are read only while the SKU is still empty, so a later initView keeps the
            // values it already has.
            if (productSku.isEmpty()) {
                productSku = ProductSizeOverviewFragmentArgs.fromBundle(it).productSku
                clearSharedSelection = ProductSizeOverviewFragmentArgs.fromBundle(it).repeatShowingDialog
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    override fun initListeners() {
        model.webStoreUrl.observe(viewLifecycleOwner, { webStoreUrl ->
            binding.loadingView.webStoreUrl = webStoreUrl
        })
        // Handles both the first load and every retry, because the retry button also goes through
        // loadSizeTable.
        model.sizeTable.observe(viewLifecycleOwner, { result ->
            val exception = result.exceptionOrNull()
            if (exception == null) {
                // getOrThrow cannot throw here, since the branch runs only when exceptionOrNull
                // returned null.
                val sizeTableModel = result.getOrThrow()
                binding.loadingView.setHidden()
                this.sizeTableModel = sizeTableModel
                showSizeTable(sizeTableModel)
            } else {
                // The loading view stays on screen to show the error, and its retry listener from
                // initView reloads the table.
                LoadingErrorManager.handleError(exception, binding.loadingView)
            }
        })
    }

    private fun initToolbar() {
        binding.toolbar.setOnBackIconListener {
            activity?.onBackPressed()
        }
    }

    private fun loadSizeTable() {
        // The loading state is shown before the request, so the view stays covered until the
        // observer hides it or shows an error.
        binding.loadingView.showLoading()
        model.loadSizeTable(productSku)
    }

    private fun showSizeTable(sizeTableModel: SizeTableModel) {
        sizeTableView?.populate(
            sizeTableModel,
            ScreenUtils.getScreenWidth(requireActivity())
        )
        showMeasureInfo(sizeTableModel.measureInfo)
    }

    private fun showMeasureInfo(measureInfo: MeasureInfo?) {
        // With null measure info the whole how-to-measure header is hidden, and no image or rows
        // are built.
        binding.firstHeader.visibility = if (measureInfo == null) View.GONE else View.VISIBLE
        measureInfo?.let { info ->
            measureImage?.let {
                Glide.with(requireContext()).loadDrawableFromString(info.image)
                    .placeholder(R.drawable.placeholder_product_list)
                    .error(R.drawable.placeholder_product_list_failed)
                    .dontAnimate()
                    .into(it)
            }
            // Old rows are cleared first, so a second successful result replaces the list instead
            // of adding to it.
            measureItemsContainer?.removeAllViews()
            // Rows are sorted by label; for example, labels "Waist" and "Hip" come out as Hip,
            // then Waist. Passing true attaches each inflated row to the container straight away.
            info.items.sortedBy { it.label }.forEach { item ->
                WidgetProductMeasureInfoItemBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    measureItemsContainer,
                    true
                ).apply {
                    this.titleView.text = item.label
                    this.valueView.text = item.description
                }
            }
        }

    }

    override fun onDestroyView() {
        // Drops the scroll listener in case the user never scrolled, because in that case it did
        // not remove itself.
        sizeTableView?.removeScrollListener()
        if (clearSharedSelection) {
            activity?.run {
                // Posting goes through the activity's shared view model, so whatever observes it
                // there is reached after this fragment's view is gone.
                getSharedViewModel().postShowSizeOverviewEvent()
            }
        }
        super.onDestroyView()
    }

}
