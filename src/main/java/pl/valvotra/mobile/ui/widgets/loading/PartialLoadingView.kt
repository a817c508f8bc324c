/*
 * Shows one of three states inside a LinearLayout: gone, a progress bar, or an error container
 * with a retry button. The state lives in currentMode as a Mode value. Every setter stores the new
 * value and then calls updateVisibility, which hides both indicators before showing the one the
 * mode needs. Icepick saves and restores currentMode, and ON_DESTROY drops the retry listener.
 */
package pl.valvotra.mobile.ui.widgets.loading

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import icepick.State
import pl.valvotra.mobile.databinding.WidgetPartialLoadingBinding
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager

class PartialLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), LifecycleObserver {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view; it
     * is declared above init so the binding exists when init runs.
     */
    val binding = WidgetPartialLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    @State
    var currentMode: Int = 0

    var onRetryClickListener: (() -> Unit)? = null

    init {
        binding.retryButton.setOnClickListener { retry() }
        // currentMode starts at 0, Hidden, so a new view starts gone.
        updateVisibility()
    }

    fun clearRetryClickListener() {
        onRetryClickListener = null
    }

    fun setHiddenMode() {
        currentMode = Mode.Hidden.value
        updateVisibility()
    }

    fun hideLoadingIndicators() {
        binding.progressBar.gone()
        binding.containerLayout.gone()
    }

    fun retry() {
        // Hiding first lets a listener that calls showLoading or showError override the hidden
        // state.
        setHiddenMode()
        onRetryClickListener?.invoke()
    }

    fun showError() {
        currentMode = Mode.Error.value
        updateVisibility()
    }

    fun showLoading() {
        currentMode = Mode.Loading.value
        updateVisibility()
    }

    fun updateVisibility() {
        hideLoadingIndicators()

        // A value with no Mode, such as 5, gives null and the else branch, which leaves both
        // indicators gone and the view's own visibility as it was.
        when (Mode.fromValue(currentMode)) {
            Mode.Hidden -> {
                gone()
            }
            Mode.Loading -> {
                visible()
                binding.progressBar.visible()
            }
            Mode.Error -> {
                val activity: AppCompatActivity? = context.getActivity() as? AppCompatActivity
                FirebaseAnalyticsManager.logError(activity)
                visible()
                binding.containerLayout.visible()
            }
            else -> Unit
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        clearRetryClickListener()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Restoring sets currentMode only; the visibility changes when updateVisibility next runs.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    override fun onSaveInstanceState(): Parcelable {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }

    enum class Mode(val value: Int) {
        Hidden(0),
        Loading(1),
        Error(2);

        companion object {
            private val map = values().associateBy(Mode::value)

            fun fromValue(type: Int): Mode? = map[type]
        }
    }
}
