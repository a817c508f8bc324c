/*
 * Connects the in-app messaging SDK's callbacks to analytics and to navigation state. Show,
 * dismiss and click-type callbacks each forward the message's variant id and three metadata values
 * to a matching tracking function, and shouldShow gates display on the current route. Nothing is
 * navigated here; the navigator is only read.
 */
package app.listeners

import actions.ActionsScreen
import androidx.datastore.preferences.protobuf.p1_2
import app.devicesync.SearchScreen
import app.navigation3.MainNavigator
import app.productlisting.ui.ProductListingScreen
import app.screens2.HomeScreen
import app.util2.trackInAppClicked
import app.util2.trackInAppDismissed
import app.util2.trackInAppShown
import com.ixlera.sdk.injector.inapp.InAppMessageData
import com.ixlera.sdk.injector.inapp.OnInAppListener

class InAppMessageListener(
    private val appNavigatorImpl: MainNavigator
) : OnInAppListener() {

    /**
     * Supplies no extra context: each call returns a new empty map.
     */
    override fun onContextFromAppRequired(data: InAppMessageData?): HashMap<String, Any> {
        return hashMapOf()
    }

    /**
     * Custom actions, deep links and URL opens are all reported as clicks; the action name and the
     * map are not used.
     */
    override fun onCustomAction(actionName: String?, map: HashMap<*, *>?, data: InAppMessageData?) {
        trackInAppClicked(
            variantCode = data?.variantId,
            campaignGroupName = data?.extractCampaignGroupName(),
            formatName = data?.extractFormatName(),
            typeName = data?.extractTypeName()
        )
    }

    override fun onDismissed(data: InAppMessageData?) {
        trackInAppDismissed(
            variantCode = data?.variantId,
            campaignGroupName = data?.extractCampaignGroupName(),
            formatName = data?.extractFormatName(),
            typeName = data?.extractTypeName()
        )
    }

    override fun onHandledOpenDeepLink(data: InAppMessageData?) {
        trackInAppClicked(
            variantCode = data?.variantId,
            campaignGroupName = data?.extractCampaignGroupName(),
            formatName = data?.extractFormatName(),
            typeName = data?.extractTypeName()
        )
    }

    override fun onHandledOpenUrl(data: InAppMessageData?) {
        trackInAppClicked(
            variantCode = data?.variantId,
            campaignGroupName = data?.extractCampaignGroupName(),
            formatName = data?.extractFormatName(),
            typeName = data?.extractTypeName()
        )
    }

    override fun onShown(data: InAppMessageData?) {
        trackInAppShown(
            variantCode = data?.variantId,
            campaignGroupName = data?.extractCampaignGroupName(),
            formatName = data?.extractFormatName(),
            typeName = data?.extractTypeName()
        )
    }

    // In-app messages are only shown while one of the listed screens is the current destination.
    override fun shouldShow(data: InAppMessageData?): Boolean {
        // A missing destination or route blocks the message.
        val route = appNavigatorImpl.navController.currentDestination?.route ?: return false
        // The listed route must appear followed by a slash, so a current route that ends exactly
        // at the screen route, with nothing after it, does not match.
        return screenRoutes.any { screenRoute ->
            route.contains("$screenRoute/")
        }
    }

    /**
     * Each extractor reads one key from additionalParameters and converts it with toString; a
     * missing map or key gives null.
     */
    private fun InAppMessageData.extractCampaignGroupName(): String? {
        return additionalParameters?.get("campaignGroupName")?.toString()
    }

    private fun InAppMessageData.extractFormatName(): String? {
        return additionalParameters?.get("formatName")?.toString()
    }

    private fun InAppMessageData.extractTypeName(): String? {
        return additionalParameters?.get("typeName")?.toString()
    }

    /**
     * Built once during construction from the four screen classes via p1_2.I.
     */
    private val screenRoutes: List<String> = listOf(
        ProductListingScreen::class.java,
        HomeScreen::class.java,
        SearchScreen::class.java,
        ActionsScreen::class.java
    ).map { p1_2.I(it) }
}
