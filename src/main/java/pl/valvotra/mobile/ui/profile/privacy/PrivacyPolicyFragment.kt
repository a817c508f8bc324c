/*
 * Shows the privacy policy in a WebView once the current locale arrives. initView asks the view
 * model for the locale, and the observer set in initListeners passes each value to applyLocale,
 * which applies the locale and then loads the title and page.
 */
package pl.valvotra.mobile.ui.profile.privacy

import android.webkit.WebViewClient

import com.yariksoffice.lingver.Lingver

import java.util.Locale

import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentPrivacyPolicyBinding
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.store.StoreChangeViewModel

class PrivacyPolicyFragment :
    BaseFragment<PrivacyPolicyViewModel, FragmentPrivacyPolicyBinding>(PrivacyPolicyViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_privacy_policy

    override fun initListeners() {
        model.localeLiveData.observe(viewLifecycleOwner) { applyLocale(it) }
    }

    override fun initView() {
        binding.topToolbar.setOnBackIconListener {
            activity?.onBackPressed()
        }
        model.loadCurrentLocale()
    }

    /**
     * Skips the null the view model emits after each locale, and any value that arrives while the
     * fragment has no context.
     */
    private fun applyLocale(locale: Locale?) {
        context?.let { safeContext ->
            if (locale != null) {
                updateLocale(locale)

                binding.topToolbar.setTitleText(getString(R.string.about_private_policy))
                // A plain WebViewClient keeps page navigation inside this WebView.
                binding.webView.webViewClient = WebViewClient()
                binding.webView.loadUrl(getString(R.string.privacy_policy_url))

            }
        }

    }

    fun updateLocale(locale: Locale) {
        activity?.let { activity ->
            StoreChangeViewModel.obtain(activity)?.let { model ->
                if (!model.isLocaleApplied) {
                    Lingver.getInstance().setLocale(requireContext(), locale)
                    model.isLocaleApplied = true
                }
            }
        }

    }

}
