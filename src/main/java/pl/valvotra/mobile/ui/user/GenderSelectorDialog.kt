/*
 * Shows a rounded bottom sheet whose three text views each report one GenderCategory through a
 * callback that the host sets. Clicks are wired only once the view exists, in onViewCreated.
 */
package pl.valvotra.mobile.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogGenderSelectorBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

class GenderSelectorDialog : BindRoundedBottomSheetDialogFragment<DialogGenderSelectorBinding>() {

    override val backgroundColor: Int = R.color.dialog_background
    /**
     * Null until setOnGenderSelected is called, and clicks before then, or after null is passed,
     * do nothing because of the safe call.
     */
    private var onGenderSelected: ((GenderCategory)->Unit)? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogGenderSelectorBinding {
        // Inflated without attaching to the container, since the returned root is handed back for
        // the fragment to place.
        return DialogGenderSelectorBinding.inflate(inflater,container, false)
    }

    private fun onWomanClick(view: View) = onGenderSelected?.invoke(GenderCategory.WOMAN)
    private fun onManClick(view: View) = onGenderSelected?.invoke(GenderCategory.MAN)
    private fun onChildrenClick(view: View) = onGenderSelected?.invoke(GenderCategory.CHILDREN)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.genderMaleText.setOnClickListener(::onWomanClick)
        binding.genderOtherText.setOnClickListener(::onManClick)
        binding.genderFemaleText.setOnClickListener(::onChildrenClick)
    }

    /**
     * The callback lives only in this instance's field, so a dialog that is recreated starts with
     * null and must be given the callback again.
     */
    fun setOnGenderSelected(f: ((GenderCategory) -> Unit)?){
        onGenderSelected = f
    }
}
