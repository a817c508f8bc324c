/*
 * Binds ListSimpleAction items to a single-text row. Each bind resolves the item's title resource
 * into the label and sets a row click listener that passes the item to the constructor callback.
 */
package pl.valvotra.mobile.utils.simplelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListUserSimpleActionBinding

class UserListSimpleDelegate(private val onClickListener: (ListSimpleAction) -> Unit) : BaseAdapterDelegate<ListSimpleAction, UserListSimpleDelegate.ViewHolder>(ListSimpleAction::class.java) {

    override fun bindViewHolder(item: ListSimpleAction, holder: ViewHolder, position: Int, itemsSize: Int) = holder.bind(item)

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override val layoutId: Int = R.layout.list_user_simple_action

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding = ListUserSimpleActionBinding.bind(containerView)

        fun bind(item: ListSimpleAction) = with(containerView) {
            binding.actionText.text = context.getString(item.titleRes)
            // The listener is set again on every bind and replaces the previous one, so a recycled
            // row reports its current item rather than the one it was first bound to.
            setOnClickListener { onClickListener.invoke(item) }
        }
    }
}
