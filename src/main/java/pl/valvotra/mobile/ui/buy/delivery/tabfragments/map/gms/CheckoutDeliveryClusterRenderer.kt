/*
 * Draws delivery points on a Google map through the clustering library, showing groups of six or
 * more as a square badge with the group's size and the rest as single markers. Per-point icons
 * come from two maps keyed by delivery point id, one normal and one selected, which the caller
 * supplies through the setters before markers are rendered. Selecting a point goes through
 * setSelectedPointId, which resets the old marker and then raises and re-icons the new one among
 * the markers already on the map.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import pl.valvotra.mobile.R
import java.util.HashMap

class CheckoutDeliveryClusterRenderer constructor(
    private val context: Context,
    map: GoogleMap?,
    private val clusterManager: ClusterManager<CheckoutDeliveryClusterItem>?,
) : DefaultClusterRenderer<CheckoutDeliveryClusterItem>(context, map, clusterManager) {

    /**
     * Produces the cluster badge bitmaps; its text view and background are set once in init.
     */
    val iconGenerator: IconGenerator by lazy {
        IconGenerator(context)
    }

    private var normalIcons: Map<String, BitmapDescriptor> = HashMap()
    private var selectedIcons: Map<String, BitmapDescriptor> = HashMap()

    private var selectedPointId: String = ""

    init {
        iconGenerator.setContentView(createSquareTextView(context))
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.i))
        // Clusters with fewer than six items are drawn as individual markers.
        setMinClusterSize(6)
    }

    override fun onBeforeClusterItemRendered(item: CheckoutDeliveryClusterItem, markerOptions: MarkerOptions) {
        // Centres the icon horizontally and anchors it 60% of the way down its height.
        markerOptions.anchor(0.5f, 0.6f)
        if (selectedPointId == item.deliveryPoint.id) {
            // A point with no entry in the chosen map gets a null icon here.
            markerOptions.icon(selectedIcons[item.deliveryPoint.id])
        } else {
            markerOptions.icon(normalIcons[item.deliveryPoint.id])
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CheckoutDeliveryClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.anchor(0.5f, 0.5f)
        // For example, a cluster of 12 items is drawn as a badge reading "12".
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.size.toString())))
    }

    /**
     * Replacing a map does not redraw markers already on the map; it only affects later renders
     * and selection changes.
     */
    fun setNormalIcons(value: Map<String, BitmapDescriptor>) {
        normalIcons = value
    }

    fun setSelectedIcons(value: Map<String, BitmapDescriptor>) {
        selectedIcons = value
    }

    private fun createSquareTextView(context: Context): SquareTextView {
        val squareTextView = SquareTextView(context)
        squareTextView.id = R.id.k1
        squareTextView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        squareTextView.setTextSize(COMPLEX_UNIT_DIP, 12f)
        squareTextView.setTextColor(ContextCompat.getColor(context, R.color.M))
        val dimension = context.resources.getDimensionPixelOffset(R.dimen.f)
        squareTextView.setPadding(dimension, dimension, dimension, dimension)
        return squareTextView
    }

    fun getSelectedPointId(): String = selectedPointId

    fun getSelectedIcons(): Map<String, BitmapDescriptor> = selectedIcons

    fun getNormalIcons(): Map<String, BitmapDescriptor> = normalIcons

    fun applySelection() {
        // Only the marker whose item id equals the stored selected id is raised above the others
        // and given its selected icon.
        clusterManager?.markerCollection?.markers?.forEach {
            val deliveryClusterItem: CheckoutDeliveryClusterItem = getClusterItem(it)
            if (deliveryClusterItem.deliveryPoint.id == getSelectedPointId()) {
                it.zIndex = 1f
                it.setIcon(getSelectedIcons()[deliveryClusterItem.deliveryPoint.id])
            }
        }
    }

    fun clearSelection() {
        // Reverts the marker for the currently stored id to z-index 0 and its normal icon.
        clusterManager?.markerCollection?.markers?.forEach {
            val deliveryClusterItem: CheckoutDeliveryClusterItem = getClusterItem(it)
            if (deliveryClusterItem.deliveryPoint.id == getSelectedPointId()) {
                it.zIndex = 0.0F
                it.setIcon(getNormalIcons()[deliveryClusterItem.deliveryPoint.id])
            }
        }
    }

    // Restores the previously selected marker before highlighting the new one.
    fun setSelectedPointId(value: String) {
        clearSelection()
        // Assigning after clearSelection lets the old marker still be matched and reset;
        // applySelection then matches the new id.
        selectedPointId = value
        applySelection()
    }
}
