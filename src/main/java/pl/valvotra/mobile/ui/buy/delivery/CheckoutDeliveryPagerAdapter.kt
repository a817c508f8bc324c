/*
 * Supplies the checkout delivery pager's pages, one per title, so the page count is titles.size.
 * Page 0 is a map fragment obtained through a CheckoutDeliveryMapFragmentStoreBuilder.Factory
 * found in Koin's global context. Every other position gets a list fragment built with the same
 * access flag and ids. The error callback goes only to the map fragment, and the delivery point
 * provider is set on the list fragment after it is built.
 */
package pl.valvotra.mobile.ui.buy.delivery

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListFragmentBuilder

class CheckoutDeliveryPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val hasLocationAccess: Boolean,
    private val titles: Array<String>,
    private val storeId: String,
    private val methodId: String,
    private val deliveryPointProvider: DeliveryPointProvider?,
    private val showSetLocalizationErrorListener: () -> Unit
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            // The factory is looked up in the global Koin context on every call. The callback is
            // passed on only when the created fragment implements
            // ShowSetLocalizationErrorListener; otherwise it is dropped.
            GlobalContext.get()
                .get<CheckoutDeliveryMapFragmentStoreBuilder.Factory>(CheckoutDeliveryMapFragmentStoreBuilder.Factory::class, null, null)
                .create(hasLocationAccess, methodId, storeId, deliveryPointProvider).createFragment(context).apply {
                    (this as? ShowSetLocalizationErrorListener)?.onLocalizationSet(showSetLocalizationErrorListener)
                }
        } else {
            CheckoutDeliveryListFragmentBuilder(hasLocationAccess, methodId, storeId).build().apply {
                this.deliveryPointProvider = deliveryPointProvider
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
