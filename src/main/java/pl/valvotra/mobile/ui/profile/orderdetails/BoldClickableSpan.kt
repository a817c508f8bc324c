/*
 * A text span that draws its text bold and runs the given callback when tapped.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class BoldClickableSpan(private val onClickListener: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickListener()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Because super is not called, the default link color and underline are not applied.
        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
}
