/*
 * Screen where a user gives a product a star rating and a comment, then submits it. initView must
 * call readArguments before bindProductInfo and bindSubmitButton, because both read the lateinit
 * productRatingsInfoModel. The view model drives the submit button. submitEnabled turns it on once
 * the rating is above zero, and loading changes its state while a request runs. result shows a
 * success dialog and navigates to the product screen, or shows an error dialog. onResume refreshes
 * the login flag, which the submit click checks to choose between sending the opinion and opening
 * login.
 */
package pl.valvotra.mobile.ui.product.rating.dialog.add

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.enableInsideContentScrolling
import com.garlaro.core.ui.utils.KeyboardUtil
import kotlin.math.roundToInt
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.rating.AddRatingModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAddOpinionBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.product.ProductClickEventBundleManager
import pl.valvotra.mobile.ui.product.ProductClickEventBundleModel
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsInfoModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class AddProductOpinionFragment :
    BaseFragment<AddProductOpinionViewModel, FragmentAddOpinionBinding>(AddProductOpinionViewModel::class) {

    override val screenName by lazy {
        getString(R.string.PRODUCT_SCREEN)
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_opinion

    /**
     * Assigned in readArguments only when arguments are present; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productRatingsInfoModel: ProductRatingsInfoModel

    /**
     * Optional; when null, the add_review analytics event is sent without a bundle.
     */
    private var productClickEventBundle: ProductClickEventBundleModel? = null

    override fun initListeners() {
        // Each loading change passes the flag together with the submit label to manageButtonState.
        model.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.submitButton.manageButtonState(isLoading, getString(R.string.product_add_rating))
        }
        // Observed with the fragment itself rather than viewLifecycleOwner; getContentIfNotHandled
        // ensures each result is acted on once even if the observer is re-attached.
        model.result.observe(this) { managedData ->
            managedData?.getContentIfNotHandled()?.let {
                // On success the order is: analytics event, then the dialog on
                // parentFragmentManager, then navigation to product_fragment, since the next step
                // leaves this fragment. The error branch keeps the user here and uses
                // childFragmentManager.
                if (it.isSuccess) {
                    OnClickFirebaseAnalyticsManager.sendClickEvent(
                        screenName,
                        "add_review",
                        context,
                        productClickEventBundle?.let { ProductClickEventBundleManager.buildBundle(it) })
                    MessageDialog.createNeutralDialog(
                        false,
                        activity,
                        getString(R.string.product_add_rating_success)
                    ).show(parentFragmentManager)

                    BaseNavigator.navigateToAction(activity, R.id.product_fragment, popBackStack = true)
                } else {
                    MessageDialog.createErrorDialog(
                        activity,
                        getString(R.string.common_error)
                    ).show(childFragmentManager)
                }
            }
        }
        // Starts disabled through submitEnabled's initial false and follows onRatingChanged after
        // that.
        model.submitEnabled.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }
    }

    /**
     * The order matters: readArguments must run before the bind steps that read
     * productRatingsInfoModel.
     */
    override fun initView() {
        initToolbar()
        readArguments()
        setupContentScrolling()
        bindProductInfo()
        bindRatingBar()
        bindSubmitButton()
        bindClickListeners()
    }

    /**
     * Re-checked on every resume, so coming back from the login screen opened by the submit button
     * updates model.loggedIn.
     */
    override fun onResume() {
        super.onResume()
        model.isLoggedIn()
    }

    private fun setupContentScrolling() {
        binding.commentInput.enableInsideContentScrolling(R.id.opinionAddScrollView)
    }

    private fun readArguments() {
        arguments?.let {
            // Both values come from the same navigation-args bundle, parsed once for each field.
            productRatingsInfoModel = AddProductOpinionFragmentArgs.fromBundle(it).productRatingsInfoModel
            productClickEventBundle = AddProductOpinionFragmentArgs.fromBundle(it).productClickEventBundleModel
        }
    }

    private fun bindClickListeners() {
        binding.toolbar.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
        }
        binding.rootLayout.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
        }
    }

    private fun bindProductInfo() {
        Glide.with(this)
            .loadDrawableFromString(productRatingsInfoModel.image)
            .placeholder(R.drawable.product_placeholder)
            .centerCrop()
            .into(binding.photoView)

        binding.titleText.text = productRatingsInfoModel.name
        binding.ratingLabel.text = productRatingsInfoModel.brand

        // Builds "<product_color label> <color>" with only the label in bold. index records the
        // length before the append, so the span covers exactly the label. SPAN_EXCLUSIVE_EXCLUSIVE
        // stops the span from growing onto the space and the colour appended after it.
        binding.hintText.text = SpannedString(with(SpannableStringBuilder()) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val index = length
            append(getString(R.string.product_color))
            setSpan(boldSpan, index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append(" ")
            append(productRatingsInfoModel.color)
            this
        })
    }

    private fun bindRatingBar() {
        // Every star change goes to onRatingChanged, which turns on submit only for a rating above
        // zero.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> model.onRatingChanged(rating) }
    }

    private fun bindSubmitButton() {
        binding.submitButton.setOnClickListener {
            if (model.loggedIn) {
                KeyboardUtil.hideKeyboard(this)
                // The comment is trimmed, and the float rating is rounded to an Int, e.g. 3.5
                // becomes 4 and 2.4 becomes 2.
                model.addOpinion(
                    AddRatingModel(
                        productRatingsInfoModel.sku,
                        binding.commentInput.text.toString()
                            .trim(),
                        binding.ratingBar.rating.roundToInt()
                    )
                )
            } else {
                // When not logged in, nothing is sent; login opens, tagged PRODUCT_REVIEWS.
                ActivityNavigator.openLogin(this, EventValue.PRODUCT_REVIEWS)
            }
        }
    }

    private fun initToolbar() {
        // The toolbar's back icon leaves the screen without submitting.
        binding.toolbar.setOnBackIconListener {
            navigateBack()
        }
    }

    companion object {

    }

}
