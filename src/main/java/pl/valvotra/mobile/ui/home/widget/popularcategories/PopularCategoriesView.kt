/*
 * Shows the popular-categories widget as a horizontal list, or hides it when the response carries
 * no model. attach rebuilds the adapter's single category delegate from the given callbacks and
 * sets the item spacing. It then loads the categories and applies a horizontal scroll offset.
 */
package pl.valvotra.mobile.ui.home.widget.popularcategories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesResponse
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.WidgetPopularCategoriesBinding
import pl.valvotra.mobile.ext.replaceItemDecoration
import pl.valvotra.mobile.ui.favourites.decorators.HorizontalSpaceEveryItemDecoration

class PopularCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = WidgetPopularCategoriesBinding.inflate(LayoutInflater.from(context), this, true)
    private val categoriesAdapter = BaseDelegationListAdapter()

    fun attach(
        popularCategoriesResponse: PopularCategoriesResponse,
        initXPosition: Int,
        onCategoryClick: (HomeToProductListingDto) -> Unit,
        onCategoryWithLinkClick: (String) -> Unit,
        onImageClickAnalytics: (String) -> Unit
    ) {
        // This block passes the model through unchanged, so only a missing model hides the view.
        // An empty category list still shows it.
        val model = with(popularCategoriesResponse.popularCategoriesModel) {
            if (this == null) {
                null
            } else {
                this
            }
        }

        if (model == null) {
            gone()
            return
        } else {
            visible()
        }

        categoriesAdapter.apply {
            // Clearing first stops a repeated attach from adding a second PopularCategoryDelegate
            // to the same adapter.
            delegates.clear()
            addDelegate(
                PopularCategoryDelegate(
                    { onCategoryClick(it) },
                    { link -> onCategoryWithLinkClick(link) },
                    { analyticName -> onImageClickAnalytics(analyticName) }
                )
            )
        }

        // The dimension is resolved to pixels and truncated to an Int, then used as the gap by
        // HorizontalSpaceEveryItemDecoration.
        val spacing = context.resources.getDimension(R.dimen.popular_categories_spacing).toInt()
        // Views of type 0 are not kept in the recycled view pool
        binding.categoriesList.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.categoriesList.replaceItemDecoration(HorizontalSpaceEveryItemDecoration(spacing))
        binding.categoriesList.adapter = categoriesAdapter
        categoriesAdapter.setReloadedList(model.categories)

        // Posting delays the scroll until the current message has finished, which gives the list a
        // chance to lay out the new items first. initXPosition is applied as a relative scroll in
        // pixels.
        binding.categoriesList.post { binding.categoriesList?.scrollBy(initXPosition, 0) }
    }
}
