/*
 * A button that shows an icon at rest and swaps it for a progress spinner drawn on a hidden label.
 * The icon, the background and the spinner color come from optional XML attributes. hideProgress
 * and showProgress toggle which of the two child views is visible.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetIconButtonBinding

class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val binding: WidgetIconButtonBinding
    /**
     * Holds a color resource id, not a color int; it is resolved only when progress is shown.
     */
    private var progressColor = R.color.white

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetIconButtonBinding.inflate(inflater, this, true)
        attrs?.let {
            val attributesArray =
                context.obtainStyledAttributes(attrs, R.styleable.IconButton, 0, 0)
            val buttonIcon = attributesArray.getResourceId(R.styleable.IconButton_buttonIcon, 0)
            val buttonBackground = attributesArray.getResourceId(R.styleable.IconButton_buttonBackground, 0)
            // Stays white when the attribute is absent.
            progressColor = attributesArray.getResourceId(R.styleable.IconButton_progressColor, progressColor)

            if (buttonBackground != 0) {
                // Applied to the frame itself, not to the icon.
                background = ContextCompat.getDrawable(context, buttonBackground)
            }
            if (buttonIcon != 0) {
                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        buttonIcon
                    )
                )
            }
            attributesArray.recycle()
        }
    }

    fun hideProgress() {
        binding.labelView.hideProgress()
        binding.iconView.visibility = View.VISIBLE
        binding.labelView.visibility = View.GONE
    }

    fun showProgress() {
        binding.labelView.showProgress {
            // The left side is the progress builder's color property; the right side is this
            // view's resource id, resolved to a color int.
            progressColor = ContextCompat.getColor(context, this@IconButton.progressColor)
            gravity = DrawableButton.GRAVITY_TEXT_START
        }
        binding.iconView.visibility = View.GONE
        binding.labelView.visibility = View.VISIBLE
    }
}
