/*
 * Supplies a fixed two-page pager of a products list and a brands list. Each page's title comes
 * from the string resource at the same index.
 */
package pl.valvotra.mobile.ui.favourites.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListFragment
import pl.valvotra.mobile.ui.favourites.productsList.ProductsListFragment

class WishListPagerAdapter(
    private val context: Context?,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    /**
     * Both fragments are created once with the adapter, and getItem returns these same instances.
     * Their order must match titleResIds.
     */
    private val fragments = listOf<Fragment>(
        ProductsListFragment(),
        BrandsListFragment()
    )

    private val titleResIds = listOf(
        R.string.wish_list_tab_products,
        R.string.wish_list_tab_brands
    )

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Returns null when context is null.
     */
    override fun getPageTitle(position: Int): CharSequence? = context?.resources?.getString(titleResIds[position])
}
