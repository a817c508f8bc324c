/*
 * Shows an update prompt as a DialogFragment whose single argument, showCancelButton, decides
 * whether it can be dismissed. The top-level show function builds it through
 * ForceUpdateDialogBuilder, which the fragmentargs library generates from the @Arg field, and adds
 * it under a fixed tag. onCreate reads the argument back, onViewCreated fills the texts and wires
 * the buttons, and onDestroyView drops the binding.
 */
package pl.valvotra.mobile.ui.shared.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlaro.core.ui.ext.gone
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogForceUpdateBinding
import pl.valvotra.mobile.navigation.ActivityNavigator

/**
 * The same tag is used to add the dialog and to look it up, which is what keeps show from stacking
 * a second copy.
 */
private const val FORCE_UPDATE_DIALOG_TAG = "ForceUpdateDialog"

/**
 * Shows the update prompt once: a dialog already on screen is not added again.
 */
fun show(showCancelButton: Boolean, fragmentManager: FragmentManager) {
    if (fragmentManager.findFragmentByTag(FORCE_UPDATE_DIALOG_TAG) == null) {
        ForceUpdateDialogBuilder(showCancelButton).build().show(fragmentManager, FORCE_UPDATE_DIALOG_TAG)
    }
}

/**
 * Asks for an update from the store. A forced update (no cancel button) can't be dismissed: the
 * only way out is the store.
 */
@FragmentWithArgs
class ForceUpdateDialog : DialogFragment() {

    @Arg
    @JvmField
    var showCancelButton: Boolean = false

    private var binding: DialogForceUpdateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills showCancelButton from the fragment arguments. It must run before isCancelable and
        // the view setup read that field, and it runs again after recreation.
        ForceUpdateDialogBuilder.injectArguments(this)
        isCancelable = showCancelButton
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogForceUpdateBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_force_update, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            titleText.setText(R.string.force_update_title)
            messageText.setText(R.string.force_update_message)
            updateButtonText.setText(R.string.force_update_button)
            laterButtonText.setText(R.string.force_update_later)
            // The update button always opens the store and never dismisses the dialog itself.
            updateButtonText.setOnClickListener { ActivityNavigator.openAppStore(activity) }
            if (showCancelButton) {
                laterButtonText.setOnClickListener { dismiss() }
            } else {
                // Without the cancel button, the later button and its divider are hidden, so the
                // store button is the only action left.
                laterButtonText.gone()
                secondDivider.gone()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed. binding stays null
        // until the next onCreateView.
        binding = null
        super.onDestroyView()
    }
}
