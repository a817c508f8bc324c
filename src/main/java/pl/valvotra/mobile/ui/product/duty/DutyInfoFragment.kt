/*
 * Shows a duties page in a WebView under a toolbar title, and reloads both once the view model
 * delivers the current locale. initView wires the back button and title, registers the locale
 * observer, and then asks the view model to load. On each non-null locale, the locale is applied
 * through Lingver unless the activity-scoped StoreChangeViewModel flag says it already was. The
 * title is then read again and the page reloaded.
 */
package pl.valvotra.mobile.ui.product.duty

import android.webkit.WebViewClient
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentDutyInfoBinding
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.store.StoreChangeViewModel

class DutyInfoFragment : BaseFragment<DutyInfoViewModel, FragmentDutyInfoBinding>(DutyInfoViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_duty_info

    override fun initView() {
        binding.toolbar.setOnBackIconListener { navigateBack() }

        binding.toolbar.setTitleText(dutiesTitle)

        initListeners()

        // The observer has to be registered first, because the view model sets the locale and then
        // resets it to null, so a late observer could only receive null.
        model.loadCurrentLocale()
    }

    override fun initListeners() {
        model.currentLocale.observe(viewLifecycleOwner, ::onLocaleChanged)
    }

    private fun onLocaleChanged(locale: Locale?) {
        if (context == null) return
        // Null is the reset value from the view model and is ignored.
        locale ?: return

        applyLocale(locale)

        binding.toolbar.setTitleText(dutiesTitle)
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(getString(R.string.duties_url))
    }

    val dutiesTitle: String
        get() = getString(R.string.duties_title)

    fun applyLocale(locale: Locale) {
        // isLocaleApplied guards against applying the locale again when the activity is recreated
        // after the locale change.
        val storeChangeViewModel = activity?.let { StoreChangeViewModel.obtain(it) } ?: return
        if (storeChangeViewModel.isLocaleApplied) return
        Lingver.getInstance().setLocale(requireContext(), locale)
        storeChangeViewModel.isLocaleApplied = true
    }
}
