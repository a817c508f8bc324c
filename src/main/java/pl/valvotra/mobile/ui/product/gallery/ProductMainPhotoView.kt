/*
 * Shows a product's photo gallery in a pager, along with a label badge, a cart count badge and a
 * last-photo overlay that offers more products. applyGalleryPagerData is the entry point for
 * gallery data. It stores the flags, puts the current photo first (adding a repeated last page
 * when the overlay is on), installs the overlap transformer and calls bindGallery, which swaps the
 * adapter, restores a position and wires the page listener. When a swipe settles and comes to
 * rest, updateCurrentImages loads the current, next and previous pictures into the three image
 * views the transformer clips. Click listeners, the transformer and the page listener all read
 * shared state: the position, the resolved more-products button and labelShown. Analytics calls
 * are skipped until setClickListeners supplies the analytics object.
 */
package pl.valvotra.mobile.ui.product.gallery

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.garlaro.core.ui.ext.activity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.valvotra.domain.analytics.ProductStylizationAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.EcoFriendlyLabel
import pl.valvotra.domain.model.MoreProductsButton
import pl.valvotra.domain.model.OfferImageType
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.utils.MoreProductsButtonUtil
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.product.PromoLabelParcel
import pl.valvotra.mobile.databinding.WidgetProductMainPhotoBinding
import pl.valvotra.mobile.ext.setDiscountText
import pl.valvotra.mobile.ext.setTextBackgroundAndColor
import pl.valvotra.mobile.ext.setTextBackgroundAndTextColor
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.main.MainViewModel
import pl.valvotra.mobile.ui.product.overview.ProductMainPhotoModel
import pl.valvotra.mobile.ui.product.overview.ProductViewModel
import pl.valvotra.mobile.ui.shared.pager.ImageUltraViewPager
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.applyBlur
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * Custom view that inflates its own layout; the overloaded constructors let it be created from XML
 * or from code.
 */
class ProductMainPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the widget layout's views become children of
     * this ConstraintLayout.
     */
    private val binding = WidgetProductMainPhotoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Resolved on first use. It is null when the hosting activity isn't a MainActivity, and then
     * the cart badge is never observed.
     */
    private val mainViewModel by lazy {
        (context.activity as? MainActivity)?.getViewModel<MainViewModel>()
    }
    /**
     * Kept as a single instance so that the observer removed on detach is the same one registered
     * on attach.
     */
    private val cartItemsObserver = Observer<Int> { setCartItemsNotification(it) }

    /**
     * Guards applyBlurEffects so the three overlays are blurred only once, however often
     * setClickListeners runs.
     */
    private var blurApplied = false

    /**
     * Pager position last loaded by updateCurrentImages. The overlap transformer reads it through
     * a lambda, so it sees each update without being rebuilt.
     */
    private var currentGalleryPosition = 0
    /**
     * Copied from areSimilarProductsAvailable. When true, the gallery gets one extra repeated last
     * page, and the zoom icon and badges are hidden on that page.
     */
    private var lastPhotoOverlayEnabled: Boolean = false
    private var stylizationProductsAvailable: Boolean = false
    private var stylizationEnabled: Boolean = false
    private var stylizationAnalytics: ProductStylizationAnalytics? = null
    /**
     * Set by every show*Label method. onPageSelected uses it to decide whether badgeText comes
     * back after leaving the overlay page.
     */
    private var labelShown = false
    /**
     * Result of the latest updateMoreProductsButton; the secondary button does nothing while it is
     * null.
     */
    private var moreProductsButton: MoreProductsButton? = null
    /**
     * The reordered list bound to the pager, including the repeated overlay page.
     */
    private var galleryPictures: List<ProductMainPhotoModel> = emptyList()
    /**
     * Indexes galleryPictures with the pager's live position. Returns null when the position is
     * out of range or that picture has no main photo.
     */
    private fun getPhotoTypeForCurrentGalleryPosition(): OfferImageType? {
        val position = binding.imagePager.currentItem
        return galleryPictures.getOrNull(position)?.mainPhoto?.type
    }

    init {
        setupCartButton()
    }

    private fun setupCartButton() {
        binding.cartIconLayout.iconImage.setOnClickListener {
            BaseNavigator.toCart(context?.activity)
        }
    }

    /**
     * A count of zero or below hides the badge; a count of 3 shows "3".
     */
    private fun setCartItemsNotification(number: Int) = with(binding.cartIconLayout) {
        if (number > 0) {
            labelText.visible()
            labelText.text = number.toString()
        } else {
            labelText.gone()
        }
    }

    /**
     * Passes R.color.discount_label_background to ColorUtils.parseColorOrDefault as the fallback
     * argument.
     */
    fun setDiscountBackground(discountColor: String) = with(binding) {
        badgeText.setBackgroundColor(
            ColorUtils.parseColorOrDefault(discountColor, R.color.discount_label_background, context)
        )
    }

    /**
     * Stores the analytics object and hides the overlay content until the transformer reveals it.
     * The secondary button reports the button resolved for the current page together with that
     * page's photo type.
     */
    fun setClickListeners(
        onBackClickListener: () -> Unit,
        onShareClickListener: () -> Unit,
        onFavouriteClickListener: () -> Unit,
        onLastPhotoOverlayMoreButtonClick: () -> Unit,
        onPhotoBottomProductsButtonClick: (MoreProductsButton, OfferImageType?) -> Unit,
        productStylizationAnalytics: ProductStylizationAnalytics
    ) = with (binding) {
        stylizationAnalytics = productStylizationAnalytics

        contentLayout.invisible()
        primaryButton.setOnClickListener { onLastPhotoOverlayMoreButtonClick() }
        secondaryButton.setOnClickListener {
            moreProductsButton?.let {
                onPhotoBottomProductsButtonClick(it, getPhotoTypeForCurrentGalleryPosition())
            }
        }
        // zoomIcon, discountIcon and thumbnailIcon are wired to back, share and favourite, in that
        // order.
        zoomIcon.setOnClickListener { onBackClickListener() }
        discountIcon.setOnClickListener { onShareClickListener() }
        thumbnailIcon.setOnClickListener { onFavouriteClickListener() }
        applyBlurEffects()
    }

    fun showActionLabel(actionLabel: ActionLabel) {
        with(binding.badgeText) {
            labelShown = true

            visible()
            setTextBackgroundAndTextColor(
                actionLabel.text,
                actionLabel.backgroundColor,
                actionLabel.textColor
            )
        }
    }

    /**
     * The default discount background is set first, so a label without discountColor still has it;
     * a non-null discountColor then overrides it.
     */
    fun showDiscountLabel(discount: MarketplaceDiscount, mainPhotoLabelModel: MainPhotoLabelModel) {
        with(binding.badgeText) {
            setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.discount_label_background,
                    null
                )
            )

            labelShown = true
            visible()
            setDiscountText(discount)
            mainPhotoLabelModel.discountColor?.let {
                setDiscountBackground(it)
            }
        }
    }

    fun showEcoLabel(ecoFriendlyLabelUi: EcoFriendlyLabel) {
        with(binding.badgeText) {
            labelShown = true

            visible()
            text = ecoFriendlyLabelUi.text
            setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.eco_label_background, null))
        }
    }

    fun showHotDealLabel(hotDealLabel: HotDealLabel) {
        with(binding.badgeText) {
            labelShown = true

            visible()
            setTextBackgroundAndTextColor(hotDealLabel.text, hotDealLabel.backgroundColor, hotDealLabel.textColor)
        }
    }

    /**
     * A missing productText falls back to the promo_hardcoded_label_text string, and the text
     * colour always comes from promo_label_text.
     */
    fun showPromoLabel(promoLabelParcel: PromoLabelParcel) {
        with(binding.badgeText) {
            labelShown = true

            visible()
            val text = promoLabelParcel.productText ?: resources.getString(R.string.promo_hardcoded_label_text)
            setTextBackgroundAndColor(
                text,
                promoLabelParcel.color,
                R.color.promo_label_text
            )
        }
    }

    /**
     * Each of the three overlays is blurred against priceLayout.
     */
    private fun applyBlurEffects() {
        if (!blurApplied) {
            blurApplied = true
            binding.apply {
                blurOverlayTop.applyBlur(priceLayout, false)
                blurOverlay.applyBlur(priceLayout, false)
                blurOverlayBottom.applyBlur(priceLayout, false)
            }
        }
    }

    /**
     * Reads currentItem before replacing the adapter, because resolveGalleryPosition tries to keep
     * that old position.
     */
    fun bindGallery(
        pictures: List<ProductMainPhotoModel>,
        currentMainPhoto: ProductMainPhotoModel,
        onItemClickListener: (ProductMainPhotoModel, Int) -> Unit
    ) {
        with(binding) {
            imagePager.apply {
                val currentPosition = currentItem
                adapter = TransparentGalleryAdapter(pictures, onItemClickListener)

                val position = resolveGalleryPosition(
                    currentMainPhoto = currentMainPhoto,
                    result = pictures,
                    previousGalleryPosition = currentPosition
                )

                updateLinesIndicator(position, pictures)
                setPageChangeListener(this, pictures)

                // setInfiniteLoop(false) is called only for galleries with more than one picture.
                if (pictures.size > 1) {
                    setInfiniteLoop(false)
                }

                // The container is shown only while a swipe settles, so it starts hidden.
                mainImageContainer.gone()
                updateMoreProductsButton()

                // Deferred with post, so the images load and the clip is reset in a later
                // UI-thread message, after this bind has returned.
                post {
                    updateCurrentImages(pictures)
                }
            }
        }
    }

    /**
     * True when the pager sits on its final page; with 4 pages, currentItem 3 gives 3 + 1 == 4.
     * With the overlay on, that final page is the repeated picture.
     */
    private fun isLastPage(): Boolean {
        val currentPosition = binding.imagePager.currentItem
        return currentPosition + 1 == binding.imagePager.adapter.count
    }

    /**
     * Requests the full photo at IMMEDIATE priority, with the cached photo URL loading at HIGH as
     * its thumbnail. A failed load shows product_image_placeholder.
     */
    fun loadImage(imageView: ImageView, imageData: ProductMainPhotoModel) {
        Glide
            .with(imageView)
            .loadDrawableFromString(imageData.mainPhoto?.url)
            .priority(Priority.IMMEDIATE)
            .thumbnail(
                Glide
                    .with(imageView)
                    .loadDrawableFromString(imageData.cachedMainPhoto?.url)
                    .priority(Priority.HIGH)
            )
            .error(R.drawable.product_image_placeholder)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Wraps around: with 4 images, item 3 loads index 0 into wishlistIcon. An empty list throws;
     * updateCurrentImages calls this only when the position is inside the list.
     */
    fun loadNextImage(currentItem: Int, images: List<ProductMainPhotoModel>) {
        val nextPosition = currentItem + 1
        val nextImageData = images[if (nextPosition >= images.size) 0 else nextPosition]
        loadImage(binding.wishlistIcon, nextImageData)
    }

    /**
     * Wraps the other way: item 0 of 4 loads index 3 into shareIcon.
     */
    fun loadPreviousImage(currentItem: Int, images: List<ProductMainPhotoModel>) {
        val previousPosition = currentItem - 1
        val previousImageData = images[if (previousPosition < 0) images.size - 1 else previousPosition]
        loadImage(binding.shareIcon, previousImageData)
    }

    /**
     * Shows at most one label: the one matching displayLabelType, and only if its payload is
     * non-null. A matching type with a null payload falls to the else branch and hides the badge.
     */
    fun bindMainPhotoLabel(mainPhotoLabelModel: MainPhotoLabelModel) {
        val displayLabelType = mainPhotoLabelModel.displayLabelType
        val actionLabel = mainPhotoLabelModel.actionLabel
        val promoLabelParcel = mainPhotoLabelModel.promoLabelParcel
        val discount = mainPhotoLabelModel.discount
        val ecoFriendlyLabel = mainPhotoLabelModel.ecoFriendlyLabel
        val hotDealLabel = mainPhotoLabelModel.hotDealLabel

        return when {
            displayLabelType == ProductDisplayLabelType.ACTION && actionLabel != null -> {
                showActionLabel(actionLabel)
            }
            displayLabelType == ProductDisplayLabelType.PROMO && promoLabelParcel != null -> {
                showPromoLabel(promoLabelParcel)
            }
            displayLabelType == ProductDisplayLabelType.DISCOUNT && discount != null -> {
                showDiscountLabel(discount, mainPhotoLabelModel)
            }
            displayLabelType == ProductDisplayLabelType.ECO && ecoFriendlyLabel != null -> {
                showEcoLabel(ecoFriendlyLabel)
            }
            displayLabelType == ProductDisplayLabelType.HOT_DEAL && hotDealLabel != null -> {
                showHotDealLabel(hotDealLabel)
            }
            else -> binding.badgeText.gone()
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so only the matching removal in
     * onDetachedFromWindow stops the updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mainViewModel?.cartBadgeCount?.observeForever(cartItemsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainViewModel?.cartBadgeCount?.removeObserver(cartItemsObserver)
    }

    /**
     * Keeps the previous position if it fits the new adapter's count, otherwise looks up the
     * current main photo. With 4 pages, a previous position of 2 stays 2, while 5 falls back to
     * the lookup. The jump waits for pre-draw and is made without animation.
     */
    private fun resolveGalleryPosition(
        currentMainPhoto: ProductMainPhotoModel,
        result: List<ProductMainPhotoModel>,
        previousGalleryPosition: Int
    ): Int? {
        val galleryCount = binding.imagePager.adapter.count
        val resolvedPosition = previousGalleryPosition
            .takeIf { it in 0 until galleryCount }
            ?: GalleryUtils.indexOfProductMainPhoto(currentMainPhoto, result)

        resolvedPosition?.let {
            binding.imagePager.doOnPreDraw {
                binding.imagePager.setCurrentItem(resolvedPosition, false)
            }
        }

        return resolvedPosition
    }

    /**
     * initialIndex is null when no position could be resolved.
     */
    private fun updateLinesIndicator(position: Int?, picturesWithChangedOrder: List<ProductMainPhotoModel>) {
        binding.linesIndicator.createLines(
            count = picturesWithChangedOrder.size,
            initialIndex = position
        )
    }

    /**
     * The list passed in here is the one images are loaded from when a swipe comes to rest.
     */
    private fun setPageChangeListener(
        pager: ImageUltraViewPager,
        picturesWithChangedOrder: List<ProductMainPhotoModel>
    ) {
        pager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // mainImageContainer is visible only while the pager is SETTLING; dragging and
                // idle both hide it.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    binding.mainImageContainer.visible()
                } else {
                    binding.mainImageContainer.gone()
                }
                // Loading waits for IDLE, so currentGalleryPosition and the three images change
                // only once the page has come to rest.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    updateCurrentImages(picturesWithChangedOrder)
                }
            }

            override fun onPageSelected(position: Int) {
                OnClickFirebaseAnalyticsManager.sendClickEvent(
                    screenName = EventValue.PRODUCT.value,
                    clickName = EventValue.PHOTO_SWIPE.value,
                    context = pager.context,
                    additionalData = bundleOf(
                        "place" to EventValue.GALLERY.value,
                        "position_number" to position
                    )
                )

                // The indicator and the button follow currentItem right away, while the images
                // wait for the idle state.
                binding.linesIndicator.setSelectedIndex(pager.currentItem)
                val isLastPage = this@ProductMainPhotoView.isLastPage()
                updateMoreProductsButton()
                // On the overlay page the zoom icon and badges are hidden. On any other page,
                // badgeText returns only if a label was bound.
                if (lastPhotoOverlayEnabled && isLastPage) {
                    binding.zoomIcon.gone()
                    binding.badgeLayout.gone()
                    binding.badgeText.gone()
                } else {
                    binding.zoomIcon.visible()
                    binding.badgeLayout.visible()
                    binding.badgeText.setVisible(labelShown)
                }
            }
        })
    }

    /**
     * Filters out every picture equal to currentMainPhoto, so duplicates of it collapse into the
     * single first entry; [A, B, C] with B gives [B, A, C].
     */
    private fun reorderWithCurrentFirst(
        currentMainPhoto: ProductMainPhotoModel,
        pictures: List<ProductMainPhotoModel>
    ) = listOf(currentMainPhoto) + pictures.filter { it != currentMainPhoto }

    fun setFavouriteState(isFavourite: Boolean) {
        binding.thumbnailIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isFavourite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite
            )
        )
    }

    /**
     * Passes true as reverseDrawingOrder to ViewPager.setPageTransformer. The transformer clips
     * mainImageView, uses wishlistIcon and shareIcon as the next and previous images, and gets the
     * page count including any overlay page.
     */
    fun setOverlapTransformer(
        imagesCount: Int,
        observer: OverlapImageTransformer.LastImageObserver?
    ) = with(binding.imagePager.viewPager) {
        setPageTransformer(
            true,
            OverlapImageTransformer(
                imageToClip = binding.mainImageView,
                nextImage = binding.wishlistIcon,
                previousImage = binding.shareIcon,
                currentItem = { currentGalleryPosition },
                maxItems = imagesCount,
                lastImageObserver = observer
            )
        )
    }

    /**
     * The flags are stored first, because the observer, the list and the transformer built below
     * all read them.
     */
    fun applyGalleryPagerData(
        data: ProductViewModel.UpdateGalleryPagerData,
        onItemClickListener: (ProductMainPhotoModel, Int) -> Unit
    ) = with(data) {
        lastPhotoOverlayEnabled = areSimilarProductsAvailable
        stylizationProductsAvailable = isStylizationAvailable
        stylizationEnabled = isRemoteConfigStylizationButtonEnabled

        // With the overlay off, no observer is passed, so contentLayout stays invisible as
        // setClickListeners left it.
        val observer = if (lastPhotoOverlayEnabled) {
            object : OverlapImageTransformer.LastImageObserver {
                /**
                 * Hides the overlay content when the transformer resets its clipping.
                 */
                override fun onOverlapReset() {
                    with(binding) {
                        contentLayout.invisible()
                    }
                }

                override fun onLastImageClipped(horizontalClippingOffset: Int) {
                    applyLastPhotoOverlayClip(horizontalClippingOffset)
                }

                /**
                 * The overlay is revealed here, as the previous image is clipped;
                 * onLastImageClipped only moves the clip.
                 */
                override fun onPreviousImageClipped(horizontalClippingOffset: Int) {
                    binding.contentLayout.visible()
                    stylizationAnalytics?.logGalleryOverlayOnce()
                    applyLastPhotoOverlayClip(horizontalClippingOffset)
                }
            }
        } else {
            null
        }

        // With the overlay enabled the last picture is repeated as an extra page for it
        val reorderedPictures = reorderWithCurrentFirst(currentMainPhoto, pictures)
            .let { initialPictures ->
                if (lastPhotoOverlayEnabled && initialPictures.isNotEmpty()) {
                    // For example, [A, B, C] with current B becomes [B, A, C, C].
                    initialPictures + initialPictures.last()
                } else {
                    initialPictures
                }
            }
        this@ProductMainPhotoView.galleryPictures = reorderedPictures

        // Counted from the incoming pictures, not from the reordered list: 3 pictures with the
        // overlay on give 4.
        val imagesCount = if (lastPhotoOverlayEnabled) pictures.size + 1 else pictures.size
        setOverlapTransformer(imagesCount, observer)
        bindGallery(reorderedPictures, currentMainPhoto, onItemClickListener)
    }

    /**
     * Records the position even when it is outside the list, but loads images and resets the clip
     * only for a valid index.
     */
    fun updateCurrentImages(images: List<ProductMainPhotoModel>) {
        with(binding) {
            val currentPosition = imagePager.viewPager.currentItem
            currentGalleryPosition = currentPosition
            // The bounds check also rules out an empty list, where the next/previous wrapping
            // would index out of range.
            if (currentPosition < images.size && currentPosition >= 0) {
                // Resetting the clip to the full measured size undoes any clipping left on
                // mainImageView.
                loadImage(mainImageView, images[currentPosition])
                loadNextImage(currentPosition, images)
                loadPreviousImage(currentPosition, images)
                // The rect spans from the origin to the measured width and height.
                mainImageView.setClipBounds(
                    Rect(
                        0,
                        0,
                        mainImageView.measuredWidth,
                        mainImageView.measuredHeight,
                    )
                )
            }
        }
    }

    /**
     * Keeps the part of contentLayout from the offset to its right edge; a width of 1080 with an
     * offset of 300 leaves x 300 to 1080 visible.
     */
    fun applyLastPhotoOverlayClip(horizontalClippingOffset: Int) {
        with(binding) {
            // Left is the offset passed in by the transformer; the rect's top is 0 and its bottom
            // is the measured height.
            contentLayout.setClipBounds(
                Rect(
                    horizontalClippingOffset,
                    0,
                    contentLayout.measuredWidth,
                    contentLayout.measuredHeight
                )
            )
        }
    }

    /**
     * Resolves which bottom button, if any, the current page gets from its photo type, the three
     * flags and whether it is the last page. The result is stored for the secondary button.
     */
    fun updateMoreProductsButton() {
        val photoTypeForCurrentPosition = getPhotoTypeForCurrentGalleryPosition()
        val button = MoreProductsButtonUtil.resolveMoreProductsButton(
            imageType = photoTypeForCurrentPosition,
            areSimilarProductsAvailable = lastPhotoOverlayEnabled,
            areStylizationProductsAvailable = stylizationProductsAvailable,
            isRemoteConfigStylizationButtonEnabled = stylizationEnabled,
            isLastPhotoInGallery = isLastPage()
        )

        moreProductsButton = button

        // null hides the bottom overlay, and the two known buttons show it with their own text.
        // Any other value leaves its visibility and text as they were.
        when (button) {
            null -> binding.blurOverlayBottom.gone()
            MoreProductsButton.SHOW_SIMILAR -> {
                binding.blurOverlayBottom.visible()
                binding.secondaryButton.text = resources.getString(R.string.show_similar_products)
            }
            MoreProductsButton.SHOW_STYLIZATION -> {
                binding.blurOverlayBottom.visible()
                binding.secondaryButton.text = resources.getString(R.string.show_stylization)
            }
            else -> {}
        }
        // A show event is tracked only while the overlay is visible, a button is set and
        // setClickListeners has supplied the analytics object. It fires on every call that meets
        // these conditions, such as each page selection.
        if (binding.blurOverlayBottom.isVisible) {
            moreProductsButton?.let {
                stylizationAnalytics?.trackShowButton(it, photoTypeForCurrentPosition)
            }
        }
    }
}
