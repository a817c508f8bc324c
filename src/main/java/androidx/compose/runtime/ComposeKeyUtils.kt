/*
 * Gathers static helpers: mappers from app models to API, label and action types, Compose
 * composables, JVM signature and type helpers, key event and WebView wrappers, mock registry
 * resets, and colour contrast selection. Each composable packs per-argument change state into a
 * dirty integer and decides whether to run its body. When its body is skipped it calls R(). It
 * ends by storing a restart lambda built from the caller's arguments. Helpers call each other in a
 * few places: mostContrastingColor uses relativeLuminance, which uses linearizeSrgbChannel;
 * toDescriptor serves buildJvmSignature and isRemoveAtIndexFunction; getJvmMethodSignature builds
 * on buildJvmSignature; isPrintableKeyDown reads getUnicodeCharOf. Shared state they touch
 * includes h2.b_2.f, he0.i_2.a and the lookup type cached on the dispatcher.
 */
package androidx.compose.runtime

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebView

import androidx.compose.ui.graphics.painter.BitmapPainter

import com.valvotra.api.model.APIBrandListResponse
import com.valvotra.api.model.APICheckoutAddressType
import com.valvotra.api.model.APICmsCounterComponent
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIPaymentMethodCode
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.text.BreakIterator
import java.util.Locale

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import account.Password
import apperrorui.AppErrorRestartLambda
import apperrorview.AppErrorViews
import barcode.CodeBitmapLoader
import barcode.CodeImageRestartLambda
import brands.BrandList
import brands.BrandListEntry
import catalog.Category
import deliveryoptions.AddressType
import deliveryoptions.PaymentMethod
import cms.BannerCarouselData
import cms.CounterState
import cmscomponents.CmsComponentType
import common.TextValue
import composables.ComposableRestartLambda
import deeplinks.DeeplinkMapper
import dimens.Dimensions
import el0.e0_2
import errors.ErrorButtonAction
import filters.CategoryFilterItem
import fonts.DefaultTypography
import home.CarouselViewModel
import home.SharedViewModel
import jk0.a0_2
import jk0.a1_2
import labels.LabelStyle
import labelstyles.HighlightedLabelStyle
import payment.BasicPaymentAction
import payment.DetailedPaymentAction
import payment.FormPaymentAction
import payment.PaymentAction
import payment.PaymentFlowState
import payment.PaymentSelection
import payment.PaymentSummary
import payment.RedirectPaymentAction
import text.TextComponents
import theme.ThemeLocals
import typography.TextSpec
import typography.TypographyLocals

import pl.valvotra.modivoapp.R

object ComposeKeyUtils : a1_2 {
    @JvmStatic
    fun linearizeSrgbChannel(channel: Double): Double {
        // Inverts the sRGB transfer curve for one channel in 0..1: values up to 0.04045 take the
        // linear segment, so 0.04 gives about 0.0031, while 0.5 takes the power branch, (0.555 /
        // 1.055)^2.4, about 0.214.
        return if (channel <= 0.04045) channel / 12.92 else Math.pow((channel + 0.055) / 1.055, 2.4)
    }

    // Always ends in an exception: either the argument is rejected or the lookup path is unavailable
    @JvmStatic
    fun checkMethodHandleLookup(expectedJdk7Lookup: Any?) {
        a0_2.c
        // If e0_2.MODULE.a() reports false the call stops here with IllegalStateException, before
        // the argument is inspected at all.
        if (!e0_2.MODULE.a()) {
            throw IllegalStateException("The current VM does not support class definition via method handle lookups")
        }
        val lookupDispatcher = e0_2.METHOD_HANDLES_LOOKUP
        var isLookup = false
        // When the dispatcher's a() is false, isLookup stays false and the call ends in the
        // IllegalArgumentException below; a ClassNotFoundException from loading the type is
        // swallowed with the same result.
        if (lookupDispatcher.a()) {
            try {
                // The lookup type is resolved once and then cached on the dispatcher
                val loaded = if (lookupDispatcher.b != null) null else Class.forName(lookupDispatcher.a.d, false, null)
                val lookupType = if (loaded == null) lookupDispatcher.b else loaded.also { lookupDispatcher.b = it }
                isLookup = lookupType!!.isInstance(expectedJdk7Lookup)
            } catch (e: ClassNotFoundException) {
            }
        }
        if (!isLookup) {
            throw IllegalArgumentException("Not a method handle lookup: $expectedJdk7Lookup")
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun toApiPaymentMethodCode(paymentMethodCode: PaymentMethod): APIPaymentMethodCode {
        return APIPaymentMethodCode(paymentMethodCode.code)
    }

    @JvmStatic
    fun toOptionalPayload(checkout: PaymentSummary): PaymentSelection? {
        // A selection is returned only when isEnabled is true and value is non-null; the provider
        // id is optional and stays null when provider is absent.
        val isTravelInsuranceSelected = checkout.isEnabled
        val paymentMethod = checkout.value
        val insuranceProviderId: String? = checkout.provider?.id

        return if (!isTravelInsuranceSelected || paymentMethod == null) {
            null
        } else {
            PaymentSelection(insuranceProviderId, paymentMethod)
        }
    }

    // The composables below follow the Compose compiler's calling convention (composer and changed flags)
    @JvmStatic
    fun BannerWithSmallCarousel(
        data: BannerCarouselData,
        sharedViewModel: SharedViewModel,
        carouselViewModel: CarouselViewModel,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as v_2
        composerImpl.Z(1214284676)
        // Each argument owns a three-bit slot in changed: bits 1-3 for data, 4-6 for
        // sharedViewModel, 7-9 for carouselViewModel. A slot that arrives as zero is filled from a
        // composer check on the argument, 4, 32 or 256 when it returns true and 2, 16 or 128 when
        // false; a non-zero slot from the caller is kept unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.i(data)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // For the two view-model slots, bit 0x40 or 0x200 of changed selects whether g or i is
            // called on the argument.
            dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.g(sharedViewModel) else composerImpl.i(sharedViewModel)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.g(carouselViewModel) else composerImpl.i(carouselViewModel)) 256 else 128
        }
        // Masking with 0x93 keeps bit 0 and the low bit of each slot; the result equals 146 (0x92)
        // only when bit 0 is clear and all three slots hold 2, 16 and 128, and only then is the
        // second argument to O false.
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, composerImpl, 0)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = androidx.datastore.preferences.protobuf.p1_2.l0(composerImpl, h1.o_2.a)
            val nodeFactory = g2.j_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
            c0_2.C(composerImpl, localMap, g2.j_2.d)
            val setCompositeKeyHash = g2.j_2.f
            // The hash is passed to unnamed.c_2.x only when S is set or L() returns a different
            // value, so an unchanged hash causes no write.
            if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
            val banner = data.banner
            // A null banner still calls X, with a key one lower than the non-null branch, so both
            // paths reach the shared q(false) below.
            if (banner == null) {
                composerImpl.X(-65618044)
            } else {
                composerImpl.X(-65618043)
                // Masking dirty with 0x70 passes sharedViewModel's slot on in the second position,
                // where it sits as second argument to sl0.e_2.c.
                sl0.e_2.c(banner, sharedViewModel, null, CmsComponentType.CmsAppBannerWithSmallCarouselV2, composerImpl, 0xc40 or (dirty and 0x70), 4)
            }
            composerImpl.q(false)
            // Shifting dirty right by 6 and masking with 0xe moves carouselViewModel's slot from
            // bits 7-9 to bits 1-3, its first-argument position; for example dirty 0x100 becomes
            // 4, and or 8 makes 12.
            cf0.a_2.h(carouselViewModel, composerImpl, ((dirty shr 6) and 0xe) or 8)
            composerImpl.q(true)
        } else {
            composerImpl.R()
        }
        // The restart lambda captures the caller's changed value, not dirty, with all three
        // arguments and the constant 16; it is stored only when s() returns non-null.
        composerImpl.s()?.d = ComposableRestartLambda(data, sharedViewModel, carouselViewModel, changed, 16)
    }

    @JvmStatic
    fun StyledLabel(modifier: h1.r_2, style: LabelStyle, textSpec: TextSpec?, composer: o_2, changed: Int) {
        val composerImpl = composer as v_2
        composerImpl.Z(-2111390618)
        // Same slot layout as the banner: modifier in bits 1-3, style in 4-6, textSpec in 7-9.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.g(style) else composerImpl.i(style)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.g(textSpec) else composerImpl.i(textSpec)) 256 else 128
        }
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            // The text is only shown for highlighted styles
            val shownSpec = if (textSpec != null && style is HighlightedLabelStyle) textSpec else null
            // When no text is shown nothing is emitted, and both branches still end at the single
            // q(false) below.
            if (shownSpec == null) {
                composerImpl.X(-641661693)
            } else {
                composerImpl.X(-641661692)
                style.typography()
                composerImpl.X(-1732797773)
                composerImpl.k(ThemeLocals.localDimensions) as Dimensions
                // The spacing value is wrapped by e_2.c on h1.o_2.a and emitted through a0.p1_2.b
                // before the text.
                val spacing = Dimensions.current(composerImpl).spacing()
                composerImpl.q(false)
                a0.p1_2.b(composerImpl, androidx.compose.foundation.layout.e_2.c(h1.o_2.a, spacing))
                composerImpl.k(TypographyLocals.localTypography) as DefaultTypography
                TextComponents.StyledText(
                    DefaultTypography.body,
                    TextSpec.copyWithAlign(shownSpec, c3.k_2(6), 127),
                    modifier,
                    style.color(),
                    composerImpl,
                    0x40 or ((dirty shl 6) and 0x380),
                    0
                )
            }
            composerImpl.q(false)
        } else {
            composerImpl.R()
        }
        composerImpl.s()?.d = ComposableRestartLambda(modifier, style, textSpec, changed, 0)
    }

    @JvmStatic
    fun AppErrorViewWithRetry(
        appErrorViewEntity: AppErrorViewEntity,
        refreshAction: () -> Unit,
        composer: o_2,
        changed: Int
    ) {
        val columnScope = a0.b0_2.a
        val composerImpl = composer as v_2
        composerImpl.Z(-505951931)
        // Here the entity's bits land in slot 4-6 and refreshAction's in 7-9, and they are always
        // ORed with changed rather than only when a slot is zero; bits 1-3 come from changed
        // alone.
        val dirty = (if (composerImpl.g(appErrorViewEntity)) 32 else 16) or changed or (if (composerImpl.i(refreshAction)) 256 else 128)
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            val boxModifier = columnScope.a(androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f))
            AppErrorViews.AppErrorView(
                appErrorViewEntity,
                boxModifier,
                0.0f,
                refreshAction,
                null,
                null,
                composerImpl,
                ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x1c00),
                52
            )
            s8.d_2.f(null, null, composerImpl, 0, 3)
        } else {
            composerImpl.R()
        }
        // The trailing 2 is what sets this restart lambda apart from the one in
        // AppErrorViewWithRetryAlt, which passes 1.
        composerImpl.s()?.d = AppErrorRestartLambda(appErrorViewEntity, refreshAction, changed, 2)
    }

    @JvmStatic
    fun AppErrorViewWithRetryAlt(
        appErrorViewEntity: AppErrorViewEntity,
        refreshAction: () -> Unit,
        composer: o_2,
        changed: Int
    ) {
        val columnScope = a0.b0_2.a
        val composerImpl = composer as v_2
        // Same body as AppErrorViewWithRetry apart from the key given to Z and the restart
        // lambda's final argument.
        composerImpl.Z(843826325)
        val dirty = (if (composerImpl.g(appErrorViewEntity)) 32 else 16) or changed or (if (composerImpl.i(refreshAction)) 256 else 128)
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            val boxModifier = columnScope.a(androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f))
            AppErrorViews.AppErrorView(
                appErrorViewEntity,
                boxModifier,
                0.0f,
                refreshAction,
                null,
                null,
                composerImpl,
                ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x1c00),
                52
            )
            s8.d_2.f(null, null, composerImpl, 0, 3)
        } else {
            composerImpl.R()
        }
        composerImpl.s()?.d = AppErrorRestartLambda(appErrorViewEntity, refreshAction, changed, 1)
    }

    // Shows the bitmap produced for [code]; a transparent placeholder is drawn until it is available
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CodeImage(code: String, modifier: h1.r_2, width: Float, height: Float, composer: o_2, changed: Int) {
        val composerImpl = composer as v_2
        composerImpl.Z(-1783762040)
        val dirty = changed or (if (composerImpl.g(code)) 4 else 2)
        // Only code's slot is added to changed; 0x493 keeps bit 0 and the low bit of four slots,
        // and 1170 (0x492) means bit 0 is clear and slots 1-4 hold 2, 16, 128 and 1024.
        if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
            val innerDirty = (dirty and 0xe) or 0x1b0
            val density = composerImpl.k(h2.u1_2.h) as e3.c_2
            val widthPx = density.I(width)
            val heightPx = density.I(height)
            // codeFlags decides whether code is checked again: slot value 0 gives 6, so g(code)
            // decides; slot value 4 gives 2, but (innerDirty and 6) == 4 forces codeChanged; slot
            // value 2 gives 4 and leaves codeChanged false.
            val codeFlags = (innerDirty and 0xe) xor 6
            val codeChanged = (codeFlags > 4 && composerImpl.g(code)) || (innerDirty and 6) == 4
            var bitmapStateValue = composerImpl.L()
            val emptyValue = n_2.a
            // A new state from c0_2.y(null) replaces the stored one when the code changed or L()
            // returned the n_2.a marker, so a new code starts again from a null bitmap.
            if (codeChanged || bitmapStateValue == emptyValue) {
                bitmapStateValue = c0_2.y(null)
                composerImpl.i0(bitmapStateValue)
            }
            val bitmapState = bitmapStateValue as g1_2<Bitmap?>
            val bitmap = bitmapState.value
            // A true result from any of the state, height, code and width checks creates a new
            // CodeBitmapLoader capturing the pixel size, state and code, so a size change also
            // yields a new loader.
            val loaderInvalid = composerImpl.g(bitmapState) or
                composerImpl.e(heightPx) or
                ((codeFlags > 4 && composerImpl.g(code)) || (innerDirty and 6) == 4) or
                composerImpl.e(widthPx)
            var loader = composerImpl.L()
            if (loaderInvalid || loader == emptyValue) {
                loader = CodeBitmapLoader(widthPx, heightPx, bitmapState, code, null)
                composerImpl.i0(loader)
            }
            // The current bitmap is passed next to the loader, which is cast to a suspending
            // function taking a CoroutineScope.
            c0_2.f(composerImpl, bitmap, loader as Function2<CoroutineScope, Continuation<in Unit>, Any?>)
            val bitmapChanged = composerImpl.g(bitmapState.value)
            var painter = composerImpl.L()
            if (bitmapChanged || painter == emptyValue) {
                var current = bitmapState.value
                // The placeholder is widthPx by heightPx in ARGB_8888 with color 0;
                // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height,
                // so both sizes must convert to at least one pixel.
                if (current == null) {
                    current = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                    current.eraseColor(0)
                }
                painter = BitmapPainter(o1.f_2(current))
                composerImpl.i0(painter)
            }
            s8.d_2.d(painter as BitmapPainter, null, modifier, null, e2.k_2.c, 0.0f, null, composerImpl, 25008, 104)
        } else {
            composerImpl.R()
        }
        composerImpl.s()?.d = CodeImageRestartLambda(code, modifier, width, height, changed)
    }

    // defaultsMask marks the arguments that take their default values
    @JvmStatic
    fun createTypeOptions(
        contextReceivers: qi0.b1_2,
        isTypeParameterWithUpperBoundThatIsNotNullOrAny: Boolean,
        typeName: nh0.g0_2?,
        defaultsMask: Int
    ): oh0.a_2 {
        // Bit 0 forces isRawTypeParameter to false and bit 2 drops typeName; otherwise the given
        // values pass through. Example: mask 5 gives isRawTypeParameter false,
        // isForAnnotationParameter true and a null set.
        val isRawTypeParameter = if ((defaultsMask and 1) != 0) false else isTypeParameterWithUpperBoundThatIsNotNullOrAny
        // Only bit 1 sets this flag: true while the bit is clear, false when it is set; no
        // argument feeds it.
        val isForAnnotationParameter = (defaultsMask and 2) == 0
        val typeParameter = if ((defaultsMask and 4) != 0) null else typeName
        return oh0.a_2(
            contextReceivers,
            isForAnnotationParameter,
            isRawTypeParameter,
            typeParameter?.let { setOf(it) },
            34
        )
    }

    @JvmStatic
    fun buildCategoryFilterItem(
        item: Category,
        selectedCategories: ArrayList<Category>,
        category: Category
    ): CategoryFilterItem {
        // Selected categories for which cf0.a_2.G(category, id) holds are reported by name; names
        // "Shoes" and "Bags" give the slug "Shoes, Bags", and no match gives null.
        val selectedSubcategories = selectedCategories.filter { cf0.a_2.G(category, it.id) }
        val subcategoriesSlugs = selectedSubcategories.map { it.name }
        // Selection is matched by id against item, independent of the category argument.
        val isSelected = selectedCategories.any { it.id == item.id }
        val currentSubcategorySlug = if (subcategoriesSlugs.isNotEmpty()) {
            subcategoriesSlugs.joinToString(", ")
        } else {
            null
        }

        return CategoryFilterItem(
            item,
            item.isExpandable,
            isSelected,
            currentSubcategorySlug
        )
    }

    @JvmStatic
    fun fromApiPaymentMethodCode(paymentMethodCode: APIPaymentMethodCode): PaymentMethod? {
        val code = paymentMethodCode.value
        // The first entry in declaration order whose code equals the value wins; an unknown code
        // gives null rather than an exception.
        return PaymentMethod.entries.firstOrNull { it.code == code }
    }

    @JvmStatic
    fun toCounterState(counter: APICmsCounterComponent): CounterState {
        return CounterState(counter.startDate, counter.counterStartDate, counter.endDate)
    }

    @JvmStatic
    fun toBrandList(brands: APIBrandListResponse): BrandList {
        // Entries keep the response's order, and each deeplink goes through DeeplinkMapper.map.
        return BrandList(brands.items.map {
            BrandListEntry(it.label, it.productsQuantity, DeeplinkMapper.map(it.deeplink))
        })
    }

    @JvmStatic
    fun toPaymentStep(state: PaymentFlowState): PaymentAction {
        val source = state.source
        val primaryValue = state.primaryValue
        // Branches on the step's ordinal, so reordering the step enum's constants changes which
        // action is built. Step 0 yields FormPaymentAction only when primaryValue, secondaryValue
        // and secondaryKey are all non-null; any missing value falls back to
        // BasicPaymentAction(source).
        return when (state.step.ordinal) {
            0 -> {
                if (primaryValue != null) {
                    val secondaryValue = state.secondaryValue
                    if (secondaryValue != null) {
                        val secondaryKey = state.secondaryKey
                        if (secondaryKey != null) {
                            return FormPaymentAction(source, primaryValue, secondaryValue, secondaryKey)
                        }
                    }
                }
                BasicPaymentAction(source)
            }
            // Step 1 needs processId, primaryValue, tertiaryValue and tertiaryKey together for a
            // RedirectPaymentAction; otherwise it falls back to BasicPaymentAction.
            1 -> {
                val processId = state.processId
                if (processId != null && primaryValue != null) {
                    val tertiaryValue = state.tertiaryValue
                    if (tertiaryValue != null) {
                        val tertiaryKey = state.tertiaryKey
                        if (tertiaryKey != null) {
                            return RedirectPaymentAction(source, processId, primaryValue, tertiaryValue, tertiaryKey)
                        }
                    }
                }
                BasicPaymentAction(source)
            }
            // Step 2 depends on primaryValue alone.
            2 -> if (primaryValue == null) {
                BasicPaymentAction(source)
            } else {
                DetailedPaymentAction(source, primaryValue)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun errorActionLabel(buttonAction: ErrorButtonAction): Label {
        // Mapping relies on ordinal: 0 is back, 1 go home, 2 login; any reordering of
        // ErrorButtonAction changes the label.
        return when (buttonAction.ordinal) {
            0 -> Label.fromResource(R.string.fullscreen_error_action_back)
            1 -> Label.fromResource(R.string.fullscreen_error_action_go_home)
            2 -> Label.fromResource(R.string.fullscreen_error_action_login)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun resetMockImplementation(vararg mocks: Any) {
        // he0.i_2.a is set before any registry read, so every he0.i_2.a.invoke() below goes
        // through ie0.r_2.r.
        he0.i_2.a = ie0.r_2.r

        // With no arguments every record listed by y() goes to r0.p_2.r; with arguments only the
        // record K returns for each mock does, and the registry is read again for each mock.
        if (mocks.isEmpty()) {
            val registry = (he0.i_2.a.invoke() as ie0.r_2).n
            for (record in (registry.b as ke0.f_2).y() as List<pe0.f_2>) {
                r0.p_2.r(record)
            }
        }
        for (mock in mocks) {
            val registry = (he0.i_2.a.invoke() as ie0.r_2).n
            r0.p_2.r((registry.b as ke0.f_2).K(mock))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun clearMocks(vararg mocks: Any) {
        // Mirrors resetMockImplementation, but each record is passed to the registry's q instead
        // of r0.p_2.r.
        he0.i_2.a = ie0.r_2.r

        if (mocks.isEmpty()) {
            val registry = (he0.i_2.a.invoke() as ie0.r_2).n
            for (record in (registry.b as ke0.f_2).y() as List<pe0.f_2>) {
                registry.q(record)
            }
        }
        for (mock in mocks) {
            val registry = (he0.i_2.a.invoke() as ie0.r_2).n
            registry.q((registry.b as ke0.f_2).K(mock))
        }
    }

    @JvmStatic
    fun toDescriptor(type: qi0.x_2): sh0.l_2 {
        // The result of sl0.e_2.F is cast, so a value of any other type raises ClassCastException.
        return sl0.e_2.F(type, sh0.u_2.k, aj0.d_2.a) as sh0.l_2
    }

    // flags: bit 0 appends the return type, bit 1 the name
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildJvmSignature(w: ah0.w_2, flags: Int): String {
        val withReturnType = (flags and 1) != 0
        val withName = (flags and 2) != 0
        val builder = StringBuilder()
        if (withName) {
            // Constructors get the JVM name "<init>"; any other w must be a dh0.o_2 for the cast
            // to succeed.
            val name = if (w is ah0.k_2) {
                "<init>"
            } else {
                (w as dh0.o_2).name.b()
            }
            builder.append(name)
        }
        builder.append("(")
        // Parameters follow JVM method descriptor order: the receiver's descriptor, if any, first,
        // then each value parameter, all inside the parentheses.
        val receiverParameter = w.K()
        if (receiverParameter != null) {
            builder.append(toDescriptor(receiverParameter.type))
        }
        for (parameter in w.D() as List<dh0.x0_2>) {
            builder.append(toDescriptor((parameter as dh0.y0_2).type))
        }
        builder.append(")")
        // Constructors always end in "V". Other functions end in "V" when xg0.h.D matches the
        // return type against xg0.l_2.d, qi0.d1_2.e is false for it and w is not dh0.o0_2; every
        // other case appends the return type's descriptor. Flags 3 gives name, parameter list and
        // return part; flags 0 gives only the parenthesised parameters.
        if (withReturnType) {
            if (w !is ah0.k_2) {
                val returnType = w.returnType!!
                if (xg0.h.D(returnType, xg0.l_2.d)) {
                    if (!qi0.d1_2.e(w.returnType!!) && w !is dh0.o0_2) {
                        builder.append("V")
                    } else {
                        builder.append(toDescriptor(w.returnType!!))
                    }
                } else {
                    builder.append(toDescriptor(w.returnType!!))
                }
            } else {
                builder.append("V")
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun getJvmMethodSignature(w: ah0.b_2): String? {
        // Null comes back when ci0.g_2.o(w) holds, when the container from h_3() is not ah0.f_2,
        // when its name's b is set, or when a() is not dh0.r0_2; otherwise the getter signature
        // built with flags 3 is joined to the owner by sl0.o_2.G.
        if (!ci0.g_2.o(w)) {
            val propertyOwner = w.h_3() as? ah0.f_2

            if (propertyOwner != null && !propertyOwner.name.b) {
                val getterDescriptor = w.a() as? dh0.r0_2

                if (getterDescriptor != null) {
                    return sl0.o_2.G(propertyOwner, buildJvmSignature(getterDescriptor, 3))
                }
            }
        }
        return null
    }

    @JvmStatic
    fun mostContrastingColor(original: Long, lightOption: Long, darkOption: Long): Long {
        // Compares the WCAG contrast ratio of each option against original, brighter luminance
        // over darker, each plus 0.05. For a white original with white and black options, light
        // gives 1.0 and dark 21.0, so dark wins; a tie also returns darkOption.
        val lightLuminance = relativeLuminance(lightOption)
        val originalLuminance = relativeLuminance(original)
        val lightContrastRatio = if (lightLuminance > originalLuminance) {
            (lightLuminance + 0.05) / (originalLuminance + 0.05)
        } else {
            (originalLuminance + 0.05) / (lightLuminance + 0.05)
        }
        val darkLuminance = relativeLuminance(darkOption)
        val originalLuminanceAgain = relativeLuminance(original)
        val darkContrastRatio = if (darkLuminance > originalLuminanceAgain) {
            (darkLuminance + 0.05) / (originalLuminanceAgain + 0.05)
        } else {
            (originalLuminanceAgain + 0.05) / (darkLuminance + 0.05)
        }

        return if (lightContrastRatio > darkContrastRatio) {
            lightOption
        } else {
            darkOption
        }
    }

    @JvmStatic
    fun isRemoveAtIndexFunction(f: ah0.w_2): Boolean {
        // True only when every step holds: the name is "remove" with one parameter, gi0.f_2.l(f)'s
        // container is not lh0.c_2, xg0.h.z(f) is false, the parameter's descriptor is sh0.k_2
        // with INT, and the function from jh0.f_2.a takes a parameter whose descriptor is
        // java/lang/Object, inside a container matching xg0.l_2.K.i().
        if ((f as dh0.o_2).name.b() == "remove" && f.D().size == 1) {
            if (gi0.f_2.l(f).h_3() !is lh0.c_2 && !xg0.h.z(f)) {
                val parameters = f.a_6().D()
                val parameterType = (parameters.single() as dh0.y0_2).type
                val jvmType = toDescriptor(parameterType)
                if ((jvmType as? sh0.k_2)?.i == hi0.c_2.INT) {
                    val originalWithReceiver = jh0.f_2.a(f)
                    if (originalWithReceiver != null) {
                        val originalParameters = originalWithReceiver.a_6().D()
                        val originalType = (originalParameters.single() as dh0.y0_2).type
                        val originalFunction = toDescriptor(originalType)
                        val container = originalWithReceiver.h_3()
                        if (gi0.f_2.h(container) == xg0.l_2.K.i() &&
                            originalFunction is sh0.j_2 &&
                            originalFunction.i == "java/lang/Object"
                        ) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getPropertyValueOrNull(t: rg0.t_2<*, *>, obj: Any): Any? {
        // Any Throwable from sa0.c_2.t is ignored, so the read goes ahead regardless.
        try {
            try {
                sa0.c_2.t(t)
            } catch (e: Throwable) {
            }
            val getter = t.getter
            return (getter as ug0.e1_2<*, *>).j.get(obj)
        } catch (e: InvocationTargetException) {
            if (!t.isLateinit || e.cause !is UninitializedPropertyAccessException) {
                throw e
            }
            return null
        }
    }

    @JvmStatic
    fun getWordSegmentIterator(locale: Locale): h2.b_2 {
        // The iterator is built on the first call and kept in h2.b_2.f, so later calls ignore
        // their locale and every caller shares one instance.
        if (h2.b_2.f == null) {
            val iterator = h2.b_2(1)
            iterator.d = BreakIterator.getWordInstance(locale)
            h2.b_2.f = iterator
        }
        return h2.b_2.f!!
    }

    @JvmStatic
    fun keyActionType(event: KeyEvent): Int {
        // ACTION_DOWN maps to 2, ACTION_UP to 1, and any other action, such as ACTION_MULTIPLE, to
        // 0.
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }

    @JvmStatic
    fun isCtrlPressed(event: KeyEvent): Boolean {
        return event.isCtrlPressed
    }

    @JvmStatic
    fun isShiftPressed(event: KeyEvent): Boolean {
        return event.isShiftPressed
    }

    @JvmStatic
    fun isPrintableKeyDown(event: KeyEvent): Boolean {
        // 0 is KeyEvent.ACTION_DOWN, so key-up events are never printable.
        if (event.action != 0) {
            return false
        }

        // Keys that produce no character report unicodeChar 0, an ISO control code, so they return
        // false too.
        return !Character.isISOControl(getUnicodeCharOf(event))
    }

    @JvmStatic
    fun getUnicodeCharOf(event: KeyEvent): Int {
        return (event.unicodeChar)
    }

    @JvmStatic
    fun findWindow(container: View): Window? {
        // The root view's class and the field come from lazily initialised values in
        // io.sentry.android.replay.c0_2; if either is null or the root is not of that class, null
        // is returned, otherwise the window is read from the root view by reflection.
        val rootView = container.rootView
        val decorViewClass = (io.sentry.android.replay.c0_2.a as Lazy<*>).value as Class<*>?
        if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
            val windowField = (io.sentry.android.replay.c0_2.b as Lazy<*>).value as Field?
            if (windowField != null) {
                return windowField.get(rootView) as Window
            }
        }
        return null
    }

    @JvmStatic
    fun isAltPressed(event: KeyEvent): Boolean {
        return event.isAltPressed
    }

    @JvmStatic
    fun createHandlerExecutor(handler: Handler): f4.d_2 {
        return f4.d_2(0, handler)
    }

    @JvmStatic
    fun findRootCoordinator(t: g2.t0_2): g2.t0_2 {
        // Follows E()?.g from t.o.o until it yields null, then casts the last node's E.e to
        // g2.l1_2 and returns its O0().
        var node: g2.j0_2 = t.o.o

        while (node.E()?.g != null) {
            node = node.E()!!.g!!
        }

        return (node.E.e as g2.l1_2).O0()!!
    }

    @JvmStatic
    fun intersectionOfTypes(types: ArrayList<qi0.f1_2>): qi0.f1_2 {
        // Zero types throw IllegalStateException and a single type is returned as is; two or more
        // are intersected below.
        when (types.size) {
            0 ->
                throw IllegalStateException("Expected some types")
            1 ->
                return types.single()
            else -> {
                val newArguments = ArrayList<qi0.b0_2>(types.size)
                var anyError = false
                var anyFlexible = false

                for (type in types) {
                    anyError = anyError || qi0.c_2.e(type)
                    val lowerBound: qi0.b0_2
                    // Each type supplies a lower bound: a qi0.b0_2 is its own bound, a qi0.r_2
                    // contributes b and marks the result flexible, and any other type throws
                    // NoWhenBranchMatchedException before error types are reported.
                    if (type is qi0.b0_2) {
                        lowerBound = type
                    } else {
                        if (type !is qi0.r_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        a.a_2.B(type)
                        lowerBound = type.b
                        anyFlexible = true
                    }
                    newArguments.add(lowerBound)
                }

                // Any error type yields an error type named by the list's toString instead of an
                // intersection.
                if (anyError) {
                    return si0.l_2.c(si0.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersector = ri0.w_2.a
                if (!anyFlexible) {
                    return intersector.b(newArguments)
                }
                // With a flexible input, qi0.c_2.b pairs the intersection of the lower bounds with
                // the intersection of each type's qi0.c_2.r value.
                val upperBounds = ArrayList<Any?>(types.size)
                for (type in types) {
                    upperBounds.add(qi0.c_2.r(type))
                }
                return qi0.c_2.b(intersector.b(newArguments), intersector.b(upperBounds))
            }
        }
    }

    // Only URLs whose scheme is outside this list are loaded here
    @JvmStatic
    fun loadExternalUrl(webView: WebView, url: String): Boolean {
        // True means the URL was loaded into the view; false means the scheme, after n8.a_2.U, is
        // in the list and the caller must handle it. A URL without a scheme compares as null,
        // matches nothing and is loaded.
        val uri = Uri.parse(url)
        val protocols = listOf("http", "javascript", "content", "file", "data")
        val scheme = uri.scheme
        val shouldOverrideUrl = protocols.contains(if (scheme != null) n8.a_2.U(scheme) else null)

        return if (!shouldOverrideUrl) {
            webView.loadUrl(url)
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun evaluateJavascript(webView: WebView, script: String) {
        ri0.a_2.Y(webView, "WebView.evaluateJavascript(script, valueCallback)")
        // A null callback means the script's result is discarded.
        webView.evaluateJavascript(script, null)
    }

    @JvmStatic
    fun toComposeKey(event: KeyEvent): Long {
        return sj0.b_2.a(event.keyCode)
    }

    @JvmStatic
    fun averageItemSize(channel: c0.s_2): Int {
        // Adds m of every entry in k, divides by the count with integer division, then adds q;
        // entries with m 10 and 11 give 21 / 2 = 10, plus q.
        val startIndex = channel.k
        var sumOfAlpha = 0
        val lastIndex2 = startIndex.size - 1
        for (i in 0..lastIndex2) {
            val alpha = (startIndex[i] as c0.t_2).m
            sumOfAlpha += alpha
        }

        val value = sumOfAlpha / startIndex.size + channel.q
        return value
    }

    @JvmStatic
    fun toApiCheckoutAddressType(type: AddressType): APICheckoutAddressType {
        // Mapping relies on ordinal: 0 shipping, 1 billing, 2 both; reordering AddressType changes
        // the result.
        return when (type.ordinal) {
            0 -> APICheckoutAddressType.SHIPPING
            1 -> APICheckoutAddressType.BILLING
            2 -> APICheckoutAddressType.BOTH
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun toApiPassword(passwordData: Password): APIPassword {
        return APIPassword(passwordData.value)
    }

    @JvmStatic
    fun relativeLuminance(colorValue: Long): Double {
        // Red comes from bits 16-23, green from 8-15 and blue from 0-7 of o1.n_2.s(colorValue),
        // each scaled to 0..1, so a value with all three bytes 0xFF gives luminance 1.0.
        val r = (o1.n_2.s(colorValue) shr 16 and 0xFF) / 255.0
        val g = (o1.n_2.s(colorValue) shr 8 and 0xFF) / 255.0
        val b = (o1.n_2.s(colorValue) and 0xFF) / 255.0

        val rLinear = linearizeSrgbChannel(r)
        val gLinear = linearizeSrgbChannel(g)
        val bLinear = linearizeSrgbChannel(b)

        // The sRGB luminance weights sum to 1 and count green most, so equal channel values give
        // that same value back.
        return 0.2126 * rLinear + 0.7152 * gLinear + 0.0722 * bLinear
    }
}
