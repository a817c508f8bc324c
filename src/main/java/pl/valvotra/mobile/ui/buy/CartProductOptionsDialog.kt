/*
 * Bottom sheet offering actions for one cart item, which is identified by an index that every
 * callback passes back. The title, the index and which optional buttons appear come in as fragment
 * arguments and are also kept as instance state. onViewCreated injects the arguments first and
 * then restores any saved state over them, so saved values win after recreation. Change size, move
 * to favourites and change quantity each depend on a flag, while remove has none. Clicks do
 * nothing while no listener is set.
 */
package pl.valvotra.mobile.ui.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import icepick.State
import kotlin.jvm.JvmField
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogCartProductOptionsBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

@FragmentWithArgs
class CartProductOptionsDialog : BindRoundedBottomSheetDialogFragment<DialogCartProductOptionsBinding>() {

    interface Listener {
        fun onChangeSize(index: Int)
        fun onRemove(index: Int)
        fun onMoveToFavourites(index: Int)
        fun onChangeQuantity(index: Int)
    }

    override val backgroundColor = R.color.bottom_sheet_background

    @Arg
    @State
    @JvmField var title = ""

    @Arg
    @State
    @JvmField var showChangeSizeButton = false

    @Arg
    @State
    @JvmField var showChangeQuantityButton = false

    @Arg
    @State
    @JvmField var showMoveToFavouritesButton = false

    @Arg
    @State
    @JvmField var index = -1

    private var listener: Listener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)

        binding.optionFiveText.text = title

        if (showChangeSizeButton) {
            binding.optionOneText.visible()
        } else {
            binding.optionOneText.gone()
        }

        if (showMoveToFavouritesButton) {
            binding.optionTwoText.visible()
        } else {
            binding.optionTwoText.gone()
        }

        if (showChangeQuantityButton) {
            binding.optionFourText.visible()
        } else {
            binding.optionFourText.gone()
        }

        binding.optionOneText.setOnClickListener { listener?.onChangeSize(index) }
        binding.optionFourText.setOnClickListener { listener?.onChangeQuantity(index) }
        binding.optionTwoText.setOnClickListener { listener?.onMoveToFavourites(index) }
        // The remove option has no flag, so it keeps whatever visibility the layout gives it.
        binding.optionThreeText.setOnClickListener { listener?.onRemove(index) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogCartProductOptionsBinding.inflate(inflater, container)

    /**
     * The listener is not part of saved state, so it must be set again after the dialog is
     * recreated.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
