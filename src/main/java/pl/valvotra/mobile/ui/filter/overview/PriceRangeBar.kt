/*
 * Combines a two-thumb range slider with a minimum and a maximum text input, so a price range can
 * be picked by dragging or by typing. Limits and currency come from XML attributes when an
 * AttributeSet is given, and otherwise from a PriceAttributes object. The init block then sets, in
 * this order, the slider steps, the range, the hints, the listeners and the starting thumbs.
 * Slider movement feeds the input hints and, when a drag ends, onRangeChange. Typed values are
 * clamped to min..max and written back into the slider; committing the minimum moves focus on to
 * the maximum input.
 */
package pl.valvotra.mobile.ui.filter.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.garlaro.core.ui.ext.setTextAndAlignEnd
import com.garlaro.core.ui.utils.KeyboardUtil
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetPriceFilterBinding
import pl.valvotra.mobile.utils.PriceUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * priceAttributes supplies the limits only when attrs is null, but its initialMin and initialMax
 * are used in either case. With neither source, min and max stay 0 and currency stays empty.
 */
class PriceRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    priceAttributes: PriceAttributes? = null
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * These bounds are read once in init to configure the slider. Changing them later does not
     * re-range the slider, but clampToRange reads the new values.
     */
    @JvmField
    var min: Int = 0
    @JvmField
    var max: Int = 0
    @JvmField
    var currency: String = ""
    val binding: WidgetPriceFilterBinding
    /**
     * Receives (min, max) after a drag ends or after Done on the maximum input;
     * dispatchRangeChange widens the range first when both thumbs are equal.
     */
    var onRangeChange: ((min: Int, max: Int) -> Unit)? = null
    private var isUpdating = false

    init {
        binding = WidgetPriceFilterBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let { set ->
            context.obtainStyledAttributes(set, R.styleable.PriceRangeBar, 0, 0)
                .run {
                    min = getInteger(R.styleable.PriceRangeBar_min, 0)
                    max = getInteger(R.styleable.PriceRangeBar_max, 0)
                    currency = getString(R.styleable.PriceRangeBar_currency) ?: ""
                    // The TypedArray must be recycled after the last read.
                    recycle()
                }
        } ?: run {
            priceAttributes?.let {
                min = it.min
                max = it.max
                currency = it.currency
            }
        }

        // The step count is derived from max - min, so min and max must already be resolved at
        // this point.
        updateSteps()

        binding.priceSlider.setRange(min.toFloat(), max.toFloat())

        binding.minPriceInput.hint = format(binding.priceSlider.left)
        binding.maxPriceInput.hint = format(binding.priceSlider.right)

        bindSeekBarListener()

        // The starting thumbs fall back to the bounds. For example, min 0, max 1000, initialMin
        // 200 and initialMax null start the slider at 200..1000.
        val rangeMin = resolveMin(priceAttributes?.initialMin, min)
        val rangeMax = resolveMax(priceAttributes?.initialMax, max)

        // Also clamps the starting values to the slider's own progress limits.
        binding.priceSlider.setProgress(
            if (rangeMin < binding.priceSlider.minProgress) binding.priceSlider.minProgress else rangeMin,
            if (rangeMax > binding.priceSlider.maxProgress) binding.priceSlider.maxProgress else rangeMax
        )

        bindFocusListeners()
        bindEditorActions()
    }

    // Coarser slider steps for wider price spans.
    private fun updateSteps() {
        // The span is divided by a granularity that grows with it, and the result is rounded. For
        // example, min 0 and max 750 give 750 / 100 = 7.5, which rounds to 8 steps. A span of 0
        // gives 0 steps.
        val diff = max - min
        when {
            diff < 50 -> binding.priceSlider.setSteps((diff / 5f).roundToInt())
            diff < 100 -> binding.priceSlider.setSteps((diff / 10f).roundToInt())
            diff < 500 -> binding.priceSlider.setSteps((diff / 50f).roundToInt())
            diff < 1000 -> binding.priceSlider.setSteps((diff / 100f).roundToInt())
            diff < 2500 -> binding.priceSlider.setSteps((diff / 200f).roundToInt())
            diff < 5000 -> binding.priceSlider.setSteps((diff / 200f).roundToInt())
            diff < 10000 -> binding.priceSlider.setSteps((diff / 500f).roundToInt())
            diff < 25000 -> binding.priceSlider.setSteps((diff / 1000f).roundToInt())
            diff < 50000 -> binding.priceSlider.setSteps((diff / 2000f).roundToInt())
            diff < 100000 -> binding.priceSlider.setSteps((diff / 4000f).roundToInt())
            diff < 500000 -> binding.priceSlider.setSteps((diff / 20000f).roundToInt())
            else -> binding.priceSlider.setSteps((diff / 40000f).roundToInt())
        }
    }

    /**
     * Hints always show the formatted thumb values. Text is overwritten only in a focused field
     * and only for a nonzero value, so a field being edited follows the slider while the other
     * keeps just its hint. Both strings must parse as Int, which holds because callers build them
     * with Float.toInt().
     */
    private fun updateInputs(leftValue: String, rightValue: String) {
        binding.minPriceInput.hint = format(leftValue.toInt())
        binding.maxPriceInput.hint = format(rightValue.toInt())

        isUpdating = true

        if (binding.minPriceInput.hasFocus() && leftValue.toInt() != 0) {
            binding.minPriceInput.setTextAndAlignEnd(leftValue)
        }

        if (binding.maxPriceInput.hasFocus() && rightValue.toInt() != 0) {
            binding.maxPriceInput.setTextAndAlignEnd(rightValue)
        }

        isUpdating = false
    }

    /**
     * Formats a price with the current currency for use as an input hint.
     */
    private fun format(value: Int): String {
        return PriceUtils.formatIntPriceWithFallback(
            resources,
            value,
            currency
        )
    }

    /**
     * Compares only the truncated integer part against min and max. Inside the range it returns
     * the original Float; outside, it snaps to the nearer bound. For example, with min 100 and max
     * 500, 50.7 becomes 100, 650 becomes 500 and 250.9 stays 250.9.
     */
    private fun clampToRange(value: Float): Float {
        val intValue = value.toInt()
        return when {
            intValue < min || intValue > max -> if (intValue <= min) min.toFloat() else max.toFloat()
            else -> value
        }
    }

    /**
     * Returns 0 when the slider has no right thumb.
     */
    private fun getRightValue(): Float = binding.priceSlider.rightSeekBar?.progress ?: 0.0f

    /**
     * Empty or non-numeric text parses to 0, which then clamps to min.
     */
    private fun getMinInputValue(): Float = clampToRange(
        value = binding.minPriceInput.text.toString().toFloatOrNull() ?: 0f
    )

    private fun bindSeekBarListener() = binding.priceSlider.setOnRangeChangedListener(object : OnRangeChangedListener {
        override fun onStartTrackingTouch(
            view: RangeSeekBar?,
            isLeft: Boolean
        ) {
        }

        // Passes the smaller value first, so the hints read low then high even if the thumbs
        // cross. For example, 300 and 200 become updateInputs("200", "300").
        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            if (leftValue > rightValue || rightValue < leftValue)
                updateInputs(rightValue.toInt().toString(), leftValue.toInt().toString())
            else updateInputs(leftValue.toInt().toString(), rightValue.toInt().toString())
        }

        override fun onStopTrackingTouch(
            view: RangeSeekBar?,
            isLeft: Boolean
        ) {
            // The callback fires only when a drag ends, not on each intermediate change.
            dispatchRangeChange()
        }
    })

    /**
     * Equal thumbs are widened before reporting. At the top of the slider the minimum becomes
     * minProgress; anywhere else the maximum becomes maxProgress. With a range of 0..1000, both
     * thumbs at 1000 report (0, 1000), and both at 400 report (400, 1000).
     */
    private fun dispatchRangeChange() {
        val leftValue = binding.priceSlider.leftSeekBar.progress.toInt()
        val rightValue = binding.priceSlider.rightSeekBar.progress.toInt()

        if (leftValue == rightValue) {
            if (rightValue == binding.priceSlider.maxProgress.toInt())
                onRangeChange?.invoke(binding.priceSlider.minProgress.toInt(), rightValue)
            else if (rightValue == binding.priceSlider.minProgress.toInt())
                onRangeChange?.invoke(leftValue, binding.priceSlider.maxProgress.toInt())
            else
                onRangeChange?.invoke(leftValue, binding.priceSlider.maxProgress.toInt())
        } else onRangeChange?.invoke(leftValue, rightValue)
    }

    private fun bindFocusListeners() {
        // On gaining focus, the hint is swapped for the editable right-thumb value. On losing
        // focus, the text is cleared and the right thumb is shown, formatted, as the hint; the
        // typed text is not read here.
        binding.maxPriceInput.setOnFocusChangeListener { _, hasFocus ->
            isUpdating = true
            if (hasFocus) {
                binding.maxPriceInput.hint = null
                binding.maxPriceInput.setTextAndAlignEnd(binding.priceSlider.rightSeekBar?.progress?.toInt()?.toString())
            } else {
                val price = binding.priceSlider.rightSeekBar?.progress?.toInt() ?: 0
                val text = format(price)

                binding.maxPriceInput.setTextAndAlignEnd(null)
                binding.maxPriceInput.hint = text
            }
            isUpdating = false
        }

        // Losing focus first pushes the typed value into the slider. The hint then shows the
        // smaller of the right thumb and the clamped typed value.
        binding.minPriceInput.setOnFocusChangeListener { _, hasFocus ->
            isUpdating = true
            if (hasFocus) {
                binding.minPriceInput.hint = null
                binding.minPriceInput.setTextAndAlignEnd(binding.priceSlider.leftSeekBar?.progress?.toInt()?.toString())
            } else {
                commitInputs()

                val text = format(
                    value = min(
                        getRightValue(),
                        getMinInputValue()
                    ).toInt()
                )

                binding.minPriceInput.setTextAndAlignEnd(null)
                binding.minPriceInput.hint = text
            }
            isUpdating = false
        }
    }

    /**
     * initialMin wins only when strictly above min; resolveMax mirrors this, using initialMax only
     * when strictly below max.
     */
    private fun resolveMin(initialMin: Int?, min: Int): Float =
        if (initialMin != null && initialMin > min) initialMin.toFloat() else min.toFloat()

    private fun resolveMax(initialMax: Int?, max: Int): Float =
        if (initialMax != null && initialMax < max) initialMax.toFloat() else max.toFloat()

    private fun bindEditorActions() {
        binding.maxPriceInput.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                // The typed maximum is clamped, then ordered against the left thumb, so a value
                // below the left thumb swaps roles. For example, left 300 and typed 200 set
                // 200..300. The range is then reported, focus is cleared and the keyboard is
                // hidden; returning true consumes the action.
                EditorInfo.IME_ACTION_DONE -> {
                    val leftValue = binding.priceSlider.leftSeekBar?.progress ?: 0f
                    val rightValue = clampToRange(
                        value = binding.maxPriceInput.text.toString().toFloatOrNull() ?: 0f
                    )

                    binding.priceSlider.setProgress(
                        min(leftValue, rightValue),
                        max(leftValue, rightValue)
                    )

                    dispatchRangeChange()

                    binding.maxPriceInput.clearFocus()
                    KeyboardUtil.hideKeyboard(view)

                    true
                }
                else -> false
            }
        }

        binding.minPriceInput
            .setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // commitInputs moves focus itself, so returning true stops the default NEXT
                    // focus move.
                    EditorInfo.IME_ACTION_NEXT -> {
                        commitInputs()
                        true
                    }
                    else -> false
                }
            }
    }

    /**
     * Orders the right thumb and the clamped typed minimum, then sets the slider. For example,
     * right 800 and typed 1200 with max 1000 clamp to 1000 and set 800..1000. Requesting focus on
     * the maximum input triggers that field's focus listener. No onRangeChange is sent here.
     */
    private fun commitInputs() {
        val leftValue = getRightValue()
        val rightValue = getMinInputValue()

        binding.priceSlider.setProgress(
            min(leftValue, rightValue),
            max(leftValue, rightValue)
        )

        binding.minPriceInput.clearFocus()
        binding.maxPriceInput.requestFocus()
    }

    /**
     * initialMin and initialMax take effect only when strictly inside min..max; otherwise the
     * bound itself is used.
     */
    data class PriceAttributes(
        val min: Int,
        val max: Int,
        val currency: String,
        val initialMin: Int?,
        val initialMax: Int?,
    )
}
