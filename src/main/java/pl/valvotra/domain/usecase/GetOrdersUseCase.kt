/*
 * Loads the orders from the API and returns them newest first, ordered by date descending.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.order.Order
import pl.valvotra.domain.repository.api.ApiRepository

class GetOrdersUseCase(private val apiRepository: ApiRepository) {

    fun getOrders(): Single<List<Order>> = apiRepository.getOrders()
            .map(::sortOrders)

    /**
     * sortedByDescending is stable, so orders with equal dates keep their API order.
     */
    private fun sortOrders(orders: List<Order>) = orders.sortedByDescending { it.date }
}
