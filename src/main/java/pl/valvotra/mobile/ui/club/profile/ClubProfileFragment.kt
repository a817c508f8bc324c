/*
 * Renders a club card profile screen from three LiveData streams on the view model. A loading flag
 * switches between the scroll content and the loading view, and a profile result and a
 * subscribed-user result each render content or an error. initView raises screen brightness, wires
 * click listeners and then calls model.loadData. onDestroyView restores brightness before calling
 * super. A profile result hides the four section layouts and shows either subscribed content or
 * the promo layout, while a subscribed-user result shows card, discount and status content plus
 * the actions layout.
 */
package pl.valvotra.mobile.ui.club.profile

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ScreenBrightnessViewModel
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.model.club.ClubProfileDataViewEntity
import pl.valvotra.domain.model.club.SubscribedUserClubData
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentClubProfileBinding
import pl.valvotra.mobile.ext.restoreScreenBrightness
import pl.valvotra.mobile.ext.setupScreenBrightness
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.BarcodeUtil
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadBitmap

class ClubProfileFragment : BaseFragment<ClubProfileViewModel, FragmentClubProfileBinding>(ClubProfileViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_club_profile

    private val screenBrightnessViewModel: ScreenBrightnessViewModel by viewModel()

    /**
     * Lazy, so getString runs only when screenName is first read, which needs an attached context;
     * the loading view, the screen log and click events then reuse the same string.
     */
    private val screenNameLazy: Lazy<String> = lazy { getString(R.string.CARD_DETAILS_SCREEN) }
    override val screenName: String
        get() = screenNameLazy.value

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops receiving values once the
     * fragment's view is destroyed.
     */
    override fun initListeners() {
        observeLoadingState()
        observeSubscribedUserResult()
        observeProfileResult()
    }

    override fun initView() {
        binding.loadingView.setScreenName(screenName)

        // Paired with restoreScreenBrightness in onDestroyView, so brightness is raised for as
        // long as this view exists.
        setupScreenBrightness(screenBrightnessViewModel)
        binding.subtitleText.text = TextUtils.underline(getString(R.string.fashion_club_profile_more_details_link))
        setupListeners()

        // Called last, after listeners and brightness are set up; its outcome arrives only through
        // the observers registered in initListeners.
        model.loadData()
    }

    override fun onDestroyView() {
        restoreScreenBrightness(screenBrightnessViewModel)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsManager.logScreen(
            context = context,
            screenName = screenName,
            activity = activity
        )
    }

    private fun trackClick(clickName: String) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName = screenName,
            clickName = clickName,
            context = context
        )
    }

    /**
     * With a null cardNumber both titleText and iconImage keep whatever they showed before.
     */
    private fun bindCardData(userData: SubscribedUserClubData) {
        userData.cardNumber?.let {
            showCardNumber(it)
            loadBarcode(it)
        }
    }

    private fun loadBarcode(cardNumber: String) {
        // Skips the barcode when the fragment has no view; it.width is the root view's width,
        // which can still be 0 before layout, giving a zero-sized request.
        view?.let {
            // Barcode height is 30% of the view width
            val barcodeBitmap = BarcodeUtil.createBarcodeBitmap(
                data = cardNumber,
                width = it.width,
                height = (it.width * 0.3).toInt(),
                lightColor = ContextCompat.getColor(requireContext(), R.color.black),
                darkColor = Color.WHITE
            )
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this)
                .loadBitmap(barcodeBitmap)
                .into(binding.iconImage)
        }
    }

    private fun showCardNumber(cardNumber: String) {
        // The "#" prefix is prepended to the raw number, for example "123" becomes "#123".
        val cardNumberSign = "#"
        val maskedCardNumber = cardNumberSign + cardNumber

        // The resource text plus " #123" forms the full title, and styleText applies the Barlow
        // style only to the "#123" part.
        val cardNumberText = String.format(getString(R.string.club_card_number) + " %s", maskedCardNumber)
        val styledTitle = TextUtils.styleText(
            context = requireContext(),
            text = cardNumberText,
            textToSelect = maskedCardNumber,
            styleResId = R.style.Barlow_Regular_Black12
        )
        binding.titleText.text = styledTitle
    }

    /**
     * Shows the error on the loading view and rebinds retry on each error, so retry always
     * triggers a fresh loadData.
     */
    private fun showError(throwable: Throwable) {
        LoadingErrorManager.handleError(throwable, binding.loadingView)

        with(binding.loadingView) {
            onRetryClickListener = {
                model.loadData()
            }
        }
    }

    /**
     * Despite the name, this shows the discount: a formatted value such as "10%" becomes "10%*",
     * and that suffix alone gets the coral style.
     */
    private fun showMaskedCardNumber(userData: SubscribedUserClubData) {
        val context = requireContext()

        val discountPercentFormatted = ClubViewUtil.formatDiscountPercent(
            context = context,
            discountPercent = userData.discountPercent
        )

        val maskedDiscount = discountPercentFormatted?.let { "$it*" }
        // When the formatter returns null, amountText is left unchanged.
        if (maskedDiscount.isNullOrBlank()) {
            return
        }

        val discountText = String.format(getString(R.string.club_card_discount) + " %s", maskedDiscount)
        val styledTitle = TextUtils.styleText(
            context = requireContext(),
            text = discountText,
            textToSelect = maskedDiscount,
            styleResId = R.style.Barlow_SemiBold_Coral13
        )
        binding.amountText.text = styledTitle
    }

    private fun showJoinDescription(profileData: ClubProfileData) {
        // Uses the first SILVER entry; with none, a null percent goes to the formatter.
        val silverStatusPoints = profileData.statusPoints.firstOrNull { it.statusType == TeldaTraType.SILVER }
        val discountPercentFormatted = ClubViewUtil.formatDiscountPercent(
            context = requireContext(),
            discountPercent = silverStatusPoints?.discountPercent
        )

        // A null formatted percent leaves hintText unchanged.
        if (discountPercentFormatted == null) {
            return
        }

        val descriptionFormatted = String.format(getString(R.string.fashion_club_profile_join_description), discountPercentFormatted)
        binding.hintText.text = descriptionFormatted
    }

    private fun setupListeners() {
        binding.toolbarView.setOnBackIconListener {
            trackClick(EventValue.CARD_DETAILS_BACK.value)
            // Calls BaseFragment's navigateBack directly.
            super.navigateBack()
        }

        binding.subtitleText.setOnClickListener {
            trackClick(EventValue.CARD_DETAILS_ABOUT.value)
            BaseNavigator.showOrdersScreen(activity)
        }

        binding.primaryButton.setOnClickListener {
            trackClick(EventValue.CARD_DETAILS_JOIN.value)
            BaseNavigator.showPreferences(activity)
        }
    }

    private fun showTeldaTra(userData: SubscribedUserClubData) {
        val statusViewData = userData.statusType?.let { ClubViewUtil.findStatusViewData(it) }
        // A null statusType, or one without view data, leaves detailText and arrowImage untouched.
        if (statusViewData == null) {
            return
        }

        val context = requireContext()

        binding.detailText.setTextColor(ContextCompat.getColor(context, statusViewData.colorRes))
        binding.arrowImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                statusViewData.iconRes
            )
        )
        binding.detailText.text = getString(statusViewData.displayNameRes)
    }

    private fun showSubscribedContent(userData: SubscribedUserClubData) {
        // Both layouts are shown before filling them; each helper below may return early and leave
        // its own views as they were.
        with(binding) {
            bottomLayout.visible()
            headerLayout.visible()
        }

        showTeldaTra(userData)
        showMaskedCardNumber(userData)
        bindCardData(userData)
    }

    private fun showProfileData(profileData: ClubProfileDataViewEntity) {
        val userData = profileData.clubProfileData.subscribedUserClubData
        // For a subscriber, the progress view is bound with the data points before being shown.
        // Otherwise only promoLayout becomes visible, since the observer already hid the other
        // sections.
        if (userData != null) {
            showSubscribedContent(userData)
            binding.statusProgressView.bindDataPoints(profileData.clubProfileDataPoints)
            binding.statusProgressView.visible()
        } else {
            binding.bottomLayout.gone()
            binding.headerLayout.gone()
            binding.promoLayout.visible()
        }
    }

    private fun observeProfileResult() {
        model.profileResult.observe(viewLifecycleOwner) { result ->
            val throwable = result.exceptionOrNull()
            if (throwable == null) {
                // Cannot throw here, because exceptionOrNull returned null.
                val profileData = result.getOrThrow()

                // Hiding every section first clears visibility left by an earlier result, so only
                // the sections chosen below end up visible.
                arrayOf<ViewGroup>(
                    binding.actionsLayout,
                    binding.bottomLayout,
                    binding.promoLayout,
                    binding.headerLayout
                ).forEach {
                    it.gone()
                }

                // The join description is filled for subscribers and non-subscribers alike.
                showJoinDescription(profileData.clubProfileData)
                showProfileData(profileData)
            } else {
                showError(throwable)
            }
        }
    }

    private fun observeLoadingState() {
        // While loading, the whole scroll content is hidden and only the loading view shows.
        model.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.scrollView.gone()
                binding.loadingView.showLoading()
            } else {
                binding.scrollView.visible()
                binding.loadingView.setHidden()
            }
        }
    }

    private fun observeSubscribedUserResult() {
        model.subscribedUserResult.observe(viewLifecycleOwner) { result ->
            val throwable = result.exceptionOrNull()
            if (throwable == null) {
                val userData = result.getOrThrow()
                showSubscribedContent(userData)

                // On this path the actions layout is shown and its secondary button reloads
                // through loadData, while the progress view stays hidden.
                binding.actionsLayout.visible()
                binding.secondaryButton.setOnClickListener {
                    model.loadData()
                }
                binding.statusProgressView.gone()
            } else {
                showError(throwable)
            }
        }
    }
}
