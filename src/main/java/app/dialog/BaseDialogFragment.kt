/*
 * Base for dialogs built on the platform DialogFragment; it builds its Dialog through
 * DialogFactory and forwards cancel and dismiss events to a stored DialogInterface listener. Both
 * listener properties are kept in PropertyStore delegates, and the final callbacks call the
 * superclass before notifying the listener.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import host.DialogHost

import listener.OnCreateDialogListener

import tracking.PropertyStore

abstract class BaseDialogFragment : DialogFragment(), DialogHost {
    private val dialogListenerProperty = PropertyStore<BaseDialogFragment, DialogInterface?>()
    private val onCreateDialogListenerProperty = PropertyStore<BaseDialogFragment, OnCreateDialogListener?>()

    // Showing synchronously is not offered by this fragment type
    final override fun tryShowNow(activity: Activity, tag: String?): Boolean {
        // Every activity gets false here, so a caller that relies on the result must use tryShow
        // instead.
        return false
    }

    /**
     * Both branches show through the platform fragmentManager, so any activity is accepted and the
     * result is always true.
     */
    final override fun tryShow(activity: Activity, tag: String?): Boolean {
        if (activity is FragmentActivity) {
            show(activity.fragmentManager, tag)
        } else {
            show(activity.fragmentManager, tag)
        }
        return true
    }

    final override fun isDialogShowing(): Boolean = isVisible || (dialog?.isShowing ?: false)

    /**
     * When the dialog is neither visible nor showing, the allowing-state-loss variant is used so
     * the removal can still be committed after state has been saved.
     */
    final override fun dismiss() {
        if (isDialogShowing()) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    override fun dismissIfCancelable() {
        if (isCancelable) {
            dismiss()
        }
    }

    final override var onCreateDialogListener: OnCreateDialogListener? by onCreateDialogListenerProperty

    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener?.cancel()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The context!! requires the fragment to be attached; if onCreateDialog runs before
        // attachment, this throws.
        return DialogFactory.create(this, savedInstanceState, context!!, arguments)
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.dismiss()
    }

    override fun onDialogViewCreated(view: View, bundle: Bundle?) {
        // override in sub class
    }

    final override var dialogListener: DialogInterface? by dialogListenerProperty
}
