/*
 * Drives a fragment pager in which page 0 is an empty placeholder for "add new wishlist" and pages
 * 1..n each show one wish list in a WishListItemsFragment. setWishLists replaces the backing list
 * and calls notifyDataSetChanged, and because getItemPosition returns POSITION_NONE every page is
 * rebuilt. instantiateItem records each live WishListItemsFragment in a map keyed by wish-list
 * index (page position minus 1), and destroyItem drops it again. setFragmentItemPosition,
 * getWishListIdAt, onProductRemoved and removeFinishedFragments only reach pages that are in that
 * map. createItemView builds standalone views that follow the same page numbering.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.PagerAdapter
import com.garlaro.core.ui.ext.gone
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.ui.favourites.productsList.WishListItemsFragment
import pl.valvotra.mobile.ui.favourites.productsList.WishListItemsFragmentBuilder
import pl.valvotra.mobile.ui.widgets.WishListThumb

class WishListItemsPagerAdapter(
    private val context: Context?,
    private val fragmentManager: FragmentManager,
    private val webStore: LiveData<WebStore>,
    private val listener: WishListItemsFragment.OnActionClickListener,
    private val onCreateClick: () -> Unit
) : FragmentStatePagerAdapter(fragmentManager) {
    // First page is "Add new wishlist view"
    private val wishLists = mutableListOf<WishListWithDetails>()
    /**
     * Keys are wish-list indexes, not page positions. Page 0 is never stored because it is a plain
     * Fragment.
     */
    private val fragments = mutableMapOf<Int, Fragment>() // fragment for given wishlist index

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may hand back an existing fragment without calling getItem, so wishList
        // is assigned again here to match the current wishLists.
        val fragment = super.instantiateItem(container, position) as Fragment

        if (fragment is WishListItemsFragment) {
            // For example, page 3 maps to wishLists[2].
            val wishListIndex = position.toWishListIndex()
            fragment.wishList = wishLists[wishListIndex]
            fragments[wishListIndex] = fragment
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is WishListItemsFragment) {
            // The map entry is removed before the base class detaches the fragment.
            fragments.remove(position.toWishListIndex())
        }

        super.destroyItem(container, position, obj)
        // After the base class has handled the fragment, a separate transaction removes it from
        // fragmentManager. commit() is asynchronous, so the removal happens later.
        fragmentManager.beginTransaction().remove(obj as Fragment).commit()
    }

    override fun getCount(): Int {
        // With no wish lists there is still one page, the create screen.
        return wishLists.size + 1 // + "add" screen
    }

    override fun getItem(position: Int): Fragment {
        return if (isCreatePosition(position)) {
            // "add new wishlist" screen uses an empty fragment
            Fragment()
        } else {
            // webStore must already hold a value, otherwise the !! throws.
            WishListItemsFragmentBuilder.create(
                webStore.value!!.name,
                wishLists[position.toWishListIndex()]
            ).also { it.listener = listener }
        }
    }

    /**
     * After notifyDataSetChanged the pager destroys and re-creates every page, so the pages follow
     * wish lists that were reordered or removed.
     */
    override fun getItemPosition(obj: Any): Int {
        // always force pages to be recreated
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? = null

    /**
     * No fragment state is kept across recreation. Pages come back only through getItem.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // saved state is ignored
    }

    fun setWishLists(wishLists: List<WishListWithDetails>) {
        this.wishLists.clear()
        this.wishLists.addAll(wishLists)
        notifyDataSetChanged()
    }

    fun containsWishList(wishListId: Int): Boolean {
        return wishLists.any { it.id == wishListId }
    }

    /**
     * Position is a pager page. If that page is not instantiated, nothing happens; page 0 maps to
     * index -1, which is never a key.
     */
    fun setFragmentItemPosition(position: Int, itemPosition: Int) {
        val wishListFragmentIndex = position.toWishListIndex()
        if (fragments.containsKey(wishListFragmentIndex) && fragments[wishListFragmentIndex] is WishListItemsFragment) {
            (fragments[wishListFragmentIndex] as WishListItemsFragment).scrollToPositionDelayed(itemPosition)
        }
    }

    private fun isCreatePosition(position: Int) = position == 0

    /**
     * Page 0 yields -1.
     */
    private fun Int.toWishListIndex(): Int = this - 1 // subtract 1 because of the first page containing "add new wishlist"

    private fun createAddView(): View {
        // The view is inflated without a parent, so layout params on the XML root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.list_wish_list_create_new, null)

        view.findViewById<ImageButton>(R.id.createButton).setOnClickListener { onCreateClick.invoke() }
        view.gone()
        return view
    }

    /**
     * Position here is a wish-list index, not a page position, and context must be non-null.
     */
    private fun createWishListView(position: Int): View {
        val wishList = wishLists[position]
        val wishListThumb = WishListThumb(context!!).apply {
            setTitle(wishList.name)
            setPhotos(wishList.photos)
        }
        return wishListThumb
    }

    /**
     * Takes a page position; for example, position 1 builds a thumb for wishLists[0].
     */
    fun createItemView(position: Int): View {
        return if (isCreatePosition(position)) {
            createAddView()
        } else {
            createWishListView(position.toWishListIndex())
        }
    }

    /**
     * True when at least one wish-list page is currently instantiated.
     */
    fun hasWishListFragments() = fragments.filterValues { it is WishListItemsFragment }.isNotEmpty()

    /**
     * Removes all WishListItemsFragment instances that still exist but have their list
     * of wishlist items already empty.
     */
    fun removeFinishedFragments() {
        // This only forgets the entries in the map. It neither removes those fragments from
        // fragmentManager nor changes wishLists.
        val finishedFragmentsIndexes = fragments
            .filterValues { it is WishListItemsFragment && it.isListEmpty() }
            .map { it.key }

        if (finishedFragmentsIndexes.isNotEmpty()) {
            finishedFragmentsIndexes.forEach { fragments.remove(it) }
        }
    }

    fun onProductRemoved(productId: String) {
        // Every live wish-list page gets the removal; the create page is skipped.
        fragments.forEach { if (it.value is WishListItemsFragment) (it.value as WishListItemsFragment).removeProduct(productId) }
    }

    /**
     * Returns whatever the fragment's getSelectedPosition() gives, not a value read from
     * wishLists. Returns null when the page is not instantiated or is page 0.
     */
    fun getWishListIdAt(position: Int): Int? {
        val wishListFragmentIndex = position.toWishListIndex()
        if (fragments.containsKey(wishListFragmentIndex) && fragments[wishListFragmentIndex] is WishListItemsFragment) {
            return (fragments[wishListFragmentIndex] as WishListItemsFragment).getSelectedPosition()
        }
        return null
    }

    companion object
}
