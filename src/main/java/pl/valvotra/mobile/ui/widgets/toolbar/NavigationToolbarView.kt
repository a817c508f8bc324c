package pl.valvotra.mobile.ui.widgets.toolbar

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.garlaro.core.ui.ext.setStyle
import pl.valvotra.mobile.R

private fun TextView.applyToolbarTextStyle() = setStyle(context, R.style.NavigationToolbarText)

/**
 * The colour is resolved with a null theme, so theme attributes inside the colour resource are not
 * applied.
 */
private fun ImageView.applyToolbarIconStyle() = setColorFilter(
    ResourcesCompat.getColor(resources, R.color.navigation_toolbar_icon, null)
)
