package pl.valvotra.mobile.ui.widgets.stickyheaders

import android.view.View

/**
 * Header helper. Supports type of headers=list items that have [isSticky]=true
 * and also header items that push sticky item.
 */
interface StickyHeaderInterface {

    /**
     *  For list items
     */
    fun isSticky(itemPosition: Int): Boolean

    /**
     * Header layout resource
     */
    fun getHeaderLayoutId(headerPosition: Int): Int
    /**
     * Called with a freshly inflated view on every draw pass, so binding must fully set the
     * header's content each time.
     */
    fun bindHeader(header: View, headerPosition: Int)
    /**
     * Position of the header for the list item at [itemPosition].
     */
    fun getHeaderPosition(itemPosition: Int): Int
}
