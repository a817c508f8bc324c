/*
 * Shows a marketing banner as a non-cancelable dialog whose colors, text and optional button come
 * from a MarketingBannerModel; the button hands the banner's filter to a callback. The top-level
 * show function adds the dialog under a fixed tag, and the dismiss function finds it by that same
 * tag. While the dialog is shown, its window is offset by the height of a tagged
 * NavigationToolbarView in the parent fragment, and either that toolbar or the parent's view is
 * padded by the banner's height. onDismiss sets that padding back to zero.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.ext.applyStrokeBorder
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.DialogUtils

/**
 * The show and dismiss functions both look the dialog up by this tag, so a second show call is
 * ignored while one is registered.
 */
private const val BOTTOM_ENCOURAGE_BANNER_DIALOG_TAG = "BottomEncourageBannerDialogTag"

/**
 * With the default null model, bindContent dismisses the dialog as soon as its view is created.
 */
class BottomEncourageBannerDialog(
    private val marketingBannerModel: MarketingBannerModel? = null,
    private var onClickListingUrl: (selectedFilter: FilterModel) -> Unit = {},
    private var onCloseButtonClick: (() -> Unit)? = null,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomEncourageBannerDialogStyle)
        // With touch-outside cancel also turned off below, neither the back key nor outside
        // touches close the dialog; the close button or dismiss() must.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window offset and the show listener are set here, before the dialog is shown, so
        // they apply to its first appearance.
        return super.onCreateDialog(savedInstanceState).apply {
            preparePaddingParentChange(this)
            disableCancelOnTouchOutside(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_bottom_encourage_banner, container).apply {
            findViewById<View>(R.id.closeButton).setOnClickListener {
                // The close callback runs before dismiss(), while the dialog is still attached.
                onCloseButtonClick?.invoke()
                dismiss()
            }
            findViewById<View>(R.id.encourageBannerButton).setOnClickListener { }
            bindContent(this)
            DialogUtils.setBottomGravity(dialog)
            DialogUtils.setNotFocusable(dialog)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Padding is cleared before the base dismissal runs, so the parent no longer keeps room
        // for the banner.
        resetParentPadding()
        super.onDismiss(dialog)
    }

    private fun disableCancelOnTouchOutside(dialog: Dialog?) {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    private fun preparePaddingParentChange(dialog: Dialog) {
        // Null when there is no parent fragment or no view with this tag; the window offset is
        // then skipped and only the parent's view gets padded.
        val navigationView: NavigationToolbarView? = parentFragment?.view?.findViewWithTag("NAVIGATION_TOOLBAR_VIEW_TAG")

        val parentLayoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself, so the offset is applied after the first layout
                // only.
                v?.removeOnLayoutChangeListener(this)

                dialog.window?.attributes?.apply {
                    // For example, a toolbar 56 px high gives y = 56; the attributes are assigned
                    // back to the window below so the change takes effect.
                    y = navigationView?.height ?: 0
                }.also {
                    dialog.window?.attributes = it
                }
            }
        }

        // Places the dialog window above the navigation toolbar
        if (navigationView != null) {
            // A height is only valid after layout, so an unlaid or pending view defers the offset
            // to the listener.
            if (ViewCompat.isLaidOut(navigationView) && !navigationView.isLayoutRequested) {
                dialog.window?.attributes?.apply {
                    y = navigationView.height
                }.also {
                    dialog.window?.attributes = it
                }
            } else {
                navigationView.addOnLayoutChangeListener(parentLayoutChangeListener)
            }
        }

        // Makes room for the shown banner in the toolbar or, without it, in the parent view
        dialog.setOnShowListener {
            val dialogMainWrapperLayout = dialog.findViewById<View>(R.id.dialogMainWrapperLayout)
            // Read after showing, once the wrapper has a height: a 120 px banner gives the toolbar
            // 120 px top padding.
            val padding = dialogMainWrapperLayout?.height ?: 0

            // setPadding returns Unit, so the elvis fallback runs only when navigationView is
            // null, padding the parent's bottom instead.
            navigationView?.setPadding(0, padding, 0, 0)
                ?: parentFragment?.view?.setPadding(0, 0, 0, padding)
        }
    }

    private fun bindContent(rootView: View) {
        val filterModel: FilterModel?
        val buttonLabel: String?
        val bannerBackground: Int
        var buttonBackground: Int? = null

        marketingBannerModel ?: run {
            dismiss()
            return
        }

        // A null color is passed as an empty string together with the default color resource.
        bannerBackground = ColorUtils.parseColorOrDefault(marketingBannerModel.encouragePopupBannerColor ?: "", R.color.encourageBannerDefaultBackground, rootView.context)
        rootView.findViewById<View>(R.id.encourageBannerBackground).setBackgroundColor(bannerBackground)
        rootView.findViewById<TextView>(R.id.encourageBannerText).text = marketingBannerModel.text

        buttonLabel = marketingBannerModel.buttonText
        filterModel = marketingBannerModel.filterModel?.toFilterModel()
        buttonBackground = ColorUtils.parseColorOrDefault(marketingBannerModel.textColor ?: "", R.color.encourageBannerDefaultText, rootView.context)

        val button = rootView.findViewById<TextView>(R.id.encourageBannerButton)

        // The button becomes visible and clickable only when both label and filter are non-null;
        // if either is null the chain yields null and the button is hidden.
        buttonLabel?.let {
            filterModel?.let {
                button.visible()
                button.text = buttonLabel
                buttonBackground?.let {
                    button.applyStrokeBorder(it)
                    button.setTextColor(it)
                }
                button.setOnClickListener {
                    onClickListingUrl(filterModel)
                }
            }
        } ?: button.gone()


        // The text color from the model also tints the close icon and the banner text.
        buttonBackground?.let {
            rootView.findViewById<ImageView>(R.id.closeIcon).setColorFilter(it)
            rootView.findViewById<TextView>(R.id.encourageBannerText).setTextColor(it)
        }
    }

    private fun resetParentPadding() {
        // Uses the same tag lookup as preparePaddingParentChange, so whichever view was padded
        // there is zeroed here on all four sides.
        val navigationView = parentFragment?.view?.findViewWithTag<NavigationToolbarView?>("NAVIGATION_TOOLBAR_VIEW_TAG")

        navigationView?.setPadding(0, 0, 0, 0)
            ?: parentFragment?.view?.setPadding(0, 0, 0, 0)
    }
}

fun dismissBottomEncourageBannerDialog(fragmentManager: FragmentManager) {
    (fragmentManager.findFragmentByTag(BOTTOM_ENCOURAGE_BANNER_DIALOG_TAG) as? DialogFragment)?.dismiss()
}

fun showBottomEncourageBannerDialog(
    fragmentManager: FragmentManager,
    marketingBannerModel: MarketingBannerModel,
    onClickListingButton: (FilterModel) -> Unit,
    onCloseButtonClick: (() -> Unit)?,
) {
    // The dialog is added only when the manager has no fragment under the tag yet.
    if (fragmentManager.findFragmentByTag(BOTTOM_ENCOURAGE_BANNER_DIALOG_TAG) == null) {
        fragmentManager.beginTransaction()
            .add(
                BottomEncourageBannerDialog(marketingBannerModel, onClickListingButton, onCloseButtonClick),
                BOTTOM_ENCOURAGE_BANNER_DIALOG_TAG
            )
            .commit()
    }
}
