/*
 * Bottom-sheet dialog offering two actions for one product and forwarding the choice to an
 * optional listener, with a ProductSku built from productId on each tap. initView injects
 * arguments, shows subtitle in priceView, wires both items and enables them. A tap disables both
 * items and puts the tapped one into loading; they stay disabled until the host calls enableItems
 * or the view is initialised again. Dismissal is forwarded to the listener after the base
 * handling.
 */
package pl.valvotra.mobile.ui.favourites.action.mainActions

import android.content.DialogInterface
import android.view.View
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetProductOptionsBinding
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.ui.widgets.ActionItem

@FragmentWithArgs
class MainActionDialog : BindBottomSheetDialogFragment<MainActionViewModel, WidgetProductOptionsBinding>(MainActionViewModel::class) {

    interface OnActionClickListener {
        fun onFirstItemSelected(productSku: ProductSku, view: ActionItem)
        fun onSecondItemSelected(productSku: ProductSku, view: ActionItem)
        fun onDismiss()
    }

    @JvmField var actionListener: OnActionClickListener? = null

    @Arg @JvmField var productId: String = ""
    @Arg @JvmField var subtitle: String = ""

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setActionListener(listener: OnActionClickListener?) {
        actionListener = listener
    }

    override fun getLayoutId() = R.layout.widget_product_options

    override fun initView() {
        FragmentArgs.inject(this)
        binding.viewModel = model
        binding.priceView.text = subtitle
        onBindExtras()
        bindClickListeners()
        setItemsEnabled(true)
    }

    // Nothing extra to bind.
    fun onBindExtras() {
    }

    /**
     * Uses bindingOrNull, so it does nothing once the view binding is gone, letting the host call
     * enableItems after the view is destroyed.
     */
    fun setItemsEnabled(isEnabled: Boolean) {
        bindingOrNull?.firstActionItem?.isEnabled = isEnabled
        bindingOrNull?.secondActionItem?.isEnabled = isEnabled
    }

    fun enableItems() {
        setItemsEnabled(true)
    }

    fun onFirstItemClicked(view: View) {
        val firstItem = view as ActionItem
        // Disabling both items first blocks a second action while the listener's work on this one
        // is pending.
        setItemsEnabled(false)
        firstItem.setLoading(true)
        actionListener?.onFirstItemSelected(ProductSku(productId), view)
    }

    fun onSecondItemClicked(view: View) {
        val secondItem = view as ActionItem
        setItemsEnabled(false)
        secondItem.setLoading(true)
        actionListener?.onSecondItemSelected(ProductSku(productId), view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionListener?.onDismiss()
    }

    fun bindClickListeners() {
        binding.firstActionItem.setOnClickListener { view -> onFirstItemClicked(view) }
        binding.secondActionItem.setOnClickListener { view -> onSecondItemClicked(view) }
    }

    override val backgroundColor: Int get() = R.color.dialog_background
}
