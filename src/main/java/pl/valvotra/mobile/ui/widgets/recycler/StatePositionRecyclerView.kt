/*
 * Gives a plain RecyclerView the same scroll-offset memory: offsets are sampled when state is
 * saved and replayed with a posted scrollBy after restore.
 */
package pl.valvotra.mobile.ui.widgets.recycler

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import icepick.Icepick
import android.content.Context
import android.util.AttributeSet

class StatePositionRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    @JvmField
    @icepick.State
    public var verticalScroll: Int = 0

    @JvmField
    @icepick.State
    public var horizontalScroll: Int = 0

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
        post { scrollBy(horizontalScroll, verticalScroll) }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Sampled before Icepick reads the fields; otherwise the offsets from an earlier save
        // would be written.
        verticalScroll = computeVerticalScrollOffset()
        horizontalScroll = computeHorizontalScrollOffset()

        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }
}
