/*
 * Base for dialogs built on the androidx DialogFragment. It shows only through a
 * FragmentActivity's support fragment manager, creates its Dialog with DialogFactory, and relays
 * cancel and dismiss to a DialogInterface listener held in a PropertyStore delegate. The final
 * lifecycle callbacks run the superclass first and then notify the listener.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import host.DialogHost

import listener.OnCreateDialogListener

import tracking.PropertyStore

abstract class BaseSupportDialogFragment : DialogFragment(), DialogHost {
    private val dialogListenerProperty = PropertyStore<BaseSupportDialogFragment, DialogInterface?>()
    private val onCreateDialogListenerProperty = PropertyStore<BaseSupportDialogFragment, OnCreateDialogListener?>()

    /**
     * showNow commits the transaction immediately; any activity that is not a FragmentActivity
     * gets false and nothing is shown.
     */
    final override fun tryShowNow(activity: Activity, tag: String?): Boolean {
        return if (activity is FragmentActivity) {
            showNow(activity.supportFragmentManager, tag)
            true
        } else {
            false
        }
    }

    final override fun tryShow(activity: Activity, tag: String?): Boolean {
        return if (activity is FragmentActivity) {
            show(activity.supportFragmentManager, tag)
            true
        } else {
            false
        }
    }

    /**
     * A null dialog counts as not showing, so before onCreateDialog runs this depends only on
     * isVisible.
     */
    final override fun isDialogShowing(): Boolean = isVisible || (dialog?.isShowing ?: false)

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

    override fun onCreateDialogView(savedInstanceState: Bundle?, context: Context, args: Bundle?): View? {
        // By default no custom view is supplied; subclasses override this to provide one.
        return null
    }

    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener?.cancel()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // dialog is created.
        return DialogFactory.create(this, savedInstanceState, requireContext(), arguments)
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
