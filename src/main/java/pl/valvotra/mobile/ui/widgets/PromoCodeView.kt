/*
 * Shows a promo code either as a remove layout (promoContainer with the code, remove button and
 * progress) or as an add prompt (promoMessageText). The view hides its own root whenever neither
 * of the two is visible. The keepVisible flag makes the add prompt reappear when the flag is set
 * or the remove layout changes while nothing is shown. Click handlers are passed in by the caller
 * and forwarded unchanged.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlaro.core.ui.ext.isVisible
import com.garlaro.core.ui.ext.setVisible
import pl.valvotra.mobile.databinding.WidgetPromoCodeViewBinding

/**
 * Custom layout for showing promo code info.
 * Can show two layouts - to add promo code and to remove it.
 */
class PromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding = WidgetPromoCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When true, the add prompt is forced visible whenever both layouts end up hidden; it is only
     * rechecked in setKeepVisible and setRemoveLayoutVisible.
     */
    private var keepVisible = false

    fun setKeepVisible(keepVisible: Boolean) {
        this.keepVisible = keepVisible
        showAddLayoutIfNeeded()
    }

    private fun showAddLayoutIfNeeded() {
        if (keepVisible && !binding.promoContainer.isVisible() && !binding.promoMessageText.isVisible()) {
            setAddLayoutVisible(visible = true)
        }
    }

    private fun updateRootVisibility() {
        binding.root.setVisible(binding.promoContainer.isVisible() || binding.promoMessageText.isVisible())
    }

    /**
     * Hiding the remove layout reapplies keepVisible, so the add layout takes its place.
     */
    fun setRemoveLayoutVisible(visible: Boolean) {
        binding.promoContainer.setVisible(visible)
        // Runs before updateRootVisibility so the root sees the add prompt that may just have been
        // shown; for example, hiding the remove layout with keepVisible set leaves both the prompt
        // and the root visible.
        showAddLayoutIfNeeded()
        updateRootVisibility()
    }

    fun setAddLayoutVisible(visible: Boolean) {
        binding.promoMessageText.setVisible(visible)
        updateRootVisibility()
    }

    fun setCodeText(codeText: String) {
        binding.promoStatusText.text = codeText
    }

    fun setRemoveButtonText(text: Spanned) {
        binding.applyButton.text = text
    }

    fun setRemoveButtonVisible(visible: Boolean) {
        binding.applyButton.setVisible(visible)
    }

    fun setRemoveProgressVisible(visible: Boolean) {
        binding.promoProgress.setVisible(visible)
    }

    fun setRemovePromoCodeOnClick(onClick: (() -> Unit)) {
        binding.applyButton.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setAddPromoCodeOnClick(onClick: (() -> Unit)) {
        binding.promoMessageText.setOnClickListener {
            onClick.invoke()
        }
    }
}
