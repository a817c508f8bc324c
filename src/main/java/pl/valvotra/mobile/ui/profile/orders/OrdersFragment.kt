/*
 * Shows the orders from OrdersViewModel behind a loading view, with a retry that repeats the
 * request. initView wires the list adapter and starts the first load, and initListeners observes
 * ordersResult. Each result swaps the loading view for the content. It then shows the orders or
 * the empty-state text, or passes the error to LoadingErrorManager. Once per view model, when the
 * navigation argument names an order in the result, it opens that order's details instead of the
 * list.
 */
package pl.valvotra.mobile.ui.profile.orders

import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.order.Order
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentOrdersBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.decorator.VerticalListSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager

class OrdersFragment : BaseFragment<OrdersViewModel, FragmentOrdersBinding>(OrdersViewModel::class) {

    override val screenName: String by lazy { getString(R.string.ORDERS_SCREEN) }

    override fun getLayoutId(): Int = R.layout.fragment_orders

    private val adapter: BaseDelegationListAdapter = BaseDelegationListAdapter()

    override fun initListeners() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so results that
        // arrive after the view is destroyed never reach the binding.
        model.ordersResult.observe(viewLifecycleOwner, ::onOrdersResult)
    }

    override fun initView() {
        binding.loadingView.setScreenName(screenName)
        binding.topToolbar.setOnBackIconListener { navigateBack() }

        // A row tap first logs an analytics click for this screen, then opens the details screen
        // for that row's order number.
        adapter.addDelegate(OrdersDelegate(webStore = model.webStore, onClickListener = {
            OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.ORDER_DETAILS.value, context)
            BaseNavigator.showOrderDetails(activity, orderNumber = it.number)
        }))
        binding.recyclerView.adapter = adapter
        // The spacing dimension is truncated to whole pixels, and the same value is passed as both
        // arguments of the decoration.
        val spaceH = resources.getDimension(R.dimen.order_list_spacing).toInt()
        binding.recyclerView.addItemDecoration(VerticalListSpaceItemDecoration(spaceH, spaceH))
        binding.loadingView.onRetryClickListener = { loadOrders() }

        loadOrders()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun loadOrders() {
        binding.toggleLoading.showLoadingView()
        model.loadOrders()
    }

    private fun onOrdersResult(result: Result<List<Order>>) {
        binding.toggleLoading.showToggleLayout()
        result.onSuccess {
            // When a deeplinked order matches, its details open and the list is not filled from
            // this result.
            val orderFromDeeplink = findOrderFromDeeplink(it)
            if(orderFromDeeplink == null) {
                showOrders(it)
            } else {
                BaseNavigator.showOrderDetails(activity, orderNumber = orderFromDeeplink.number)
            }
        }.onFailure {
            LoadingErrorManager.handleError(it, binding.loadingView)
        }
    }

    private fun findOrderFromDeeplink(orders: List<Order>): Order? {
        // deepLinkHandled is a one-shot guard: the first result after it flips to true
        // consumes the deeplink, so later reloads or retries show the list instead of navigating
        // again.
        if (model.deepLinkHandled.value == false) {
            model.deepLinkHandled.value = true

            // With no arguments or an empty order number, this stays null and no lookup runs.
            val orderNumber = arguments?.let { OrdersFragmentArgs.fromBundle(it).orderNumber }
                    ?.takeIf { it.isNotEmpty() }

            if (orderNumber != null) {
                // Matching ignores case, so "ab12" finds an order numbered "AB12". If nothing
                // matches, null leads to showing the list, and the guard stays consumed.
                return orders.find { it.number.equals(orderNumber, true) }
            }
        }
        return null
    }

    private fun showOrders(orders:  List<Order>) {
        // An empty list shows the status text and hides the recycler view instead of loading it.
        if (orders.isEmpty()) {
            binding.statusText.visible()
            binding.recyclerView.gone()
        } else {
            binding.statusText.gone()
            binding.recyclerView.visible()
            adapter.setReloadedList(orders)
        }
    }
}
