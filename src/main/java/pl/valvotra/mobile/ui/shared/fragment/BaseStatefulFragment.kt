/*
 * Provides a base Fragment whose data binding, and with it the view hierarchy, is kept across view
 * destruction and reused until the fragment itself is destroyed. The model is resolved in onCreate
 * from the activity, a Koin scope or the fragment. Each onViewCreated runs setupListeners and
 * observeData, runs initView only while the initialized flag is unset, and calls onViewReady last.
 * onDestroy drops the binding, the initialized flag and scopeId together.
 */
package pl.valvotra.mobile.ui.shared.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.SharedViewModel
import com.garlaro.core.ui.utils.KeyboardUtil
import com.yariksoffice.lingver.Lingver
import icepick.Icepick
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import org.koin.android.compat.ViewModelCompat
import org.koin.android.ext.android.getKoin
import pl.valvotra.mobile.utils.StatusBarManager

@FragmentWithArgs
abstract class BaseStatefulFragment<DataType : ViewModel, Binding : ViewDataBinding>(
    val clazz: KClass<DataType>
) : Fragment(), ScreenViewHolder {
    override val screenName = ""

    /**
     * Public so it can be set before onCreate, where it decides the model source; onDestroy clears
     * it.
     */
    var scopeId: String? = null

    lateinit var model: DataType
    var _binding: Binding? = null
        private set
    val binding get() = _binding!!
    val bindingOrNull: Binding? get() = _binding
    /**
     * Guards initView so it runs once per binding lifetime rather than on every view recreation.
     */
    private var initialized = false

    /**
     * Lets callers check model before touching it, since model is only assigned in onCreate.
     */
    val isModelInitialized: Boolean
        get() = ::model.isInitialized

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun setupListeners()
    abstract fun observeData()


    abstract fun onViewReady()

    fun navigateBack(): Unit? {
        KeyboardUtil.hideKeyboard(this)
        return activity?.onBackPressed()
    }

    fun resetInitialized() {
        initialized = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarManager.setupStatusBar(activity)
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        model = if (clazz.isSubclassOf(SharedViewModel::class) && activity != null) {
            ViewModelCompat.getViewModel(requireActivity(), clazz.java)
        } else if (scopeId != null) {
            getKoin().getScope(scopeId!!).get(clazz)
        } else {
            ViewModelCompat.getViewModel(this, clazz.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeData()
        // Example: returning from the back stack recreates the view, so listeners and observers
        // are attached again, but initView is skipped because initialized is still true.
        if (!initialized) {
            initView()
            initialized = true
        }
        onViewReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Lingver.getInstance().setLocale(requireContext(), Lingver.getInstance().locale)
        // A retained binding is reused; its root is released from the old parent's pending transition first.
        return _binding?.run {
            (root.parent as? ViewGroup)?.endViewTransition(root)
            root
        } ?: let {
            _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // The fragment, not the view lifecycle, owns the binding, which matches a binding that
            // outlives each view.
            binding.lifecycleOwner = this
            binding.root
        }
    }

    override fun onDestroy() {
        // The binding is released here rather than in onDestroyView, so the copy kept across view
        // recreation is dropped only when the fragment ends.
        _binding?.lifecycleOwner = null
        _binding = null
        // Clearing the flag means a new binding gets initView again.
        resetInitialized()
        scopeId = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onStop() {
        super.onStop()
        LastScreenHolder.lastScreenName = screenName
    }
}
