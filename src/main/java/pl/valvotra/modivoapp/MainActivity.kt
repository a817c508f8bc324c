/*
 * Hosts the app's Compose screen tree and ties start-up, theming and deferred navigation to the
 * Android activity lifecycle. Construction takes an AppStore and a ClockService from Koin's root
 * scope and sets up four lazily resolved holders. onCreate cleans the intent, runs a database
 * transaction, launches a startup task and sets the content. onStart, onResume and
 * onAttachedToWindow send events, post actions to the main looper and launch coroutine tasks.
 * checkPendingNavigation, called from onNewIntent, onResume and onAttachedToWindow, uses the
 * navigationHandled flag so NavigationTask launches at most once per delivered intent.
 * RenderContent builds the theme: brand colours and typography, a long list of per-component style
 * locals, and a dark-theme flag read from the stored appearance mode.
 */
package pl.valvotra.modivoapp

import activitycontent.ContentSetter
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalConfiguration
import androidx.datastore.preferences.protobuf.p1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import appearance.AppearanceMode
import clock.ClockParametersSource
import clock.ClockService
import clock.ClockStartEvent
import composable.ComposableLambda
import composable.ComposableLambdas
import coroutines.CoroutineBridge
import debug.DebugLog
import delegates.DelegateCache
import app.buttons.layout.ButtonLayoutUtils
import logger.Logger
import logtarget.LogTarget
import app.setup.DatabaseMigration
import app.setup.DatabaseTransaction
import main.NavigationTask
import main.PostedAction
import main.ResumeTask
import main.StartupTask
import navigation.NavBackStackHolder
import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import providers.InstanceProvider
import recompose.RecomposeLambda
import app.screens.ScreenNavigator
import app.network.api.LazyServiceFactory
import settings.AppearanceModeQuery
import setup.ActivitySetup
import store.AppStartEvent
import store.AppStore
import app.di.DispatchFunction
import store.SetPaymentMethodContinuation
import themesettings.LocalTheme
import ui.ContentLambda
import ui.ScreenLambda
import variant.DefaultFlags
import java.lang.ref.WeakReference

/**
 * Both Koin lookups run in the init block at construction, so Koin's global context must already
 * be started before the system creates this activity; GlobalContext.get() throws
 * IllegalStateException otherwise.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Resolved on first read of value; checkPendingNavigation casts it to DatabaseMigration, so
     * the provider for index 23 must produce that type.
     */
    val navigationHolder: Lazy<*>
    /**
     * Read only inside RenderContent, where it is cast to LocalTheme to reach the appearance
     * settings.
     */
    val themeHolder: Lazy<*>
    val analyticsHolder: Lazy<*>
    val sessionHolder: Lazy<*>
    /**
     * Resolved from the root scope with a DispatchFunction parameter wrapping an empty
     * SetPaymentMethodContinuation; it receives AppStartEvent on every onStart.
     */
    val eventBus: AppStore
    /**
     * Resolved with a LazyServiceFactory parameter built from an empty ClockParametersSource; it
     * receives ClockStartEvent on every onStart, after the AppStore event.
     */
    val lifecycleTracker: ClockService

    /**
     * Guards checkPendingNavigation so NavigationTask launches at most once; only onNewIntent
     * resets it, so each new intent can navigate again.
     */
    var navigationHandled: Boolean = false

    /**
     * Bound to the main looper, so PostedAction runs on the UI thread after the current lifecycle
     * callback returns, not inside it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Indices 23 to 26 choose what each InstanceProvider builds; nothing is built until the
        // matching value is first read.
        this.navigationHolder = lazy(InstanceProvider(23))
        this.themeHolder = lazy(InstanceProvider(24))
        this.analyticsHolder = lazy(InstanceProvider(25))
        this.sessionHolder = lazy(InstanceProvider(26))

        val paymentContinuation = SetPaymentMethodContinuation(null, null)
        val koin = GlobalContext.get()
        val dispatchParameters = DispatchFunction(paymentContinuation, 0)
        val rootScope = koin.scopeRegistry.rootScope
        // Koin's get() throws if no AppStore definition matches, which fails the construction of
        // this activity.
        this.eventBus = rootScope.get<AppStore>(AppStore::class, null, dispatchParameters)

        val clockSource = ClockParametersSource(null, null)
        val koin2 = GlobalContext.get()
        val clockParameters = LazyServiceFactory(clockSource, 28)
        this.lifecycleTracker = koin2.scopeRegistry.rootScope.get<ClockService>(ClockService::class, null, clockParameters)
    }

    /**
     * Returns one wrapped delegate per activity instance, so AppCompat callbacks keep seeing the
     * same object across calls.
     */
    override fun getDelegate(): AppCompatDelegate {
        val delegate = super.getDelegate()
        // The cache is keyed by this activity and holds only weak references, so a wrapper can be
        // collected while its entry stays in the map.
        val cache = DelegateCache.cache
        // super.getDelegate() still runs on every call, but its result is used only when no live
        // wrapper is found.
        val reference = cache[this] as WeakReference<*>?
        var wrappedDelegate: x0_2? = null
        if (reference != null) {
            wrappedDelegate = reference.get() as x0_2?
            if (wrappedDelegate != null) {
                DebugLog.log("Reusing Delegate for: $this")
            }
        }
        // True both on the first call and after a cached wrapper has been collected; either way a
        // new x0_2 around the current base delegate replaces the entry.
        if (wrappedDelegate == null) {
            wrappedDelegate = x0_2(delegate, this)
            cache[this] = WeakReference(wrappedDelegate)
        }
        return wrappedDelegate
    }

    companion object {
        /**
         * Unused by the code shown here.
         */
        const val DEFAULT_FLAGS = 0

        // Replaces the intent with a bare copy when its extras cannot be unparcelled.
        @JvmStatic
        fun sanitizeIntent(intent: Intent): Intent {
            // With no extras there is nothing to unparcel, so the same Intent object comes back
            // unchanged.
            val extras = intent.extras ?: return intent
            return runCatching {
                // Reading each key forces every extra to be unparcelled now, so a bad Parcelable
                // fails here instead of later in the activity.
                extras.keySet().forEach { key -> extras.get(key) }
            }.fold(
                onSuccess = { intent },
                onFailure = {
                    Logger.report("Can't serialize extras.", it.cause, LogTarget.ALL)
                    Intent(intent.action, intent.data)
                        .setFlags(intent.flags)
                        .setComponent(intent.component)
                },
            )
        }
    }

    /**
     * Order matters: the intent is replaced before super.onCreate, the database transaction
     * finishes before StartupTask launches, and ActivitySetup.configure runs before the content is
     * set.
     */
    override fun onCreate(bundle: Bundle?) {
        // setIntent comes first so that super.onCreate and every later getIntent() see the cleaned
        // copy; on failure the extras are gone and only action, data, flags and component remain.
        setIntent(sanitizeIntent(intent))
        super.onCreate(bundle)
        val rootScope = getKoin().scopeRegistry.rootScope
        val transaction = rootScope.get<DatabaseTransaction>(DatabaseTransaction::class, null, null)
        // Runs synchronously on the main thread, so it has finished before StartupTask and the
        // first composition start.
        transaction.execute()
        CoroutineBridge.launch(lifecycleScope, null, StartupTask(this, null), 3)
        ActivitySetup.configure(this)
        val contentLambda = ContentLambda(this, 15)
        // ContentLambda with index 15 is the composable body; the key and the true flag are passed
        // to ComposableLambda unchanged.
        val content = ComposableLambda(-1571644013, contentLambda, true)
        ContentSetter.setContent(this, content)
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(sanitizeIntent(intent))
        // Passes getIntent(), the cleaned copy, rather than the raw argument, so super sees the
        // same intent as later reads.
        super.onNewIntent(getIntent())
        // Clearing the flag before checkPendingNavigation lets the new intent trigger navigation
        // even if an earlier one already did.
        navigationHandled = false
        ActivitySetup.configure(this)
        checkPendingNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Retries navigation that was skipped earlier because the navController was missing or the
        // current entry was not yet resumed.
        checkPendingNavigation()
        // PostedAction 0 is queued behind the current message, so it runs after onResume has
        // returned.
        mainHandler.post(PostedAction(this, 0))
        CoroutineBridge.launch(lifecycleScope, null, ResumeTask(this, null), 3)
    }

    override fun onStart() {
        super.onStart()
        // Fires on every onStart, including each return from the background, not only the first
        // launch.
        eventBus.dispatch(AppStartEvent)
        lifecycleTracker.dispatch(ClockStartEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Another retry point, since the window may attach after onResume; PostedAction 1 is then
        // queued on the main looper.
        checkPendingNavigation()
        mainHandler.post(PostedAction(this, 1))
    }

    // Runs the pending navigation once, as soon as the current back stack entry is resumed.
    fun checkPendingNavigation() {
        // Once navigation has launched, later calls from onResume or onAttachedToWindow return
        // here until onNewIntent clears the flag.
        if (navigationHandled) return
        val holder = navigationHolder.value as DatabaseMigration
        // With no navController yet, the method returns without setting the flag, so a later
        // lifecycle callback can try again.
        val navHost = holder.navigation.navController ?: return
        val currentEntry = navHost.currentEntry()
        // A missing entry, lifecycle or state does not block; the method goes on to launch
        // navigation in those cases.
        if (currentEntry != null) {
            val entryLifecycle = currentEntry.lifecycle
            if (entryLifecycle != null) {
                val state = entryLifecycle.d
                // For example, an entry in STARTED returns early without setting the flag, while
                // RESUMED falls through and launches.
                if (state != null && !state.isAtLeast(Lifecycle.State.RESUMED)) {
                    return
                }
            }
        }
        // The flag is set before the launch, so a re-entrant call during the launch returns at the
        // guard instead of launching twice.
        navigationHandled = true
        CoroutineBridge.launch(lifecycleScope, null, NavigationTask(this, null), 3)
    }

    override fun reportFullyDrawn() {
        // Below API 29 the call is dropped and the superclass method never runs.
        if (Build.VERSION.SDK_INT >= 29) {
            super.reportFullyDrawn()
        }
    }

    /**
     * The `i` argument is ORed into the flags below and passed unchanged into the RecomposeLambda
     * at the end.
     */
    fun RenderContent(holder: NavBackStackHolder, navigationComponent: ScreenNavigator, bundle: Composer?, i: Int) {
        // Fixed to Primary, so each when below takes its Primary branch, and the Secondary and
        // else branches are not reached from this method.
        val variant = DefaultFlags.Primary
        val composer = bundle as ComposerImpl
        composer.Z(455114943)
        // Each check adds one of two bit values per input. If every composer.i call returns false
        // with i = 0, the result is 2|16|128|1024 = 1170.
        val compositionLocals = i or
            (if (composer.i(variant)) 4 else 2) or
            (if (composer.i(holder)) 32 else 16) or
            (if (composer.i(navigationComponent)) 256 else 128) or
            (if (composer.i(this)) 2048 else 1024)
        // The first argument is the low bit of i. With all checks false, 1170 and 0x493 equals
        // 1170, so the second argument is false. If the variant check returns true, 4 replaces 2,
        // the total is 1172, 1172 and 0x493 is 1168, and the second argument becomes true.
        if (composer.O(compositionLocals and 1, (compositionLocals and 0x493) != 1170)) {
            val brandColors = when (variant) {
                DefaultFlags.Primary -> primarybrand.PrimaryColors
                DefaultFlags.Secondary -> secondarybrand.SecondaryColors
                else -> throw NoWhenBranchMatchedException()
            }
            val brandTypography = when (variant) {
                DefaultFlags.Primary -> primarybrand.PrimaryTypography
                DefaultFlags.Secondary -> secondarybrand.SecondaryTypography
                else -> throw NoWhenBranchMatchedException()
            }
            val shimmerEasing = when (variant) {
                DefaultFlags.Primary -> primarymotion.PrimaryMotion.easing
                DefaultFlags.Secondary -> secondarymotion.SecondaryMotion.easing()
                else -> throw NoWhenBranchMatchedException()
            }
            // A 1500 ms tween with no delay, restarted on each repeat, using the easing chosen for
            // the variant.
            val shimmerSpec = animation.InfiniteRepeatableSpec(
                animation.AnimationSpecs.tween(1500, 0, shimmerEasing, 2),
                animation.RepeatMode.Restart,
                0,
            )
            // The highlight colour goes 0.5, 1.0, 0.5 in alpha, so the bright band sits in the
            // middle of the gradient.
            val shimmerColors = listOf(
                graphics.Color(graphics.Color.withAlpha(graphics.Color.Highlight, 0.5f)),
                graphics.Color(graphics.Color.withAlpha(graphics.Color.Highlight, 1.0f)),
                graphics.Color(graphics.Color.withAlpha(graphics.Color.Highlight, 0.5f)),
            )
            // Each inner list is flattened into one list of provided values, which goes to p1_2.o
            // together with the dark-theme flag.
            val concat = listOf(
                listOf(
                    brand.BrandLocals.LocalBrandColors provides brandColors,
                    brand.BrandLocals.LocalBrandTypography provides brandTypography,
                ),
                listOf(badge.BadgeLocals.LocalBadgeStyle provides badgestyle.BadgeStyle),
                listOf(button.ButtonLocals.LocalButtonStyle provides buttonstyle.ButtonStyle),
                listOf(card.CardLocals.LocalCardStyle provides cardstyle.CardStyle),
                listOf(checkbox.CheckboxLocals.LocalCheckboxStyle provides checkboxstyle.CheckboxStyle),
                listOf(banner.BannerStyle.LocalBannerStyle provides app.theme.inputs.InputStyleFactory),
                listOf(chip.ChipLocals.LocalChipStyle provides chipstyle.ChipStyle),
                listOf(
                    listOf(dialog.DialogLocals.LocalDialogStyle provides dialogstyle.DialogStyle),
                    listOf(divider.DividerLocals.LocalDividerStyle provides dividerstyle.DividerStyle),
                    listOf(drawer.DrawerLocals.LocalDrawerStyle provides util.holder.SharedInstance),
                    listOf(shimmer.ShimmerLocals.LocalShimmerStyle provides shimmer.ShimmerStyle(shimmerSpec, shimmerColors, 400)),
                ).flatten(),
                listOf(listOf(header.HeaderLocals.LocalHeaderStyle provides headerstyle.HeaderStyle)).flatten(),
                listOf(drawer.DrawerLocals.LocalDrawerStyle provides util.holder.SharedInstance),
                listOf(icon.IconLocals.LocalIconStyle provides iconstyle.IconStyle),
                listOf(
                    listOf(image.ImageLocals.LocalImageStyle provides image.ImageStyle),
                    listOf(image.ImageLocals.LocalImagePlaceholderStyle provides imageplaceholder.ImagePlaceholderStyle),
                ).flatten(),
                listOf(indicator.IndicatorLocals.LocalIndicatorStyle provides indicatorstyle.IndicatorStyle),
                listOf(label.LabelLocals.LocalLabelStyle provides labelstyle.LabelStyle),
                listOf(layout.LayoutLocals.LocalLayoutStyle provides layoutstyle.LayoutStyle),
                listOf(link.LinkLocals.LocalLinkStyle provides linkstyle.LinkStyle),
                listOf(listitem.ListItemLocals.LocalListItemStyle provides listitemstyle.ListItemStyle),
                listOf(loader.LoaderLocals.LocalLoaderStyle provides loaderstyle.LoaderStyle),
                listOf(menu.MenuLocals.LocalMenuStyle provides menustyle.MenuStyle),
                listOf(pager.PagerLocals.LocalPagerStyle provides pagerstyle.PagerStyle),
                listOf(picker.PickerLocals.LocalPickerStyle provides pickerstyle.PickerStyle),
                listOf(price.PriceLocals.LocalPriceStyle provides pricestyle.PriceStyle),
                listOf(progress.ProgressLocals.LocalProgressStyle provides progressstyle.ProgressStyle),
                listOf(radio.RadioLocals.LocalRadioStyle provides radiostyle.RadioStyle),
                listOf(rating.RatingLocals.LocalRatingStyle provides ratingstyle.RatingStyle),
                listOf(search.SearchLocals.LocalSearchStyle provides searchstyle.SearchStyle),
                listOf(select.SelectLocals.LocalSelectStyle provides selectstyle.SelectStyle),
                listOf(sheet.SheetLocals.LocalSheetStyle provides sheetstyle.SheetStyle),
                listOf(slider.SliderLocals.LocalSliderStyle provides sliderstyle.SliderStyle),
                listOf(snackbar.SnackbarLocals.LocalSnackbarStyle provides snackbarstyle.SnackbarStyle),
                listOf(spinner.SpinnerLocals.LocalSpinnerStyle provides spinnerstyle.SpinnerStyle),
                listOf(stepper.StepperLocals.LocalStepperStyle provides stepperstyle.StepperStyle),
                listOf(tab.TabLocals.LocalTabStyle provides tabstyle.TabStyle),
                listOf(tag.StyleDefaultsHolder.LocalTagStyle provides tagstyle.TagStyle),
                listOf(textfield.TextFieldLocals.LocalTextFieldStyle provides textfieldstyle.TextFieldStyle),
                listOf(toast.ToastLocals.LocalToastStyle provides toaststyle.ToastStyle),
                listOf(toggle.ToggleLocals.LocalToggleStyle provides togglestyle.ToggleStyle),
                listOf(toolbar.ToolbarLocals.LocalToolbarStyle provides toolbarstyle.ToolbarStyle),
                listOf(tooltip.TooltipLocals.LocalTooltipStyle provides tooltipstyle.TooltipStyle),
                listOf(avatar.AvatarLocals.LocalAvatarStyle provides avatarstyle.AvatarStyle),
                listOf(accordion.AccordionLocals.LocalAccordionStyle provides accordionstyle.AccordionStyle),
                listOf(breadcrumb.BreadcrumbLocals.LocalBreadcrumbStyle provides breadcrumbstyle.BreadcrumbStyle),
                listOf(carousel.CarouselLocals.LocalCarouselStyle provides carouselstyle.CarouselStyle),
                listOf(counter.CounterLocals.LocalCounterStyle provides counterstyle.CounterStyle),
                listOf(countdown.CountdownLocals.LocalCountdownStyle provides countdownstyle.CountdownStyle),
                listOf(filter.FilterLocals.LocalFilterStyle provides filterstyle.FilterStyle),
                listOf(gallery.GalleryLocals.LocalGalleryStyle provides gallerystyle.GalleryStyle),
                listOf(grid.GridLocals.LocalGridStyle provides gridstyle.GridStyle),
                listOf(hint.HintLocals.LocalHintStyle provides hintstyle.HintStyle),
                listOf(marker.MarkerLocals.LocalMarkerStyle provides markerstyle.MarkerStyle),
                listOf(navigationbar.NavigationBarLocals.LocalNavigationBarStyle provides navigationbarstyle.NavigationBarStyle),
                listOf(notice.NoticeLocals.LocalNoticeStyle provides noticestyle.NoticeStyle),
                listOf(pill.PillLocals.LocalPillStyle provides pillstyle.PillStyle),
                listOf(placeholder.PlaceholderLocals.LocalPlaceholderStyle provides placeholderstyle.PlaceholderStyle),
                listOf(scrollbar.ScrollbarLocals.LocalScrollbarStyle provides scrollbarstyle.ScrollbarStyle),
                listOf(skeleton.SkeletonLocals.LocalSkeletonStyle provides skeletonstyle.SkeletonStyle),
                listOf(swatch.SwatchLocals.LocalSwatchStyle provides ui.style.StyleRegistry),
                listOf(timer.TimerLocals.LocalTimerStyle provides timerstyle.TimerStyle),
                listOf(topbar.TopBarLocals.LocalTopBarStyle provides topbarstyle.TopBarStyle),
                listOf(bottombar.BottomBarLocals.LocalBottomBarStyle provides bottombarstyle.BottomBarStyle),
                listOf(segment.SegmentLocals.LocalSegmentStyle provides segmentstyle.SegmentStyle),
                listOf(tile.TileLocals.LocalTileStyle provides tilestyle.TileStyle),
                listOf(alert.AlertLocals.LocalAlertStyle provides alertstyle.AlertStyle),
                listOf(quantity.QuantityLocals.LocalQuantityStyle provides quantitystyle.QuantityStyle),
                listOf(panel.PanelLocals.LocalPanelStyle provides panelstyle.PanelStyle),
                listOf(surface.SurfaceLocals.LocalSurfaceStyle provides surfacestyle.SurfaceStyle),
                listOf(
                    heading.HeadingLocals.LocalHeadingStyle provides headingstyle.HeadingStyle,
                    heading.HeadingLocals.LocalSubheadingStyle provides subheadingstyle.SubheadingStyle,
                ),
                listOf(ribbon.RibbonLocals.LocalRibbonStyle provides ribbonstyle.RibbonStyle),
                listOf(popup.PopupLocals.LocalPopupStyle provides popupstyle.PopupStyle),
                listOf(overlay.OverlayLocals.LocalOverlayStyle provides overlaystyle.OverlayStyle),
                emptyList(),
            ).flatten()
            val context = (themeHolder.value as LocalTheme).settings
            // runBlocking waits on the calling thread for the stored appearance mode, and this
            // runs each time this branch executes.
            val value = CoroutineBridge.runBlocking(AppearanceModeQuery(context, null)) as AppearanceMode
            val ordinal = value.ordinal
            // Dark theme: off, on, or following the system night mode.
            val flag: Boolean
            // Ordinal 0 forces light and 1 forces dark; each branch opens and closes its own keyed
            // group so the three cases stay apart.
            if (ordinal == 0) {
                flag = false
                composer.X(1885372469)
                composer.q(false)
            } else if (ordinal == 1) {
                flag = true
                composer.X(1885413104)
                composer.q(false)
            } else if (ordinal == 2) {
                composer.X(1307747088)
                // uiMode masked with 0x30 keeps Android's night-mode bits, and 32 (0x20) is
                // UI_MODE_NIGHT_YES, so the system setting decides here.
                flag = ((composer.k(LocalConfiguration) as Configuration).uiMode and 0x30) == 32
                composer.q(false)
            } else {
                // Any ordinal other than 0, 1 or 2 throws instead of guessing a theme.
                throw ButtonLayoutUtils.noBranchError(composer, 1307741704, false)
            }
            // The last argument keeps only the variant bits of the flags (mask 0xe) and ORs in
            // 0xc00; the lambda is remembered under its own key and captures holder and
            // navigationComponent.
            p1_2.o(
                flag,
                concat,
                ComposableLambdas.remember(
                    -47519030,
                    composer,
                    ScreenLambda(
                        12,
                        holder,
                        navigationComponent
                    )
                ),
                composer,
                (compositionLocals and 0xe) or 0xc00
            )
        } else {
            composer.R()
        }
        // When non-null, the result is given a RecomposeLambda that captures this activity, the
        // same holder and navigator, and the original i.
        val s = composer.s()
        if (s != null) {
            s.d = RecomposeLambda(
                this,
                holder,
                navigationComponent,
                i,
                10
            )
        }
    }
}
