package com.selviren.mobile.sdk.core.osm

import debug.DebugManager
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Builds the native views (badge image and main text) that show an OSM placement in [KlarnaOSMView].
 */
internal class OSMRenderer(
    osmView: KlarnaOSMView,
    osmController: OSMController?,
    parentComponent: OSMController?
) : SdkComponent {

    /**
     * The `parentComponent` property is required by [SdkComponent].
     * It is held through a weak reference.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    /**
     * Weak, like the parent and view, so the renderer does not keep the controller or the host
     * view alive.
     */
    internal val osmController: OSMController? by WeakReferenceDelegate(osmController)

    override val klarnaComponent: KlarnaComponent?
        get() = parentComponent?.klarnaComponent

    internal val parentView: KlarnaOSMView? by WeakReferenceDelegate(osmView)

    /**
     * Always the context of the view passed in the constructor.
     */
    internal val placementContext: Context
        get() = placementView.context

    /**
     * Horizontal row: the badge image on the left, the text to its right, both centred vertically.
     */
    internal val placementView = LinearLayout(osmView.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Built from placementContext, which reads placementView, so this must stay declared after
     * placementView or initialisation fails on a null view.
     */
    internal val badgeImageView = AppCompatImageView(placementContext, null).apply {
        id = R.id.osm_badge_id
        scaleType = ImageView.ScaleType.FIT_CENTER
        // Keeps the badge from collapsing to zero height before an image is set, since its height
        // is WRAP_CONTENT.
        minimumHeight = placementContext.resources.getDimensionPixelSize(R.dimen.osm_badge_min_height)
    }

    /**
     * Like the badge, depends on placementView being initialised first.
     */
    internal val mainTextView = TextView(placementContext).apply {
        id = R.id.osm_text_view_id
    }

    /**
     * Runs after the view properties above are initialised; moving this block above them would add
     * uninitialised views.
     */
    init {
        // The indexOfChild checks keep each child from being added twice; the badge is added first
        // so it sits at index 0.
        if (placementView.indexOfChild(badgeImageView) == -1) {
            val badgeLayoutParams = LinearLayout.LayoutParams(
                placementView.context.resources.getDimensionPixelSize(R.dimen.osm_badge_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Spacing between badge and text comes only from this margin; the text view has
                // none.
                marginEnd = placementView.context.resources.getDimensionPixelSize(R.dimen.osm_badge_end_margin)
            }
            placementView.addView(badgeImageView, badgeLayoutParams)
        }

        // Added after the badge so it takes the remaining width of the row.
        if (placementView.indexOfChild(mainTextView) == -1) {
            val textLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            placementView.addView(mainTextView, textLayoutParams)
        }
    }

    /**
     * The parent component's [AssetsController], if there is a parent.
     */
    override val assetsController: AssetsController?
        get() = parentComponent?.assetsController

    /**
     * The parent component's [OptionsController], if there is a parent.
     */
    override val optionsController: OptionsController?
        get() = parentComponent?.optionsController

    /**
     * The parent component's [SandboxBrowserController], if there is a parent.
     */
    override val sandboxBrowserController: SandboxBrowserController?
        get() = parentComponent?.sandboxBrowserController

    /**
     * The parent component's [PermissionsController], if there is a parent.
     */
    override val permissionsController: PermissionsController?
        get() = parentComponent?.permissionsController

    /**
     * The parent component's [ConfigManager], if there is a parent.
     */
    override val configManager: ConfigManager?
        get() = parentComponent?.configManager

    /**
     * The parent component's [NetworkManager], if there is a parent.
     */
    override val networkManager: NetworkManager?
        get() = parentComponent?.networkManager

    /**
     * The parent component's [ApiFeaturesManager], if there is a parent.
     */

    override val apiFeaturesManager: ApiFeaturesManager?
        get() = parentComponent?.apiFeaturesManager

    /**
     * The parent component's [ExperimentsManager], if there is a parent.
     */
    override val experimentsManager: ExperimentsManager?
        get() = parentComponent?.experimentsManager

    /**
     * The parent component's [AnalyticsManager], if there is a parent.
     */
    override val analyticsManager: AnalyticsManager?
        get() = parentComponent?.analyticsManager

    /**
     * The parent component's [DebugManager], if there is a parent.
     */
    override val debugManager: DebugManager?
        get() = parentComponent?.debugManager

    /**
     * A null controller or null client params give a null theme, which resolves to LIGHT.
     */
    internal fun getStyle(): OSMStyle {
        return OSMStyle.getStyle(placementContext, osmController?.clientParams?.theme)
    }
}
