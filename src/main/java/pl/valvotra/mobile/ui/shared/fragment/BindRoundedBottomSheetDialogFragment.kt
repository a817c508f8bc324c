/*
 * Base bottom sheet that gets its content from a subclass-supplied data binding and gives the
 * sheet rounded top corners. onCreateView stores the binding from createBinding. onViewCreated
 * then replaces the root view's background with a shape drawable tinted by backgroundColor, and
 * onDestroyView clears the binding, so binding is readable only between those calls. When the
 * sheet stops, its screenName is recorded in LastScreenHolder.
 */
package pl.valvotra.mobile.ui.shared.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.makeBackgroundTransparent
import pl.valvotra.mobile.R

@FragmentWithArgs
abstract class BindRoundedBottomSheetDialogFragment<out Binding : ViewDataBinding> : BottomSheetDialogFragment(), ScreenViewHolder {

    private var _binding: Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: Binding get() = _binding!!

    override val screenName: String = ""

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    @get:ColorRes
    protected abstract val backgroundColor: Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        makeBackgroundTransparent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return _binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment no longer references the destroyed
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        LastScreenHolder.lastScreenName = screenName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        // Only the top two corners are rounded, both using the same dimension-resource radius; the
        // bottom corners keep the model's default.
        val shape = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .build()

        val shapeDrawable = MaterialShapeDrawable(shape)
        shapeDrawable.setTint(ResourcesCompat.getColor(resources, backgroundColor, null))
        ViewCompat.setBackground(view, shapeDrawable)
    }
}
