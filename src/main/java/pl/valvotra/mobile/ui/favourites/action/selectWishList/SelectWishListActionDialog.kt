/*
 * Bottom-sheet dialog that lists wish lists and moves a product into the one the user taps.
 * initView shows the loading view, sets the title, installs the adapter delegates, subscribes to
 * the view model's two LiveData streams and then asks for the lists. Loaded lists replace the
 * adapter contents; a tap on a list that does not yet hold the product starts moveProduct and a
 * loading state on its thumb. The move result clears that loading state, and on success refreshes
 * the main favourites, notifies the listener, dismisses the dialog and shows a confirmation.
 */
package pl.valvotra.mobile.ui.favourites.action.selectWishList

import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.databinding.WidgetSelectWishlistBinding
import pl.valvotra.mobile.ui.favourites.adapters.WishListCreateItemDelegate
import pl.valvotra.mobile.ui.favourites.adapters.WishListItemDelegate
import pl.valvotra.mobile.ui.favourites.decorators.HorizontalSpaceItemDecoration
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.WishListThumb

@FragmentWithArgs
class SelectWishListActionDialog : BindBottomSheetDialogFragment<SelectWishListActionViewModel, WidgetSelectWishlistBinding>(SelectWishListActionViewModel::class) {

    @JvmField var actionListener: OnActionClickListener? = null
    @Arg @JvmField var wishListId: String = "-1"
    @Arg @JvmField var subtitle: String = ""
    /**
     * Thumb whose move is in progress, kept so onWishListMoved can stop its loading indicator.
     */
    @JvmField var selectedThumb: WishListThumb? = null
    val adapter = BaseDelegationListAdapter()

    interface OnActionClickListener {
        fun onActionCompleted()
    }

    fun setWishListId(wishListId: String) {
        this.wishListId = wishListId
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    fun setSelectedThumb(thumb: WishListThumb?) {
        selectedThumb = thumb
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_select_wishlist
    }

    override fun initView() {
        FragmentArgs.inject(this)
        binding.viewModel = model
        binding.loadingView.showLoadingView()
        binding.titleText.text = subtitle
        initRecycler()
        observeViewModel()
        onViewsReady()
        model.loadWishLists()
    }

    // Nothing extra to set up.
    fun onViewsReady() {
    }

    fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so results are delivered only while the
        // dialog's view exists.
        model.wishListsResult.observe(viewLifecycleOwner) {
            onWishListsLoaded(it)
        }
        model.moveResult.observe(viewLifecycleOwner) {
            onWishListMoved(it)
        }
    }

    fun onWishListsLoaded(result: Result<List<WishListWithDetails>>) {
        // The loading view is swapped out on success and failure alike; on failure the adapter
        // keeps its contents and a neutral error dialog is shown.
        binding.loadingView.showToggleLayout()
        if (result.isSuccess) {
            val wishLists = result.getOrNull()
            adapter.setReloadedList(wishLists)
        } else {
            fragmentManager?.let {
                MessageDialog.createNeutralDialog(true, activity, getString(R.string.common_error)).show(it)
            }
        }
    }

    fun onWishListMoved(result: Result<WishListWithDetails?>) {
        // Runs for every emission, including the success(null) reset and failures, so the thumb's
        // loading state ends on any result.
        selectedThumb?.setLoading(false)
        if (result.isSuccess) {
            val wishList = result.getOrNull()
            if (wishList != null) {
                // Resets the stream to success(null), which this method skips through the null
                // check, so a later observer gets no replay of the finished move.
                model.moveResult.postValue(Result.success(null))
                val mainViewModel = MainViewModelFactory.getMainViewModel(requireActivity())
                mainViewModel?.refreshFavouriteItems()
                actionListener?.onActionCompleted()
                dismiss()
                fragmentManager?.let {
                    MessageDialog.createNeutralDialog(false, activity, requireContext().getString(R.string.product_moved_confirmation)).show(it)
                }
            }
        } else {
            fragmentManager?.let {
                MessageDialog.createNeutralDialog(true, activity, getString(R.string.error_wishlist_selection)).show(it)
            }
        }
    }

    fun initRecycler() {
        adapter.apply {
            addDelegate(WishListItemDelegate { wishList, view ->
                if (!view.hasProduct(wishListId)) {
                    setSelectedThumb(view)
                    view.setLoading(true)
                    model.moveProduct(
                        productSku = ProductSku(wishListId),
                        wishListWithDetails = wishList
                    )
                } else {
                    fragmentManager?.let {
                        MessageDialog.createErrorDialog(activity, requireContext().getString(R.string.product_moved_failed_duplicated)).show(it)
                    }
                }
            })
            // Item spacing from dimens, truncated to whole pixels, applied between items by the
            // decoration.
            val createSize = resources.getDimension(R.dimen.wishlist_item_spacing).toInt()
            addDelegate(WishListCreateItemDelegate {})
            binding?.wishlistRecycler?.adapter = this
            binding?.wishlistRecycler?.addItemDecoration(HorizontalSpaceItemDecoration(createSize))
        }
    }

    override val backgroundColor: Int get() = R.color.dialog_background
}
