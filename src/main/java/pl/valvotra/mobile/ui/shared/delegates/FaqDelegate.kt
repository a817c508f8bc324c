/*
 * Adapter delegate for FAQ rows. Each row shows a question and an answer from a FaqListItem, and
 * tapping the header area shows or hides the answer. The expand/collapse icon changes to match.
 */
package pl.valvotra.mobile.ui.shared.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListFaqBinding

class FaqDelegate :
    BaseAdapterDelegate<FaqListItem, FaqDelegate.ViewHolder>(
        FaqListItem::class.java
    ) {

    override val layoutId: Int = R.layout.list_faq

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        item: FaqListItem,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListFaqBinding.bind(containerView)

        fun bind(faqItem: FaqListItem) {
            with(binding) {
                firstTextView.setText(faqItem.question)
                secondTextView.setText(faqItem.answer)

                // Expanded state lives only in the view's visibility, so each bind starts
                // the row collapsed.
                secondTextView.gone()
                imageView.setImageResource(R.drawable.ic_faq_expand)
                // The listener captures this holder's binding, so a tap always toggles the row it
                // belongs to, even after the row is rebound.
                relativeLayout.setOnClickListener { toggleAnswer(binding, it) }
            }
        }

        private fun toggleAnswer(binding: ListFaqBinding, view: View) {
            // Only GONE counts as collapsed. Any other visibility, including INVISIBLE, is treated
            // as expanded, so a tap hides the answer and shows the expand icon again.
            when (binding.secondTextView.visibility) {
                View.GONE -> {
                    binding.secondTextView.visible()
                    binding.imageView.setImageResource(R.drawable.ic_faq_collapse)
                }
                else -> {
                    binding.secondTextView.gone()
                    binding.imageView.setImageResource(R.drawable.ic_faq_expand)
                }
            }
        }
    }
}
