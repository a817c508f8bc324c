/*
 * Bottom sheet base without a binding that uses the rounded-top theme and background and records
 * its screenName in LastScreenHolder when stopped. Subclasses supply the background colour
 * resource and create their own view, and onViewCreated then overwrites that view's background.
 */
package pl.valvotra.mobile.ui.shared.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.makeBackgroundTransparent
import pl.valvotra.mobile.R

@FragmentWithArgs
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment(), ScreenViewHolder {

    override val screenName: String = ""

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    @get:ColorRes
    protected abstract val backgroundColor: Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        makeBackgroundTransparent()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the last sheet to stop wins; a screenName that is not overridden
        // stores the empty string.
        LastScreenHolder.lastScreenName = screenName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        val shape = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .build()

        val shapeDrawable = MaterialShapeDrawable(shape)
        // backgroundColor is a resource id, resolved to a colour without a theme before it tints
        // the drawable's fill.
        shapeDrawable.setTint(ResourcesCompat.getColor(resources, backgroundColor, null))
        // Replaces any background that the subclass's layout set on its root view.
        ViewCompat.setBackground(view, shapeDrawable)
    }
}
