/*
 * Polls the payment status of the order for orderHash until a final status is known, then delivers
 * it as one OrderPaymentStatus. observeStatus wraps startPolling in Single.create. startPolling
 * runs an interval of up to maxChecks ticks and calls the API once per tick. mapStatus turns each
 * response into a final status, or into null to keep polling. The subscription field holds the
 * running poll, and a final result, a stream error, dispose or a new subscription disposes it.
 * Failed API calls become NETWORK_ERROR or OTHER responses instead of stream errors.
 */
package pl.valvotra.domain.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import pl.valvotra.domain.model.order.OrderPaymentStatus
import pl.valvotra.domain.model.order.OrderPaymentStatusResponse
import pl.valvotra.domain.repository.api.ApiRepository

import timber.log.Timber

class PaymentStatusRepository(
    private val orderHash: String,
    private val apiRepository: ApiRepository,
    private val checkIntervalSeconds: Long,
    private val maxChecks: Int
) {

    /**
     * This field is shared by every subscriber of observeStatus, so a second subscription cancels
     * the polling started by the first.
     */
    private var subscription: Disposable? = null

    private fun startPolling(emitter: SingleEmitter<OrderPaymentStatus>) {
        subscription?.dispose()
        // The first tick fires at once and later ticks come every checkIntervalSeconds; for
        // example, three checks at five seconds run at 0, 5 and 10 s. flatMapSingle with
        // maxConcurrency 1 runs one request at a time. Ticks dropped while a request is pending
        // still count toward take.
        subscription = Flowable.interval(0, checkIntervalSeconds, TimeUnit.SECONDS)
            .take(maxChecks.toLong())
            .onBackpressureDrop()
            .flatMapSingle(this::pollOrderStatus, false, 1)
            .subscribe(
                { onPollSuccess(emitter, it) },
                { onPollError(emitter, it) }
            )
        // Ties the poll to the Single, so disposing the caller's subscription stops the interval.
        emitter.setDisposable(subscription)
    }

    private fun pollOrderStatus(index: Long): Single<IndexedStatusResponse> {
        // onErrorReturn turns a failed call into a status response, so one failed request does not
        // end the stream. The tick index is attached for resolveStatus.
        return apiRepository.getOrderPaymentStatus(orderHash)
            .onErrorReturn { it.toErrorStatus() }
            .map { it.toIndexedStatus(index) }
    }

    private fun Throwable.toErrorStatus(): OrderPaymentStatusResponse {
        // Only the cause is checked, so an UnknownHostException thrown directly, with no such
        // cause, maps to OTHER.
        return if (cause is UnknownHostException || cause is SocketTimeoutException) {
            OrderPaymentStatusResponse.NETWORK_ERROR
        } else {
            OrderPaymentStatusResponse.OTHER
        }
    }

    /**
     * The conversion to Int cannot overflow, because take keeps the index below maxChecks, which
     * is an Int.
     */
    private fun OrderPaymentStatusResponse.toIndexedStatus(index: Long) =
        IndexedStatusResponse(index.toInt(), this)

    private fun onPollSuccess(
        emitter: SingleEmitter<OrderPaymentStatus>,
        response: IndexedStatusResponse
    ) {
        // A null from mapStatus means keep polling; a non-null status stops the interval before it
        // is emitted.
        mapStatus(response)?.let {
            subscription?.dispose()
            subscription = null
            emitter.onSuccess(it)
        }
    }

    /**
     * Any stream error ends polling with UNKNOWN instead of passing the error on to the caller.
     */
    private fun onPollError(emitter: SingleEmitter<OrderPaymentStatus>, error: Throwable) {
        Timber.d(error)
        subscription?.dispose()
        subscription = null
        emitter.onSuccess(OrderPaymentStatus.UNKNOWN)
    }

    /**
     * Stops polling from outside without emitting any status.
     */
    fun dispose() {
        subscription?.dispose()
        subscription = null
    }

    fun observeStatus(): Single<OrderPaymentStatus> {
        return Single.create(this::startPolling)
    }

    /**
     * Only COMPLETED and CANCELED end polling at once, while the other responses wait for the last
     * check. With maxChecks 3, PENDING at index 0 or 1 gives null, and at index 2 it gives UNPAID.
     */
    private fun mapStatus(response: IndexedStatusResponse): OrderPaymentStatus? {
        return when (response.statusResponse) {
            OrderPaymentStatusResponse.PENDING -> response.resolveStatus(OrderPaymentStatus.UNPAID)
            OrderPaymentStatusResponse.COMPLETED -> OrderPaymentStatus.COMPLETE
            OrderPaymentStatusResponse.CANCELED -> OrderPaymentStatus.UNPAID
            OrderPaymentStatusResponse.NETWORK_ERROR -> response.resolveStatus(OrderPaymentStatus.UNKNOWN_NETWORK_ERROR)
            OrderPaymentStatusResponse.OTHER -> response.resolveStatus(OrderPaymentStatus.UNKNOWN)
        }
    }

    // Keeps polling (null) until the last allowed check, then settles on the given status.
    private fun IndexedStatusResponse.resolveStatus(orderPaymentStatus: OrderPaymentStatus) =
        if (index + 1 < maxChecks) null else orderPaymentStatus

    /**
     * Pairs an API response with the zero-based index of the tick that produced it.
     */
    private data class IndexedStatusResponse(
        val index: Int,
        val statusResponse: OrderPaymentStatusResponse
    )
}
