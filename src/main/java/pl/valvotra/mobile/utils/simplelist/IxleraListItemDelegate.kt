/*
 * Binds one horizontal recommendation row that holds a nested product list. Each bind sets the top
 * separator. When items exist, it hides the loader, attaches the shared nested adapter if needed,
 * reloads that adapter's list and sets up the show-more button. The nested adapter, the saved
 * scroll offset and the delegate-added flag belong to the delegate rather than to a holder, so
 * every holder it creates shares them. updateScrollOffset stores the nested list's horizontal
 * position, and initAdapter scrolls back to it when a holder's recycler first receives the
 * adapter.
 */
package pl.valvotra.mobile.utils.simplelist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListIxleraItemBinding
import pl.valvotra.mobile.ext.addRecommendedScrollTracking
import pl.valvotra.mobile.ext.replaceItemDecoration
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.decorator.HorizontalSpaceDecoration
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModel
import pl.valvotra.mobile.utils.ShowMoreButtonUtil
import pl.valvotra.mobile.utils.ixlera.IxleraListenersModel

class IxleraListItemDelegate(
    private val currentWebStore: LiveData<WebStore>,
    private val screenName: String,
    private val ixleraListenersModel: IxleraListenersModel,
    private val recommendationsVisibilityObserver: RecyclerVisibilityObserver,
    private val recommendedAnalyticsComponentProvider: RecommendedAnalyticsComponentProvider,
    private val listType: RecommendedListType,
    private val showMoreButtonAnalytics: ShowMoreButtonAnalytics,
    private val itemListName: EventValue
) : BaseAdapterDelegate<IxleraListItem, IxleraListItemDelegate.ViewHolder>(IxleraListItem::class.java) {
    /**
     * Pixel offset stored by updateScrollOffset; it stays zero until then, so a fresh recycler
     * starts at the beginning.
     */
    private var scrollOffset: Int = 0
    /**
     * Guards addDelegate so the shared adapter gets only one ProductItemDelegate, even when
     * several holders run initAdapter.
     */
    private var delegateAdded: Boolean = false

    override val layoutId: Int = R.layout.list_ixlera_item

    override fun bindViewHolder(item: IxleraListItem, holder: ViewHolder, position: Int, itemsSize: Int) = holder.bind(item)

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)


    /**
     * A single nested adapter for the whole delegate; its items outlive holder rebinding, which
     * lets bind skip the loader when content is already shown.
     */
    private val adapter: BaseDelegationListAdapter = BaseDelegationListAdapter()

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding = ListIxleraItemBinding.bind(containerView)


        fun bind(item: IxleraListItem): Unit = with(containerView) {
            if (item.showTopSeparator) binding.ixleraItemTopSeparator.visible() else binding.ixleraItemTopSeparator.gone()
            item.items?.let {
                // Data has arrived, so the loader is hidden before the list is attached and
                // filled.
                binding.loadingView.setHiddenMode()
                initAdapter()
                // initAdapter has just ensured the recycler uses this adapter, so the new items
                // appear in this holder.
                adapter.setReloadedList(it.displayItems)
                // Besides its own setup, the button's click callback logs the show-more event with
                // itemListName.
                ShowMoreButtonUtil.setupShowMoreButtonForUserScreen(
                    binding.ixleraShowMoreButton,
                    context.getActivity(),
                    it,
                    resources.getString(R.string.profile_recommended_for_you)
                ) {
                    showMoreButtonAnalytics.logShowMoreClick(itemListName)
                }
            } ?: run {
                // Without data, the spinner appears only while the shared adapter is empty, so an
                // earlier list stays visible instead of being covered by loading.
                if (adapter.items.isEmpty()) binding.loadingView.showLoading()
            }
        }

        fun initAdapter() = with(containerView) {
            // Only a recycler with no adapter is set up, so repeated binds of the same holder skip
            // observer binding, decoration and scroll restore.
            if (binding.ixleraLayout.adapter == null) {
                recommendationsVisibilityObserver.bindRecycler(binding.ixleraLayout, adapter)
                if (!delegateAdded) {
                    // The product callbacks reorder their arguments: the product delegate passes
                    // the index first, while the listeners take the product item first.
                    adapter.addDelegate(
                        ProductItemDelegate(
                            currentWebStore,
                            { index, productItem ->
                                ixleraListenersModel.onClickItem.invoke(productItem, index)
                            },
                            { index, isFavourite, productItem ->
                                ixleraListenersModel.onClickFavourite.invoke(isFavourite, productItem, index)
                            },
                            IxleraWidgetModel(screenName)
                        )
                    )

                    delegateAdded = true
                }
                // The dimension is truncated to whole pixels before it is used as right-hand
                // spacing between products.
                val spaceInPx = resources.getDimension(R.dimen.ixlera_item_spacing).toInt()
                val spaceDecoration = HorizontalSpaceDecoration(spaceInPx, HorizontalSpaceDecoration.Direction.RIGHT)
                binding.ixleraLayout.replaceItemDecoration(spaceDecoration)
                binding.ixleraLayout.adapter = adapter

                // restore the horizontal position saved by updateScrollOffset
                binding.ixleraLayout.post { binding.ixleraLayout?.scrollBy(scrollOffset, 0) }

                // Scroll tracking hangs off the recycler the adapter reports; if it reports none,
                // the safe call skips tracking.
                adapter.recyclerView?.addRecommendedScrollTracking(
                    recommendedAnalyticsComponentProvider,
                    listType,
                    recommendationsVisibilityObserver
                )
            }
        }
    }

    /**
     * Reads the offset from the adapter's current recycler, or 0 when there is none; for example,
     * a list scrolled 480px makes the next initAdapter scroll by 480.
     */
    fun updateScrollOffset() {
        scrollOffset = adapter.recyclerView?.computeHorizontalScrollOffset() ?: 0
    }

}
