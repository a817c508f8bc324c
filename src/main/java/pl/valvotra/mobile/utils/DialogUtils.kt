/*
 * Adjusts dialog windows, mostly Material bottom sheets. Height and expansion are applied from an
 * OnShowListener, and both find the sheet container by Material's design_bottom_sheet id. A dialog
 * holds one show listener, so calling setDialogHeight and then setExpandOnShow on the same dialog
 * keeps only the later behaviour. The gravity and focus helpers act on the window at once and do
 * nothing for a null dialog or window.
 */
package pl.valvotra.mobile.utils

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogUtils {
    companion object {
        /**
         * R here is the Material library's R, not the app's. Dialogs without this container return
         * null, which turns the callers' steps into no-ops.
         */
        private fun findBottomSheetLayout(bottomSheetDialog: Dialog) =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        fun setDialogHeight(bottomSheetDialog: Dialog, dialogHeight: Int) {
            bottomSheetDialog.run {
                setOnShowListener { di ->
                    setPeekHeightOnShow(bottomSheetDialog, dialogHeight, di)
                }
            }
        }

        private fun setPeekHeightOnShow(
            bottomSheetDialog: Dialog,
            dialogHeight: Int,
            di: DialogInterface
        ) {
            // Peek height and layout height both get the same pixel value, so the collapsed sheet
            // is already its full height. For example, 600 gives a sheet fixed at 600 px.
            findBottomSheetLayout(bottomSheetDialog)?.let {
                BottomSheetBehavior.from(it)
                    .setPeekHeight(dialogHeight)

                it.layoutParams.height = dialogHeight
            }
        }

        fun setExpandOnShow(bottomSheetDialog: Dialog) {
            bottomSheetDialog.run {
                setOnShowListener { di ->
                    expandOnShow(bottomSheetDialog, di)
                }
            }
        }

        private fun expandOnShow(bottomSheetDialog: Dialog, di: DialogInterface) {
            findBottomSheetLayout(bottomSheetDialog)?.let {
                BottomSheetBehavior.from(it).apply {
                    // With fit-to-contents on, the expanded state is sized by the content, and the
                    // sheet opens fully expanded instead of at peek height.
                    isFitToContents = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        fun setBottomGravity(dialog: Dialog?) {
            dialog?.window?.attributes?.apply {
                // Combines the flags so the window is centred horizontally and pinned to the
                // bottom edge.
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
        }

        fun setNotFocusable(dialog: Dialog?) {
            // The second argument is the mask, so only FLAG_NOT_FOCUSABLE is set and the other
            // window flags stay as they are. The window then does not take input focus.
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }
}
