/*
 * Sizes and expands bottom-sheet dialogs. expandBottomSheet casts its dialog to BottomSheetDialog,
 * so any other Dialog throws ClassCastException. The other two methods leave a top margin equal to
 * a fraction of the screen height.
 */
package pl.valvotra.mobile.utils

import android.app.Dialog
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.min

class BottomSheetUtils {
    companion object {
        fun expandBottomSheet(dialog: Dialog) {
            val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                ?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
        }

        /**
         * Uses the system display height. With 2000 px and 0.1, the dialog gets 2000 - 200 = 1800
         * px.
         */
        fun setTopMargin(percentageTopMargin: Float, bottomSheetDialog: Dialog): Dialog {
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            DialogUtils.setDialogHeight(
                bottomSheetDialog,
                heightPixels - (heightPixels * percentageTopMargin).toInt()
            )
            return bottomSheetDialog
        }

        /**
         * Caps the requested height, then returns the value actually applied. With a screen height
         * of 2000 and 0.1, a request for 1500 stays 1500, while a request for 2500 becomes 1800.
         */
        fun setHeightWithMargin(
            dialog: Dialog,
            height: Int,
            percentageTopMargin: Float
        ): Int {
            val screenHeight = ViewUtils.getScreenHeight()
            val transformedHeight = min(
                height,
                screenHeight - (screenHeight * percentageTopMargin).toInt()
            )
            DialogUtils.setDialogHeight(
                dialog,
                transformedHeight
            )
            return transformedHeight
        }
    }
}
