/*
 * Wraps a DeliveryPoint with its title, snippet and coordinates so the maps clustering library can
 * place it; a null title or snippet is reported as an empty string, and no z-index is supplied.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import pl.valvotra.mobile.data.DeliveryPoint

class CheckoutDeliveryClusterItem constructor(
    val deliveryPoint: DeliveryPoint,
    private val title: String?,
    private val snippet: String?,
    private val lat: Double,
    private val lng: Double
) : ClusterItem {
    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String = title.orEmpty()

    override fun getSnippet(): String = snippet.orEmpty()

    override fun getZIndex(): Float? = null
}
