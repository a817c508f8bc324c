/*
 * Declares how the map page fragment is made. A Factory takes the location-access result, the
 * method and store ids and an optional delivery point provider, and the builder it returns creates
 * the fragment from a Context.
 */
package pl.valvotra.mobile.ui.buy.delivery

import android.content.Context
import androidx.fragment.app.Fragment
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

interface CheckoutDeliveryMapFragmentStoreBuilder {

    fun createFragment(context: Context): Fragment

    interface Factory {
        fun create(
            hasLocationAccess: Boolean,
            methodId: String,
            storeId: String,
            provider: DeliveryPointProvider?
        ): CheckoutDeliveryMapFragmentStoreBuilder
    }
}
