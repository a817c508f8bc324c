/*
 * Shows a text block either collapsed to two lines with an underlined show-more link, or expanded
 * to full length with the link hidden. bindContent first sets the state from isTextExpanded. After
 * layout it rechecks whether the text needs collapsing and applies that result instead. Tapping
 * the link notifies the caller first and then expands the text in place.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R

class ShowMoreTextView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : LinearLayout(
            context,
            attrs,
            defStyleAttr,
            defStyleRes,
        ) {
        init {
            LayoutInflater.from(context).inflate(R.layout.widget_show_more_text_view, this, true)
            underlineShowMore()
        }

        private fun underlineShowMore() {
            this.findViewById<TextView>(R.id.showMoreTextShow)?.paint?.apply {
                isUnderlineText = true
            }
        }

        private fun collapseContent(
            showMoreTextShow: TextView?,
            showMoreContent: TextView?,
        ) {
            showMoreTextShow?.visible()
            showMoreContent?.maxLines = 2
        }

        private fun expandContent(
            showMoreTextShow: View?,
            showMoreContent: TextView?,
        ) {
            // Invisible rather than gone, so the link keeps its space and the views below it do
            // not shift.
            showMoreTextShow?.invisible()
            showMoreContent?.maxLines = Int.MAX_VALUE
        }

        fun bindContent(
            isTextExpanded: Boolean,
            content: String,
            onShowMoreClickListener: () -> Unit,
        ) {
            val showMoreLink = this.findViewById<TextView>(R.id.showMoreTextShow)
            val contentView = this.findViewById<TextView>(R.id.showMoreContent)
            // Setting a listener replaces the one from a previous bind, so only the latest
            // callback fires.
            showMoreLink?.setOnClickListener {
                onShowMoreClickListener()
                expandContent(it, showMoreContent = contentView)
            }

            if (isTextExpanded) {
                expandContent(showMoreLink, contentView)
            } else {
                collapseContent(showMoreLink, contentView)
            }

            contentView?.text = content
            // Posted so the check runs after layout. If the laid-out text equals the content, the
            // text is expanded and the link hidden; otherwise it is collapsed to two lines. Either
            // way this replaces the state chosen from isTextExpanded.
            contentView?.post {
                if (content == contentView.layout?.text?.toString()) {
                    expandContent(showMoreLink, contentView)
                } else {
                    collapseContent(showMoreLink, contentView)
                }
            }
        }
    }
