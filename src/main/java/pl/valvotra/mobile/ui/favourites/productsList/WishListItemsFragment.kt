/*
 * Shows one wish list as a two-column product grid under a title with the list's name and product
 * count, followed by a footer of list actions. The wish list and store name come in as fragment
 * arguments injected in onCreate, and onViewCreated then builds the adapter and fills it. Product
 * taps, option menus and footer buttons are all passed to the nullable listener, which callers
 * set. The fragment itself only updates its title, grid contents and remembered selected position,
 * and removeProduct changes the shared wishList object before rebuilding the grid.
 */
package pl.valvotra.mobile.ui.favourites.productsList

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ResourceLayout
import pl.valvotra.mobile.data.WishListProductItem
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.databinding.FragmentWishListItemsBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.ui.favourites.FavouritesProductDelegate
import pl.valvotra.mobile.ui.favourites.WishListItemsOptionsDelegate
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialog
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialogBuilder
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.widgets.ActionItem

@FragmentWithArgs
class WishListItemsFragment : Fragment() {

    @Arg
    lateinit var wishList: WishListWithDetails

    @Arg
    lateinit var webStoreName: String

    /**
     * Every callback goes through a safe call, so while this is null all clicks are silently
     * dropped.
     */
    var listener: OnActionClickListener? = null
    private lateinit var binding: FragmentWishListItemsBinding
    /**
     * Starts at 0 and can be set to null through setSelectedPosition, and getSelectedPosition
     * turns null back into 0.
     */
    private var selectedPosition: Int? = 0
    private val adapter = BaseDelegationListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the lateinit wishList and webStoreName are read
        // there and reading them uninitialised throws.
        FragmentArgs.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWishListItemsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegates must be registered and the adapter attached before the first list is
        // submitted, or the items have no view type to bind to.
        initProductsAdapter()
        updateTitleAndList(wishList)
    }

    private fun initProductsAdapter() {
        // Binds the footer entry: each time its view is inflated, its buttons are shown or hidden
        // for the current list and their click handlers are attached again.
        val emptyBottomSpaceDelegate = WishListItemsOptionsDelegate(
                inflateListener = { optionsView ->
                    updateActionsVisibility(optionsView)
                    bindActionClicks(optionsView)
                }
        )
        adapter.addDelegate(emptyBottomSpaceDelegate)

        // Cards here are not checkable, so onChecked does nothing, and the store shown on each
        // card is looked up once from webStoreName.
        val productDelegate = FavouritesProductDelegate(
                hardcodedPromoLabelText = getString(R.string.product_listing_hardcoded_label_text),
                checkable = false,
                webStore = MutableLiveData(findStoreByName(webStoreName)),
                onChecked = { _, _ -> },
                onOptionClicked = { product, position ->
                    val actionDialog = MainActionDialogBuilder(product.fullName, product.sku)
                            .build()
                    actionDialog.setActionListener(object : MainActionDialog.OnActionClickListener {
                        // The dialog's first item is forwarded as onProductActionClick,
                        // the reverse of the names' pairing; keep the mapping when editing either
                        // side.
                        override fun onFirstItemSelected(productSku: ProductSku, view: ActionItem) {
                            listener?.onProductActionClick(productSku, view, actionDialog, product, position)
                        }

                        // The second item is forwarded as onProductActionSelected, so the two callback
                        // names are crossed on purpose of the listener contract.
                        override fun onSecondItemSelected(productSku: ProductSku, view: ActionItem) {
                            listener?.onProductActionSelected(productSku, view, actionDialog, product, position)
                        }

                        override fun onDismiss() {
                            listener?.onDismiss()
                        }
                    })
                    actionDialog.show(requireActivity().supportFragmentManager, null)
                },
                onClicked = { product, position ->
                    this.selectedPosition = position
                    listener?.onItemSelected(product, position)
                },
                onRemoveClicked = { product, position -> listener?.onItemClick(product, position) },
        )

        adapter.addDelegate(productDelegate)
        binding.recyclerView.adapter = adapter

        // The last item (footer layout) spans both columns
        (binding.recyclerView.layoutManager as GridLayoutManager)
                .spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The footer fills a whole row. For example, with 3 products itemCount is
                        // 4, so position 3 gets 2 spans and positions 0 to 2 get 1 each.
                        return if (position == adapter.itemCount - 1) 2 else 1
                    }
                }

        // The margin dimension becomes the first decoration argument and the spacing dimension the
        // second, both truncated to whole pixels.
        val (width, heightPX) = resources.run {
            getDimension(R.dimen.wishlist_grid_margin).toInt() to getDimension(R.dimen.wishlist_grid_spacing).toInt()
        }
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(width, heightPX))
    }

    private fun isActionsVisible(): Boolean {
        // Default lists hide the label and the primary/secondary button row and show only the
        // remove-all button.
        return wishList.isDefault
    }

    fun isListEmpty(): Boolean {
        return wishList.products.isEmpty()
    }

    fun updateTitleAndList(wishList: WishListWithDetails) {
        // The format string gets the name first and then the count. A list named Summer with 3
        // products passes (Summer, 3).
        binding.textView.text = String.format(getString(R.string.wish_list_title_with_count), wishList.name, wishList.products.size)
        updateLabelVisibility()
        // Uses the parameter, not the stored field, while the label and footer visibility still
        // read the field. The footer entry is appended after the products on every call, so it
        // stays last for the span lookup.
        adapter.setReloadedList(wishList.products + ResourceLayout(R.layout.layout_wish_list_items_options))
    }


    private fun updateLabelVisibility() {
        if (isActionsVisible()) binding.linearLayout.gone() else binding.linearLayout.visible()
    }

    fun getSelectedPosition() = selectedPosition ?: 0

    fun setSelectedPosition(position: Int?) {
        this.selectedPosition = position
    }

    fun scrollToPositionDelayed(position: Int) {
        // Scrolls after a 250 ms delay on the calling thread's looper, and the binding is read
        // when the delay ends, not when this is called.
        Handler().postDelayed({ binding.recyclerView.smoothScrollToPosition(position) }, 250)
    }

    fun removeProduct(productId: String) {
        // Matches by sku, and an unknown id returns early without touching photos, products or the
        // grid.
        val productWishListItem = wishList.products.find { it.sku == productId }

        if (productWishListItem == null) {
            return
        } else {
            // The photo entry under the same sku is dropped as well, and this cast needs photos to
            // be a mutable map at runtime.
            if (wishList.photos.containsKey(productId)) {
                (wishList.photos as MutableMap<String, String>).remove(productId)
            }
            // Reassigns products to a new list without the first match, so anything else holding
            // this wishList object sees the shorter list.
            wishList.products = wishList.products - productWishListItem
        }

        adapter.notifyDataSetChanged()
        // Refreshes the count in the title and resubmits the remaining products plus the footer.
        updateTitleAndList(wishList)
    }

    private fun updateActionsVisibility(view: View) {
        val actionButtonsLayout = view.findViewById<LinearLayout>(R.id.wishListActionButtonsLayout)
        val actionsMenuButton = view.findViewById<Button>(R.id.wishListRemoveAllButton)
        if (isActionsVisible()) {
            actionButtonsLayout.gone()
            actionsMenuButton.visible()
        } else {
            actionButtonsLayout.visible()
            actionsMenuButton.gone()
        }
    }

    private fun bindActionClicks(view: View) {
        view.findViewById<Button>(R.id.wishListRemoveAllButton).setOnClickListener {
            // The tapped remove-all button itself is passed on, so the listener can work with that
            // view.
            listener?.onRemoveAllClick(it as Button)
        }
        view.findViewById<Button>(R.id.wishListSecondaryButton).setOnClickListener {
            it as Button
            // Before the listener is told, the tapped button goes through manageButtonState with
            // true and its current label text.
            it.manageButtonState(true, it.text.toString())
            listener?.onSecondaryButtonClick()
        }
        view.findViewById<Button>(R.id.wishListPrimaryButton).setOnClickListener {
            it as Button
            it.manageButtonState(true, it.text.toString())
            listener?.onPrimaryButtonClick()
        }
    }

    companion object

    /**
     * onItemClick is fired by a card's remove action, while onItemSelected is fired by a tap on
     * the card, which also stores its position first.
     */
    interface OnActionClickListener {
        fun onItemClick(item: WishListProductItem, index: Int)

        fun onRemoveAllClick(view: Button)

        fun onSecondaryButtonClick()

        fun onPrimaryButtonClick()

        fun onItemSelected(item: WishListProductItem, position: Int)

        fun onProductActionSelected(productSku: ProductSku, view: ActionItem, dialog: DialogFragment, item: WishListProductItem, position: Int)

        fun onProductActionClick(productSku: ProductSku, view: ActionItem, dialog: DialogFragment, item: WishListProductItem, position: Int)

        /**
         * Forwarded from the product action dialog's own dismiss callback.
         */
        fun onDismiss()
    }
}
