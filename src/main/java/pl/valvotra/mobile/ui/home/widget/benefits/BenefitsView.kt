/*
 * A LinearLayout widget that shows a pager of benefits. showBenefits builds a fresh
 * BenefitsAdapter from the response, restores the given page, and turns auto-scroll with looping
 * on or off depending on the page count. An empty list hides the whole widget and stops scrolling.
 */
package pl.valvotra.mobile.ui.home.widget.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.content.benefits.BenefitsResponse
import pl.valvotra.mobile.databinding.WidgetBenefitsBinding

class BenefitsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
) {

    /**
     * Inflated with attach set to true, so the widget layout becomes this view's child at
     * construction.
     */
    val binding = WidgetBenefitsBinding.inflate(LayoutInflater.from(context), this, true)

    fun showBenefits(
            benefitsResponse: BenefitsResponse,
            benefitsPagerPosition: Int

    ) {
        val benefits = benefitsResponse.benefits

        if (benefits.isNotEmpty()) {
            visible()

            val adapter = BenefitsAdapter(benefits)
            binding.benefitsPager.adapter = adapter
            // Deferred with post so the saved position is applied after the new adapter has been
            // set, not in the same pass.
            binding.benefitsPager.post { binding.benefitsPager.currentItem = benefitsPagerPosition }

            // A single benefit has nothing to rotate, so a size of 1 stops auto-scroll while a
            // size of 3 starts it.
            if (benefits.size < 2) {
                stopAutoScroll()
            } else {
                startAutoScroll()
            }
        } else {
            gone()
            stopAutoScroll()
        }

    }

    fun stopAutoScroll() {
        binding.benefitsPager.disableAutoScroll()
        binding.benefitsPager.setInfiniteLoop(false)
    }

    fun startAutoScroll() {
        // Auto-scroll is set with the value 3000 and paired with looping. stopAutoScroll undoes
        // both settings together.
        binding.benefitsPager.setAutoScroll(3000)
        binding.benefitsPager.setInfiniteLoop(true)
    }
}
