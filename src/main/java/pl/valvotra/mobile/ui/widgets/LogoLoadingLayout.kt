package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R

class LogoLoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {

    private var toggleVisibilityLayout: ViewGroup? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.logo_loading_layout, this, true)
    }

    /**
     * Sets the layout whose visibility is kept opposite to that of logo_loading_layout
     * If the layout has already been set, then nothing will be changed
     * @param toggleVisibilityLayout the specified layout
     */
    fun setToggleVisibilityLayout(toggleVisibilityLayout: ViewGroup) = apply {
        // Only the first layout set is kept; a different one is ignored until
        // clearToggleVisibilityLayout is called.
        if (this.toggleVisibilityLayout == null) this.toggleVisibilityLayout = toggleVisibilityLayout
    }

    /**
     * Clears the reference to the layout whose visibility is toggled
     */
    fun clearToggleVisibilityLayout() {
        toggleVisibilityLayout = null
    }

    /**
     * Hides the logo_loading_layout and shows the layout referenced by toggleVisibilityLayout
     */
    fun hideLoading() {
        // Invisible rather than gone, so the loading layout keeps its space in the parent.
        this.invisible()
        toggleVisibilityLayout?.visible()
    }

    /**
     * Hides the layout referenced by toggleVisibilityLayout and shows the logo_loading_layout
     */
    fun showLoading() {
        this.visible()
        toggleVisibilityLayout?.invisible()
    }

    /**
     * Dropping the reference on destroy keeps this view from holding the toggled layout past its
     * owner's lifecycle; it only runs if this view was added as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        clearToggleVisibilityLayout()
    }
}
