/*
 * Shows a titled list of products in a RecyclerView backed by a delegation adapter, plus a
 * retry-capable loading view and a show-more link. init must run first: it stores the analytics
 * fields, sets the title and adds the product delegate to the adapter, then attaches the adapter
 * and spacing to the list. showProducts then swaps in each product block, scrolls to a given
 * position and sets up the show-more link. A tap on a product logs a selection when a list type
 * was given, then opens the product pager with a screenshot preview.
 */
package pl.valvotra.mobile.ui.home.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.WidgetHomeProductListBinding
import pl.valvotra.mobile.ext.replaceItemDecoration
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.utils.ShowMoreButtonUtil

class HomeProductListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
	defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

	/**
	 * Assigned only in init and read when the show-more link is tapped, so a tap before init
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var showMoreButtonAnalytics: ShowMoreButtonAnalytics
	lateinit var itemListName: EventValue

	private val binding = WidgetHomeProductListBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * Lazy, so the dimension is read from resources on first use, which is the decoration set up
	 * in init.
	 */
	private val verticalListGridSpace by lazy { (resources.getDimension(R.dimen.vertical_list_grid_space)).toInt() }
	private val horizontalListGridSpace by lazy { (resources.getDimension(R.dimen.horizontal_list_grid_space)).toInt() }

	val adapter = BaseDelegationListAdapter()

	fun init(
		headerText: String,
		webStore: LiveData<WebStore>,
		onRetryClick: () -> Unit,
		analyticsComponent: RecommendedAnalyticsComponent,
		showMoreButtonAnalytics: ShowMoreButtonAnalytics,
		itemListName: EventValue,
		onFavouriteClick: (Int, Boolean, ProductItem) -> Unit,
		provideScreenshot: () -> Bitmap,
		listType: RecommendedListType?,
	) {
		this.showMoreButtonAnalytics = showMoreButtonAnalytics
		this.itemListName = itemListName
		binding.titleView.text = headerText
		binding.loadingView.onRetryClickListener = { onRetryClick.invoke() }

		adapter.addDelegate(
			ProductItemDelegate(webStore, { itemClickAfterBindIndex, productItem ->
				listType?.let {
					analyticsComponent.logSelectItem(
						productItem.toListItem(
							index = itemClickAfterBindIndex,
							listType = listType
						)
					)
				}
				// The click index is applied to the items filtered down to ProductItem entries, so
				// with items [header, A, B] an index of 1 picks B.
				val productDto = this.adapter.items.filterIsInstance<ProductItem>()[itemClickAfterBindIndex]
					.run { ProductDto(productSku = id, mainPhotoModel = MainPhotoModel(cachedMainPhoto = cachedImage, mainPhoto = image)) }

				BaseNavigator.showProductPagerWithPreview(context.getActivity(), ProductPagerModel(productDto), provideScreenshot.invoke())
			}, onFavouriteClick)
		)
		// A pool size of 0 for view type 0 means rows of that type are never taken from the shared
		// pool and are created anew.
		binding.productList.recycledViewPool.setMaxRecycledViews(0, 0)
		binding.productList.adapter = adapter
		binding.productList.replaceItemDecoration(GridSpaceItemDecoration(verticalListGridSpace, horizontalListGridSpace))
	}

	fun clear() {
		// Empties the list and hides the loading view but leaves this widget itself visible.
		adapter.reloadedList = emptyList()
		binding.loadingView.setHiddenMode()
	}

	fun showProducts(productBlock: ProductBlockModel, scrollToPosition: Int, showMoreType: ShowMoreButtonUtil.ShowMoreType) {
		binding.loadingView.setHiddenMode()
		if (productBlock.items.isNotEmpty()) {
			visible()
			adapter.reloadedList = productBlock.items
			// Posting defers the scroll to a later message on the list's queue, after the new
			// items have been handed to the adapter.
			binding.productList.post { scrollRecyclerTo(this, scrollToPosition) }
			ShowMoreButtonUtil.setupShowMoreButtonForHomeScreen(
				binding.subtitleView, context.getActivity(), productBlock, binding.titleView.text.toString(), showMoreType
			) { showMoreButtonAnalytics.logShowMoreClick(itemListName) }
		} else {
			// An empty block clears old items and removes the whole widget from the layout, title
			// included.
			adapter.reloadedList = emptyList()
			gone()
		}
	}

	fun getRecycler() = binding.productList

	fun setLoading(loading: Boolean) {
		// Switches the separate toggle view, not the loading view that carries the retry action.
		if (loading) binding.toggleLoadingView.showLoadingView() else binding.toggleLoadingView.showToggleLayout()
	}

	private fun scrollRecyclerTo(view: HomeProductListView, position: Int) {
		// Any exception thrown while scrolling, such as for a position outside the list, is
		// swallowed.
		kotlin.runCatching {
			view.binding.productList?.scrollToPosition(position)
		}
	}

}
