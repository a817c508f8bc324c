/*
 * Shows a regulation text screen whose title and HTML body arrive in the navigation arguments. The
 * body is turned from HTML into a plain string, so any styling is dropped, and the back icon and
 * primary button both leave the screen the same way.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner.listing.regulation

import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentBannerRegulationBinding
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class BannerRegulationFragment :
    BaseFragment<BannerRegulationViewModel, FragmentBannerRegulationBinding>(
        BannerRegulationViewModel::class
    ) {

    override fun getLayoutId(): Int = R.layout.fragment_banner_regulation

    override fun initListeners() {
    }

    override fun initView() {
        // requireArguments throws if the fragment was opened without a bundle, so the screen needs
        // the generated args every time.
        binding.titleText.text =
            HtmlUtil.fromHtml(BannerRegulationFragmentArgs.fromBundle(requireArguments()).content).toString()

        val title: String = BannerRegulationFragmentArgs.fromBundle(requireArguments()).title
        with(binding.toolbar) {
            setOnBackIconListener {
                navigateBack()
            }
            setTitleText(title)
        }
        binding.primaryButton.setOnClickListener {
            navigateBack()
        }
    }
}
