/*
 * Base dialog that inflates a data-binding layout, gets its ViewModel from Koin and then calls
 * initView once the view exists. Arguments are injected and Icepick state is restored in onCreate,
 * before the view is built. Binding and model are lateinit and set in onCreateView, so subclasses
 * may use them only from initView onward.
 */
package com.garlaro.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import icepick.Icepick
import kotlin.reflect.KClass
import org.koin.android.compat.ViewModelCompat

@FragmentWithArgs
abstract class BindDialogFragment<DataType : ViewModel, Binding : ViewDataBinding>(
    private val clazz: KClass<DataType>
) : DialogFragment() {

    lateinit var binding: Binding
    lateinit var model: DataType

    @get:LayoutRes
    abstract val layoutId: Int
    abstract fun initView()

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
        this.binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties LiveData observers in the layout to this fragment's lifecycle, so bound values
        // update on screen.
        this.binding.lifecycleOwner = this
        // Resolves the ViewModel of the given class through Koin, with this fragment as its owner.
        this.model = ViewModelCompat.getViewModel(this, clazz.java)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
