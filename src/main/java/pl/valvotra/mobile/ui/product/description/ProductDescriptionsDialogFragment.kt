/*
 * Bottom sheet that lists the product description lines for one parameter group. initView sets the
 * header from parameters.descriptionsGroup and builds a footer with an email link. It then asks
 * the view model to load the lines and observes dialogData and loading to fill the list and to
 * switch between the loading and content views. The same group decides which analytics close
 * event, if any, onDismiss sends. onCreateDialog applies a top margin to the sheet.
 */
package pl.valvotra.mobile.ui.product.description

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.ProductDetailsParameterGroup
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogProductDescriptionsBinding
import pl.valvotra.mobile.ext.setHeightProportionally
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.product.description.delegates.ProductDescriptionsLineHeaderDelegate
import pl.valvotra.mobile.ui.product.description.delegates.ProductDescriptionsLineSpacerDelegate
import pl.valvotra.mobile.ui.product.description.delegates.ProductDescriptionsLineTextDelegate
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.IntentUtil
import pl.valvotra.mobile.utils.TextUtils

@FragmentWithArgs
class ProductDescriptionsDialogFragment : BindBottomSheetDialogFragment<ProductDescriptionsViewModel, DialogProductDescriptionsBinding>(
    ProductDescriptionsViewModel::class
) {

    /**
     * Set from the fragment arguments by the FragmentArgs library. Reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Arg
    lateinit var parameters: ProductDescriptionsDialogParameters

    override fun getLayoutId(): Int = R.layout.dialog_product_descriptions

    override fun initView() {
        view?.setHeightProportionally(0.1)

        // Tapping the product image closes the sheet. The state-loss variant still dismisses after
        // the state has been saved.
        binding.productImage.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.descriptionText.text = when (parameters.descriptionsGroup) {
            ProductDetailsParameterGroup.DESCRIPTION -> getString(R.string.product_description_details)
            ProductDetailsParameterGroup.MATERIAL -> getString(R.string.product_description_materials)
            ProductDetailsParameterGroup.DETAILS -> getString(R.string.product_description_product_details)
            ProductDetailsParameterGroup.SIZE -> getString(R.string.product_description_size)
            // UNDEFINED has no heading, so the header text is left empty.
            ProductDetailsParameterGroup.UNDEFINED -> ""
        }

        // Skipped when the fragment has no context. Clicking the link builds an email to the
        // feedback address with an empty body. If no app can send it, the
        // ActivityNotFoundException is caught and a short toast is shown instead.
        context?.also { context ->
            TextUtils.setTextWithLinks(
                context,
                binding.titleText,
                getString(R.string.product_descriptions_dialog_footer),
                listOf(
                    TextUtils.TextToLink(
                        text = getString(R.string.product_descriptions_dialog_footer_link),
                        onClick = {
                            try {
                                IntentUtil.sendEmail(
                                    requireContext(),
                                    getString(R.string.rate_app_dialog_send_email),
                                    getString(R.string.ios_feedback_email),
                                    getString(R.string.product_descriptions_dialog_mail_title),
                                    ""
                                )
                            } catch (exception: ActivityNotFoundException) {
                                Toast.makeText(activity, getString(R.string.you_dont_have_apps_to_send_email), Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                )
            )
        }

        // Requested before the observers are attached. LiveData hands its latest value to an
        // observer when the observer becomes active, so results posted earlier are not lost.
        model.loadParameters(parameters)

        model.dialogData.observe(viewLifecycleOwner) {
            context ?: return@observe
            // Each emission builds a new adapter with the text, header and spacer delegates and
            // swaps it into the list.
            with(BaseDelegationListAdapter()) {
                addDelegate(ProductDescriptionsLineTextDelegate())
                addDelegate(ProductDescriptionsLineHeaderDelegate())
                addDelegate(ProductDescriptionsLineSpacerDelegate())
                reloadedList = it.list
                binding.descriptionList.adapter = this
            }
        }
        // The view model starts with loading set to true, so the loading view shows until it posts
        // false.
        model.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingToggle.showLoadingView()
            } else {
                binding.loadingToggle.showToggleLayout()
            }
        }
    }

    override val backgroundColor: Int = R.color.product_descriptions_dialog_background

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // TOP_MARGIN_PERCENTAGE is passed to BottomSheetUtils, and the dialog it returns is the
        // one shown.
        return BottomSheetUtils.setTopMargin(TOP_MARGIN_PERCENTAGE, dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // For example, closing a MATERIAL sheet sends MATERIAL_CARE_CLOSE with EventValue.PRODUCT
        // as the first value. SIZE and UNDEFINED map to null and send nothing. The event goes out
        // before super.onDismiss runs.
        when (parameters.descriptionsGroup) {
            ProductDetailsParameterGroup.DESCRIPTION -> EventValue.DESCRIPTION_CLOSE
            ProductDetailsParameterGroup.MATERIAL -> EventValue.MATERIAL_CARE_CLOSE
            ProductDetailsParameterGroup.DETAILS -> EventValue.DETAILS_CLOSE
            ProductDetailsParameterGroup.SIZE, ProductDetailsParameterGroup.UNDEFINED -> null
        }?.also {
            OnClickFirebaseAnalyticsManager.sendClickEvent(EventValue.PRODUCT.value, it.value, context)
        }
        super.onDismiss(dialog)
    }

    companion object {

        private const val TOP_MARGIN_PERCENTAGE = 0.1F
    }
}
