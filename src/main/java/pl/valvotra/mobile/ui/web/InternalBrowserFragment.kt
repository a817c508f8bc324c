/*
 * Hosts a WebView screen whose page depends on the current web store. initView reads the title,
 * URL and back icon from the navigation arguments, sets up the toolbar and asks the view model for
 * the store. The storeLiveData observer then applies the store's locale and configures and loads
 * the WebView. A file-chooser callback is kept in filePathCallback until the activity-result
 * launcher returns the picked Uri.
 */
package pl.valvotra.mobile.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.yariksoffice.lingver.Lingver
import org.koin.android.ext.android.inject
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentInternalBrowserBinding
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.store.StoreChangeViewModel
import java.util.Locale

class InternalBrowserFragment :
    BaseFragment<InternalBrowserViewModel, FragmentInternalBrowserBinding>(InternalBrowserViewModel::class) {

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_internal_browser

    private var title: String = ""
    private var url: String = ""
    @DrawableRes
    private var backIconRes: Int? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFilePickerResult(it)
    }

    override fun initListeners() {
        model.storeLiveData.observe(viewLifecycleOwner) { onStoreChanged(it) }
    }

    override fun initView() {
        binding.viewModel = model

        readArguments()

        val toolbar = binding.toolbar
        toolbar.setTitleText(title)
        toolbar.setOnBackIconListener {
            activity?.onBackPressed()
        }
        backIconRes?.let { iconResId ->
            toolbar.setBackIconDrawable(ContextCompat.getDrawable(toolbar.context, iconResId))
        }

        model.loadCurrentWebStore() // always locale is stored in store, so it must be downloaded before load web
    }

    private fun onFilePickerResult(result: ActivityResult) {
        // Only result.data.data is read, so at most one Uri is returned; a cancelled pick, or an
        // OK result without data, gives null.
        val uris = if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { arrayOf(it) }
        } else {
            null
        }

        // The stored callback gets the array, or null, which tells the WebView that the pick
        // produced no files.
        filePathCallback?.onReceiveValue(uris)
    }

    private fun onStoreChanged(webStore: WebStore?) {
        // Null stores are skipped, and this also covers the null that the view model posts right
        // after each store.
        if (context != null && webStore != null) {
            applyLocale(webStore.locale)

            showExternalWebPage(webStore)
        }
    }

    // Hands the download URL over to an external app
    private fun startExternalDownload(
        context: Context,
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        try {
            // Only the URL goes into the intent; the other download details are not passed on.
            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this URL, so the download is not started.
        }
    }

    private fun applyLocale(locale: Locale) {
        // isLocaleApplied limits the locale change to one per StoreChangeViewModel until
        // something clears it.
        activity?.let { StoreChangeViewModel.obtain(it) }?.takeIf { !it.isLocaleApplied }?.apply {
            Lingver.getInstance().setLocale(requireContext(), locale)
            isLocaleApplied = true
        }
    }

    private val authRequestHandler by inject<WebViewClientAuthRequestHandler>()

    private val urlTransformer by inject<WebViewClientUrlTransformer>()

    private fun readArguments() {
        arguments?.let {
            // Each field is taken from the arguments only while it still has its initial value, so
            // values read once survive later initView calls.
            if (title == "") {
                title = InternalBrowserFragmentArgs.fromBundle(it).title
            }
            if (url == "") {
                url = InternalBrowserFragmentArgs.fromBundle(it).url
            }
            if (backIconRes == null) {
                backIconRes = InternalBrowserFragmentArgs.fromBundle(it).backIcon
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showExternalWebPage(webStore: WebStore) {
        with(binding.webView) {
            settings.apply {
                // Pages may open windows and run JavaScript with DOM storage; file access is
                // allowed, but file-URL pages cannot reach other files or origins.
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                savePassword = true
                saveFormData = true
                userAgentString = "ExampleShop"
            }

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(this, true)

            // The chrome client and the download listener are installed only while the fragment
            // has a context; progressBar is null if the view lacks that id.
            this@InternalBrowserFragment.context?.let { ctx ->
                val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
                webChromeClient = CustomChromeClient(
                    ctx,
                    progressBar, { filePathCallback ->
                        this@InternalBrowserFragment.filePathCallback = filePathCallback
                        // Only image types are offered, because the page's requested file types
                        // are not passed into this lambda.
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
                        filePickerLauncher.launch(Intent.createChooser(intent, null))
                        return@CustomChromeClient true
                    }
                ) { url -> loadUrl(url) }

                setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                    startExternalDownload(ctx, url, userAgent, contentDisposition, mimeType, contentLength)
                }
            }

            // The fragment itself starts the tel: and mailto: intents for the client, and the
            // binding drives its loading bars.
            webViewClient = CustomWebViewClient(this@InternalBrowserFragment, binding, authRequestHandler)
            // The argument URL passes through the injected transformer before loading, so the
            // store can shape the final address.
            loadUrl(urlTransformer.transformUrl(webStore, this@InternalBrowserFragment.url))
        }
    }
}
