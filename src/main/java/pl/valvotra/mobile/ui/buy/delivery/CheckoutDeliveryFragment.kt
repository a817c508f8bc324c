/*
 * Shows the checkout delivery screen as a tabbed pager with one page per title: a map first, then
 * a list of delivery points. Once the location permission request returns, initView reads the
 * fragment arguments, builds the pager adapter with the permission result and links tab taps and
 * page changes to each other. A callback passed into the adapter sets the view model's
 * showLocalizationError flag. The observer in initListeners turns that flag into a dialog and then
 * clears it.
 */
package pl.valvotra.mobile.ui.buy.delivery

import android.Manifest
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.utils.KeyboardUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentCheckoutDeliveryBinding
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog

@FragmentWithArgs
class CheckoutDeliveryFragment : BaseFragment<CheckoutDeliveryViewModel, FragmentCheckoutDeliveryBinding>(CheckoutDeliveryViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_checkout_delivery

    private lateinit var pagerAdapter: CheckoutDeliveryPagerAdapter

    override fun initListeners() {
        model.showLocalizationError.observe(viewLifecycleOwner) { showLocalizationError ->
            if (showLocalizationError) {
                fragmentManager?.let {
                    MessageDialog.createNeutralDialog(true, activity, getString(R.string.access_localization_error)).show(it)
                }
                // Resetting the flag after the dialog is shown means a later re-delivery of the
                // same value to an observer does not show the dialog again.
                model.showLocalizationError.value = false
            }
        }
    }

    override fun initView() {
        binding.viewModel = model
        binding.toolbar.setOnBackIconListener {
            activity?.onBackPressed()
        }
        // The adapter is built only inside this callback, so pagerAdapter stays uninitialised
        // until the permission result arrives. hasLocationAccess is true only when both
        // permissions are granted. If the fragment has no arguments, nothing is built.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe { hasLocationAccess ->
            arguments?.let {
                val args = CheckoutDeliveryFragmentArgs.fromBundle(it)

                pagerAdapter = CheckoutDeliveryPagerAdapter(
                    childFragmentManager,
                    requireContext(),
                    hasLocationAccess,
                    arrayOf(getString(R.string.checkout_delivery_tab_map), getString(R.string.checkout_delivery_tab_list)),
                    args.storeId,
                    args.methodId,
                    args.deliveryPointProvider?.fromParcel()
                ) {
                    // The map page invokes this. It raises the flag observed in initListeners,
                    // which then shows the error dialog.
                    model.showLocalizationError.value = true
                }

                with(binding) {
                    // Clearing before adding keeps a single listener of each kind if this block
                    // runs again.
                    tabLayout.clearOnTabSelectedListeners()
                    tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            selectTab(tab)
                        }

                        // Reselecting also sets the pager's current item, so tapping the current
                        // tab moves the pager back to that tab's page.
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            selectTab(tab)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            // nothing
                        }
                    })
                    viewPager.adapter = pagerAdapter
                    viewPager.clearOnPageChangeListeners()

                    // Paging is off on page 0 and on for any other page, and onPageSelected keeps
                    // it that way. Tab taps still change pages through selectTab.
                    viewPager.pagingEnabled = viewPager.currentItem != 0
                    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                            // The keyboard is hidden only once scrolling has settled on page 0.
                            if (state == ViewPager.SCROLL_STATE_IDLE && binding.viewPager.currentItem == 0) {
                                KeyboardUtil.hideKeyboard(this@CheckoutDeliveryFragment)
                            }
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            // nothing
                        }

                        override fun onPageSelected(position: Int) {
                            // Moves the tab indicator to match the page, whether it was changed by
                            // a swipe or by selectTab.
                            binding.tabLayout.setScrollPosition(position, 0f, true)
                            binding.viewPager.pagingEnabled = position != 0
                        }
                    })

                    // Each tab gets its own inflated TextView as its custom view. getTabAt returns
                    // null for an index past the last tab, so the final index of this range sets
                    // nothing.
                    for (i in 0..tabLayout.tabCount) {
                        val tabHeaderTextView =
                            LayoutInflater.from(activity).inflate(R.layout.view_checkout_delivery_tab, null) as TextView
                        tabLayout.getTabAt(i)?.setCustomView(tabHeaderTextView)
                    }
                }
            }
        }
    }

    /**
     * Null tabs are ignored. Otherwise the pager goes to the tab's index, which is the same as the
     * page index.
     */
    private fun selectTab(tab: TabLayout.Tab?) {
        tab?.let {
            binding.viewPager.currentItem = it.position
        }
    }
}
