/*
 * Top app bar with a back icon, either a title with an optional subtitle or a logo icon, an
 * optional divider, and a cart icon with an item-count badge. XML attributes set the initial state
 * in init. Public setters let the host change the title, subtitle, back icon and cart visibility
 * later. A cart tap runs an optional host hook and then navigates to the cart through
 * BaseNavigator. While attached, the view observes MainActivity's cart badge count to keep the
 * badge current.
 */
package pl.valvotra.mobile.ui.widgets.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.getActivity
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.setInVisible
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.valvotra.mobile.ext.setOnDoubleClickListener
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetTopToolbarBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.home.ToolbarDoubleClickListener
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.main.MainViewModel

class TopToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    // Only available when the toolbar is hosted by MainActivity
    private val mainViewModel: MainViewModel? by lazy {
        (context.getActivity() as? MainActivity)?.getViewModel<MainViewModel>()
    }

    /**
     * Stays uninitialised in the layout editor, so members that read it only work in a running
     * app.
     */
    private lateinit var binding: WidgetTopToolbarBinding

    /**
     * Null means a cart tap navigates straight away; each call to setDoBeforeNavigationToCart
     * replaces the previous hook.
     */
    private var doBeforeNavigationToCart: (() -> Unit)? = null

    /**
     * Kept in a field so onDetachedFromWindow can remove the same instance it added.
     */
    private val cartItemsObserver = Observer { cartItemsNumber: Int ->
        setCartItemsNotification(cartItemsNumber)
    }

    init {
        // In the layout editor only the layout is inflated: no binding, attributes or listeners
        // are set up.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.widget_top_toolbar, this, true)
        } else {
            binding = WidgetTopToolbarBinding.inflate(LayoutInflater.from(context),
                this,
                true)

            attrs?.let {
                // Read with no default style, so only attributes written on the XML tag take
                // effect. recycle runs after all four readers have finished with the array.
                val typedArray = context.obtainStyledAttributes(it,
                    R.styleable.TopToolbarView,
                    0,
                    0)
                applyBackIconAttribute(typedArray)
                applyTitleAttributes(typedArray)
                applyCartIconAttribute(typedArray)
                applySeparatorAttribute(typedArray)
                typedArray.recycle()
            }
            bindClickListeners()
        }
    }

    private fun applyBackIconAttribute(typedArray: TypedArray) {
        // Without a backIcon attribute the start icon keeps its state from the layout.
        typedArray.getDrawable(R.styleable.TopToolbarView_backIcon)?.let {
            setBackIconDrawable(it)
        }
    }

    private fun bindClickListeners() {
        // The hook runs before toCart, so its work is done before navigation starts.
        binding.cartIcon.rootLayout.setOnClickListener {
            doBeforeNavigationToCart?.invoke()
            BaseNavigator.toCart(context?.getActivity())
        }
    }

    private fun applyCartIconAttribute(typedArray: TypedArray) {
        setCartIconVisibility(typedArray.getBoolean(R.styleable.TopToolbarView_showCartIcon, false))
    }

    private fun applySeparatorAttribute(typedArray: TypedArray) {
        binding.topToolbarDivider.setVisible(typedArray.getBoolean(R.styleable.TopToolbarView_showSeparator, false))
    }

    /**
     * With showLogo true, the title layout is hidden and the end icon gets the double-click
     * listener instead. A missing title or subtitle resource reads as 0 and becomes an empty
     * string; setSubtitle then hides the blank subtitle, while the empty title is still set in all
     * caps.
     */
    private fun applyTitleAttributes(typedArray: TypedArray) {
        val mainLayout = binding.topToolbarTitleLayout
        val iconMenu = binding.topToolbarEndIcon
        if (typedArray.getBoolean(R.styleable.TopToolbarView_showLogo, false)) {
            mainLayout.gone()
            iconMenu.visible()
            iconMenu.attachDoubleClickListener()
        } else {
            iconMenu.gone()
            mainLayout.visible()
            mainLayout.attachDoubleClickListener()
        }
        val titleResourceId = typedArray.getResourceId(R.styleable.TopToolbarView_title, 0)
        val title = if (titleResourceId != 0) resources.getString(titleResourceId) else ""

        val descResourceId = typedArray.getResourceId(R.styleable.TopToolbarView_subtitle, 0)
        val desc = if (descResourceId != 0) resources.getString(descResourceId) else ""
        setTitleText(title)
        setSubtitle(desc)
    }

    /**
     * Attaches ToolbarDoubleClickListener only when the host activity is a FragmentActivity;
     * otherwise the view has no double-click handling.
     */
    private fun View.attachDoubleClickListener() {
        val activity = this@TopToolbarView.context.getActivity()
        if (activity != null && activity is FragmentActivity) {
            setOnDoubleClickListener(ToolbarDoubleClickListener(activity))
        }
    }

    /**
     * textAllCaps defaults to true, so titles from XML always show in capitals; pass false to keep
     * the given case.
     */
    fun setTitleText(title: String, textAllCaps: Boolean = true) {
        binding.topToolbarTitle?.text = title
        binding.topToolbarTitle?.isAllCaps = textAllCaps
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever keeps the observer until onDetachedFromWindow removes it; outside
        // MainActivity both calls do nothing.
        mainViewModel?.cartBadgeCount?.observeForever(cartItemsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainViewModel?.cartBadgeCount?.removeObserver(cartItemsObserver)
    }

    /**
     * A null drawable makes the icon invisible rather than gone, so it still takes up its space;
     * setBackIconVisibility hides it the same way.
     */
    fun setBackIconDrawable(drawable: Drawable?) {
        if (drawable == null) {
            binding.topToolbarStartIcon?.invisible()
        } else {
            binding.topToolbarStartIcon?.apply {
                setImageDrawable(drawable)
                visible()
            }
        }
    }

    fun setBackIconVisibility(isVisible: Boolean) {
        val icon = binding.topToolbarStartIcon
        if (isVisible) {
            icon.visible()
        } else {
            icon.invisible()
        }
    }

    fun setCartIconVisibility(isVisible: Boolean) {
        binding.cartIcon.rootLayout.setInVisible(isVisible)
    }

    /**
     * Called by the cart badge observer while attached, and public for direct calls. For example,
     * 2 shows "2", while 0 or a negative number hides the badge.
     */
    fun setCartItemsNotification(number: Int) {
        val cartItemsView = binding.cartIcon.labelText
        if (number > 0) {
            cartItemsView.visible()
            cartItemsView.text = number.toString()
        } else {
            cartItemsView.gone()
        }
    }

    fun setDoBeforeNavigationToCart(doBefore: () -> Unit) {
        doBeforeNavigationToCart = doBefore
    }

    fun setOnBackIconListener(onClickListener: () -> Unit) {
        // Replaces any earlier click listener on the back icon.
        binding.topToolbarStartIcon?.setOnClickListener { onClickListener() }
    }

    /**
     * A blank subtitle such as "" or "   " is still written, but the view is set to gone, so it
     * takes no space.
     */
    fun setSubtitle(subtitle: String) {
        binding.topToolbarSubtitle.apply {
            text = subtitle
            if (subtitle.isBlank()) gone() else visible()
        }
    }
}
