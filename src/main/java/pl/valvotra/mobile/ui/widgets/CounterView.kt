/*
 * Counts down to an end timestamp and shows the time left as two-digit day, hour, minute and
 * second labels, refreshed by a one-second Rx interval. startCounting stores the end time, sets
 * running and starts the ticker, and each tick calls updateDisplay. When the end is reached,
 * updateDisplay zeroes the labels, fires the finish listener once and stops the ticker. endTime
 * and running are shared by the timer and the attach and detach callbacks, which cancel the ticker
 * and restart it while running. binding is only set outside edit mode, so initialize cannot run in
 * the layout preview.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetCounterBinding
import pl.valvotra.mobile.ext.subscribeTo
import pl.valvotra.mobile.utils.counter.CounterUtils

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var endTime: Long? = null
    private var running = false
    private var timerDisposable: Disposable? = null
    private lateinit var binding: WidgetCounterBinding

    var onFinishedListener: (() -> Unit)? = null

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.widget_counter, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_counter,
                this,
                true
            )
        }
    }

    private fun cancelTimer() {
        // Disposes only a live subscription and then clears the reference, so repeated calls from
        // stopCounting and detach do nothing.
        timerDisposable?.takeUnless { it.isDisposed }?.dispose()
        timerDisposable = null
    }

    fun initialize(textColor: Int, onCountingFinishedListener: (() -> Unit)? = null) {
        onFinishedListener = onCountingFinishedListener

        val labels = listOf(binding.secondCounterView,
            binding.firstCounterView,
            binding.thirdCounterView,
            binding.fifthCounterView,
            binding.fourthCounterView,
            binding.sixthCounterView,
            binding.eighthCounterView,
            binding.seventhCounterView,
            binding.ninthCounterView,
            binding.tenthCounterView,
            binding.eleventhCounterView)
        setLabelsColor(textColor, *labels.toTypedArray())
        updateDisplay()
    }

    private fun updateDisplay() {
        // Without a prior startCounting there is no end time, so the labels are left untouched.
        val endTime = endTime ?: return
        val now = System.currentTimeMillis()

        if (endTime > now) {
            // For example, an end time 5000 ms after now leaves 5000 ms to split into the four
            // fields.
            val timeInMillis = endTime - now
            val time = CounterUtils.splitRemainingTime(timeInMillis)

            binding.secondCounterView.text = CounterUtils.toTwoDigitsString(time.days)
            binding.fifthCounterView.text = CounterUtils.toTwoDigitsString(time.hours)
            binding.eighthCounterView.text = CounterUtils.toTwoDigitsString(time.minutes)
            binding.tenthCounterView.text = CounterUtils.toTwoDigitsString(time.seconds)
        } else {
            // Counting finished
            binding.secondCounterView.text = "00"
            binding.fifthCounterView.text = "00"
            binding.eighthCounterView.text = "00"
            binding.tenthCounterView.text = "00"

            // The running check makes the listener fire once: stopCounting clears the flag, so
            // later ticks or a second initialize call only redraw zeros.
            if (running) onFinishedListener?.invoke()
            stopCounting()
        }
    }

    fun startCounting(endTime: Long) {
        this.endTime = endTime
        running = true
        // The timer starts before the first redraw so that, for an end time already past,
        // updateDisplay's stopCounting cancels it; the reverse order would leave a ticker running.
        startTimer()
        updateDisplay()
    }

    fun stopCounting() {
        running = false
        cancelTimer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a counter that was counting before detach resumes, and the labels refresh at the
        // next tick, one second later.
        if (running) startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
    }

    private fun setLabelsColor(textColor: Int, vararg labels: TextView) {
        labels.forEach { label ->
            label.setTextColor(textColor)
        }
    }

    private fun startTimer() {
        // Cancelling first keeps at most one interval subscription alive.
        cancelTimer()

        // No ticker is created until an end time exists.
        val endTime = endTime ?: return
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeTo({ updateDisplay() }, { _: Throwable -> })
    }
}
