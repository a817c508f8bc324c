/*
 * Builds a PaymentStatusRepository for one order hash on the shared ApiRepository, with fixed
 * polling settings passed as checkIntervalSeconds 8 and maxChecks 8. Each call creates a new
 * repository instance.
 */
package pl.valvotra.domain.usecase

import pl.valvotra.domain.repository.PaymentStatusRepository
import pl.valvotra.domain.repository.api.ApiRepository

class CheckPaymentStatusRepetitivelyUseCase(private val apiRepository: ApiRepository) {
    companion object {
        private const val ATTEMPTS_COUNT = 8
        private const val DELAY = 8L
    }

    fun createPaymentStatusRepository(orderHash: String): PaymentStatusRepository = PaymentStatusRepository(
            orderHash = orderHash,
            apiRepository = apiRepository,
            checkIntervalSeconds = DELAY,
            maxChecks = ATTEMPTS_COUNT
    )
}
