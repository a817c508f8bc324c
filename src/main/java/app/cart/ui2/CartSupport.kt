/*
 * Gives index navigation with existence checks, built on subclass-supplied forward and backward
 * steps, plus a companion object of helpers used around the cart and product screens. DutyView is
 * a Compose function that renders a duty notice with the amount highlighted and a show more/less
 * toggle whose click goes back to the caller. toCartItem and toCartItemFromOrder turn a cart line
 * or a favourites entry into a ProductInfo tracking record. selectProductPhoto and toProductState
 * build a ProductPhotosState, and the other helpers open a sandboxed browser, name a social
 * provider, report errors or walk out of composition groups.
 */
package app.cart.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import unnamed.StringHelpers
import attributes.ProductSize
import attributes.StoreType
import browser.BrowserLauncher
import internal.browser.SandboxedBrowserLauncher
import bridge.stub.VariantHolder
import cart.CartItem
import app.util.ObjectUtils
import com.valvotra.modivoapp.feature.product.productPhotoFullScreen.ProductPhotoFullScreenArgs
import designsystem.ThemeKeys
import duty.DutyViewEntity
import favourites.FavouritesItemViewEntity
import formatting.TextFormatter
import app.productsizes.ProductLabels
import modifiers.ClickModifiers
import photos.ProductPhotosState
import productphoto.fullscreen.ProductPhotoFullScreenViewModel
import pl.valvotra.modivoapp.R
import price.Price
import productdata.ProductResponse
import app.cart.ui.CommonHelpers
import sizes.SizeLabels
import social.SocialTokenType
import store.StoreBasicInfo
import storetypes.StoreTypeNames
import theme.ThemeTokens
import tracking.ProductInfo
import ui.text.preview.TextPreviewKt
import app.product.nav.ProductColorVariantsMapper

/**
 * Subclasses supply forward and backward, which return -1 when there is no neighbouring index; the
 * checked variants below rely on that sentinel.
 */
abstract class CartSupport : BannerStyle {

    // Returns the backward index only when a further backward step from it exists
    override fun checkedBackward(i1: Int): Int {
        val j1 = backward(i1)
        if (j1 == -1) {
            return -1
        }
        // The first step alone is not enough: with backward(5) = 3 and backward(3) = -1 the result
        // is -1, but if backward(3) = 1 the result is 3.
        if (backward(j1) == -1) {
            return -1
        }
        return j1
    }

    /**
     * forwardStep and backwardStep pass the raw result through unchecked, so they can return an
     * index from which no further step exists.
     */
    override fun forwardStep(i1: Int): Int = forward(i1)

    override fun backwardStep(i1: Int): Int = backward(i1)

    // Returns the forward index only when a further forward step from it exists
    override fun checkedForward(i1: Int): Int {
        val m = forward(i1)
        if (m == -1) {
            return -1
        }
        // Same two-step test as checkedBackward: with forward(2) = 4 and forward(4) = -1 the
        // result is -1.
        if (forward(m) == -1) {
            return -1
        }
        return m
    }

    /**
     * Must return -1 when no step exists, because checkedBackward and checkedForward compare
     * against exactly -1.
     */
    abstract fun backward(p0: Int): Int

    abstract fun forward(p0: Int): Int

    companion object {
        @JvmStatic
        fun DutyView(
            dutyViewEntity: DutyViewEntity,
            onDutyButtonClicked: () -> Unit,
            composer: Composer,
            i1: Int
        ) {
            var c: Composer = composer
            c = c.startRestartGroup(-1717578645)
            var i3: Int
            // Bits 1–2 track whether dutyViewEntity changed and bits 4–5 track
            // onDutyButtonClicked; the caller's bits are used when present, otherwise the composer
            // is asked (4 or 32 means changed, 2 or 16 means unchanged).
            if (i1 and 6 == 0) {
                i3 =
                    (if (c.changed((dutyViewEntity))) 4 else 2) or i1
            } else i3 =
                i1
            if (i1 and 0x30 == 0) {
                i3 = i3 or
                        (if (c.changed(onDutyButtonClicked)) 32 else 16)
            }
            // The body is skipped only when both parameters are reported unchanged (combined bits
            // 18) and bit 0 does not force a run.
            if (!c.shouldExecute(i3 and 0x13 != 18, i3 and 1)) {
                c.skipToGroupEnd()
            } else {
                val u = dutyViewEntity.duty
                val expanded = dutyViewEntity.isExpanded
                // A null duty produces a null annotated string, and then nothing is drawn below;
                // the empty replaceable groups keep the group structure the same in both branches.
                val dutyContentText: r2.g_2? =
                    if (u == null) {
                        c.startReplaceableGroup(431050013)
                        c.endReplaceableGroup()
                        null
                    } else {
                        c.startReplaceableGroup(431050014)
                        // For a formatted amount of "10.00" this gives "+10.00*", which is put
                        // into the duty content string resource as its only format argument.
                        val dutyValue =
                            "+" + u.format(Price.DEFAULT_FORMAT, true) + "*"
                        c.startReplaceableGroup(983741512)
                        val dutyContent =
                            StringHelpers.formatArgs((arrayOfNulls<Any>(1)).also { args -> args[0] = dutyValue },
                                1,
                                CommonHelpers.stringResource(c, R.string.cart_screen_duty_content_text),
                                "format(...)")
                        // When expanded, the details string is added after a newline and the
                        // combined text goes through TextFormatter; when collapsed, the plain
                        // content is used.
                        val dutyText = if (expanded) {
                            c.startReplaceableGroup(-473457216)
                            val detailedText = TextFormatter.formatText(dutyContent + "\n" + CommonHelpers.stringResource(c,
                                R.string.cart_screen_duty_details_content_text))
                            c.endReplaceableGroup()
                            detailedText
                        } else {
                            c.startReplaceableGroup(-473312787)
                            c.endReplaceableGroup()
                            dutyContent
                        }
                        c.endReplaceableGroup()
                        val  s = dutyText
                        val search = dutyValue
                        // The span is found by searching the final text for dutyValue, so with
                        // "+10.00*" found at index 8 the style covers indices 8 to 15.
                        val start = s.indexOf(search)
                        val sb = StringBuilder(16)
                        val indexedItems = ArrayList<r2.c_2>()
                        sb.append(s)
                        // Span style applied over the duty amount
                        val spanStyle = r2.m0_2(0L, 0L, v2.u_2.h, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                        indexedItems.add(r2.c_2(start, start + search.length, 8, spanStyle, null))
                        val annotated = sb.toString()
                        val maxLength = sb.length
                        // Each range is finalised against the full text length before the
                        // annotated string is built.
                        val prepared = indexedItems.map { it.a(maxLength) }
                        val annotatedText = r2.g_2(annotated, prepared)
                        c.endReplaceableGroup()
                        annotatedText
                    }
                if (dutyContentText == null) {
                    c.startReplaceableGroup(1855103157)
                    c.endReplaceableGroup()
                } else {
                    c.startReplaceableGroup(1855103158)
                    val fillColumn = androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f)
                    val padColumn = androidx.compose.foundation.layout.a_2.h(fillColumn, 16, 0.0f, 2)
                    val columnPolicy = a0.y_2.a(
                        a0.j_2.c,
                        h1.d_2.m, c, 0
                    )

                    val currentCompositeKeyHash = c.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = c.currentCompositionLocalMap
                    val i = c
                    val padModifier = androidx.datastore.preferences.protobuf.p1_2.l0(i, padColumn)
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused and only its policy, locals and modifier are
                    // updated.
                    i.startNode()
                    if (i.inserting) i.createNode(g2.j_2.b) else i.useNode()
                    androidx.compose.runtime.c0_2.C(i, columnPolicy, g2.j_2.e)
                    androidx.compose.runtime.c0_2.C(i, compositionLocalMap, g2.j_2.d)
                    val hash = g2.j_2.f
                    // The composite key hash is written when the node is new or the remembered
                    // hash differs from the current one.
                    if (i.inserting || i.rememberedValue() != currentCompositeKeyHash)
                        StringHelpers.setIntAndBytes(currentCompositeKeyHash, i, currentCompositeKeyHash, hash)
                    androidx.compose.runtime.c0_2.C(i, padModifier, g2.j_2.c)
                    val themeLocal = ThemeKeys.LocalTextStyle
                    val body2 = StringHelpers.getBody2(c.consume(themeLocal) as ThemeTokens, c)
                    val textStyle = r2.v0_2.a(body2.textStyle,
                        0L,
                        af0.f_2.L(12),
                         null,
                        0L,
                        null,
                        af0.f_2.L(18),
                         null, null, 16646141)
                    val colorToken = c.consume(themeLocal) as ThemeTokens
                    val textColor = ObjectUtils.textColor( colorToken, c, c)
                    // The duty text and the toggle label below both use the body2 style from the
                    // theme, with the same overrides, and the theme's text colour.
                    TextPreviewKt.Text(dutyContentText,
                         null,
                        textColor, 0L, 0L, null, null, 0L, 0, false, 0, null, null, textStyle, null, c, 0, 0, 196602)
                    // The click lambda is rebuilt only when onDutyButtonClicked was flagged as
                    // changed or nothing is remembered yet; otherwise the stored lambda is reused,
                    // which keeps the clickable modifier stable across recompositions.
                    var rememberLambda = (i3 and 0x70) == 32
                    var lambda = c.rememberedValue()
                    if (rememberLambda || lambda == Composer.Empty) {
                        lambda = { onDutyButtonClicked() }
                        c.updateRememberedValue(lambda)
                    }
                    val clickableModifier = ClickModifiers.clickable(h1.o_2.a, lambda as () -> Unit, c)
                    // The toggle label follows isExpanded: "show less" while expanded and "show
                    // more" while collapsed; the caller flips the state in onDutyButtonClicked.
                    var buttonText = if (expanded) {
                        c.startReplaceableGroup(1399864989)
                        val showLess = CommonHelpers.stringResource(c,
                            R.string.cart_screen_duty_show_less_label)
                        c.endReplaceableGroup()
                        showLess
                    } else {
                        c.startReplaceableGroup(1399943357)
                        val showMore = CommonHelpers.stringResource(c,
                            R.string.cart_screen_duty_show_more_label)
                        c.endReplaceableGroup()
                        showMore
                    }
                    val body2Style = StringHelpers.getBody2(c.consume(themeLocal) as ThemeTokens, c)
                    val underlineStyle = r2.v0_2.a(body2Style.textStyle,
                        0L,
                        af0.f_2.L(12),
                         null,
                        0L,
                        null,
                        af0.f_2.L(18),
                         null, null, 16646141)
                    val themeColor = c.consume(themeLocal) as ThemeTokens
                    val underlineColor = ObjectUtils.textColor( themeColor, c, c)
                    // Only this label carries the clickable modifier, so tapping the duty text
                    // itself does nothing.
                    TextPreviewKt.BasicText(buttonText,
                        clickableModifier,
                        underlineColor, 0L, 0L, c3.l_2.c, null, 0L, 0, false, 0, null, underlineStyle, c, 100663296, 0, 32504)
                    c.endNode()
                    c.endReplaceableGroup()
                }
            }
            val endRestartGroup = c.endRestartGroup()
            // On recomposition the function is called again with bit 0 set in i1, which forces the
            // body to run instead of being skipped.
            if (endRestartGroup != null) endRestartGroup.updateScope {
                    nextComposer,
                    _
                ->
                DutyView(dutyViewEntity,
                    onDutyButtonClicked,
                    nextComposer,
                    i1 or 1)
            }
        }

        @JvmStatic
        fun `reportError`(
            reportError: Throwable,
            reportEmptyResult: w0.k0_2?,
            `BecomeRequestAction`: androidx.compose.runtime.p2_2,
            compositionContext: androidx.compose.runtime.a_2
        ) {
            // With no reportEmptyResult there is nothing to report and the throwable is dropped;
            // otherwise the value, the action and the composition context are combined and passed
            // on together with the throwable.
            if (reportEmptyResult == null) return
            val response = androidx.compose.runtime.p_2(compositionContext, 6, `BecomeRequestAction`, reportEmptyResult)
            sl0.o_2.P(reportError, response)
        }

        @JvmStatic
        fun `newErrorHandler`(
            reportEmptyResult: w0.k0_2,
            `BecomeRequestAction`: androidx.compose.runtime.p2_2
        ): VariantHolder = VariantHolder(29, reportEmptyResult, `BecomeRequestAction`)

        @JvmStatic
        fun `selectProductPhoto`(
            mutableStateFlow: ProductPhotoFullScreenViewModel,
            productPhotoFullScreenArgs: ProductPhotoFullScreenArgs
        ): ProductPhotosState {
            // The view model is passed as the colour-variant mapper, so the photo list and colour
            // variants come from toProductState.
            val bindingAction = toProductState(mutableStateFlow, productPhotoFullScreenArgs.productResponse)
            // The search runs over the visible photos only, so a selected id that belongs to a
            // hidden photo is not found.
            val photoIndex = bindingAction.photos.indexOfFirst { it.id == productPhotoFullScreenArgs.galleryPhotoSelectedId }
            // A missing id falls back to the first photo; for visible ids [a, b, c], selecting b
            // gives index 1 and selecting z gives 0.
            if (photoIndex < 0) return bindingAction.copy(selectedPhotoIndex = 0)
            return bindingAction.copy(selectedPhotoIndex = photoIndex)
        }

        @JvmStatic
        fun toProductState(
            selectProductColor: ProductColorVariantsMapper,
            productResponse: ProductResponse
        ): ProductPhotosState {
            val photosItems = productResponse.photos
            // Photos with isVisible false are dropped before the state is built, so every later
            // index refers to the filtered list.
            val favouritesPhotos = photosItems.filter {
                it.isVisible }
            // Both indices start at 0 and the last field is null before selectColor is applied to
            // the new state.
            return ProductPhotosState(productResponse, favouritesPhotos, selectProductColor.toColorVariantItems(productResponse.colorVariants), 0, 0, null)
                .selectColor()
        }

        /**
         * Requires the launcher to be a SandboxedBrowserLauncher, since the cast throws
         * ClassCastException for any other implementation; the Boolean comes straight from
         * openSandboxedBrowser.
         */
        @JvmStatic
        fun `loadAd`(
            mutableStateFlow: BrowserLauncher,
            context: Context,
            productUrl: String,
            isShop: Boolean
        ): Boolean =
            (mutableStateFlow as SandboxedBrowserLauncher).openSandboxedBrowser(context,
                  productUrl,
                 false, isShop,
                null)

        @JvmStatic fun `removeGroups`(
            `CartItemDisposition`: androidx.compose.runtime.p2_2,
            lastGroup: androidx.compose.runtime.c_2,
            numberOfGroupsToRemove: Int
        ) {
            val factor = `CartItemDisposition`
            val group = numberOfGroupsToRemove

            // Leaves enclosing groups until the index lies inside the current parent group
            while (true) {
                // The loop stops once the index lies strictly between v and u, or when both v and
                // the index are 0; otherwise it calls L, calls z on lastGroup when x(v) holds,
                // then calls j and checks again.
                val groupSize = factor.v
                if (group > groupSize && group < factor.u ||
                    groupSize == 0 && group == 0
                ) break
                factor.L()
                if (factor.x(factor.v))
                    lastGroup.z()

                factor.j()
            }
        }

        /**
         * The when covers both SocialTokenType constants with no else branch, so adding a constant
         * makes this fail to compile until it is mapped.
         */
        @JvmStatic fun `providerName`(k: SocialTokenType): String = when (k) { SocialTokenType.google -> "google"; SocialTokenType.facebook -> "facebook" }

        @JvmStatic
        fun `toCartItem`(
            j: CartItem,
            store: StoreBasicInfo
        ): ProductInfo {
            // The store's isInternal flag decides the store type, which is used both for the label
            // list and for the store name in the record.
            val loadBitmap = if (store.isInternal) {
                StoreType.INTERNAL
            } else {
                StoreType.EXTERNAL
            }
            // Two labels are built: the size kind and the store's size label. For example, a
            // multi-size product from an internal store gives MULTI_SIZE plus sizeLabel(INTERNAL).
            val mapByName = ProductLabels.mapByName(
                listOf(
                    if (!j.product().hasMultipleSizes()) {
                        ProductSize.ONE_SIZE
                    } else {
                        ProductSize.MULTI_SIZE
                    },
                    ProductLabels.sizeLabel(loadBitmap),
                )
            )
            // Prices are turned into Double amounts with the currency code, and the previous price
            // is null when there is none. The size label gets the one-size flag as the inverse of
            // hasMultipleSizes.
            return ProductInfo(j.product().variant().id,
                j.product().name(),
                j.product().brand(),
                j.product().category,
                j.pricing().price().amount.toDouble(),
                j.pricing().price().currency.code,
                j.pricing().previousPrice()?.amount?.toDouble(),
                SizeLabels.sizeLabel(j.product().size(), !j.product().hasMultipleSizes()),
                j.quantity(),
                mapByName,
                StoreTypeNames.nameOf(loadBitmap),
                j.product().isPromoted)
        }

        @JvmStatic
        fun `toCartItemFromOrder`(
            c: FavouritesItemViewEntity
        ): ProductInfo? {
            // A favourites entry with no item yields null, so callers must handle a missing
            // record.
            val n = c.item ?: return null
            val sizeId = c.selectedSize

            // Unlike toCartItem, category and store name are null, quantity is always 1, the
            // labels contain only the size kind, and the size label is present only when a size
            // was selected.
            return ProductInfo(n.product.id,
                n.name,
                n.brand,
                null,
                n.prices.price.amount.toDouble(),
                n.prices.price.currency.code,
                n.prices.previousPrice?.amount?.toDouble(),
                if (sizeId != null) SizeLabels.sizeLabel(sizeId, n.isOneSize) else null,
                1,
                ProductLabels.mapByName(listOf(
                    if (n.isOneSize) ProductSize.ONE_SIZE else ProductSize.MULTI_SIZE,
                )),
                null,
                n.isPromoted
            )
        }
    }
}
