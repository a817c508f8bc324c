/*
 * Shows a bottom sheet of sort types taken from the view model and reports the user's pick through
 * clickListener. initView wires the binding and starts observing model.sortTypes. A success result
 * fills the recycler through a SelectSortDelegate that highlights currentSortType. A failure goes
 * to the loading view, whose retry calls loadSortTypes again. Any pick closes the sheet, but
 * clickListener runs only when the pick differs from currentSortType.
 */
package pl.valvotra.mobile.ui.shop.listing.sort

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogSelectSortBinding
import pl.valvotra.mobile.ui.filter.overview.SortType
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.DialogUtils
import pl.valvotra.mobile.utils.ListUtils

@FragmentWithArgs
class DialogSelectSortFragment :
    BindBottomSheetDialogFragment<DialogSelectSortViewModel, DialogSelectSortBinding>(DialogSelectSortViewModel::class) {

    /**
     * Comes in as a fragment argument and is kept across recreation by the state injector in this
     * package, under the key "currentSortType".
     */
    @Arg
    @State
    lateinit var currentSortType: SortType

    override fun getLayoutId() = R.layout.dialog_select_sort
    private val adapter = BaseDelegationListAdapter()

    /**
     * Defaults to a no-op, so a caller that sets nothing still gets a sheet that closes on a pick
     * without any callback.
     */
    var clickListener: (SortType) -> Unit = {}

    @ColorRes
    override val backgroundColor = R.color.select_sort_background

    override fun initView() {
        binding.viewModel = model
        binding.loadingView.onRetryClickListener = { model.loadSortTypes() }

        binding.closeImage.setOnClickListener { dismiss() }

        observeSortTypes()
    }

    /**
     * Makes the sheet's parent view transparent once the activity exists; the safe calls skip this
     * when there is no view or its parent is not a View.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.setExpandOnShow(dialog)
        return dialog
    }

    fun observeSortTypes() {
        model.sortTypes.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = {
                    binding.sortRecycler.apply {
                        addItemDecoration(ListUtils.createTopLineDivider(requireContext()))
                        adapter = this@DialogSelectSortFragment.adapter
                    }
                    adapter.addDelegate(
                        SelectSortDelegate(currentSortType) { selectedType ->
                            if (currentSortType != selectedType) clickListener(selectedType)
                            // Closes the sheet on every tap, also a tap on the already selected
                            // type, which skips the listener.
                            dismiss()
                        }
                    )
                    adapter.reloadedList = it
                    binding.loadingView.setHidden()
                },
                onFailure = { LoadingErrorManager.handleError(it, binding.loadingView) }
            )
        }
    }
}
