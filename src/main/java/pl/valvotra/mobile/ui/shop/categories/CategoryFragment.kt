/*
 * Hosts a CategoryListFragment for one pager page and passes along the position, title and
 * optional main category it received as arguments. FragmentArgs.inject in onCreate fills the @Arg
 * fields from the arguments bundle, so the fields hold their defaults until then. onViewCreated
 * adds the child only when no fragment with CATEGORY_FRAGMENT_TAG exists yet.
 */
package pl.valvotra.mobile.ui.shop.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.MainCategoryUi

@FragmentWithArgs
class CategoryFragment : Fragment() {
    @Arg
    var position = 0
    /**
     * CategoriesPagerAdapter sets this only when its lookup found a main category. When it is
     * null, the child is built without one.
     */
    @Arg(required = false)
    var category: MainCategoryUi? = null
    @Arg
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentArgs.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_category, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the earlier child under this tag.
        // Without the check, a second child would be added on top of it.
        if (childFragmentManager.findFragmentByTag(CATEGORY_FRAGMENT_TAG) == null) {
            val childFragmentBuilder = CategoryListFragmentBuilder(position, title)
            category?.let {
                childFragmentBuilder.setMainCategoryUi(it)
            }
            childFragmentManager.beginTransaction()
                .add(
                    R.id.category_container,
                    childFragmentBuilder.build(),
                    CATEGORY_FRAGMENT_TAG
                )
                .commit()
        }
    }

    companion object {
        private const val CATEGORY_FRAGMENT_TAG = "CATEGORY_FRAGMENT_TAG"
    }
}
