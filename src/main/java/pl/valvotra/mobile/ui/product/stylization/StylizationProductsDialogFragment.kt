package pl.valvotra.mobile.ui.product.stylization

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogStylizationProductsBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.ShowMoreButtonUtil

/**
 * Bottom sheet with the products of the stylization. The parameters hold the product page's
 * callbacks, so they are set by the opener rather than put into the arguments.
 */
@FragmentWithArgs
class StylizationProductsDialogFragment : BindBottomSheetDialogFragment<StylizationProductsDialogViewModel, DialogStylizationProductsBinding>(StylizationProductsDialogViewModel::class) {

    lateinit var parameters: StylizationProductsDialogParameters

    private val recyclerVisibilityObserver = RecyclerVisibilityObserver()

    private val productsAdapter = BaseDelegationListAdapter()

    override fun getLayoutId(): Int = R.layout.dialog_stylization_products

    override val backgroundColor: Int
        get() = R.color.bottom_sheet_background

    override fun initView() {
        // A sheet restored by the system has lost its callbacks, so it closes instead of showing.
        if (!::parameters.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        RecyclerVisibilityObserver.initializeForRecommendedAnalytics(
            recyclerVisibilityObserver,
            binding.rootLayout,
            model,
            RecommendedListType.PRODUCT_STYLIZATION
        )
        recyclerVisibilityObserver.bindRecycler(binding.productsRecycler, productsAdapter)
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            recyclerVisibilityObserver.notifyIfVisible()
        }
        productsAdapter.addDelegate(
            ProductStylizationItemDelegate(
                onClickItem = { item, position ->
                    model.component.logSelectItem(item.toListItem(position, RecommendedListType.PRODUCT_STYLIZATION))
                    parameters.onClickItem(item)
                },
                onClickFavourite = { position, item -> model.onWishListClick(item, position) },
                onClickAdd = parameters.onClickAdd,
                webStore = model.webStore
            )
        )
        binding.productsRecycler.adapter = productsAdapter
        binding.closeImage.setOnClickListener { dismissAllowingStateLoss() }
        observeViewModel()
        // Runs after the observers are attached, so the list the model publishes reaches them.
        model.loadParameters(parameters)
    }

    private fun observeViewModel() {
        model.listItems.observe(viewLifecycleOwner) {
            productsAdapter.setReloadedList(it.displayItems)
            binding.productsRecycler.post { recyclerVisibilityObserver.notifyIfVisible() }
            // Held-back products: the button under the list opens a listing of them all.
            ShowMoreButtonUtil.setupStylizationShowMoreButton(binding.titleText, activity, it, getString(R.string.stylization_products_title)) {
                model.showMoreButtonAnalytics.logShowMoreClick(EventValue.STYLIZATION)
                dismissAllowingStateLoss()
            }
        }
        // Carries the new wishlist count; the main screen reloads the wishlist to show it.
        model.wishlistCountEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                MainViewModelFactory.getMainViewModelOrNull(activity)?.refreshFavouriteItems()
            }
        }
        model.openLoginEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ActivityNavigator.openLogin(this, it) }
        }
        model.errorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                Toast.makeText(context, ErrorUtils.getCommonErrorMessage(requireContext()), Toast.LENGTH_SHORT).show()
            }
        }
        model.wishlistItem.observe(viewLifecycleOwner) {
            context?.let { context -> AppsFlyerAnalyticsManager.logRemoveFromWishlist(context, it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A sign-in started by a wishlist click returns with request 1000; the add is repeated.
        if (requestCode == 1000 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)) {
            model.retryPendingWishList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
