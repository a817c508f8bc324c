/*
 * Shows the wish list as tabs. During view setup it attaches a WishListPagerAdapter, backed by the
 * child fragment manager, to the view pager and links the tab layout to that pager.
 */
package pl.valvotra.mobile.ui.favourites

import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentWishListBinding
import pl.valvotra.mobile.ui.favourites.adapters.WishListPagerAdapter
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class WishListFragment : BaseFragment<WishListViewModel, FragmentWishListBinding>(WishListViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_wish_list

    override fun initView() {
        setupViewPager()
    }

    override fun initListeners() {}

    private fun setupViewPager() {
        // The pager's pages are hosted by this fragment's child fragment manager.
        childFragmentManager.let {
            binding.viewPager.adapter = WishListPagerAdapter(context, it)
            // This must follow the adapter assignment, because setupWithViewPager builds the tabs
            // from the pager's current adapter.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

}
