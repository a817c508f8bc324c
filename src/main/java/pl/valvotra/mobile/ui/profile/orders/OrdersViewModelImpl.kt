package pl.valvotra.mobile.ui.profile.orders

import pl.valvotra.domain.usecase.GetOrdersUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribe

class OrdersViewModelImpl(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) : OrdersViewModel() {

    init {
        start(
            getCurrentWebStoreUseCase.getCurrentWebStore().subscribe(
                onSuccess = { webStore.p(it) },
                onError = { }
            )
        )
    }

    override fun loadOrders() {
        start(
            getOrdersUseCase.getOrders().subscribe(
                onSuccess = { ordersResult.p(Result.success(it)) },
                onError = { ordersResult.p(Result.failure(it)) }
            )
        )
    }
}
