/*
 * Builds the about screen, where each text label opens a page when tapped. Four labels open web
 * pages whose title is the label's own text and whose address comes from a string resource. The
 * terms and privacy labels open dedicated screens instead. Two visibility flags from the view
 * model are observed with the view lifecycle owner and show or hide the data protection label and
 * the career label.
 */
package pl.valvotra.mobile.ui.profile.about

import android.view.View
import com.garlaro.core.ui.ext.setVisible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAboutBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class AboutFragment : BaseFragment<AboutViewModel, FragmentAboutBinding>(AboutViewModel::class) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    override fun initView() {
        binding.toolbar.setOnBackIconListener {
            navigateBack()
        }
        with(binding) {
            // The binding and fragment are passed in because the helpers live in the companion
            // object and have no fragment instance of their own.
            descriptionText.setOnClickListener { openAboutUs(this, this@AboutFragment, it) }
            copyrightText.setOnClickListener { openContact(this, this@AboutFragment, it) }
            titleText.setOnClickListener {
                openDataProtection(
                    this,
                    this@AboutFragment,
                    it
                )
            }
            // The terms label opens the rules page (openRating) and the privacy label the privacy policy
            // screen (openHelp, through showHelp), despite the helper names.
            termsText.setOnClickListener { openRating(this@AboutFragment, it) }
            privacyText.setOnClickListener { openHelp(this@AboutFragment, it) }
            // This label opens the career link, and it is shown only while careerVisible is true.
            versionText.setOnClickListener { openCareer(this, this@AboutFragment, it) }
        }
    }

    override fun initListeners() {
        // Observers fire only after the view model posts a value, so until then both labels keep
        // the visibility set by the layout.
        model.administrationVisible.observe(viewLifecycleOwner) { updateAdministrationVisibility(this, it) }
        model.careerVisible.observe(viewLifecycleOwner) { updateCareerVisibility(this, it) }
    }

    companion object {
        private fun updateAdministrationVisibility(fragment: AboutFragment, visible: Boolean) = with(fragment.binding) {
            titleText.setVisible(visible)
        }

        private fun updateCareerVisibility(fragment: AboutFragment, visible: Boolean) = with(fragment.binding) {
            versionText.setVisible(visible)
        }

        /**
         * The page title is read from the tapped label at click time, so it matches the text the
         * label currently shows.
         */
        private fun openAboutUs(binding: FragmentAboutBinding, fragment: AboutFragment, view: View) {
            BaseNavigator.showWebPage(
                binding.descriptionText.text.toString(),
                fragment.getString(R.string.link_about_us_2_7_0),
                fragment.activity
            )
        }

        private fun openContact(binding: FragmentAboutBinding, fragment: AboutFragment, view: View) {
            BaseNavigator.showWebPage(
                binding.copyrightText.text.toString(),
                fragment.getString(R.string.link_contact_2_7_0),
                fragment.activity
            )
        }

        private fun openDataProtection(binding: FragmentAboutBinding, fragment: AboutFragment, view: View) {
            BaseNavigator.showWebPage(
                binding.titleText.text.toString(),
                fragment.getString(R.string.link_data_protection_2_7_0),
                fragment.activity
            )
        }

        private fun openRating(fragment: AboutFragment, view: View) {
            // requireActivity throws if the fragment is not attached, whereas the other helpers
            // pass the nullable activity.
            BaseNavigator.showRulesAndTerms(fragment.requireActivity())
        }

        private fun openHelp(fragment: AboutFragment, view: View) {
            BaseNavigator.showHelp(fragment.activity)
        }

        private fun openCareer(binding: FragmentAboutBinding, fragment: AboutFragment, view: View) {
            BaseNavigator.showWebPage(
                binding.versionText.text.toString(),
                fragment.getString(R.string.link_career),
                fragment.activity
            )
        }
    }
}
