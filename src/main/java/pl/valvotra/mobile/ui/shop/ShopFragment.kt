/*
 * Hosts the shop screen: a category pager with tabs, a search bar offering text, barcode and voice
 * search, and a marketing banner dialog, all fed by LiveData on ShopViewModel. initView starts the
 * category, web store and banner loads and wires the retry and search-bar callbacks. initListeners
 * turns each LiveData emission into view changes. Barcode scanning asks for the camera permission
 * (request code 1001) first. Results under request code 1002 open an EAN listing, and results
 * under 1004 open the search screen with the recognised text.
 */
package pl.valvotra.mobile.ui.shop

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlaro.core.ui.ext.isActionAvailable
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentShopBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.toAnalyticsGender
import pl.valvotra.mobile.ui.banner.marketingbanner.dismissBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.banner.marketingbanner.showBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.categories.CategoriesPagerAdapter
import pl.valvotra.mobile.ui.shop.search.SearchFragmentArgs
import pl.valvotra.mobile.ui.widgets.SearchBar
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager

class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>(ShopViewModel::class),
    SearchBar.OnClickListener {

    // the stored category index is applied to the pager only once
    private var categoryIndexApplied = false
    override fun getLayoutId() = R.layout.fragment_shop
    override val screenName: String by lazy {
        getString(R.string.shop_screen_name)
    }

    override fun initListeners() {
        // A failed Result goes to the loading view's error handling; a success with a non-null
        // model rebuilds the pager; a success carrying null does nothing.
        model.categoriesLiveData.observe(viewLifecycleOwner) { categoriesResult ->
            categoriesResult.exceptionOrNull()?.let { error ->
                LoadingErrorManager.handleError(error, binding.shopLoadingView)
            } ?: run {
                categoriesResult.getOrNull()?.let { model ->
                    this.model.categories = model.categories
                    val adapter =
                        CategoriesPagerAdapter(
                            childFragmentManager,
                            this.model,
                        )
                    binding.shopPager?.adapter = adapter
                    if (!categoryIndexApplied) {
                        binding.shopPager.currentItem = model.selectedCategoryIndex
                        categoryIndexApplied = true
                    }
                    // Each emission attaches a new analytics listener, so old ones are cleared
                    // first to avoid duplicate events. Clearing also drops TabLayout's own page
                    // listener, which is why setupWithViewPager runs afterwards to re-add it.
                    binding.shopPager.clearOnPageChangeListeners()
                    binding.shopPager.addOnPageChangeListener(object :
                        ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            val category = adapter.findMainCategoryUi(position)
                            val data = Bundle()
                            data.putString(
                                "category",
                                category?.toAnalyticsGender()
                            )
                            OnClickFirebaseAnalyticsManager.sendClickEvent(
                                screenName,
                                "search_change_category",
                                context,
                                data,
                                "search_change_category"
                            )
                        }
                    })
                    binding.shopTabLayout?.setupWithViewPager(binding.shopPager)
                    // Replaces the consumed value with a success carrying null, so a later
                    // delivery of the stored value reaches the null branch above instead of
                    // rebuilding the adapter again.
                    this.model.categoriesLiveData.postValue(Result.success(null))
                }
            }
        }
        // True shows the loading view and returns early; false shows the toggle layout.
        model.loadingLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                binding.shopToggleLoadingView.showLoadingView()
                return@observe
            }
            binding.shopToggleLoadingView.showToggleLayout()
        }
        model.webStoreUrlLiveData.observe(viewLifecycleOwner) { url ->
            binding.shopLoadingView.webStoreUrl = url
        }

        observeMarketingBanner()
    }

    private fun observeMarketingBanner() {
        // A null banner dismisses any banner dialog shown in the child fragment manager. A
        // non-null banner shows it with two callbacks: one navigates to the banner's filter, the
        // other records that the banner was closed.
        model.marketingBannerLiveData.observe(viewLifecycleOwner) { banner ->
            if (banner == null) {
                dismissBottomEncourageBannerDialog(childFragmentManager)
                return@observe
            }
            showBottomEncourageBannerDialog(
                childFragmentManager,
                banner,
                { filter -> BaseNavigator.showFilter(activity, filter) },
                { model.saveClosingEncourageBanner() }
            )
        }
    }

    override fun initView() {
        binding.viewModel = model
        binding.shopLoadingView.setScreenName(screenName)
        binding.shopLoadingView.changeStatusColor = false
        binding.shopLoadingView.showBackIcon = false
        // The first load starts here. The retry listener below repeats the same load after an
        // error.
        model.loadCategories()
        binding.shopLoadingView.onRetryClickListener = {
            // Loading is shown straight away on retry, before loadCategories posts its own state.
            model.loadingLiveData.postValue(true)
            model.loadCategories()
        }
        setupTabListener()
        model.loadCurrentWebStore()
        model.loadMarketingBanner()
        binding.shopSearchBar.setOnClick(this@ShopFragment)

        // Done before the startBarCode check, so the microphone visibility is set even when
        // scanning starts at once.
        checkSpeechRecognitionAvailable()

        arguments?.let {
            // When the navigation argument asks for it, the barcode flow starts at once, including
            // its analytics event and camera permission check.
            if (ShopFragmentArgs.fromBundle(it).startBarCode) {
                onBarCodeClick()
            }
        }
    }

    override fun onTextClick() {
        // An empty string opens search with no prefilled text.
        BaseNavigator.showSearch(activity, "")
    }

    override fun onBarCodeClick() {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "search_qr_scan_click",
            context,
            null,
            "search_qr_scan_click"
        )
        // Without the camera permission, the request goes out under code 1001 and the scanner is
        // opened later from onRequestPermissionsResult once access is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1001)
            return
        }
        ActivityNavigator.openScanner(this@ShopFragment)
    }

    override fun onMicrophoneClick() {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            "search_voice_click",
            context,
            null,
            "search_voice_click"
        )
        ActivityNavigator.startVoiceRecognition(this)
    }

    /**
     * Intentionally does nothing on this screen.
     */
    override fun onCameraClick() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both RESULT_OK (-1) and RESULT_FIRST_USER (1) count as success here. Any other result
        // code, or an unknown request code, goes to the superclass.
        if ((resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER) && requestCode == 1002) {
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName,
                "search_image_qr_code",
                context
            )
            BaseNavigator.showEanListing(
                data?.extras?.get("SCAN_RESULT") as String? ?: "",
                activity
            )
        } else if ((resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER) && requestCode == 1004) {
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName,
                "search_voice",
                context,
                null,
                "search_voice"
            )
            val matches = data?.extras?.getStringArrayList(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recogniser match is used. A null or empty list gives an empty search
            // text.
            val searchText = matches?.firstOrNull() ?: ""
            val navController =
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            navController.navigate(
                R.id.search_fragment,
                SearchFragmentArgs.Builder().setTextToSearch(searchText)
                    .build().toBundle()
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1001) {
            // Granted only if at least one result exists and none is denied. An empty array, as
            // when the request is interrupted, is treated as a denial and shows the settings
            // dialog.
            if (grantResults.isNotEmpty() && !grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                ActivityNavigator.openScanner(this@ShopFragment)
            } else {
                val alert = AlertDialog.Builder(requireContext())
                alert.setTitle(getString(R.string.camera_permission_title))
                alert.setMessage(getString(R.string.camera_permission_message))
                alert.setPositiveButton(getString(R.string.camera_permission_settings)) { dialogInterface, _ ->
                    dialogInterface?.dismiss()
                    // Denial leads to app settings instead of asking again, since the user has to
                    // grant the permission there.
                    ActivityNavigator.openAppSettings(this)
                }
                // A null listener on the negative button just closes the dialog.
                alert.setNegativeButton(getString(R.string.camera_permission_cancel), null)
                val dialog = alert.create()
                dialog.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupTabListener() {
        binding.shopTabLayout.addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab selection is logged only while the fragment has a context and the tab has
                // text. The tab's text is used as the menu name.
                context?.let { context ->
                    tab?.text?.let { text ->
                        FirebaseAnalyticsManager.logViewMenu(context, text.toString())
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun checkSpeechRecognitionAvailable() {
        // Skipped while detached. When no activity handles ACTION_RECOGNIZE_SPEECH, the microphone
        // is hidden and an INFO-level Sentry event wrapping an ActivityNotFoundException, named
        // after that action, is sent.
        context?.let { context ->
            val speechRecognitionAvailable: Boolean =
                context.isActionAvailable(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            binding.shopSearchBar.setMicrophoneVisible(speechRecognitionAvailable)
            if (!speechRecognitionAvailable) {
                val speechNotAvailableMessage =
                    SentryEvent(ActivityNotFoundException(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
                speechNotAvailableMessage.level = SentryLevel.INFO
                Sentry.captureEvent(speechNotAvailableMessage)
            }
        }
    }

    companion object
}
