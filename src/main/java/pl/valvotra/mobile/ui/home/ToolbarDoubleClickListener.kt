/*
 * View click listener that keeps the FragmentActivity given at construction.
 */
package pl.valvotra.mobile.ui.home

import android.view.View
import androidx.fragment.app.FragmentActivity

class ToolbarDoubleClickListener(private val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
