/*
 * Supplies a fixed list of unbound placeholder rows, each inflated from the layout id given at
 * construction, so the list shows repeated copies of that layout.
 */
package pl.valvotra.mobile.ui.widgets.toggle_loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ListToggleLoadingListAdapter(val itemLayoutId: Int) :
    RecyclerView.Adapter<ListToggleLoadingListAdapter.ToggleListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToggleListViewHolder {
        return ToggleListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                itemLayoutId,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ToggleListViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        // The row count is constant and does not depend on any data.
        return 10
    }

    inner class ToggleListViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
