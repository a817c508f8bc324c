/*
 * Pushes a FilterCategorySpecificFragment for one category level into the parent fragment's child
 * container at R.id.f9. The category id, header trail, subcategories and scope id are packed into
 * its arguments. Each level goes on the back stack under its category id, and the fragment's
 * breadcrumb handler later pops by that name.
 */
package pl.valvotra.mobile.ui.filter.category.specific

import androidx.fragment.app.Fragment
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.CategoryFilterModel
import pl.valvotra.mobile.data.filter.FilterHeaderModel

class FilterCategoryNavigator {
    companion object {
        fun navigateToSpecificCategory(
            parentFragment: Fragment?,
            id: String,
            categories: CategoryFilterModel,
            filterHeaderModel: FilterHeaderModel,
            filterScopeId: String
        ) {
            // runCatching swallows any exception thrown while building or committing the
            // transaction; a null parent fragment or child manager turns the whole chain into a
            // no-op.
            runCatching {
                    parentFragment
                        ?.childFragmentManager
                        ?.beginTransaction()
                        ?.replace(
                            R.id.f9,
                            FilterCategorySpecificFragment().apply {
                                // The generated Args builder produces a Bundle that the new
                                // fragment reads back with fromBundle in initView.
                                arguments = FilterCategorySpecificFragmentArgs.Builder(
                                        id,
                                        filterHeaderModel,
                                        categories,
                                        filterScopeId
                                    ).build().toBundle()
                            }
                        )?.addToBackStack(id)
                        ?.commit()
            }
        }
    }
}
