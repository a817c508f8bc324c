/*
 * Shows a bottom sheet where the user toggles the sizes of a SizeFilterModel in a grid, then
 * applies or discards the change. initView records the selected ids in beginSelectedIds, wires the
 * apply button and passes the model's Size objects to SelectSizesGridAdapter, which flips their
 * isSelected flags in place. Each toggle calls back here to show the apply button only when the
 * selection differs from that record. onDismiss puts the recorded selection back unless apply set
 * wasDataAccepted first.
 */
package pl.valvotra.mobile.ui.filter.size

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.setVisible
import icepick.State
import kotlin.jvm.JvmField
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.BeginSelectedIds
import pl.valvotra.mobile.data.filter.SizeFilterModel
import pl.valvotra.mobile.databinding.DialogSelectSizeFilterBinding
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.utils.DialogUtils

@FragmentWithArgs
class DialogSelectSizeFilterFragment : BindBottomSheetDialogFragment<DialogSelectSizeFilterViewModel, DialogSelectSizeFilterBinding>(DialogSelectSizeFilterViewModel::class) {

    /**
     * Ids selected when the dialog first opened; because Icepick restores it, initView fills it
     * only when it is still uninitialized, so the first record is kept.
     */
    @State
    lateinit var beginSelectedIds: BeginSelectedIds
    @Arg
    @State
    lateinit var sizeFilterModel: SizeFilterModel
    /**
     * Set only by the apply button; onDismiss reads it to decide whether to roll back.
     */
    @State
    @JvmField
    var wasDataAccepted = false
    override fun getLayoutId() = R.layout.dialog_select_size_filter

    var onSelectListener: () -> Unit = {}

    override fun initView() {
        binding.viewModel = model
        addGridSpacing()
        if (!::beginSelectedIds.isInitialized)
            beginSelectedIds = BeginSelectedIds(sizeFilterModel.sizes.filter { it.isSelected }.map { it.id })

        binding.applyButton.setOnClickListener {
            // Set before dismiss() so that the onDismiss check treats the selection as accepted.
            wasDataAccepted = true
            dismiss()
            onSelectListener()
        }
        binding.titleText.text = sizeFilterModel.title
        val adapter = SelectSizesGridAdapter(sizeFilterModel.sizes) {
            // Reads the ids from the adapter rather than using the lambda's argument, so the
            // button reflects the whole current selection.
            binding.sizesRecycler.adapter.run { this as SelectSizesGridAdapter }.selectedSizeNames.refreshSubmitButton()
        }
        binding.sizesRecycler.adapter = adapter
    }

    override val backgroundColor: Int = R.color.bottom_sheet_background

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val deviceScreenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Dialog takes 7/8 of the screen height
        DialogUtils.setDialogHeight(dialog, deviceScreenHeight - deviceScreenHeight / 8)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restore the initial selection when the dialog is closed without accepting
        if (!wasDataAccepted)
            for (size in sizeFilterModel.sizes) size.isSelected = size.id in beginSelectedIds.ids
        super.onDismiss(dialog)
    }

    fun addGridSpacing() {
        val spanCount = resources.getDimension(R.dimen.size_grid_spacing).toInt()
        val spacing = resources.getDimension(R.dimen.size_grid_spacing).toInt()
        binding.sizesRecycler.addItemDecoration(GridSpaceItemDecoration(spanCount, spacing))
    }

    /**
     * Visible only when something is or was selected and the lists differ: initial [] and now []
     * hides it, initial [a] and now [] shows it.
     */
    fun List<String>.refreshSubmitButton() {
        binding.applyButton.setVisible((this.isNotEmpty() || beginSelectedIds.ids.isNotEmpty()) && !isSameSelection(this))
    }

    /**
     * Compares element by element in order; both lists follow the order of sizeFilterModel.sizes,
     * so the same ids compare equal.
     */
    fun isSameSelection(sizeIds: List<String>): Boolean {
        return sizeIds.toTypedArray().contentDeepEquals(beginSelectedIds.ids.toTypedArray())
    }

    companion object
}
