/*
 * Shows one delivery point, passed in as a fragment argument, in a rounded bottom sheet. It
 * displays the name with an optional distance, a formatted address and an image, plus an info
 * label that a tap on the first image fades in or out. In onViewCreated the arguments are injected
 * first, Icepick then restores any saved deliveryPoint over them, and only after that are the
 * views filled. The select button passes the point's id and the clicked button to actionListener,
 * and dismissal notifies dismissListener. Both listeners are plain fields with no @State, so
 * Icepick does not restore them.
 */
package pl.valvotra.mobile.ui.buy.delivery

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.isVisible
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import icepick.State
import kotlinx.parcelize.Parcelize
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogDeliveryPointBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.DistanceUtils

@FragmentWithArgs
class CheckoutDeliveryPointDialog : BindRoundedBottomSheetDialogFragment<DialogDeliveryPointBinding>() {

    companion object

    /**
     * This is both an argument and saved state, so on restore the saved copy replaces the injected
     * one.
     */
    @Arg
    @State
    lateinit var deliveryPoint: CheckoutDeliveryPointDialogArg
    /**
     * Optional argument that is false by default; when true, the dialog opens with the info label
     * already shown.
     */
    @Arg(required = false)
    var showInfo: Boolean = false
    var actionListener: OnActionListener? = null
    var dismissListener: OnDismissListener? = null

    override val backgroundColor: Int = R.color.dialog_background

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDeliveryPointBinding =
        DialogDeliveryPointBinding.inflate(inflater, container, false)

    /**
     * A null name becomes empty. For example, "Kiosk" with 350 gives "Kiosk - " followed by
     * DistanceUtils' text for 350, and a null distance gives just "Kiosk".
     */
    fun formatNameWithDistance(name: String?, distance: Int?): String {
        return if (distance != null) {
            "${name.orEmpty()} - ${DistanceUtils.formatDistance(distance)}"
        } else {
            name.orEmpty()
        }
    }

    private fun onInfoToggleClick(rootView: View, view: View?) {
        // The transition must start before visibility changes so that it captures the change and
        // fades it.
        beginInfoTransition(rootView)
        if (binding.infoLabel.isVisible()) {
            binding.infoLabel.gone()
        } else {
            binding.infoLabel.visible()
        }
    }

    private fun onSelectClick(view: View?) {
        // The cast relies on this being called only from binding.button's click listener.
        actionListener?.onAction(deliveryPoint.id, view as Button)
    }

    fun beginInfoTransition(view: View) {
        val transition = Fade()
        transition.setDuration(200)
        // The 200 ms fade is limited to the info label inside linearLayout.
        transition.addTarget(binding.infoLabel)
        TransitionManager.beginDelayedTransition(binding.linearLayout, transition);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lateinit deliveryPoint must be set here, before any view code reads it, or reading
        // it throws.
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)

        binding.thirdTextView.text = formatNameWithDistance(deliveryPoint.name, deliveryPoint.distanceInMeters)
        binding.firstTextView.text = String.format(
            getString(R.string.checkout_delivery_address_format),
            deliveryPoint.address, deliveryPoint.postalCode, deliveryPoint.town
        )

        // A null info hides the label; otherwise only its text is set here.
        if (deliveryPoint.info == null) binding.infoLabel.gone() else binding.infoLabel.text = deliveryPoint.info
        binding.secondImageView.setImageResource(deliveryPoint.image)
        binding.button.setOnClickListener { onSelectClick(it) }
        if (showInfo) {
            binding.infoLabel.visible()
        }

        binding.firstImageView.setOnClickListener { onInfoToggleClick(view, it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Icepick writes deliveryPoint into the same outState after the superclass has saved its
        // part.
        Icepick.saveInstanceState(this, outState)
    }

    @Parcelize
    data class CheckoutDeliveryPointDialogArg(
        val id: String,
        val name: String?,
        val address: String,
        val info: String?,
        val image: Int,
        val postalCode: String?,
        val town: String?,
        val distanceInMeters: Int?
    ) : Parcelable

    interface OnActionListener {
        fun onAction(code: String, view: Button)
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
