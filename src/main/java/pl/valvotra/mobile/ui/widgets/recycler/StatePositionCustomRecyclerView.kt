/*
 * Keeps a CustomRecyclerView's scroll offsets across state save and restore by sampling them into
 * two Icepick fields and replaying them after restore.
 */
package pl.valvotra.mobile.ui.widgets.recycler

import android.os.Parcelable
import com.garlaro.core.ui.list.recycler.CustomRecyclerView
import icepick.Icepick
import android.content.Context
import android.util.AttributeSet

class StatePositionCustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CustomRecyclerView(context, attrs) {

    @JvmField
    @icepick.State
    public var verticalScroll: Int = 0

    @JvmField
    @icepick.State
    public var horizontalScroll: Int = 0

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
        // Posted so the scroll runs after restore returns; scrollBy is relative, so a saved
        // vertical offset of 300 moves 300 pixels from wherever the list then sits.
        post { scrollBy(horizontalScroll, verticalScroll) }
    }

    override fun onSaveInstanceState(): Parcelable {
        verticalScroll = computeVerticalScrollOffset()
        horizontalScroll = computeHorizontalScrollOffset()

        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }
}
