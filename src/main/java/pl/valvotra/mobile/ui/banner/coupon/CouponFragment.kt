/*
 * Shows a coupon screen built from three URL-decoded navigation arguments: a code, a title and a
 * subtitle. initView reads the arguments first, then sizes both coupon parts, wires the clicks and
 * binds the text. Sizing finishes by restoring the scroll offset kept in the view model, which
 * onDestroyView saves. The status bar is made transparent when the view is created and restored
 * when it is destroyed. Tapping the code row copies the code, shows a toast and logs the copy, and
 * a null or blank code hides that row.
 */
package pl.valvotra.mobile.ui.banner.coupon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams

import com.garlaro.core.ui.ext.copyToClipboard
import com.garlaro.core.ui.ext.gone

import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentCouponBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.activity.StatusBarTransparentManager
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shared.toast.CopyCouponToast
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.UrlUtils
import pl.valvotra.mobile.utils.ViewUtils

class CouponFragment : BaseFragment<CouponViewModel, FragmentCouponBinding>(
    CouponViewModel::class
) {
    /**
     * These three fields stay null when the fragment has no arguments. The code is read by the
     * copy handler, the bold label and the visibility check.
     */
    private var couponCode: String? = null
    private var couponTitle: String? = null
    private var couponSubtitle: String? = null
    override fun getLayoutId(): Int = R.layout.fragment_coupon
    override val screenName: String by lazy { getString(R.string.COUPON_SCREEN) }

    /**
     * readArguments must run first, because binding the content and the copy click both read the
     * coupon fields it fills.
     */
    override fun initView() {
        readArguments()
        adjustContentHeight()
        setupClickListeners()
        bindContent()
    }

    override fun initListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates the view, and the current status bar look is saved before it is
        // made transparent so onDestroyView can put it back.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        with(StatusBarTransparentManager) {
            activity?.saveAndMakeStatusBarTransparent()
        }

        return view
    }

    override fun onDestroyView() {
        // The offset goes into the view model, which outlives the view, so the next
        // restoreScrollPosition can reapply it.
        saveScrollPosition()

        with(StatusBarTransparentManager) {
            activity?.restoreInitialAppearance()
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun readArguments() {
        arguments?.let {
            val args = CouponFragmentArgs.fromBundle(it)

            with(UrlUtils) {
                // Each argument is URL-decoded as UTF-8 before it is shown or copied.
                couponCode = decodeUrl(args.coupon, "UTF-8")
                couponTitle = decodeUrl(args.promoText, "UTF-8")
                couponSubtitle = decodeUrl(args.labelText, "UTF-8")
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            headerImage.setOnClickListener {
                navigateBack()
            }

            secondCouponBinding.applyButton.setOnClickListener {
                BaseNavigator.popToContainer(activity)
            }

            firstCouponBinding.secondRowLayout.setOnClickListener {
                // The row is hidden in updateCodeVisibility when the code is null or blank, so
                // this tap handler is reachable only with a real code.
                context?.copyToClipboard(couponCode)
                CopyCouponToast
                    .show(childFragmentManager, getString(R.string.coupon_copied))
                context?.let { FirebaseAnalyticsManager.logPromoCodeCopy(it, couponCode) }
            }
        }
    }

    private fun restoreScrollPosition() {
        val scrollValue = model.scrollPosition
        // Posting the scroll lets it run after pending layout. Clearing the value afterwards means
        // a saved offset is applied only once.
        if (scrollValue != null) {
            binding.scrollView.post {
                binding.scrollView.scrollTo(0, scrollValue)
            }
            model.scrollPosition = null
        }
    }

    private fun bindTitles() {
        binding.firstCouponBinding.firstRowText.text = couponTitle
        binding.firstCouponBinding.secondRowText.text = couponSubtitle
    }

    private fun setupRulesFooter() {
        TextUtils.setTextWithLinks(
            requireContext(), binding.secondCouponBinding.descriptionText,
            getString(R.string.coupon_rules), listOf(
                TextUtils.TextToLink(
                    getString(
                        R.string.coupon_rules_placeholder
                    )
                ) {
                    BaseNavigator.showWebPage(
                        getString(R.string.coupon_rules_title),
                        getString(R.string.coupon_rules_link),
                        activity
                    )
                }
            ),
            addUnderline = false
        )
    }

    private fun setupCodeLabel() {
        binding.secondCouponBinding.titleText.text =
            buildSpannedString {
                // Keeps the text the layout already gave titleText, adds a space, then the code in
                // bold.
                append(binding.secondCouponBinding.titleText.text.toString())
                append(" ")
                bold {
                    append(couponCode)
                }
            }
    }

    private fun bindContent() {
        bindTitles()
        updateCodeVisibility()
        setupRulesFooter()
        setupCodeLabel()
    }

    // Both coupon parts get the screen height plus the navigation bar height.
    private fun adjustContentHeight() {
        val contentLayout = binding.contentLayout
        // Sizes the coupon parts at once only when the layout is complete with none pending;
        // otherwise it waits for the next layout pass. For example, a 2000 px screen and a 120 px
        // navigation bar give 2120 px, and a missing context adds 0.
        if (ViewCompat.isLaidOut(contentLayout) && !contentLayout.isLayoutRequested) {
            val dimension = ViewUtils.getScreenHeight() + (context?.let {
                ViewUtils.getNavigationBarHeight(
                    it,
                    resources.configuration.orientation
                )
            } ?: 0)
            binding.firstCouponBinding.contentLayout
                .updateLayoutParams<ViewGroup.LayoutParams> {
                    height = dimension
                }
            binding.secondCouponBinding.contentLayout
                .updateLayoutParams<ViewGroup.LayoutParams> {
                    height = dimension
                }
            restoreScrollPosition()
        } else {
            contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes this resize and scroll restore run on one
                    // layout pass only.
                    v.removeOnLayoutChangeListener(this)

                    val dimension = ViewUtils.getScreenHeight() + (context?.let {
                        ViewUtils.getNavigationBarHeight(
                            it,
                            resources.configuration.orientation
                        )
                    } ?: 0)
                    binding.firstCouponBinding.contentLayout
                        .updateLayoutParams<ViewGroup.LayoutParams> {
                            height = dimension
                        }
                    binding.secondCouponBinding.contentLayout
                        .updateLayoutParams<ViewGroup.LayoutParams> {
                            height = dimension
                        }
                    restoreScrollPosition()
                }
            })
        }
    }

    private fun saveScrollPosition() {
        model.scrollPosition = binding.scrollView.scrollY
    }

    private fun updateCodeVisibility() {
        // A code of "  " counts as blank, so the row is hidden just as it is for null.
        if (couponCode != null && couponCode?.isNotBlank() == true) {
            binding.firstCouponBinding.thirdRowText.text = couponCode
        } else {
            binding.firstCouponBinding.secondRowLayout.gone()
        }
    }

    companion object {
        /**
         * Builds an argument bundle from three default string resources for callers that have no
         * coupon of their own.
         */
        fun buildArguments(context: Context) = CouponFragmentArgs.Builder(
            context.getString(R.string.coupon_default_code),
            context.getString(R.string.coupon_default_label),
            context.getString(R.string.coupon_text)
        ).build().toBundle()
    }
}
