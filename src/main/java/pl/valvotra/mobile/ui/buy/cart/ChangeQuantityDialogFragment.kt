/*
 * Shows a rounded bottom sheet that lists the quantities from 1 to maxQuantity and reports the
 * chosen one through onQuantitySelected. onViewCreated injects the arguments and then applies any
 * saved state before it builds the list, so both quantities are final by the time the rows exist.
 * onSaveInstanceState stores them again. After layout, the sheet's peek height is set to the
 * height of the quantity layout.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.Icepick
import icepick.State
import kotlin.jvm.JvmField
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogChangeQuantityBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

@FragmentWithArgs
class ChangeQuantityDialogFragment : BindRoundedBottomSheetDialogFragment<DialogChangeQuantityBinding>() {
    @Arg @State @JvmField
    var currentQuantity: Int = -1
    @Arg @State @JvmField
    var maxQuantity: Int = -1

    var quantities = mutableListOf<Int>()
    val adapter = BaseDelegationListAdapter()

    var onQuantitySelected: ((Int) -> Unit)? = null

    override val backgroundColor = R.color.bottom_sheet_background
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogChangeQuantityBinding = DialogChangeQuantityBinding.inflate(inflater, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come first and saved state second, so a restored value overrides the launch
        // argument.
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)

        // With maxQuantity 3 this adds 1, 2 and 3. With the default -1, or with 0, the range is
        // empty and the list shows no rows.
        for (quantity in 1..maxQuantity) {
            quantities.add(quantity)
        }

        // Tapping the quantity already in use only closes the sheet. Any other value goes to
        // onQuantitySelected, and nothing happens if it is null. This code does not close the
        // sheet in that case.
        adapter.addDelegate(ChangeQuantityDelegate(currentQuantity) { newQuantity ->
            if (newQuantity == currentQuantity) {
                dismiss()
            } else {
                onQuantitySelected?.invoke(newQuantity)
            }
        })
        adapter.setItems(quantities.map { ChangeQuantityDelegate.QuantityItem(it) })
        binding.optionsRecycler.adapter = adapter

        binding.decreaseImage.setOnClickListener { dismiss() }

        view.postPeekHeightUpdate()
    }

    // Once laid out, sizes the bottom sheet from the measured height of the quantity layout.
    fun View.postPeekHeightUpdate() {
        post {
            // Stops quietly if the dialog or its bottom sheet view is gone by the time the posted
            // block runs.
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@post
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.setPeekHeight(binding.quantityLayout.measuredHeight)
        }
    }
}
