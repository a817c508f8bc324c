/*
 * Shows a tappable action row with an optional image, optional text and a progress indicator, all
 * inflated into this layout through a view binding. XML attributes set the image, text, caps and
 * the `highlighted` flag, and the flag picks which of two colour styles the row shows at rest. A
 * touch shows the opposite style while the finger is down and puts the resting style back when the
 * touch ends. `setLoading` swaps the text area for the indicator and disables the view, and the
 * saved state is passed through Icepick on the way in and out.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import kotlin.jvm.JvmOverloads
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetActionBinding

class ActionItem @JvmOverloads constructor(context: Context,
                                           attributeSet: AttributeSet? = null,
                                           defStyle: Int = 0,
                                           defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

    val binding = WidgetActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Picks the resting style: `onTouchEvent` reads it on every press and release, but changing it
     * later does not restyle the view until the next touch ends.
     */
    var highlighted = false


    init {
        // A view built in code without attributes gets no style applied here, so it keeps the
        // colours and visibility the inflated layout defines.
        if(attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActionItem, 0 , 0)

            if(typedArray.hasValue(R.styleable.ActionItem_image)) {
                binding.widgetActionImage.setImageDrawable(typedArray.getDrawable(R.styleable.ActionItem_image))
            } else {
                // A missing attribute hides the image or text view with `invisible`, so the view
                // still takes up its space in the row.
                binding.widgetActionImage.invisible()
            }
            if(typedArray.hasValue(R.styleable.ActionItem_text)) {
                binding.widgetActionText.text = typedArray.getString(R.styleable.ActionItem_text)
            } else {
                binding.widgetActionText.invisible()
            }
            binding.widgetActionText.isAllCaps = typedArray.getBoolean(R.styleable.ActionItem_allCaps,false)
            highlighted = typedArray.getBoolean(R.styleable.ActionItem_highlighted, false)
            if(highlighted) {
                applyActiveStyle()
            } else {
                applyInactiveStyle()
            }
            // Recycled only after every attribute above has been read.
            typedArray.recycle()
        }
    }

    /**
     * The active style shares `action_item_base` with the inactive style's background, so the two
     * styles are colour inversions: base on accent here, content on base below.
     */
    fun applyActiveStyle() {
        binding.progressBar.indeterminateDrawable.setColorFilter(ResourcesCompat.getColor(resources, R.color.action_item_base, null), PorterDuff.Mode.SRC_IN)
        binding.widgetActionText.setTextColor(ResourcesCompat.getColor(resources, R.color.action_item_base, null))
        binding.widgetActionImage.setColorFilter(ResourcesCompat.getColor(resources, R.color.action_item_base, null))
        binding.rootLayout.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.action_item_accent, null))
    }

    fun applyInactiveStyle() {
        binding.progressBar.indeterminateDrawable.setColorFilter(ResourcesCompat.getColor(resources, R.color.action_item_content, null), PorterDuff.Mode.SRC_IN)
        binding.widgetActionText.setTextColor(ResourcesCompat.getColor(resources, R.color.action_item_content, null))
        binding.widgetActionImage.setColorFilter(ResourcesCompat.getColor(resources, R.color.action_item_content, null))
        binding.rootLayout.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.action_item_base, null))
    }

    /**
     * Disabling the view matters to `onTouchEvent`: while loading, ACTION_DOWN no longer swaps the
     * style.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            isEnabled = false
            binding.widgetActionTextContainer.invisible()
            binding.widgetActionIndicatorContainer.visible()
        } else {
            isEnabled = true
            binding.widgetActionTextContainer.visible()
            binding.widgetActionIndicatorContainer.invisible()
        }
    }

    /**
     * Swaps the style while pressed and restores it when the touch ends
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: with `highlighted` true, a press shows the inactive style and the release
        // restores the active one; with it false the other way round.
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                if(isEnabled) {
                    if (highlighted)
                        applyInactiveStyle()
                    else
                        applyActiveStyle()
                }
            }

            // Restores the resting style whether or not the view is enabled, so a touch that began
            // before `setLoading(true)` still ends in the right colours.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (highlighted)
                    applyActiveStyle()
                else
                    applyInactiveStyle()
            }
        }
        // Click handling and the consumed result come from the superclass; the style swap above
        // only adds to it.
        return super.onTouchEvent(event)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }
}
