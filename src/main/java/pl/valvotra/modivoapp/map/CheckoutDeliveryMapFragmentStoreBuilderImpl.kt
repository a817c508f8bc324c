/*
 * Keeps the arguments for a checkout delivery map screen and turns them into a
 * CheckoutDeliveryMapFragment when asked. The nested FactoryImpl only wraps the four arguments in
 * a new builder. createFragment then builds the fragment from the location flag, method id and
 * store id, and attaches the delivery point provider afterwards.
 */
package pl.valvotra.modivoapp.map

import android.content.Context

import androidx.fragment.app.Fragment

import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryMapFragmentStoreBuilder
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms.CheckoutDeliveryMapFragment
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms.CheckoutDeliveryMapFragmentBuilder

class CheckoutDeliveryMapFragmentStoreBuilderImpl(
    private val hasLocationAccess: Boolean,
    private val methodId: String,
    private val storeId: String,
    private val deliveryPointProvider: DeliveryPointProvider?,
) : CheckoutDeliveryMapFragmentStoreBuilder {

    override fun createFragment(context: Context): Fragment {
        return CheckoutDeliveryMapFragmentBuilder(hasLocationAccess, methodId, storeId).build().apply {
            // The provider is set on the built fragment rather than passed through
            // CheckoutDeliveryMapFragmentBuilder, and it may be null.
            setDeliveryPointProvider(deliveryPointProvider)
        }
    }

    class FactoryImpl : CheckoutDeliveryMapFragmentStoreBuilder.Factory {
        override fun create(
            hasLocationAccess: Boolean,
            methodId: String,
            storeId: String,
            deliveryPointProvider: DeliveryPointProvider?,
        ): CheckoutDeliveryMapFragmentStoreBuilderImpl {
            return CheckoutDeliveryMapFragmentStoreBuilderImpl(hasLocationAccess, methodId, storeId, deliveryPointProvider)
        }
    }
}
