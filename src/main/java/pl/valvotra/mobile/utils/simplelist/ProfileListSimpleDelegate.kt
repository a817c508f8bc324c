/*
 * Renders ListSimpleAction items in a RecyclerView through a BaseAdapterDelegate registered for
 * that class. Each row inflates list_profile_simple_action, shows the item's title string and
 * reports taps to the given listener.
 */
package pl.valvotra.mobile.utils.simplelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProfileSimpleActionBinding

class ProfileListSimpleDelegate(private val onClickListener: (ListSimpleAction) -> Unit) : BaseAdapterDelegate<ListSimpleAction, ProfileListSimpleDelegate.ViewHolder>(ListSimpleAction::class.java) {

    override val layoutId: Int = R.layout.list_profile_simple_action

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun bindViewHolder(
        item: ListSimpleAction,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int,
    ) = holder.bind(item)

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding: ListProfileSimpleActionBinding = ListProfileSimpleActionBinding.bind(containerView)

        // Runs on every bind, so a recycled holder replaces its click listener and always reports
        // the item it currently shows.
        fun bind(item: ListSimpleAction) {
            binding.textView.text = containerView.context.getString(item.titleRes)
            containerView.setOnClickListener { onClickListener(item) }
        }
    }
}
