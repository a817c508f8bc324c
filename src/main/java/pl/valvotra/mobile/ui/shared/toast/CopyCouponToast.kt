/*
 * Shows a short message as a dialog fragment pinned to the bottom of the screen. It closes itself
 * two seconds after creation, or sooner when the user taps it. The show method sets the text
 * before the fragment is added, and onCreateView then copies it into the layout. Both ways of
 * closing use dismissAllowingStateLoss, so closing after the host state has been saved does not
 * throw.
 */
package pl.valvotra.mobile.ui.shared.toast

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.DialogUtils

internal class CopyCouponToast : DialogFragment() {

    private var text = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CopyCouponToastTheme)
        // The timer starts at creation, not when the view appears, and the delay is in
        // milliseconds.
        scheduleAutoDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        configureDialog(dialog)
        return dialog
    }

    private fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and touches outside the dialog do not close it; only the tap handler and
        // the timer do.
        dialog.setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.toast_copy_coupon, container)
        view.findViewById<View?>(R.id.copy_coupon_toast_container)?.setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<TextView>(R.id.copy_coupon_toast_text).text = text
        // The dialog from onCreateDialog already exists here, so its window can be adjusted.
        DialogUtils.setBottomGravity(dialog)
        DialogUtils.setNotFocusable(dialog)
        return view
    }

    private fun scheduleAutoDismiss() {
        // Handler() with no argument binds to the looper of the current thread, which here is the
        // main thread that runs onCreate.
        Handler().postDelayed({
                                  dismissAllowingStateLoss()
                              }, 2000)
    }

    companion object {
        private const val TAG = "CopyCouponToastTag"

        fun show(fragmentManager: FragmentManager, text: String) {
            CopyCouponToast().apply {
                this.text = text
            }.run {
                // If a fragment with this tag is already present, the new call is dropped instead
                // of stacking a second message.
                if (fragmentManager.findFragmentByTag(TAG) == null) {
                    fragmentManager.beginTransaction()
                        .add(this, TAG)
                        .commit()
                }
            }
        }
    }
}
