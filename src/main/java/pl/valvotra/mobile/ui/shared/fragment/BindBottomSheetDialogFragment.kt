/*
 * Provides a rounded bottom-sheet dialog base that inflates a data-binding layout, attaches a
 * fragment-scoped ViewModel and calls initView once the view exists. Here the model is resolved in
 * onCreateView after the binding is created, so it cannot be read in onCreate. The binding is
 * dropped in onDestroyView, and onStop records screenName as the last shown screen.
 */
package pl.valvotra.mobile.ui.shared.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.makeBackgroundTransparent
import icepick.Icepick
import kotlin.reflect.KClass
import org.koin.android.compat.ViewModelCompat

@FragmentWithArgs
abstract class BindBottomSheetDialogFragment<DataType : ViewModel, Binding : ViewDataBinding>(
        var clazz: KClass<DataType>
) : RoundedBottomSheetDialogFragment() {

    override val screenName = ""

    lateinit var model: DataType
    var _binding: Binding? = null
        private set
    val binding get() = _binding!!
    val bindingOrNull: Binding? get() = _binding

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs from onActivityCreated, after the dialog and its view have been created.
        makeBackgroundTransparent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        // Runs on every onCreateView; the fragment's ViewModel store returns the same instance on
        // later calls, so a recreated view keeps the model.
        model = ViewModelCompat.getViewModel(this, clazz.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // After this, binding throws until the next onCreateView, and bindingOrNull returns null.
        _binding = null
        super.onDestroyView()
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
