/*
 * Shows a full-screen, draggable photo gallery for one product, fed by a ProductGalleryViewModel.
 * onCreate drops the shared element return transition, onCreateView makes the status bar
 * transparent and hands the draggable layout the last saved bitmap, and initView reads productId,
 * mainPhotoModel and searchModel from the arguments before asking the model for initial data,
 * photos and the product. The photos observer builds the pager, the lines indicator and page
 * analytics, or passes failures to the loading view, whose retry calls loadGallery again. Dragging
 * the gallery away finishes the activity, and onDestroyView restores the status bar and resets the
 * blur flag.
 */
package pl.valvotra.mobile.ui.product.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.viewpager.widget.ViewPager
import com.garlaro.core.ui.utils.BackPressedFragment
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.SearchModelParcelable
import pl.valvotra.mobile.data.product.toSearchModel
import pl.valvotra.mobile.databinding.FragmentProductGalleryBinding
import pl.valvotra.mobile.ext.fadeIn
import pl.valvotra.mobile.ext.fadeOut
import pl.valvotra.mobile.ext.setOnAnimationEndListener
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.navigation.PreviousViewBitmapManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.activity.StatusBarTransparentManager
import pl.valvotra.mobile.ui.shared.drag.DraggableLayout
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.StatusBarManager
import pl.valvotra.mobile.utils.ViewUtils
import pl.valvotra.mobile.utils.applyBlur

class ProductGalleryFragment : BaseFragment<ProductGalleryViewModel, FragmentProductGalleryBinding>(ProductGalleryViewModel::class), BackPressedFragment {

    /**
     * Holds "0" only until initView overwrites it from the arguments, before loadGallery and
     * fetchProduct read it.
     */
    private var productId: String = "0"
    /**
     * scrollToSelected looks this photo up to choose the page the gallery opens on.
     */
    private var mainPhotoModel: MainPhotoModel? = null
    private var searchModel: SearchModelParcelable? = null
    private var blurApplied = false

    override fun getLayoutId(): Int = R.layout.fragment_product_gallery

    override fun initListeners() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        model.webStoreUrl.observe(viewLifecycleOwner) { url ->
            binding.galleryLoadingView.webStoreUrl = url
        }
        model.photos.observe(viewLifecycleOwner) {
            // The toggle layout replaces the loading view that loadGallery showed, on success and
            // on failure alike.
            binding.galleryToggleLoading.showToggleLayout()
            it.onSuccess { photos ->
                binding.imagePager.setOffscreenPageLimit(photos.size)
                // Looping is enabled only with two or more photos; a single photo stays a plain
                // page.
                if (photos.size > 1) {
                    binding.imagePager.setInfiniteLoop(true)
                }
                // The activity lambda is read each time a page is built, so it reflects whether
                // the fragment is attached at that moment.
                binding.imagePager.adapter = ProductGalleryAdapter(pictures = photos, enableZoom = true, provideActivity = {
                    activity
                })
                // The indicator starts on the main photo's index, or gets null when that photo is
                // not in the list.
                binding.linesIndicator.createLines(photos.size, initialIndex = scrollToSelected(photos))
                binding.imagePager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Each page selection sends a swipe event tagged as full screen, with
                        // position 2 sent as position_number 2.
                        OnClickFirebaseAnalyticsManager.sendClickEvent(
                                screenName = EventValue.PRODUCT.value,
                                clickName = EventValue.PHOTO_SWIPE.value,
                                context = context,
                                additionalData = bundleOf("place" to EventValue.FULL_SCREEN.value, "position_number" to position)
                        )
                        binding.linesIndicator.setSelectedIndex(binding.imagePager.currentItem)
                    }
                })
            }.onFailure { exception ->
                LoadingErrorManager.handleError(exception, binding.galleryLoadingView)
            }
        }
    }

    override fun initView() {
        // Runs first so dragging stays disabled until the fade-in has finished.
        startFadeTransition()
        binding.galleryViewModel = model
        StatusBarManager.applyLightStatusBar(requireActivity())

        binding.zoomButton.setOnClickListener {
            navigateBack()
        }
        setupBlur()

        binding.galleryLoadingView.onRetryClickListener = {
            loadGallery()
        }

        // requireArguments throws if none were set; these three fields must be filled before
        // loadGallery and fetchProduct below read them.
        productId = ProductGalleryFragmentArgs.fromBundle(requireArguments()).productId
        mainPhotoModel = ProductGalleryFragmentArgs.fromBundle(requireArguments()).mainPhotoModel
        searchModel = ProductGalleryFragmentArgs.fromBundle(requireArguments()).searchModel

        binding.hintImage.setOnClickListener {
            // The click opens a video only once externalUrl holds a value; before that it does
            // nothing.
            model.externalUrl.value?.also {
                ActivityNavigator.openVideo(requireContext(), it)
            }
        }

        // Hiding the draggable layout finishes the whole activity, not just this fragment.
        binding.galleryDraggable.onHiddenListener = {
            activity?.finish()
        }
        // The three model calls run in this order each time the view is created.
        model.loadInitialData()
        loadGallery()
        model.fetchProduct(productId)
    }

    override fun onBackPressed(): Boolean {
        // Removes the last saved bitmap, the store setupDraggable reads from, and always returns
        // true.
        PreviousViewBitmapManager.removeLastBitmap()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return transition is cleared before any view exists, so closing the gallery has no
        // shared element to animate back.
        clearSharedTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the base class returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // The flags saved here are restored in onDestroyView.
        activity?.let { StatusBarTransparentManager.saveAndMakeStatusBarTransparent(it) }
        setupDraggable(view)
        return view
    }

    override fun onDestroyView() {
        ViewUtils.hideKeyboard(context)
        activity?.let { StatusBarTransparentManager.restoreStatusBarFlags(it, animate = false) }
        blurApplied = false
        super.onDestroyView()
    }

    private fun setupBlur() {
        // Guards against applying the blur twice to the same view; the flag is reset in onDestroyView.
        if (!blurApplied) {
            blurApplied = true
            binding.blurView.applyBlur(binding.galleryRoot)
        }
    }

    private fun setupDraggable(view: View) {
        DraggableLayout.setPreviousBitmap(view, PreviousViewBitmapManager.getLastBitmap())
    }

    private fun clearSharedTransition() {
        sharedElementReturnTransition = null
    }

    private fun scrollToSelected(photos: List<MainPhotoModel>): Int? {
        // Null means the main photo is absent, which skips the scroll and leaves the indicator
        // without an initial index.
        val index = GalleryUtils.indexOfMainPhoto(mainPhotoModel, photos)
        index?.also { scrollTo ->
            binding.imagePager?.also { pager ->
                OneShotPreDrawListener.add(pager) {
                    binding.imagePager?.setCurrentItem(scrollTo, false)
                }
            }
        }
        return index
    }

    private fun startFadeTransition() {
        with(binding) {
            // Until both fades finish, the gallery cannot be dragged and the container and overlay
            // stay transparent.
            this.galleryDraggable.isEnabled = false
            this.galleryContainer.alpha = 0f
            this.overlayView.alpha = 0f
            this.galleryImage.animate()
                    ?.apply { fadeOut() }
                    ?.apply { setOnAnimationEndListener {
                        this@with.galleryImage.alpha = 0f
                        this@with.galleryContainer.alpha = 0f
                        this@with.galleryContainer.animate()
                                ?.apply { fadeIn() }
                                ?.apply { setOnAnimationEndListener {
                                    this@with.galleryImage.alpha = 1f
                                    this@with.overlayView.alpha = 1f
                                    this@with.galleryDraggable.isEnabled = true
                                } }?.start()
                    } }?.start()
        }
    }

    private fun loadGallery() {
        // Also called by the retry listener, so a failed load shows the loading view again before
        // refetching.
        binding.galleryToggleLoading.showLoadingView()
        model.fetchPhotos(productId = productId, searchModel = searchModel?.toSearchModel())
    }
}
