/*
 * Shows one marketplace store's details. initView reads the store id from the navigation arguments
 * and asks the view model to load it, and initListeners observes the loading and store-info
 * LiveData. Each store-info emission fills the toolbar, the contact block and two optional policy
 * sections, and a section is hidden when its text is null or empty. The return-policy and
 * privacy-policy sections each keep their own FoldingType field, which taps on the section's icon
 * flip to show or hide the policy text and swap the icon.
 */
package pl.valvotra.mobile.ui.partnerDetails

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentPartnerDetailsBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class PartnerDetailsFragment : BaseFragment<PartnerDetailsViewModel, FragmentPartnerDetailsBinding>(PartnerDetailsViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_partner_details

    /**
     * Starts as UNFOLDED, whose isContentVisible is false, so the first tap yields FOLDED and
     * shows the text; the state lives only in this fragment instance.
     */
    private var returnPolicyFoldingType = FoldingType.UNFOLDED

    private var privacyPolicyFoldingType = FoldingType.UNFOLDED

    private fun onReturnPolicyClick(view: View) {
        returnPolicyFoldingType = if (returnPolicyFoldingType == FoldingType.UNFOLDED) {
            FoldingType.FOLDED
        } else {
            FoldingType.UNFOLDED
        }
        // Visibility and icon are both taken from the new value, so the text and the icon change
        // together.
        binding.secondSectionLayout.setVisible(returnPolicyFoldingType.isContentVisible)
        bindFoldingIcon(binding.firstIconImage, returnPolicyFoldingType)
    }

    private fun onPrivacyPolicyClick(view: View) {
        privacyPolicyFoldingType = if (privacyPolicyFoldingType == FoldingType.UNFOLDED) {
            FoldingType.FOLDED
        } else {
            FoldingType.UNFOLDED
        }
        binding.subtitleText.setVisible(privacyPolicyFoldingType.isContentVisible)
        bindFoldingIcon(binding.iconImage, privacyPolicyFoldingType)
    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is touched only while the view exists.
        model.loadingLiveData.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        model.storeInfoLiveData.observe(viewLifecycleOwner) {
            onStoreInfoChanged(it)
        }
    }

    override fun initView() {
        bindBackListener()
        // requireArguments throws if the fragment was started without arguments.
        val storeId = PartnerDetailsFragmentArgs.fromBundle(requireArguments()).storeId

        model.loadStore(storeId)
    }

    private fun onReturnFormClick(view: View) {
        ActivityNavigator.openInBrowser(getString(R.string.generic_return_form_url), activity)
    }

    private fun onLoadingChanged(loading: Boolean) {
        binding.infoContainer.setVisible(loading)
    }

    private fun onStoreInfoChanged(info: MarketplaceStoreMainInfo) {
        bindToolbar(info)
        bindStoreInfo(info)
        bindReturnPolicy(info)
        bindPrivacyPolicy(info)
    }

    private fun bindToolbar(info: MarketplaceStoreMainInfo) {
        binding.topToolbar.setTitleText(info.name)
    }

    private fun bindStoreInfo(info: MarketplaceStoreMainInfo) {
        binding.emailText.text = info.name
        binding.addressText.text = formatAddress(info)
        binding.descriptionText.text = info.details.taxNumber
    }

    private fun bindPrivacyPolicy(info: MarketplaceStoreMainInfo) {
        val privacyPolicy = info.details.privacyPolicy
        // A null or empty policy hides the whole header and attaches no click listener, so the
        // toggle cannot be reached.
        if (privacyPolicy.isNullOrEmpty()) {
            binding.headerLayout.gone()
        } else {
            // The parsed HTML is turned into a plain String before it is set on the text view.
            binding.subtitleText.text = HtmlUtil.fromHtml(privacyPolicy).toString()
            binding.headerLayout.visible()
            bindPrivacyPolicyClick()
        }

    }

    private fun bindReturnPolicy(info: MarketplaceStoreMainInfo) {
        val returnPolicy = info.details.returnPolicy
        if (returnPolicy.isNullOrEmpty()) {
            binding.firstSectionLayout.gone()
        } else {
            // Example: name N, street1 S, empty street2, zip 12-345 and city C give "N, S, 12-345
            // C".
            binding.valueText.text = "${info.name}, ${formatAddress(info)}"
            binding.footerText.text = HtmlUtil.fromHtml(returnPolicy).toString()
            binding.firstSectionLayout.visible()
            bindReturnPolicyClick()
            bindReturnFormClick()
        }

    }

    // The apartment number part is skipped when empty
    private fun formatAddress(info: MarketplaceStoreMainInfo): String {
        val apartmentNumber = info.details.address.street2.takeIf { it.isNotEmpty() }?.let { "$it, " } ?: ""
        // With street2 "4" the same values give "S, 4, 12-345 C".
        return "${info.details.address.street1}, ${apartmentNumber}${info.details.address.zipCode} ${info.details.address.city}"
    }

    private fun bindFoldingIcon(imageView: ImageView, foldingType: FoldingType) {
        // If the view has no context, no new drawable is set and the previous icon stays.
        imageView.context?.let {
            imageView.setImageDrawable(ContextCompat.getDrawable(it, foldingType.iconResId))
        }
    }

    private fun bindBackListener() {
        binding.topToolbar.setOnBackIconListener {
            super.navigateBack()
        }
    }

    private fun bindReturnPolicyClick() {
        binding.firstIconImage.setOnClickListener {
            onReturnPolicyClick(it)
        }
    }

    private fun bindReturnFormClick() {
        binding.actionButton.setOnClickListener {
            onReturnFormClick(it)
        }
    }

    private fun bindPrivacyPolicyClick() {
        binding.iconImage.setOnClickListener {
            onPrivacyPolicyClick(it)
        }
    }
}
