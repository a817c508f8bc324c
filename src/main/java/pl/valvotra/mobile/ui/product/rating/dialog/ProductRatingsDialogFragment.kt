/*
 * Shows a bottom sheet that lists a product's opinions page by page, under a header with the
 * average rating and opinion count from the fragment arguments. initView wires the adapter and
 * click handlers, subscribes to the view model's live data and requests the first page last.
 * Scrolling down requests further pages until the view model's hasMore turns false, and a failed
 * additional page is requested again straight away. Every dismissal sends a close analytics event.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.State
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogProductRatingsBinding
import pl.valvotra.mobile.ext.toScaledBigDecimal
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager.setOnClickListenerWithEvent
import pl.valvotra.mobile.ui.product.ProductClickEventBundleManager
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.BottomSheetUtils

class ProductRatingsDialogFragment : BindBottomSheetDialogFragment<ProductRatingsViewModel, DialogProductRatingsBinding>(ProductRatingsViewModel::class) {

    /**
     * Injected from the fragment arguments and kept across recreation as saved state, so it is
     * nullable and read with safe calls throughout.
     */
    @Arg
    @State
    @JvmField
    var params: ProductRatingsDialogParameters? = null

    private val adapter = BaseDelegationListAdapter()
    /**
     * Falls back to an empty string when params are missing, and that value is passed to every
     * page load.
     */
    private val productId: String
        get() = params?.productRatingsInfoModel?.sku ?: ""

    override fun getLayoutId() = R.layout.dialog_product_ratings
    override val screenName by lazy { getString(R.string.PRODUCT_SCREEN) }

    override fun initView() = with(binding) {
        loadingView.setScreenName(screenName)
        adapter.addDelegate(ProductOpinionDelegate())
        reviewsList.setAdapter(adapter)
        reviewsList.setScrollDownListener { model.loadAdditionalPage(productId) }

        params?.run {
            countText.text = getString(R.string.product_ratings_opinions_count, opinionsQuantity.toString())
            ratingStars.setRating(rating)
            titleText.text = "${rating.toScaledBigDecimal(1)}/5"
        }

        headerImage.setOnClickListener { onCloseClick() }
        // The click event carries the product's analytics bundle, which is null when params are
        // missing.
        submitButton.setOnClickListenerWithEvent(screenName, "add_review_open", additionalData = { createEventBundle() }) {
            onAddRatingClick()
        }
        loadingView.onRetryClickListener = { model.loadFirstPage(productId) }
        loadingView.showBackIcon = false
        observeViewModel()
        model.loadFirstPage(productId)
        // The explicit Unit makes the with block return Unit whatever loadFirstPage returns.
        Unit
    }

    override val backgroundColor = R.color.dialog_background

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return BottomSheetUtils.setTopMargin(0.1f, dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, so closing by the header image or by the add-rating button
        // sends this event too.
        OnClickFirebaseAnalyticsManager.sendClickEvent(EventValue.PRODUCT.value, EventValue.REVIEWS_CLOSE.value, context)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        model.isUserLoggedIn()
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onAddRatingClick() {
        // Dismissing first closes the sheet before the add-opinion screen opens. Navigation
        // happens only when the info model is present.
        dismiss()
        params?.productRatingsInfoModel?.let {
            BaseNavigator.showAddProductOpinion(activity, it, params?.productClickEventBundleModel)
        }
    }

    private fun observeViewModel() = with(binding) {
        model.loading.observe(viewLifecycleOwner) { updateLoadingView(it) }
        model.firstPageResult.observe(viewLifecycleOwner) { showLoadError(it) }
        model.pageUi.observe(viewLifecycleOwner) { applyListingPage(it) }
        // hasMore is inverted, so a false value marks the list as fully loaded.
        model.hasMore.observe(viewLifecycleOwner) { bindLoadingState(!it) }
        model.additionalPageResult.observe(viewLifecycleOwner) { handleListResult(it) }
    }

    private fun updateLoadingView(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingView.showLoading()
        } else {
            binding.loadingView.setHidden()
        }
    }

    private fun showLoadError(result: Result<Unit>) {
        // Only a failure reaches the error manager. On success, the loading view is left to the
        // loading observer.
        result.exceptionOrNull()?.let { LoadingErrorManager.handleError(it, binding.loadingView) }
    }

    private fun applyListingPage(page: RatingListingPageUi) {
        // Each emission replaces the adapter's whole list rather than appending to it.
        adapter.setReloadedList(page.opinions)
    }

    private fun bindLoadingState(allLoaded: Boolean) {
        binding.reviewsList.isLoadingAllFinished = allLoaded
    }

    // On failure the next page is requested again
    private fun handleListResult(result: Result<Unit>) = binding.reviewsList.run {
        // On success, the list's loader row is removed.
        if (result.exceptionOrNull() == null) removeLoader() else model.loadAdditionalPage(productId)
    }

    private fun createEventBundle() = params?.productClickEventBundleModel?.let { ProductClickEventBundleManager.buildBundle(it) }

    companion object
}
