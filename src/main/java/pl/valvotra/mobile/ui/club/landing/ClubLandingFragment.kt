/*
 * Drives the club landing screen: three expandable status blocks, an FAQ list and a grid of club
 * prices, all filled from the view model. initView wires listeners and adapters, registers the
 * LiveData observers and only then calls load(). Loading state swaps the spinner and the scroll
 * content, and successful landing data sets banners, join buttons, discount and points labels and
 * a rebuilt FAQ list. When the data carries a club slug it asks the model to load that club, and
 * the price observer fills the grid. The shared visibility observer is notified on page scroll and
 * after each price list reload to feed recommended-list analytics.
 */
package pl.valvotra.mobile.ui.club.landing

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.isVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.club.ClubLandingData
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.FragmentClubLandingBinding
import pl.valvotra.mobile.ext.addRecommendedScrollTracking
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.delegates.FaqDelegate
import pl.valvotra.mobile.ui.shared.delegates.FaqListItem
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModel
import pl.valvotra.mobile.ui.shared.delegates.IxleraWidgetModelLabel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.ShowMoreButtonUtil
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * Typed on ClubLandingViewModel and the generated binding; the base class supplies model, binding
 * and the initView/initListeners callbacks used below.
 */
class ClubLandingFragment :
    BaseFragment<ClubLandingViewModel, FragmentClubLandingBinding>(ClubLandingViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_club_landing
    /**
     * Holds the FAQ items; its whole list is replaced each time landing data succeeds.
     */
    private val faqAdapter = BaseDelegationListAdapter()
    /**
     * Gets a single ClubPricesItemDelegate in initView; its contents come only from the priceItems
     * observer.
     */
    private val clubPricesAdapter = BaseDelegationListAdapter()
    /**
     * Shared by the scroll listener, the recycler binding and the post after each price reload, so
     * one instance sees both outer scrolling and list changes.
     */
    private val visibilityObserver = RecyclerVisibilityObserver()

    // Observers are registered from initView()
    override fun initListeners() {}

    /**
     * Order matters here: delegates and decorations are added before any list is set, and
     * observers are bound before load() is called.
     */
    override fun initView() {
        binding.apply {
            toolbar.setOnBackIconListener { navigateBack() }

            // Each container click toggles its matching expandable layout and flips that block's
            // arrow image.
            setupStatusToggle(firstBlockContainer, firstBlockLayout, firstBlockImage)
            setupStatusToggle(secondBlockContainer, secondBlockLayout, secondBlockImage)
            setupStatusToggle(seventhBlockContainer, seventhBlockLayout, seventhBlockImage)

            recyclerView.setAdapter(faqAdapter)
            faqAdapter.addDelegate(FaqDelegate())

            // Tile labels are set once; a status with no view data leaves its label at the layout
            // default.
            setStatusLabel(firstBlockTitle, TeldaTraType.SILVER)
            setStatusLabel(secondBlockTitle, TeldaTraType.GOLD)
            setStatusLabel(seventhBlockTitle, TeldaTraType.PLATINUM)

            // Retry simply re-runs the same load, so the loading and landing observers handle the
            // result again.
            loadingView.onRetryClickListener = { model.load() }

            joinButton.setOnClickListener { onMainButtonClick() }
            registerButton.setOnClickListener { onSecondaryButtonClick() }

            clubRecyclerView.setAdapter(clubPricesAdapter)
            clubRecyclerView.addItemDecoration(GridSpaceItemDecoration(16, 16))
            addClubPricesDelegate(IxleraWidgetModel(IxleraWidgetModelLabel.MFC.value))
            // Ties item-level scroll tracking on the grid to the club prices list type used for
            // analytics.
            clubRecyclerView.addRecommendedScrollTracking(
                model,
                RecommendedListType.MFC_LANDING_PAGE_CLUB_PRICES,
                visibilityObserver
            )

            // The grid sits inside this NestedScrollView, so its items come into view through page
            // scrolling rather than its own, and every page scroll asks the observer to re-check.
            scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    view: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    visibilityObserver.notifyIfVisible()
                }
            })
            RecyclerVisibilityObserver.initializeForRecommendedAnalytics(
                visibilityObserver,
                scrollView,
                model,
                RecommendedListType.MFC_LANDING_PAGE_CLUB_PRICES
            )
            visibilityObserver.bindRecycler(clubRecyclerView, clubPricesAdapter)

            val context = requireContext()
            // One styled string, with the bold part in ClubBoldCapitalBlackColor, is reused for
            // three separate views.
            val birthdayDiscountText = TextUtils.styleText(
                context,
                getString(R.string.fashion_club_birthday_discount),
                getString(R.string.fashion_club_birthday_discount_bold),
                R.style.ClubBoldCapitalBlackColor
            )

            thirdBlockTitle.text = birthdayDiscountText
            thirdBlockText.text = birthdayDiscountText
            fourthBlockTitle.text = birthdayDiscountText

            setupClickListeners()
            // Observers are bound here rather than in initListeners, which is left empty, and
            // before load() so that the first loading and data values are received.
            bindObservers()

            model.load()
        }
    }

    /**
     * Registers every LiveData the screen reacts to; each observer uses viewLifecycleOwner, so it
     * stops with the view.
     */
    private fun FragmentClubLandingBinding.bindObservers() {
        observeLoading()
        observeLandingData()
        observeClubPrices()
        observeSelectedStatus()
    }

    /**
     * Tapping these views only records the chosen status in the model; the statusType observer
     * then moves the divider.
     */
    private fun FragmentClubLandingBinding.setupClickListeners() {
        firstBlockSubtitle.setOnClickListener { model.setTeldaTra(TeldaTraType.SILVER) }
        secondBlockIcon.setOnClickListener { model.setTeldaTra(TeldaTraType.GOLD) }
        sixthBlockImage.setOnClickListener { model.setTeldaTra(TeldaTraType.PLATINUM) }
    }

    /**
     * Builds the label string plus " %s" filled with the enum name, then colors just that name.
     * With GOLD and a label such as "Status", the text becomes "Status GOLD" with "GOLD" in the
     * status color.
     */
    private fun setStatusLabel(statusLabel: TextView, teldaTra: TeldaTraType) {
        val statusViewData = ClubViewUtil.findStatusViewData(teldaTra)
        statusViewData?.let {
            val text =
                String.format(getString(R.string.club_status_tile_status_label) + " %s", teldaTra.name)
            statusLabel.text = TextUtils.colorText(
                text,
                teldaTra.name,
                ContextCompat.getColor(requireContext(), it.colorRes)
            )
        }
    }

    private fun onMainButtonClick() {
        // Navigation depends on the current loggedOut value. Only an exact true opens login;
        // false or a missing value opens messages.
        if (model.loggedOut.value == true) {
            ActivityNavigator.openLogin(this, EventValue.HOME_MFC)
        } else {
            BaseNavigator.showMessages(activity)
        }
    }

    /**
     * Always opens messages, whatever the login state.
     */
    private fun onSecondaryButtonClick() = BaseNavigator.showMessages(activity)

    private fun setupStatusToggle(
        statusLayout: ViewGroup,
        openStatusLayout: ViewGroup,
        arrowView: ImageView
    ) {
        statusLayout.setOnClickListener { toggleStatusLayout(openStatusLayout, arrowView) }
    }

    /**
     * The layout's current visibility is the only state, so no separate flag has to be kept in
     * sync: visible becomes gone with a down arrow, and anything else becomes visible with an up
     * arrow.
     */
    private fun toggleStatusLayout(openStatusLayout: ViewGroup, arrowView: ImageView) {
        if (openStatusLayout.isVisible()) {
            openStatusLayout.gone()
            arrowView.setImageResource(R.drawable.ic_arrow_down_ios)
        } else {
            openStatusLayout.visible()
            arrowView.setImageResource(R.drawable.ic_arrow_up_ios)
        }
    }

    private fun FragmentClubLandingBinding.observeLoading() {
        model.landingLoading.observe(viewLifecycleOwner) { isLoading ->
            updateLoadingState(isLoading)
        }
    }

    /**
     * While loading, the scroll content is gone entirely, so no half-filled blocks show behind the
     * spinner.
     */
    private fun FragmentClubLandingBinding.updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            loadingView.showLoading()
            scrollView.gone()
        } else {
            loadingView.setHidden()
            scrollView.visible()
        }
    }

    private fun FragmentClubLandingBinding.observeLandingData() {
        model.clubLanding.observe(viewLifecycleOwner) { result ->
            onLandingDataResult(result)
        }
    }

    /**
     * On failure nothing is rebound, and the error is handed to loadingView, which also owns
     * retry.
     */
    private fun FragmentClubLandingBinding.onLandingDataResult(result: Result<ClubLandingData>) {
        result.onSuccess { data ->
            Glide.with(this@ClubLandingFragment)
                .loadDrawableFromString(data.landingBanners.firstBannerUrl)
                .placeholder(R.drawable.ic_mfc_landing_placeholder)
                .error(R.drawable.ic_club_landing_error)
                .into(logoImage)

            Glide.with(this@ClubLandingFragment)
                .loadDrawableFromString(data.landingBanners.secondBannerUrl)
                .placeholder(R.drawable.ic_mfc_landing_placeholder)
                .error(R.drawable.ic_club_landing_error)
                .into(bannerImage)

            // Join and register buttons are hidden together for existing club members and shown
            // otherwise, so they always match.
            listOf(joinButton, registerButton).forEach { button ->
                if (data.userIsInClub) {
                    button.gone()
                } else {
                    button.visible()
                }
            }

            // firstOrNull takes the first matching status if several share a type; a missing type
            // gives null, and every view that depends on it keeps its previous text.
            val teldaTraSilver = data.clubStatuses.firstOrNull { it.statusType == TeldaTraType.SILVER }
            val teldaTraGold = data.clubStatuses.firstOrNull { it.statusType == TeldaTraType.GOLD }
            val teldaTraPlatinum = data.clubStatuses.firstOrNull { it.statusType == TeldaTraType.PLATINUM }

            // Shows the points needed for gold in the third block and for platinum in the sixth;
            // the helper's parameter name does not limit it to platinum.
            setOthersStartLabel(thirdBlockSubtitle, teldaTraGold)
            setOthersStartLabel(sixthBlockTitle, teldaTraPlatinum)

            // Only silver's discount also fills the header subtitle, through the action callback
            // that runs after the text is bound.
            bindDiscountText(firstBlockText, teldaTraSilver) {
                titleText.text =
                    String.format(getString(R.string.fashion_club_landing_page_header_banner_subtitle), it)
            }
            bindDiscountText(secondBlockText, teldaTraGold)
            bindDiscountText(sixthBlockText, teldaTraPlatinum)

            // Builds a fresh list each time: the membership question first, only when both gold
            // and platinum discounts format, then the five fixed questions, and replaces the
            // adapter contents with it.
            ArrayList<FaqListItem>().apply {
                addMembershipFaq(teldaTraGold, teldaTraPlatinum, this)
                addFaqItems(this)
                faqAdapter.setReloadedList(this)
            }

            // Without a slug no club load is requested here, and the price grid keeps whatever it
            // already had.
            val clubSlug = data.clubSlug
            if (clubSlug != null) {
                model.loadClubBySlug(clubSlug)
            }
        }.onFailure {
            LoadingErrorManager.handleError(it, loadingView)
        }
    }

    /**
     * Visibility follows items.items, while the adapter is given items.displayItems, so the two
     * lists can differ in size.
     */
    private fun FragmentClubLandingBinding.observeClubPrices() {
        model.priceItems.observe(viewLifecycleOwner) { items ->
            if (items.items.isEmpty()) fifthBlockLayout.gone()
            else fifthBlockLayout.visible()
            clubPricesAdapter.setReloadedList(items.displayItems)
            // Posting delays the visibility check until the new list has been laid out, so newly
            // shown items can be counted.
            clubRecyclerView.post {
                visibilityObserver.notifyIfVisible()
            }

            // Configures the fifth block title as a show-more entry point for these items; a click
            // only logs the CLUB_PRICES analytics event.
            ShowMoreButtonUtil.setupShowMoreButtonForClubLandingScreen(
                view = fifthBlockTitle,
                activity = activity,
                items = items,
                productsListTitle = getString(R.string.fashion_club_landing_page_discover_price),
                onClick = {
                    model.showMoreAnalytics.logShowMoreClick(EventValue.CLUB_PRICES)
                }
            )
        }
    }

    /**
     * Item clicks log a select event with the item's recommended index before opening the product
     * pager with a snapshot of the current view. Favorite clicks choose remove or add from the
     * item's current isFavourite flag, passing the same index.
     */
    private fun addClubPricesDelegate(defaultWidgetModel: IxleraWidgetModel) {
        clubPricesAdapter.addDelegate(
            ClubPricesItemDelegate(
                onItemClick = { item, recommendedIndex ->
                    model.component.logSelectItem(
                        item.toListItem(
                            index = recommendedIndex,
                            listType = RecommendedListType.MFC_LANDING_PAGE_CLUB_PRICES
                        )
                    )
                    BaseNavigator.showProductPager(
                        activity,
                        ProductPagerModel(ProductDto(item.id, null)),
                        captureViewBitmap()
                    )
                },
                onFavoriteClick = { item, recommendedIndex ->
                    val itemComponent = item.toWishlistItem(
                        recommendedIndex,
                        WishlistItemType.MFC_LANDING_PAGE_CLUB_PRICES
                    )
                    if (item.isFavourite) model.removeFromWishlist(itemComponent, recommendedIndex)
                    else model.addToWishlist(itemComponent, recommendedIndex)
                },
                ixleraWidgetModel = defaultWidgetModel
            )
        )
    }

    private fun captureViewBitmap(): Bitmap = view.captureViewBitmap()

    /**
     * A null status is ignored and leaves the divider as it was; removed wishlist items are also
     * observed here to send the removal event.
     */
    private fun FragmentClubLandingBinding.observeSelectedStatus() {
        model.statusType.observe(viewLifecycleOwner) { statusType ->
            statusType?.let {
                showSelectedStatusLine(it)
            }
        }
        model.removedWishlistItem.observe(viewLifecycleOwner) { item ->
            trackWishlistItem(item)
        }
    }

    /**
     * All three dividers are set invisible rather than gone, so they keep their space, and then
     * only the selected one is shown; any other type leaves all three hidden.
     */
    private fun FragmentClubLandingBinding.showSelectedStatusLine(statusType: TeldaTraType) {
        listOf(thirdBlockDivider, fourthBlockDivider, fifthBlockDivider).forEach { view ->
            view.invisible()
        }

        when (statusType) {
            TeldaTraType.SILVER -> thirdBlockDivider.visible()
            TeldaTraType.GOLD -> fourthBlockDivider.visible()
            TeldaTraType.PLATINUM -> fifthBlockDivider.visible()
            else -> {}
        }
    }

    /**
     * Logs only while a context is available; if the fragment is detached the event is dropped.
     */
    private fun trackWishlistItem(item: WishlistItem) {
        context?.let { ctx ->
            AppsFlyerAnalyticsManager.logRemoveFromWishlist(ctx, item)
        }
    }

    /**
     * Does nothing, including not calling action, when formatDiscountPercent returns null.
     * Otherwise it fills the template and bolds just the discount part, then passes that same
     * discount text to action.
     */
    private fun bindDiscountText(
        view: TextView,
        teldaTraData: TeldaTraData?,
        action: ((String) -> Unit)? = null
    ) {
        ClubViewUtil.formatDiscountPercent(requireContext(), teldaTraData?.discountPercent)?.let { discountText ->
            val template = getString(R.string.fashion_club_constant_discount)
            val text = String.format(template, discountText)
            view.text = TextUtils.styleText(
                requireContext(),
                text,
                discountText,
                R.style.ClubBoldCapitalBlackColor
            )
            action?.invoke(discountText)
        }
    }

    /**
     * Leaves the view unchanged when the status is null; otherwise fills the template with that
     * status's points.
     */
    private fun setOthersStartLabel(view: TextView, platinumStatus: TeldaTraData?) {
        platinumStatus?.let {
            view.text = String.format(getString(R.string.fashion_club_landing_page_statuses_others_start), it.points)
        }
    }

    /**
     * Returns without adding anything if either discount can't be formatted plain. Points fall
     * back to an empty string, and the answer template receives gold points, gold discount,
     * platinum points and platinum discount in that order.
     */
    private fun addMembershipFaq(
        goldStatus: TeldaTraData?,
        platinumStatus: TeldaTraData?,
        faq: MutableList<FaqListItem>
    ) {
        val goldDiscount = ClubViewUtil.formatDiscountPercentPlain(goldStatus?.discountPercent) ?: return
        val platinumDiscount = ClubViewUtil.formatDiscountPercentPlain(platinumStatus?.discountPercent) ?: return

        val membershipAnswer = String.format(
            getString(R.string.fashion_club_landing_page_faq_what_is_mfc_answer),
            goldStatus?.points ?: "",
            goldDiscount,
            platinumStatus?.points ?: "",
            platinumDiscount
        )
        faq.add(createFaqItem(R.string.M7_question_membership, membershipAnswer))
    }

    /**
     * Appends five fixed question and answer pairs in display order after any membership item
     * already in the list.
     */
    private fun addFaqItems(faq: MutableList<FaqListItem>) {
        faq.addAll(
            listOf(
                createFaqItemFromIds(R.string.M7_question_what, R.string.M7_answer_what),
                createFaqItemFromIds(R.string.M7_question_which, R.string.M7_answer_which),
                createFaqItemFromIds(R.string.M7_question_what_upgrade, R.string.M7_answer_what_upgrade),
                createFaqItemFromIds(R.string.M7_question_more_buy, R.string.M7_answer_more_buy),
                createFaqItemFromIds(R.string.M7_question_status_expire, R.string.M7_answer_status_expire)
            )
        )
    }

    private fun createFaqItemFromIds(questionId: Int, answerId: Int): FaqListItem {
        return FaqListItem(getString(questionId), getString(answerId))
    }

    /**
     * Used when the answer is built at runtime rather than read from a single string resource.
     */
    private fun createFaqItem(questionId: Int, answer: String): FaqListItem {
        return FaqListItem(getString(questionId), answer)
    }

    companion object
}
