/*
 * Static helpers for Jetpack Compose UI, Android colour attributes, deep links and database
 * transactions. systemBarsContent sends each SystemBarsState to one of four painters. The themed
 * and styled variants resolve theme colours and then hand off to customClassicSystemBars, which
 * draws the app edge-to-edge, makes both system bars transparent and paints colour behind them.
 * Other composables draw an image, a page indicator, a bottom spacer and a product carousel from
 * composition locals. The non-UI helpers read deep-link query keys, map enum ordinals, build
 * colours from XML attributes and run a body inside a transaction that may be nested.
 */
package app.db

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.c_2
import androidx.core.content.res.ComplexColorCompat
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.protobuf.p1_2
import appearance.SystemBarsState
import appearance.measureCardsHeight
import appearance.parseQueryParameters
import apptheme.LocalAppTheme
import bottombar.LocalBottomBarInfo
import cards.ProductCard
import carousel.ProductCarousel
import collections.BuilderCollection
import colorstate.ColorStateLists
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import components.AppIcon
import components.resolveCardStyle
import dbdriver.DatabaseDriver
import dbdriver.Transaction
import deeplink.destinations.Deeplink
import domain.InOutType
import icons.LocalIconProvider
import indicator.IndicatorItem
import indicator.IndicatorStyle
import insets.InsetsModifierFactory
import io.sentry.android.core.a1_2
import org.xmlpull.v1.XmlPullParser
import preferences.PreferenceKey
import productcard.LocalProductCardStyles
import productcard.ProductCardData
import remote.RemoteInOutType
import store.TransacterImpl
import systembars.CustomClassicSystemBars
import systembars.StyledSystemBars
import systembars.ThemedSystemBars
import systembars.TransparentSystemBars

abstract class UiHelpers {
    public abstract fun resolveItems(key: String, list: List<*>): List<*>

    companion object {
        @Composable
        @JvmStatic
        fun themedSystemBars(systemBarsState: ThemedSystemBars, content: @Composable () -> Unit) {
            // The status bar area uses the primary background and the navigation bar area the
            // secondary one. Dark icons are chosen exactly when the system is not in dark theme,
            // and the extra inset padding is passed as true here.
            val statusBarColor: Color = LocalAppTheme.current.colors().background().primary()
            val navigationBarColor: Color = LocalAppTheme.current.colors().background().secondary()
            customClassicSystemBars(
                CustomClassicSystemBars(statusBarColor, navigationBarColor, !isSystemInDarkTheme(), !isSystemInDarkTheme(), true),
                content
            )
        }

        @Composable
        @JvmStatic
        fun styledSystemBars(systemBarsState: StyledSystemBars, content: @Composable () -> Unit) {
            // Same shape as themedSystemBars, except the navigation bar colour and the extra
            // padding flag come from the StyledSystemBars state.
            customClassicSystemBars(
                CustomClassicSystemBars(
                    LocalAppTheme.current.colors().background().primary(),
                    systemBarsState.navigationBarColor(),
                    !isSystemInDarkTheme(),
                    !isSystemInDarkTheme(),
                    systemBarsState.extraInsetsPadding
                ),
                content
            )
        }

        @Composable
        @JvmStatic
        fun customClassicSystemBars(customClassicState: CustomClassicSystemBars, content: @Composable () -> Unit) {
            // The cast to Activity is only attempted outside inspection mode. Turning off decor
            // fitting lets content draw under the bars, which is what lets the boxes below show
            // through them.
            if (!LocalInspectionMode.current) {
                val context = LocalView.current.context
                WindowCompat.setDecorFitsSystemWindows((context as Activity).window, false)
            }
            val controller = rememberSystemUiController()
            // Both bars are made transparent, so the colour seen behind them is whatever the boxes
            // below paint. The second argument only chooses dark or light icons.
            controller.setStatusBarColor(Color.Transparent, customClassicState.darkStatusBarIcons)
            controller.setNavigationBarColor(Color.Transparent, customClassicState.darkNavigationBarIcons)
            Box(Modifier.fillMaxSize()) {
                // Two weighted boxes paint the areas behind the status bar and the navigation bar.
                Column(Modifier.fillMaxSize()) {
                    // Equal weights split the screen height in half. The upper half shows through
                    // the status bar area and the lower half through the navigation bar area.
                    Box(
                        Modifier.fillMaxWidth().weight(1.0f)
                            .background(customClassicState.topBackgroundColor, RectangleShape)
                    )
                    Box(
                        Modifier.fillMaxWidth().weight(1.0f)
                            .background(customClassicState.bottomBackgroundColor, RectangleShape)
                    )
                }
                // Padding by both bar insets keeps the content between the bars, so the coloured
                // halves stay visible only in the inset areas and under any transparent content.
                var contentModifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
                if (customClassicState.extraInsetsPadding) {
                    // The extra padding goes through this call with an InsetsModifierFactory(0).
                    // When the call returns null, the inset-padded modifier is kept as it is.
                    val paddedModifier = p1_2.A(contentModifier, InsetsModifierFactory(0))
                    if (paddedModifier != null) {
                        contentModifier = paddedModifier
                    }
                }
                Box(contentModifier) {
                    content()
                }
            }
        }

        @Composable
        @JvmStatic
        fun image(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null
        ) {
            // The semantics modifier is only added when a description is given, so a null
            // description leaves no description on the node.
            var semantics: Modifier = Modifier
            if (contentDescription != null) {
                semantics = Modifier.semantics(mergeDescendants = false) {
                    this.contentDescription = contentDescription
                }
            }
            // The caller's modifier comes first and semantics second. Clipping comes before paint
            // so that anything the painter draws outside the node's bounds is cut off.
            val paintedModifier = modifier.then(semantics).clipToBounds().paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            )
            // The image has no children; it only takes the minimum size of its constraints.
            val measurePolicy = remember {
                MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
            }
            // The Layout has no children, so everything visible comes from the modifier chain
            // built above.
            Layout(modifier = paintedModifier, measurePolicy = measurePolicy)
        }

        @Composable
        @JvmStatic
        fun pageIndicatorRow(style: IndicatorStyle, items: ArrayList<IndicatorItem>, selectedIndex: Int, modifier: Modifier) {
            // The height and the corner base share the medium size, and the radius is half of it,
            // which rounds both ends fully. For example, a 16dp height gives an 8dp radius.
            val indicatorHeight = LocalAppTheme.current.sizes().medium()
            val heightModifier = modifier.height(indicatorHeight)
            val cornerBase = LocalAppTheme.current.sizes().medium()
            LocalAppTheme.current.shapes().small().value()
            val shapedModifier = heightModifier.clip(RoundedCornerShape(cornerBase * 0.5f))
            val containerColor = LocalAppTheme.current.colors().neutral().muted()
            Box(shapedModifier.background(containerColor, RectangleShape)) {
                // Start padding follows the first item and end padding the last, through
                // indicatorPadding. The list must not be empty, since first() and last() throw on
                // an empty list.
                Row(
                    Modifier.align(Alignment.Center).padding(
                        start = indicatorPadding(items.first(), style),
                        end = indicatorPadding(items.last(), style)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacings().medium())
                ) {
                    items.forEachIndexed { index, item ->
                        val itemModifier = Modifier.align(Alignment.CenterVertically)
                        // Ordinal 0 draws a dot and ordinal 1 a dash. The item whose index equals
                        // selectedIndex gets the selected icon; with an out-of-range selectedIndex
                        // every item uses the unselected icon. Any other ordinal throws.
                        val icon = when (item.ordinal) {
                            0 -> if (index == selectedIndex) {
                                LocalIconProvider.current.selected.dot()
                            } else {
                                LocalIconProvider.current.unselected.dot()
                            }
                            1 -> if (index == selectedIndex) {
                                LocalIconProvider.current.selected.dash()
                            } else {
                                LocalIconProvider.current.unselected.dash()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        AppIcon(icon, itemModifier)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun verticalSpacer(modifier: Modifier = Modifier, extraHeight: Dp? = null) {
            // The spacer is as tall as the bottom bar, plus extraHeight when given. For example, a
            // 56dp bar with 8dp extra gives 64dp.
            val bottomBarInfo = LocalBottomBarInfo.current
            Spacer(
                modifier.fillMaxWidth().height(
                    if (extraHeight != null) bottomBarInfo.height + extraHeight else bottomBarInfo.height
                )
            )
        }

        @Composable
        @JvmStatic
        fun productCardCarousel(
            productCardDataList: List<ProductCardData>,
            onCardClick: (ProductCardData) -> Unit,
            onFavouriteClick: (ProductCardData, Boolean) -> Unit,
            modifier: Modifier = Modifier,
            cardHeight: Dp? = run {
                // The height is measured once from the first card and then kept.
                val measuredHeight = remember { mutableStateOf<Dp?>(null) }
                // This default runs during composition. On first use it resolves the first card's
                // carousel style from its layout and measures the whole list with it. An empty
                // list stores 0.dp. Once stored, the value is never null again, so later
                // recompositions skip measuring even if the list changes.
                if (measuredHeight.value == null) {
                    val firstCard = productCardDataList.firstOrNull()
                    val height: Dp? = if (firstCard == null) {
                        null
                    } else {
                        measureCardsHeight(
                            resolveCardStyle(LocalProductCardStyles.current.carousel, firstCard.layout),
                            productCardDataList
                        )
                    }
                    measuredHeight.value = height ?: 0.dp
                }
                measuredHeight.value ?: 0.dp
            }
        ) {
            // The measured or supplied height is applied only when it is non-null; otherwise the
            // caller's modifier is passed through unchanged.
            ProductCarousel(
                productCardDataList,
                if (cardHeight != null) modifier.height(cardHeight) else modifier,
                Dp(0.0f)
            ) { productCardData ->
                ProductCard(productCardData, onCardClick, onFavouriteClick)
            }
        }

        @Composable
        @JvmStatic
        fun systemBarsContent(systemBarsState: SystemBarsState, content: @Composable () -> Unit) {
            // TransparentSystemBars is matched as a single value and the other states by type.
            // Each branch passes content on unchanged.
            when (systemBarsState) {
                TransparentSystemBars -> transparentSystemBars(content)
                is ThemedSystemBars -> themedSystemBars(systemBarsState, content)
                is StyledSystemBars -> styledSystemBars(systemBarsState, content)
                is CustomClassicSystemBars -> customClassicSystemBars(systemBarsState, content)
            }
        }

        @Composable
        @JvmStatic
        fun transparentSystemBars(content: @Composable () -> Unit) {
            // The context is cast with as? and the window is null-checked, so a non-Activity
            // context or a missing window just skips the edge-to-edge call.
            val context = LocalView.current.context
            val activity = context as? Activity
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                }
            }
            val controller = rememberSystemUiController()
            // Both bars get light icons, and no background or inset padding is added, so the
            // content fills the whole window under the bars.
            controller.setStatusBarColor(Color.Transparent, false)
            controller.setNavigationBarColor(Color.Transparent, false)
            content()
        }

        @JvmStatic
        fun arrayToString(objectA: Array<Any?>, modifier: Int, modifier2: Int, s3: BuilderCollection): String {
            // The capacity allows about three characters per element plus the two brackets. The
            // loop reads modifier2 elements starting at offset modifier. For example, offset 2 and
            // count 3 over [a, b, c, d, e] give "[c, d, e]".
            val stringBuilder = StringBuilder(modifier2 * 3 + 2)
            stringBuilder.append("[")
            for (it in 0 until modifier2) {
                if (it > 0) {
                    stringBuilder.append(", ")
                }
                val obj4 = objectA[modifier + it]
                // Identity is checked against s3 so that an element which is the collection itself
                // prints a placeholder instead of formatting itself again.
                if (obj4 === s3) {
                    stringBuilder.append("(this Collection)")
                } else {
                    stringBuilder.append(obj4)
                }
            }
            return stringBuilder.append("]").toString()
        }

        @JvmStatic
        fun Deeplink.getCampaignHash(): String? {
            // Reads the campaignHash parameter from the deep link's URL query through queryKey.
            return queryKey("campaignHash", this)
        }

        @JvmStatic
        fun Deeplink.getCampaignId(): String? {
            // Reads the campaignId parameter from the deep link's URL query through queryKey.
            return queryKey("campaignId", this)
        }

        @JvmStatic
        fun RemoteInOutType.toInOutType(): InOutType {
            // The mapping follows declaration order, so reordering RemoteInOutType's constants
            // changes the result. Any ordinal above 2 throws.
            return when (ordinal) {
                0 -> InOutType.INV
                1 -> InOutType.IN
                2 -> InOutType.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun createColorStateList(typedArray: TypedArray, xmlPullParser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
            // Only the presence of the android-namespace "tint" attribute is checked, while the
            // value is always read from index 1 of the typed array. Without the attribute the
            // method returns null.
            if (hasAndroidAttribute(xmlPullParser, "tint")) {
                val typedValue = TypedValue()
                typedArray.getValue(1, typedValue)
                val type = typedValue.type
                // Type 2 is an unresolved theme attribute reference.
                if (type == 2) {
                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $typedValue")
                }
                // Types 28 to 31 hold the colour value inline.
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(typedValue.data)
                }
                // A value that is neither a theme reference nor an inline colour is treated as a
                // colour state list resource. The resource id falls back to 0 when index 1 holds
                // none.
                return ColorStateLists.load(typedArray.resources, typedArray.getResourceId(1, 0), theme)
            }
            return null
        }

        @JvmStatic
        fun createComplexColor(typedArray: TypedArray, xmlPullParser: XmlPullParser, theme: Resources.Theme?, string: String, int: Int): ComplexColorCompat {
            // This follows the same pattern as createColorStateList, with the attribute name and
            // index supplied by the caller. An inline colour becomes a plain ComplexColorCompat
            // holding that colour.
            if (hasAndroidAttribute(xmlPullParser, string)) {
                val typedValue = TypedValue()
                typedArray.getValue(int, typedValue)
                val type = typedValue.type
                if (type >= 28 && type <= 31) {
                    val color = typedValue.data
                    return ComplexColorCompat(null, null, color)
                }
                val resources = typedArray.resources
                val resourceId = typedArray.getResourceId(int, 0)
                var complexColor: ComplexColorCompat?
                try {
                    // Inflation errors are logged and swallowed. A failed inflation, like a
                    // missing attribute, ends in the colour-0 result below.
                    complexColor = ComplexColorCompat.inflate(resources, resourceId, theme)
                } catch (e: Exception) {
                    a1_2.c("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    complexColor = null
                }
                if (complexColor != null) {
                    return complexColor
                }
            }
            return ComplexColorCompat(null, null, 0)
        }

        @Composable
        @JvmStatic
        fun indicatorPadding(item: IndicatorItem, style: IndicatorStyle): Dp {
            // A dot item gets medium spacing and a dash item gets large spacing, matching the
            // ordinal mapping in pageIndicatorRow.
            return when (item.ordinal) {
                0 -> LocalAppTheme.current.spacings().medium()
                1 -> LocalAppTheme.current.spacings().large()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun queryKey(queryKey: String, deeplink: Deeplink): String? {
            return parseQueryParameters(deeplink.url)[queryKey]
        }

        @JvmStatic
        fun hasAndroidAttribute(xmlPullParser: XmlPullParser, string: String): Boolean {
            // The lookup uses the Android resource namespace, so attributes without the android:
            // prefix are not found.
            return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", string) != null
        }

        @JvmStatic
        fun obtain4TypedAttributes(resources: Resources, theme: Resources.Theme?, attributeSet: AttributeSet, intArray: IntArray): TypedArray {
            // Without a theme, the attributes are read with no theme resolution. With a theme,
            // they are resolved with no default style attribute and no default style resource.
            if (theme == null) {
                return resources.obtainAttributes(attributeSet, intArray)
            }
            return theme.obtainStyledAttributes(attributeSet, intArray, 0, 0)
        }

        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, objectArray: Array<Any?>) {
            // fromIndex is inclusive and toIndex exclusive, so equal indices clear nothing.
            for (index in fromIndex until toIndex) {
                objectArray[index] = null
            }
        }

        @JvmStatic
        fun newNamedItem(name: String): PreferenceKey {
            return PreferenceKey(name)
        }

        @JvmStatic
        fun runInTransaction(transacter: Transacter, body: (TransactionScope) -> Any?) {
            // Both casts require the concrete TransacterImpl and DatabaseDriver types; any other
            // implementation throws ClassCastException.
            val transacterImpl = transacter as TransacterImpl
            val driver = transacterImpl.driver as DatabaseDriver
            val transactions = driver.transactions
            // The new transaction records the one already stored in the driver and replaces it as
            // current. Only when there is no enclosing transaction is a database transaction
            // begun, so nested calls join the outer one.
            val enclosing = transactions.get()
            val transaction = Transaction(driver, enclosing)
            transactions.set(transaction)
            if (enclosing == null) {
                driver.database().beginTransaction()
            }
            val parent = transaction.enclosingTransaction
            var thrown: Throwable? = null
            var result: Any? = null
            // Throwable is caught so that endTransaction and finishTransaction run whatever the
            // body does. successful is set only when the body returns normally. The caught
            // throwable and the result are both handed to finishTransaction.
            try {
                result = body.invoke(TransactionScope())
                transaction.successful = true
            } catch (th: Throwable) {
                thrown = th
            }
            transaction.endTransaction()
            transacterImpl.finishTransaction(transaction, parent, thrown, result)
        }

        @JvmStatic
        fun callRepository(repositoryName: String, action: () -> Any?): Any? {
            // Any Exception from the action is wrapped in c_2 together with the repository name.
            // Throwables that are not Exceptions pass through unwrapped.
            try {
                return action.invoke()
            } catch (e: Exception) {
                throw c_2(repositoryName, e)
            }
        }
    }
}
