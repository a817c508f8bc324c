/*
 * Loads the pending deep link through the view model as soon as the view is set up, and shows
 * loading while that runs. The response arrives as a one-time event and is routed by the first
 * rule that matches it: reset password, then empty, then product, then filters, then link type.
 * Anything no rule recognises goes home and clears the back stack.
 */
package pl.valvotra.mobile.ui.deeplink

import pl.valvotra.domain.usecase.deeplink.DeepLinkResponseModel
import pl.valvotra.domain.usecase.deeplink.DeeplinkUriType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.filter.toImmutableFilters
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.FragmentDeepLinkBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

/**
 * Destination of action_global_deep_link: resolves the link DeepLinkHolder holds and opens the
 * screen it names; a link that names nothing opens home.
 */
class DeepLinkFragment : BaseFragment<DeepLinkViewModel, FragmentDeepLinkBinding>(DeepLinkViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_deep_link

    override fun initListeners() {
        model.loading.observe(viewLifecycleOwner) { binding.loadingView.setLoading(it) }
        // getContentIfNotHandled hands out the response only once, so a recreated view does not
        // navigate a second time.
        model.deepLinkResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { openResponse(it.deepLinkResponseModel) }
        }
    }

    override fun initView() {
        model.loadDeepLink()
    }

    /**
     * A null response is treated like an empty one and opens home.
     */
    private fun openResponse(response: DeepLinkResponseModel?) {
        val productId = response?.productId
        val filterModel = response?.filterModel
        when {
            // A reset link counts as empty in the model, so it is taken before the empty check.
            response != null && response.isResetPasswordUrl ->
                BaseNavigator.showCreatePassword(activity, response.resetPasswordCustomerId, response.resetPasswordToken)
            response == null || response.isEmpty() -> BaseNavigator.toHome(activity, popBackStack = true)
            // Only the product id is known at this point, so the pager gets a product with no
            // other data. A bitmap of the current view is passed along with it.
            productId != null -> BaseNavigator.showProductPager(
                activity,
                ProductPagerModel(ProductDto(productId, null)),
                view.captureViewBitmap()
            )
            // A shop link's filters that the listing can't change (immutableFilters) narrow its products too.
            filterModel != null -> filterModel.toFilterModel().let {
                BaseNavigator.showListingWithFilter(
                    activity, it, getString(R.string.all_products), it.filterParameters.selectedCategory?.id ?: "valvotra",
                    immutableFilters = response.immutableFilters?.toImmutableFilters()
                )
            }
            else -> openUriType(response.deeplinkUriType)
        }
    }

    /**
     * A null type, or any type not listed here, opens home and clears the back stack.
     */
    private fun openUriType(type: DeeplinkUriType?) {
        when (type) {
            is DeeplinkUriType.CartDeepLinkUriType -> BaseNavigator.toCart(activity)
            is DeeplinkUriType.FavouritesDeepLinkUriType -> BaseNavigator.showViewResolver(activity)
            is DeeplinkUriType.AccountDeepLinkUriType -> BaseNavigator.toMenuProfile(activity)
            is DeeplinkUriType.SearchDeepLinkUriType -> BaseNavigator.openSearch(activity)
            is DeeplinkUriType.SearchWithQueryDeepLinkUriType -> BaseNavigator.showSearch(activity, type.query)
            is DeeplinkUriType.CouponDeepLinkUriType -> BaseNavigator.showCouponDeepLink(activity, type)
            is DeeplinkUriType.StartDeepLinkUriType -> BaseNavigator.showStartScreen(activity)
            else -> BaseNavigator.toHome(activity, popBackStack = true)
        }
    }
}
