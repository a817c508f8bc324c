/*
 * A composable content block serving two screens, selected by which public constructor created it.
 * The home constructor stores kind 0 and renders CMS modules in a lazy column hooked to the
 * visibility nested-scroll connection. The product constructor stores kind 1 and lays out the
 * gallery, an optional promotion, details, the action bar and trailing spacing. Fields are untyped
 * and cast back in invoke, so their types must match the kind set by the constructor.
 */
package app.screens2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.callbacks.CmsVisibility
import app.callbacks.common.InertCallback
import app.cms.layout.CmsLazyColumn
import app.cms.ui.CmsListConfig
import app.cms.ui.VerticalSpacer
import app.cms.ui.automationTag
import app.collections.firstPromotion
import app.events.ProductEventHandler
import app.home.HomeUiState
import app.home.content.ModuleEventForwarder
import app.insets.NavigationBarSpacer
import app.productpage.state.ProductPageState
import app.productpage.ui.ProductActionBar
import app.productpage.ui.ProductDetails
import app.productpage.ui.ProductGallery
import app.productpage.ui.PromotionBanner
import app.productpage.ui.SectionDivider
import app.theme.LocalAppTheme
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import deeplink.destinations.ProductEventCallback
import deeplink.destinations.ProductEventTrigger
import kotlinx.coroutines.CoroutineScope

/** Content of the CMS pull-refresh container (kind 0) and of the product page header item (kind 1). */
class ProductPageContent private constructor(
    private val kind: Int,
    private val state: Any,
    private val scrollHandle: Any,
    private val onAction: (Any?) -> Unit,
    private val extra: Any,
) {
    constructor(state: HomeUiState, listState: LazyListState, onAction: (Any?) -> Unit, connection: CmsVisibility) :
        this(0, state, listState, onAction, connection)

    constructor(state: ProductPageState, scope: CoroutineScope, onAction: (Any?) -> Unit, args: ProductPageArgs) :
        this(1, state, scope, onAction, args)

    @Composable
    operator fun invoke(contentScope: Any) {
        // Only the two public constructors reach the private one, so any kind other than 0 is the
        // product page.
        when (kind) {
            0 -> {
                val homeState = state as HomeUiState
                val listState = scrollHandle as LazyListState
                val connection = extra as CmsVisibility
                val modifier = Modifier.automationTag("cmsScrollContainer").fillMaxSize().nestedScroll(connection)
                val listConfig = CmsListConfig(listState)
                // Keyed on onAction, the forwarder is rebuilt only when the callback changes, so
                // the event lambda stays stable across recompositions.
                val onEvent = remember(onAction) { ModuleEventForwarder(2, onAction) }
                CmsLazyColumn(homeState.content, onEvent, modifier, listConfig, HomeScreenSingletons.slotContent)
            }
            else -> {
                val pageState = state as ProductPageState
                val scope = scrollHandle as CoroutineScope
                val args = extra as ProductPageArgs
                ProductGallery(pageState, scope, onAction)
                // The banner is drawn only when firstPromotion finds one; otherwise the gallery is
                // followed directly by the details.
                val promotion = firstPromotion(pageState.promotions)
                if (promotion != null) {
                    PromotionBanner(promotion)
                }
                val name = args.name
                val brand = args.brand
                val images = args.images
                // Missing colors in args stay null instead of becoming an empty list; likewise,
                // sizeSummary is null when there is no selection.
                val colorCodes = args.colors?.map { it.color.code }
                val sizeSummary = pageState.selection?.toSizeSummary()
                // onPrimary is also keyed on pageState, so it is rebuilt with the current state;
                // the triggers and handler below depend only on onAction.
                val onPrimary = remember(onAction, pageState) { ProductEventCallback(1, onAction, pageState) }
                val onSecondary = remember(onAction) { ProductEventTrigger(14, onAction) }
                val onTertiary = remember(onAction) { ProductEventTrigger(15, onAction) }
                val onEvent = remember(onAction) { ProductEventHandler(3, onAction) }
                ProductDetails(
                    null, pageState, name, brand, images, colorCodes, null, sizeSummary,
                    onPrimary, onSecondary, onTertiary, onEvent,
                )
                // The dismiss callback has no inputs, so it is remembered once for the life of
                // this composition.
                val onDismiss = remember { InertCallback(10) }
                ProductActionBar(false, false, null, onDismiss)
                VerticalSpacer(LocalAppTheme.current.dimensions.large)
                SectionDivider()
                SectionDivider()
                NavigationBarSpacer()
            }
        }
    }
}
