/*
 * Shows a home-screen banner with an image, texts and an optional countdown, and sends taps either
 * to a link or to a product listing built from the banner's filter. bindBanner is the entry point:
 * it hides the view when the response has no model, loads the image, wires the click listeners,
 * then calls bindCounter and bindTexts. bindCounter stores the model, shows or hides the countdown
 * by comparing the clock with counterStart and counterEnd, colors it, fills its time fields and
 * starts a one-second ticker that calls bindCounter again. The ticker lives in a shared
 * CompositeDisposable that is cleared on detach and restarted from the stored banner on attach.
 */
package pl.valvotra.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.visible
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmModel
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.WidgetBannerWithCounterBinding
import pl.valvotra.mobile.ext.applyColor
import pl.valvotra.mobile.ext.subscribeWithCallbacks
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.PlaceholderUtils
import pl.valvotra.mobile.utils.counter.CounterUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class BannerCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetBannerWithCounterBinding
    /**
     * Holds the ticker subscription; clear() disposes it but keeps the container usable, so a
     * later attach can add a new one.
     */
    private val disposables = CompositeDisposable()
    /**
     * Guards applyBlur so the blur is set up at most once per view instance.
     */
    private var blurApplied = false
    /**
     * Last model given to bindCounter, read by onAttachedToWindow to restart the ticker.
     */
    private var banner: BannerWithAlarmModel? = null

    init {
        // Inflates with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        binding = WidgetBannerWithCounterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindBanner(
        bannerWithAlarmResponse: BannerWithAlarmResponse,
        onShowProductsClickListener: (HomeToProductListingDto) -> Unit,
        onRemindClickListener: () -> Unit,
        onShowProductsWithLinkClickListener: (link: String) -> Unit,
        onImageClickAnalytics: (BannerWithAlarmResponse) -> Unit,
        onButtonClickAnalytics: (BannerWithAlarmResponse) -> Unit
    ) {
        // With no model the whole view is hidden and the method returns before any listener or
        // text is set, so those from an earlier bind stay in place.
        val bannerWithAlarmModel = bannerWithAlarmResponse.bannerWithAlarmModel ?: run {
            gone()
            return
        }
        visible()

        // One placeholder serves both while loading and when the image fails.
        val placeholder = PlaceholderUtils.createPlaceholderDrawable(resources)
        val requestManager = Glide.with(this@BannerCounterView)
        requestManager.loadDrawableFromString(bannerWithAlarmModel.image)
            .placeholder(placeholder)
            .error(placeholder)
            .centerCrop()
            .into(binding.bannerImage)
        bindCounter(bannerWithAlarmModel)
        binding.actionButton.setOnClickListener {
            onRemindClickListener()
        }
        // Tapping the subtitle reports button analytics, while tapping the image reports image
        // analytics; both then navigate the same way.
        binding.headerSubtitle.setOnClickListener {
            onButtonClickAnalytics(bannerWithAlarmResponse)
            handleShowProducts(
                onShowProductsClickListener,
                bannerWithAlarmModel,
                onShowProductsWithLinkClickListener
            )
        }
        binding.bannerImage.setOnClickListener {
            onImageClickAnalytics(bannerWithAlarmResponse)
            handleShowProducts(
                onShowProductsClickListener,
                bannerWithAlarmModel,
                onShowProductsWithLinkClickListener
            )
        }

        // bindCounter only colors these two views, so their texts are set here and survive each
        // tick.
        binding.actionButton.text = bannerWithAlarmModel.counterText
        binding.counterValue.text = bannerWithAlarmModel.counterTextTop
        bindTexts(bannerWithAlarmModel = bannerWithAlarmModel)
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Called by bindBanner and by the ticker every second; each call re-reads the clock, so the
     * shown time and visibility track real time.
     */
    fun bindCounter(bannerWithAlarmModel: BannerWithAlarmModel) {
        banner = bannerWithAlarmModel
        val counterEnd = bannerWithAlarmModel.counterEnd
        val counterStart = bannerWithAlarmModel.counterStart
        val currentTime = System.currentTimeMillis()
        // An end that is missing or already passed hides the counter and stops ticking; for
        // example counterEnd 1000 with a clock of 1500 takes this branch.
        if (counterEnd == null || counterEnd <= currentTime) {
            binding.counterContainer.gone()
            clearDisposables()
            return
        }
        // Counter has not started yet: leave the current state untouched
        if (counterStart == null || currentTime < counterStart) {
            // No ticker starts here; one already running keeps calling this method, so the counter
            // appears on the first tick after counterStart, while a null counterStart never shows
            // it.
            return
        }
        binding.counterContainer.visible()

        val colorToCompare = bannerWithAlarmModel.counterTextColor
        if (colorToCompare != null) {
            // Only "white" and "black" change colors; any other value leaves the colors from the
            // last bind.
            when (colorToCompare) {
                "white" -> {
                    binding.counterContainer.setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources, R.color.white_theme_background, null
                        )
                    )
                    val textColor = ContextCompat.getColor(context, R.color.white_theme_text)
                    binding.counterValue.setTextColor(textColor)
                    binding.badgeLabel.setTextColor(textColor)
                    binding.secondaryLabel.setTextColor(textColor)
                    binding.counterUnit.setTextColor(textColor)
                    binding.stepText.setTextColor(textColor)
                    binding.timerText.setTextColor(textColor)
                    binding.counterHint.setTextColor(textColor)
                    binding.footerText.setTextColor(textColor)
                    binding.timerLabel.setTextColor(textColor)
                    binding.badgeText.setTextColor(textColor)
                    binding.actionHint.setTextColor(textColor)
                    binding.expiryText.setTextColor(textColor)
                    binding.actionButton.setStyle(
                        context, R.style.white_theme_button, R.drawable.white_theme_button_background
                    )
                }
                "black" -> {
                    binding.counterContainer.setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources, R.color.black_theme_background, null
                        )
                    )
                    val textColor = ContextCompat.getColor(context, R.color.black_theme_text)
                    binding.counterValue.setTextColor(textColor)
                    binding.badgeLabel.setTextColor(textColor)
                    binding.secondaryLabel.setTextColor(textColor)
                    binding.counterUnit.setTextColor(textColor)
                    binding.stepText.setTextColor(textColor)
                    binding.timerText.setTextColor(textColor)
                    binding.counterHint.setTextColor(textColor)
                    binding.footerText.setTextColor(textColor)
                    binding.timerLabel.setTextColor(textColor)
                    binding.badgeText.setTextColor(textColor)
                    binding.actionHint.setTextColor(textColor)
                    binding.expiryText.setTextColor(textColor)
                    binding.actionButton.setStyle(
                        context, R.style.black_theme_button, R.drawable.black_theme_button_background
                    )
                }
            }
        }

        // Recomputed from a fresh clock read rather than the earlier currentTime, and split into
        // days, hours, minutes and seconds shown as two digits each.
        val remaining = counterEnd - System.currentTimeMillis()
        val parts = CounterUtils.splitRemainingTime(remaining)
        binding.badgeLabel.text = CounterUtils.toTwoDigitsString(parts.days)
        binding.stepText.text = CounterUtils.toTwoDigitsString(parts.hours)
        binding.footerText.text = CounterUtils.toTwoDigitsString(parts.minutes)
        binding.actionHint.text = CounterUtils.toTwoDigitsString(parts.seconds)
        applyBlur()
        // Replaces the running subscription, so each tick that re-enters this method swaps in a
        // new one-second ticker.
        startCounting(bannerWithAlarmModel)
    }

    /**
     * Blurs what rootContainer draws into blurOverlay with radius 4 and auto-update on, so the
     * blur follows the countdown changing under it.
     */
    fun applyBlur() {
        if (blurApplied) return
        blurApplied = true
        val windowBackground = binding.rootContainer.background
        binding.blurOverlay.setupWith(binding.rootContainer)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(4f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    /**
     * A non-null link always wins; only without one is a listing request built from the banner's
     * filter.
     */
    fun handleShowProducts(
        onShowProductsClickListener: (HomeToProductListingDto) -> Unit,
        bannerWithAlarmModel: BannerWithAlarmModel,
        onShowProductsWithLinkClickListener: (link: String) -> Unit
    ) {
        val link = bannerWithAlarmModel.link
        if (link == null) {
            val filterModel = bannerWithAlarmModel.filterModel?.toFilterModel()
            val title = context.getString(R.string.default_listing_title)
            // categoryId and name both come from getCategoryName on the same filter, so they hold
            // the same value.
            val categoryId = filterModel.getCategoryName()
            val name = filterModel.getCategoryName()
            val brandName = bannerWithAlarmModel.title
            // The root category is a single pair of that category name and the banner title.
            val listingCategoryModel = ListingCategoryModel(
                listOf(
                    name to brandName,
                )
            )
            onShowProductsClickListener(
                HomeToProductListingDto(
                    title = title,
                    categoryId = categoryId,
                    rootCategory = listingCategoryModel,
                    filterModel = filterModel,
                    ignoreNewTitle = true
                )
            )
        } else {
            onShowProductsWithLinkClickListener(link)
        }
    }

    fun bindTexts(bannerWithAlarmModel: BannerWithAlarmModel) {
        binding.counterLabel.text = bannerWithAlarmModel.title
        binding.headerTitle.text = bannerWithAlarmModel.content
        binding.headerSubtitle.text = bannerWithAlarmModel.bottomButtomText

        // orEmpty hands parseColorOrDefault a non-null string, with black_theme_text as its
        // fallback resource.
        val colorToCompare = bannerWithAlarmModel.textColor.orEmpty()
        val parsedColor = ColorUtils.parseColorOrDefault(
            colorToCompare, R.color.black_theme_text, context
        )
        binding.counterLabel.setTextColor(parsedColor)
        binding.headerTitle.setTextColor(parsedColor)
        // The subtitle gets the color through both applyColor and setTextColor.
        binding.headerSubtitle.applyColor(parsedColor)
        binding.headerSubtitle.setTextColor(parsedColor)
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Clears first, so each call leaves this view holding at most the one ticker it creates; it
     * returns with no ticker when c or its counterEnd is null.
     */
    fun startCounting(c: BannerWithAlarmModel?) {
        clearDisposables()
        c?.counterEnd?.toLong() ?: return
        // interval emits its first tick after one second, and each tick only triggers
        // bindCounter(c); errors go to an empty callback.
        val disposable = Observable.interval(1L, TimeUnit.SECONDS).flatMap { tick ->
            Observable.fromCallable { tick }
        }.subscribeWithCallbacks(
            { bindCounter(c) },
            {}
        )
        addDisposable(disposable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before the first bind banner is null, so attaching then starts nothing.
        startCounting(banner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticker so it no longer calls bindCounter on a detached view.
        clearDisposables()
    }

    companion object
}
