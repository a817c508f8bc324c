package pl.valvotra.mobile.utils.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The retry counter lives in the instance, so one instance shared by several subscriptions shares
 * one count.
 */
class RetryWithDelay(private val maxRetries: Int, private val retryDelayMillis: Int) : Function<Flowable<Throwable>, Publisher<*>> {
    private var retryCount: Int = 0

    override fun apply(flowable: Flowable<Throwable>): Publisher<*> {
        return flowable.flatMap { error ->
            Timber.e(error, "Repeat http request no. ${retryCount + 1}")
            // Count starts at zero and is raised before the check, so maxRetries 3 gives three
            // delayed retries, then the fourth error goes on downstream.
            if (++retryCount <= maxRetries) {
                Flowable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Flowable.error(error)
            }
        }
    }

}
