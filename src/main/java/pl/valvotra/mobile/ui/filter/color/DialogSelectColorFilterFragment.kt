/*
 * Bottom sheet for picking colors from a ColorFilterModel, whose color objects are passed straight
 * to SelectColorAdapter. On the first initView it saves the ids of the already selected colors in
 * beginSelectedIds, and icepick keeps that snapshot when the fragment is recreated. The apply
 * button is shown only while the current selection differs from that snapshot. Confirming sets
 * wasDataAccepted, dismisses the sheet and then calls onSelectListener. Any other dismissal writes
 * the snapshot back onto the colors' isSelected flags.
 */
package pl.valvotra.mobile.ui.filter.color

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.setVisible
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.BeginSelectedIds
import pl.valvotra.mobile.data.filter.ColorFilterModel
import pl.valvotra.mobile.databinding.DialogSelectColorFilterBinding
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.utils.DialogUtils

@FragmentWithArgs
class DialogSelectColorFilterFragment :
    BindBottomSheetDialogFragment<DialogSelectColorFilterViewModel, DialogSelectColorFilterBinding>(
        DialogSelectColorFilterViewModel::class
    ) {

    @Arg
    @State
    lateinit var colorFilterModel: ColorFilterModel

    @State
    lateinit var beginSelectedIds: BeginSelectedIds

    @State
    @JvmField
    var wasDataAccepted: Boolean = false

    /**
     * Called after the user confirms; the default does nothing.
     */
    var onSelectListener: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_select_color_filter

    override fun initView() {
        binding.viewModel = model
        initItemDecoration()
        with(binding.applyButton) {
            setOnClickListener { this@DialogSelectColorFilterFragment.onConfirmClicked(it) }
        }

        // Skipped when icepick has restored the snapshot, so recreation cannot replace the opening
        // selection with edits made since.
        if (!::beginSelectedIds.isInitialized) {
            val preselectedColors = colorFilterModel.colors.filter { it.isSelected }
            beginSelectedIds = BeginSelectedIds(preselectedColors.map { it.id })
        }

        binding.colorsRecycler.adapter = SelectColorAdapter(
            colors = colorFilterModel.colors,
            isVertical = true,
            onClickItem = {
                val selectedItems = (binding.colorsRecycler.adapter as SelectColorAdapter).getSelectedColorNames()
                updateSelectButton(selectedItems)
            }
        )
    }

    private fun onConfirmClicked(view: View) {
        // Set before dismiss so that onDismiss sees the choice as accepted and keeps the edits.
        wasDataAccepted = true
        dismiss()
        onSelectListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = Resources.getSystem().displayMetrics.heightPixels
        // Uses seven eighths of the screen height. For example, 1600 px gives 1600 - 1600/8 = 1400
        // px, using integer division.
        val subtractedHeight = height - height/8
        DialogUtils.setDialogHeight(dialog, subtractedHeight)
        return dialog
    }

    override val backgroundColor: Int = R.color.bottom_sheet_background

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissed without confirming: restore the selection from when the dialog was opened
        if (!wasDataAccepted) {
            // Each color's flag becomes true only if its id is in the snapshot, which undoes every
            // change made in the sheet.
            colorFilterModel.colors.forEach {
                it.isSelected = beginSelectedIds.ids.contains(it.id)
            }
        }
        super.onDismiss(dialog)
    }

    private fun initItemDecoration() {
        val space = resources.getDimension(R.dimen.color_grid_space).toInt()
        val wideSpace = resources.getDimension(R.dimen.color_grid_wide_space).toInt()
        val itemDecoration = GridSpaceItemDecoration(
            wideSpace,
            space
        )
        binding.colorsRecycler.addItemDecoration(itemDecoration)
    }

    /**
     * Shows the button when something is or was selected and the list differs from the snapshot.
     */
    private fun updateSelectButton(items: List<String>) {
        binding.applyButton.setVisible(
            (items.isNotEmpty() || beginSelectedIds.ids.isNotEmpty()) && !isSelectionUnchanged(items)
        )
    }

    /**
     * Compares element by element and in order, so the same entries in a different order count as
     * a change.
     */
    private fun isSelectionUnchanged(items: List<String>) = items.toTypedArray()
        .contentDeepEquals(beginSelectedIds.ids.toTypedArray())

    companion object
}
