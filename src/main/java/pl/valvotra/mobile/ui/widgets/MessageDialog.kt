/*
 * Shows a short message in a styled dialog fragment, optionally with one action button and a
 * linked club label. Companion factories fill a new MessageDialog's private fields through
 * create() and hand back a MessageDialogManager, which shows it with a state-loss-tolerant
 * transaction and dismisses it only while it is on screen. The chosen Type drives both the
 * background colour and the button style. While resumed, the dialog tints the status bar with its
 * background colour and restores the saved bar state on pause, so those two callbacks must stay
 * paired.
 */
package pl.valvotra.mobile.ui.widgets

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.utils.TextUtils

class MessageDialog : DialogFragment() {

    /**
     * These fields are filled by create() before the dialog is shown. A null onPrimaryClick means
     * no button is displayed.
     */
    private var type = Type.NEUTRAL
    private var onPrimaryClick: (() -> Unit)? = null
    private var onBackPress: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * When true, onCreate posts a dismissal 1000 ms later; only createUndoDeleteDialog sets it.
     */
    private var autoHide = false
    private var text: String = ""
    private var buttonText: String = ""
    private var clubLabel: String? = null
    private var onClubLinkClick: (() -> Unit)? = null
    /**
     * Holds the status bar colour read in onResume so onPause can put it back.
     * savedSystemUiVisibility does the same for the decor view flags and stays null until the
     * first onResume on API 23 or later.
     */
    private var statusBarColor: Int? = 0
    private var savedSystemUiVisibility: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MessageDialogTheme)
        // A dialog re-created after a rotation or a process restore has lost its text and
        // callbacks, which create() set, so it closes instead of showing empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Runs on every creation, so an autoHide dialog closes itself about one second later
        // whether or not the user acted.
        scheduleAutoDismiss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        syncNavigationBarColor(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.widget_message_dialog, container)

        bindContainer(view.findViewById(R.id.widgetMessageDialogTextContainer))

        bindPrimaryButton(view.findViewById(R.id.widgetMessageDialogBtn))

        view.findViewById<TextView>(R.id.widgetMessageDialogText).text = text

        // A tap on the root view, outside the message container, counts as a cancel: onCancel runs
        // first, then the dialog closes.
        view.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        // Every key is consumed; only back is forwarded to the listener
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Because the key is consumed, back never closes the dialog by itself. create()
                // wraps the caller's callback so it receives this dialog and can dismiss it; with
                // no callback, back does nothing.
                onBackPress?.invoke()
            }
            true
        }

       // Only createBuyProcessDialog can supply a label. The placeholder string inside it becomes
       // a link that runs onClubLinkClick and then closes the dialog.
       if(clubLabel!=null){
            view.findViewById<View>(R.id.clubLayout).visible()
           TextUtils.setTextWithLinks(requireContext(), view.findViewById(R.id.clubLabel),clubLabel?:"", listOf(TextUtils.TextToLink(getString(R.string.club_banner_button_placeholder), {
               onClubLinkClick?.invoke()
               dismiss()
           })),R.color.club_link,R.color.club_link)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun scheduleAutoDismiss() {
        if(autoHide) {
            // dismissAllowingStateLoss keeps the delayed close from throwing if the activity saved
            // its state during the delay.
            Handler().postDelayed({ dismissAllowingStateLoss() }, 1000)
        }
    }
    private fun bindPrimaryButton(btn: Button) {
        // A tap runs the callback and then dismisses. The button's text and style come from
        // buttonText and type.
        if (onPrimaryClick != null) {
            btn.visible()
            btn.setOnClickListener {
                onPrimaryClick?.invoke()
                dismiss()
            }
            btn.text = buttonText
            btn.setStyle(requireContext(), getStyleRes())
        } else {
            btn.gone()
        }
    }

    private fun bindContainer(container: LinearLayout) {
        // With a button present the container keeps its listener, so taps on it are consumed and
        // do not reach the root view's cancel handler. Without a button, a tap cancels just like a
        // tap outside.
        container.setOnClickListener {
            if (onPrimaryClick == null) {
                onCancel?.invoke()
                dismiss()
            }
        }
        container.setBackgroundColor(getBackgroundColor())
    }

    /**
     * BUY_PROCESS and UNDO_DELETE share the action colour. The when is exhaustive, so a new Type
     * does not compile until it is mapped here and in getStyleRes.
     */
    @ColorInt
    private fun getBackgroundColor() = ResourcesCompat.getColor(
        resources, when (type) {
            Type.ERROR -> R.color.message_dialog_error
            Type.NEUTRAL -> R.color.message_dialog_neutral

            Type.BUY_PROCESS      -> R.color.message_dialog_action
            Type.UNDO_DELETE      -> R.color.message_dialog_action
        }, null
    )

    @StyleRes
    private fun getStyleRes() = when (type) {
        Type.ERROR -> R.style.MessageDialogButtonError
        Type.NEUTRAL -> R.style.MessageDialogButtonNeutral

        Type.BUY_PROCESS      -> R.style.MessageDialogButtonAction
        Type.UNDO_DELETE      -> R.style.MessageDialogButtonAction
    }

    /**
     * Copies the host activity's navigation bar colour onto the dialog window. It is skipped when
     * the fragment has no activity or the dialog has no window.
     */
    private fun syncNavigationBarColor(dialog: Dialog) {
        val nav = getActivity()?.window?.navigationBarColor
        val window = dialog.window

        if (nav != null && window != null) {
            window.navigationBarColor = nav
        }
    }

    override fun onResume() {
        super.onResume()
        // Remembers the current status bar state, then tints it with the dialog colour
        runIfAtLeastMarshmallow {
            statusBarColor = dialog?.window?.statusBarColor
            savedSystemUiVisibility = readSystemUiVisibility()
            // Replaces every decor view flag with LAYOUT_FULLSCREEN alone; the previous value was
            // read just before so onPause can restore it.
            setLayoutFullscreen()
            dialog?.window?.statusBarColor = getBackgroundColor()
        }
    }

    override fun onPause() {
        // Restores the status bar state saved in onResume
        runIfAtLeastMarshmallow {
            savedSystemUiVisibility?.let { visibility ->
                setSystemUiFlags(visibility)
            }
            statusBarColor?.let { color ->
                dialog?.window?.statusBarColor = color
            }
        }
        super.onPause()
    }

    private fun runIfAtLeastMarshmallow(action: () -> Unit) {
        // Strictly greater than LOLLIPOP_MR1 (API 22) means the action runs only on API 23 and up;
        // older devices keep their status bar untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) action()
    }

    private fun readSystemUiVisibility(): Int? =
        dialog?.window?.decorView?.systemUiVisibility

    private fun setLayoutFullscreen() {
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun setSystemUiFlags(flags: Int) {
        dialog?.window?.decorView?.systemUiVisibility = flags
    }

    enum class Type { ERROR, NEUTRAL,  BUY_PROCESS, UNDO_DELETE}

    class MessageDialogManager(private val dialog: MessageDialog) {
        fun dismiss() {
            dismissSafely(false)
        }

        fun dismissWithStateLoss() {
            dismissSafely(true)
        }

        /**
         * Adds the dialog under its class's simple name and commits allowing state loss, so
         * showing after the activity saved its state does not throw. Returns itself for chaining.
         */
        fun show(fragmentManager: FragmentManager) : MessageDialogManager {
            fragmentManager.beginTransaction()
                .add(dialog, MessageDialog::class.java.simpleName)
                .commitAllowingStateLoss()
            return this
        }

        private fun dismissSafely(stateLoss: Boolean) {
            // Inside apply, dialog resolves to the fragment's Dialog, so dismissal happens only
            // while the fragment is visible or that Dialog is showing; otherwise the call does
            // nothing.
            dialog?.apply { if (isVisible || dialog?.isShowing == true) dismissDialog(stateLoss) }
        }

        private fun dismissDialog(stateLoss: Boolean) {
            if (stateLoss) dialog.dismissAllowingStateLoss()
            else dialog.dismiss()
        }
    }

    /**
     * Carries the optional callbacks into create(). onBackPress takes the dialog so the caller can
     * close it, and onDismissed becomes onCancel.
     */
    data class MessageDialogListenersModel(
        val onClick: (() -> Unit)?,
        val onBackPress: ((dialog: MessageDialog) -> Unit)?,
        val onDismissed: (() -> Unit)?
    )

    companion object {

        /**
         * Logs to analytics only when isError is true; the dialog itself is always NEUTRAL with no
         * button.
         */
        fun createNeutralDialog(
            isError: Boolean, fragmentActivity: FragmentActivity?, text: String
        ): MessageDialogManager {
            if (isError) FirebaseAnalyticsManager.logError(fragmentActivity)
            return create(
                text,
                null,
                MessageDialogListenersModel(null, null, null),
                Type.NEUTRAL,
                null,
                null,
                false
            )
        }

        fun createNeutralDialogWithCallbacks(
            isError: Boolean, fragmentActivity: FragmentActivity?, text: String,
            onBackPress: (dialog: MessageDialog) -> Unit,
            onDismissed: () -> Unit
        ): MessageDialogManager {
            if (isError) FirebaseAnalyticsManager.logError(fragmentActivity)
            return create(
                text,
                null,
                MessageDialogListenersModel(null, onBackPress, onDismissed),
                Type.NEUTRAL,
                null,
                null,
                false
            )
        }

        /**
         * Unlike the neutral factories, this always logs the error before building an ERROR-styled
         * dialog.
         */
        fun createErrorDialog(
            fragmentActivity: FragmentActivity?, text: String
        ): MessageDialogManager {
            FirebaseAnalyticsManager.logError(fragmentActivity)
            return create(
                text,
                null,
                MessageDialogListenersModel(null, null, null),
                Type.ERROR,
                null,
                null,
                false
            )
        }

        fun createNeutralDialogWithButton(
            isError: Boolean, fragmentActivity: FragmentActivity?, text: String, buttonText: String,
            onClick: () -> Unit
        ): MessageDialogManager {
            if (isError) FirebaseAnalyticsManager.logError(fragmentActivity)
            return create(
                text,
                buttonText,
                MessageDialogListenersModel(onClick, null, null),
                Type.NEUTRAL,
                null,
                null,
                false
            )
        }

        /**
         * The only factory that sets hideAutomatically, so the undo prompt disappears after about
         * one second.
         */
        fun createUndoDeleteDialog(
            text: String, buttonText: String, onClick: () -> Unit
        ): MessageDialogManager {
            return create(
                text,
                buttonText,
                MessageDialogListenersModel(onClick, null, null),
                Type.UNDO_DELETE,
                null,
                null,
                true
            )

        }

        /**
         * Gives the same dialog as createNeutralDialog with isError false, without needing an
         * activity.
         */
        fun createSimpleDialog(text: String): MessageDialogManager {
            return create(
                text,
                null,
                MessageDialogListenersModel(null, null, null),
                Type.NEUTRAL,
                null,
                null,
                false
            )
        }


        /**
         * Null listeners leave the field defaults in place, and a null buttonText becomes an empty
         * string. The button still appears only when onClick is set.
         */
        private fun create(
            text: String,
            buttonText: String?,
            messageDialogListenersModel: MessageDialogListenersModel,
            type: Type,
            clubLabelText: String? = null,
            onClubTextLinkClick: (() -> Unit)? = null,
            hideAutomatically : Boolean = false
        ): MessageDialogManager {
            return MessageDialog().apply {
                this.type = type
                this.text = text
                this.buttonText = buttonText ?: ""
                this.autoHide = hideAutomatically
                messageDialogListenersModel.onClick?.let { this.onPrimaryClick = it }
                messageDialogListenersModel.onBackPress?.let { submit -> this.onBackPress = { submit(this) } }
                messageDialogListenersModel.onDismissed?.let { this.onCancel = it }
                this.clubLabel = clubLabelText
                this.onClubLinkClick = onClubTextLinkClick
            }.let { MessageDialogManager(it) }
        }

        fun createBuyProcessDialog(
            text: String,
            buttonText: String,
            clubLabelText: String? = null,
            onClubTextLinkClick: (() -> Unit)? = null,
            onClick: () -> Unit
        ): MessageDialogManager {
            return create(
                text,
                buttonText,
                MessageDialogListenersModel(onClick, null, null),
                Type.BUY_PROCESS,
                clubLabelText,
                onClubTextLinkClick,
                false
            )
        }
    }
}
