/*
 * A full-screen status widget that is either hidden, shows a progress spinner, or shows one of
 * four error layouts, each with its own toolbar title and buttons. Every change goes through an
 * integer mode field: setters such as showLoading, setConnectionError and setServerError write the
 * mode and then call applyMode. applyMode hides every child and then shows only the block that
 * mode selects. The mode and the other @State fields are saved and restored with Icepick through
 * the view's instance state. Restoring only refills the fields; the layout follows them on the
 * next applyMode call.
 */
package pl.valvotra.mobile.ui.widgets.loading

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import icepick.State
import org.koin.core.context.GlobalContext
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetLoadingBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView
import pl.valvotra.mobile.utils.ActivityUtils

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) :
        LinearLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {

    /**
     * Holds a Mode.value integer rather than the enum. applyMode maps it back with Mode.fromValue,
     * and an integer with no matching Mode leaves every child hidden but does not change the
     * view's own visibility.
     */
    @JvmField
    @State
    var currentMode = Mode.Hidden.value

    /**
     * Read once in init from the main view model of the context's activity. It stays null when
     * there is no activity or model, and then the secondary and confirm buttons do nothing.
     */
    @JvmField
    @State
    var webStoreUrl: String? = null

    /**
     * Only the connection and server error toolbars check this flag; the technical break and
     * update toolbars never get a back icon.
     */
    @JvmField
    @State
    var showBackIcon = true

    @JvmField
    @State
    var changeStatusColor = true

    @JvmField
    @State
    var errorMessage: String? = null

    @JvmField
    @State
    var currentScreenName: String? = null

    /**
     * Called by retry after the view has hidden itself, and cleared when the observed lifecycle
     * reaches ON_DESTROY.
     */
    var onRetryClickListener: (() -> Unit)? = null

    /**
     * Assigned only outside edit mode, so in the layout preview any method that touches binding
     * would fail.
     */
    lateinit var binding: WidgetLoadingBinding

    init {
        // The layout preview inflates only the raw layout and skips the binding, the listeners and
        // the view model lookup.
        if (isInEditMode) {
            LayoutInflater.from(context)
                    .inflate(R.layout.widget_loading, this, true)
        } else {
            binding = WidgetLoadingBinding.inflate(LayoutInflater.from(context), this, true)

            val activity = ActivityUtils.findActivity(context)
            if (activity != null) {
                val model = MainViewModelFactory.getMainViewModelOrNull(activity)
                webStoreUrl = model?.getWebStoreUrl()
            }

            binding.retryButton.setOnClickListener {
                retry()
            }
            // Cancel works exactly like retry: it hides the view and calls the retry listener.
            binding.cancelButton.setOnClickListener {
                retry()
            }
            binding.primaryButton.setOnClickListener {
                ActivityNavigator.closeOrOpenMain(ActivityUtils.findActivity(context))
            }
            binding.secondaryButton.setOnClickListener {
                webStoreUrl?.let {
                    ActivityNavigator.openInBrowser(it, ActivityUtils.findActivity(context))
                }
            }
            binding.confirmButton.setOnClickListener {
                webStoreUrl?.let {
                    ActivityNavigator.openInBrowser(it, ActivityUtils.findActivity(context))
                }
            }
            binding.toolbar.setOnBackIconListener {
                ActivityUtils.findActivity(context)?.onBackPressed()
            }
            // The mode defaults to Hidden, so a newly built view starts gone.
            applyMode()
        }
    }

    fun setScreenName(currentScreenName: String) {
        this.currentScreenName = currentScreenName
    }

    fun applyMode() {
        // Because everything is cleared first, each mode only turns on its own parts. Loading, for
        // example, shows the spinner without a toolbar.
        hideAllContent()
        when (Mode.fromValue(currentMode)) {
            Mode.Hidden -> {
                gone()
            }
            Mode.Loading -> {
                visible()
                binding.progressBar.visible()
            }
            Mode.ConnectionError -> {
                // Each applyMode call in an error mode logs the error again, including repeated
                // calls with the same mode.
                reportScreenView()
                showConnectionErrorLayout()
            }
            Mode.ServerError -> {
                reportScreenView()
                showServerErrorLayout()
            }
            Mode.UpdateError -> {
                reportScreenView()
                showUpdateErrorLayout()
            }
            Mode.TechnicalBreakError -> {
                reportScreenView()
                showTechnicalBreakLayout()
            }
            // fromValue returns null for an unknown integer, so only hideAllContent has any effect
            // here.
            null -> {
            }
        }
    }

    fun showConnectionErrorLayout() {
        visible()
        binding.toolbar.visible()
        if (showBackIcon) {
            showToolbar(R.string.loading_connection_error_title, R.drawable.ic_back)
        } else {
            showToolbar(R.string.loading_connection_error_title)
        }
        binding.loadingLayout.visible()
    }

    fun showServerErrorLayout() {
        visible()
        binding.toolbar.visible()
        if (showBackIcon) {
            showToolbar(R.string.loading_server_error_title, R.drawable.ic_back)
        } else {
            showToolbar(R.string.loading_server_error_title)
        }
        binding.errorLayout.visible()
    }

    fun showTechnicalBreakLayout() {
        visible()
        binding.toolbar.visible()
        showToolbar(R.string.loading_technical_break_title)
        binding.emptyLayout.visible()
    }

    fun showUpdateErrorLayout() {
        visible()
        binding.toolbar.visible()
        showToolbar(R.string.loading_update_title)
        binding.actionsLayout.visible()
    }

    fun showLoading() {
        currentMode = Mode.Loading.value
        applyMode()
    }

    fun setConnectionError(errorMessage: String? = null) {
        currentMode = Mode.ConnectionError.value
        this.errorMessage = errorMessage
        applyMode()
    }

    fun setServerError(errorMessage: String?) {
        currentMode = Mode.ServerError.value
        this.errorMessage = errorMessage
        applyMode()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            setHidden()
        }
    }

    fun setHidden() {
        // applyMode runs either way, so calling setHidden on a view that is already hidden still
        // hides all children again.
        if (currentMode != Mode.Hidden.value) {
            currentMode = Mode.Hidden.value
        }
        applyMode()
    }

    fun hideAllContent() {
        binding.progressBar.gone()
        binding.loadingLayout.gone()
        binding.errorLayout.gone()
        binding.actionsLayout.gone()
        binding.emptyLayout.gone()
        binding.toolbar.gone()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onRetryClickListener = null
    }

    fun retry() {
        // The view hides before the listener runs. A listener that calls showLoading or an error
        // setter therefore leaves that new mode on screen.
        setHidden()
        onRetryClickListener?.invoke()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Icepick writes the @State fields into a bundle that wraps the superclass state, and the
        // restore method unwraps it the same way.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    fun reportScreenView() {
        // Any activity that is not an AppCompatActivity is passed to logError as null.
        FirebaseAnalyticsManager.logError(context.getActivity() as? AppCompatActivity)
    }

    fun showToolbar(text: Int, res: Int? = null) {
        with(binding.toolbar) {
            val errorMsg = context.resources.getString(text)
            setTitleText(errorMsg)
            // When a screen name has been set, every error layout logs a "server_error" event with
            // the screen name and the resolved title, because each show…Layout method goes through
            // showToolbar. This includes the connection, update and technical break layouts.
            currentScreenName?.let {
                // Domain analytics manager is resolved from the global Koin container
                GlobalContext.get().get<pl.valvotra.domain.analytics.FirebaseAnalyticsManager>()
                        .logEvent("server_error", bundleOf("current_screen_name" to it, "error_text" to errorMsg))
            }

            // A null res clears the back icon, so a title shown without a drawable never keeps an
            // icon from an earlier mode.
            if(res == null) {
                setBackIconDrawable(null)
            } else {
                setBackIconDrawable(ResourcesCompat.getDrawable(resources, res, null))
            }
        }
    }

    enum class Mode(val value: Int) {
        Hidden(0),
        Loading(1),
        ConnectionError(2),
        ServerError(3),
        UpdateError(4),
        TechnicalBreakError(5);

        companion object {
            /**
             * The map is built once from all entries and keyed by value. For example, fromValue(3)
             * gives ServerError and fromValue(6) gives null.
             */
            private val map = values().associateBy(Mode::value)
            fun fromValue(type: Int) = map[type]
        }
    }
}
