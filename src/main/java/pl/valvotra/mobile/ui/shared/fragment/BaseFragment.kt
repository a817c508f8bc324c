/*
 * Provides a base Fragment that resolves its ViewModel, inflates a data-binding layout and drives
 * subclass setup hooks. onCreate injects arguments, restores Icepick state and picks where the
 * model comes from. onCreateView applies the stored locale and inflates a binding tied to the view
 * lifecycle, and onViewCreated then calls initListeners before initView. The binding is released
 * in onDestroyView, so it lives only as long as the view, and onStop records screenName as the
 * last shown screen.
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
import com.garlaro.core.ui.SharedViewModel
import com.garlaro.core.ui.utils.KeyboardUtil
import com.yariksoffice.lingver.Lingver
import icepick.Icepick
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import org.koin.android.compat.ViewModelCompat
import org.koin.android.ext.android.getKoin
import pl.valvotra.mobile.utils.StatusBarManager

abstract class BaseFragment<DataType : ViewModel, Binding : ViewDataBinding>(
    val clazz: KClass<DataType>
) : Fragment(), ScreenViewHolder {
    /**
     * Empty unless a subclass overrides it; onStop writes it to LastScreenHolder.
     */
    override val screenName = ""

    lateinit var model: DataType
    var _binding: Binding? = null
        private set
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: Binding get() = _binding!!
    val bindingOrNull: Binding? get() = _binding

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initListeners()

    private var scopeId: String? = null

    /**
     * Takes effect only if called before onCreate, because the model is resolved there; onDestroy
     * clears the id again.
     */
    fun setScopeId(id: String?) {
        scopeId = id
    }

    fun navigateBack(): Unit? {
        KeyboardUtil.hideKeyboard(this)
        return activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarManager.setupStatusBar(activity)
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        // SharedViewModel subclasses are scoped to the activity, so sibling fragments get one
        // instance. Otherwise a set scopeId pulls the model from that Koin scope, and without
        // either the model is scoped to this fragment.
        model = if (clazz.isSubclassOf(SharedViewModel::class) && activity != null) {
            ViewModelCompat.getViewModel(requireActivity(), clazz.java)
        } else if( scopeId != null) {
            getKoin().getScope(scopeId!!).get(clazz)
        } else {
            ViewModelCompat.getViewModel(this, clazz.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before initView, so anything initView triggers already reaches
        // them.
        initListeners()
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reapplies Lingver's stored locale to the context before inflation, so the layout
        // resolves resources in that locale.
        Lingver.getInstance().setLocale(requireContext(), Lingver.getInstance().locale)
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Binding observers follow the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the lifecycle owner first stops the binding from observing once the view is
        // gone.
        _binding?.lifecycleOwner = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The binding was already released in onDestroyView.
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
