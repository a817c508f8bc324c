/*
 * Adapter delegate that turns each ConsentListItem into a list row holding a label and a toggle.
 * The base delegate inflates layoutId and calls createViewHolder, then bindViewHolder hands each
 * item to the holder. The holder sets the label's text and colour, shows the item's checked state
 * on the toggle, and reports user toggles back to the owner through onItemChecked.
 */
package pl.valvotra.mobile.ui.shared.delegates

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListConsentBinding
import pl.valvotra.mobile.navigation.BaseNavigator

class ConsentDelegate(
    val res: Resources,
    private val baseNavigator: BaseNavigator,
    val onItemChecked: ((ConsentListItem, Boolean) -> Unit)
) : BaseAdapterDelegate<ConsentDelegate.ConsentListItem, ConsentDelegate.ViewHolder>(
    ConsentDelegate.ConsentListItem::class.java
) {

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        item: ConsentListItem,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    override val layoutId: Int
        get() = R.layout.list_consent

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = ListConsentBinding.bind(containerView)

        fun bind(item: ConsentListItem) {
            with(binding) {
                // The HTML is rendered to plain text, without spans
                label.text = item.text.toHtml().toString()

                // Required consents get their own text colour, so they stand out from optional
                // ones.
                val colorRes = if (item.required) {
                    R.color.consent_required_text
                } else {
                    R.color.consent_text
                }
                label.setTextColor(
                    ResourcesCompat.getColor(
                        res,
                        colorRes,
                        null
                    )
                )
                // The old listener is removed first because the holder is recycled. Without this,
                // setChecked below would call the previous item's callback with a state the user
                // never chose.
                toggle.setOnCheckedChangeListener(null)
                toggle.setChecked(item.checked)
                // The listener is added only after the state has been set, so only real user
                // toggles reach onItemChecked. It passes the item as it was bound, together with
                // the new state. The item itself is immutable and is not updated.
                toggle.setOnCheckedChangeListener { _, isChecked ->
                    onItemChecked(item, isChecked)
                }
            }
        }

        /**
         * A null string gives an empty SpannableString, so the label shows an empty string instead
         * of failing.
         */
        fun String?.toHtml(): Spanned {
            return if (this == null) {
                SpannableString("")
            } else {
                HtmlUtil.fromHtml(this)
            }
        }
    }

    /**
     * Row data. checked is the state shown when the row is bound, and required only picks the text
     * colour.
     */
    data class ConsentListItem(
        val id: String,
        val text: String,
        val required: Boolean,
        val checked: Boolean,
        val code: String?
    )
}
