/*
 * Hides the toolbar when a ViewPager page settles at position 0 and its listing recycler view is
 * scrolled less than topItemSpace, with an unset value treated as 0. It never reports true to
 * scrollListener.
 */
package pl.valvotra.mobile.ui.shop.listing

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.garlaro.core.ui.list.recycler.CustomRecyclerView
import pl.valvotra.mobile.R

class ListingToolbarPageTransformer(
  val topItemSpace: MutableLiveData<Int>,
  val scrollListener: (showToolbar: Boolean) -> Unit
) : ViewPager.PageTransformer {
  override fun transformPage(page: View, position: Float) {
    if (position == 0f) {
      page.findViewById<CustomRecyclerView>(R.id.listingRecyclerView)?.run {
        if (this.computeVerticalScrollOffset() < (topItemSpace.value ?: 0)) {
          scrollListener.invoke(false)
        }
      }
    }
  }
}
