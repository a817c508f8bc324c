/*
 * Declares the state that a stylization products dialog observes and the actions it calls, and
 * leaves the work to a subclass. The subclass fills the LiveData fields: the item lists, events
 * wrapped in LiveDataEvent for wishlist counts, login prompts and errors, plus the last removed
 * wishlist item and the current web store. It also exposes analytics components for
 * recommendations and the show-more button.
 */
package pl.valvotra.mobile.ui.product.stylization

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class StylizationProductsDialogViewModel : BaseViewModel(), RecommendedAnalyticsComponentProvider {
    /**
     * Holds both the full and the displayed item lists, and a new value is set on every favourite
     * toggle instead of changing the lists in place.
     */
    internal val listItems = MutableLiveData<StylizationListItems>()
    internal val wishlistCountEvent = MutableLiveData<LiveDataEvent<Int>>()
    internal val openLoginEvent = MutableLiveData<LiveDataEvent<EventValue>>()
    val errorEvent = MutableLiveData<LiveDataEvent<Unit>>()
    internal val wishlistItem = MutableLiveData<WishlistItem>()
    internal val webStore = MutableLiveData<WebStore>()

    abstract fun loadParameters(parameters: StylizationProductsDialogParameters)

    abstract val showMoreButtonAnalytics: ShowMoreButtonAnalytics

    abstract fun onWishListClick(product: ProductStylizationItem, index: Int)
    abstract fun retryPendingWishList()
}
