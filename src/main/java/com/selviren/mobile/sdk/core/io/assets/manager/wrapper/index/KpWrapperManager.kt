/*
 * Manages the payments wrapper page as a remote String asset. The writer and reader share one
 * StringParser, a preconditions manager is built alongside them, and fixed analytics events and
 * failure names label the load, fetch and update outcomes. Its url comes from the current config,
 * matched against the component's endpoint alternative, environment and region.
 */
package com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.io.assets.base.AssetManager
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.RemoteAssetManager
import com.selviren.mobile.sdk.core.io.assets.controller.KpAssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions.KpWrapperPreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.parser.StringParser
import com.selviren.mobile.sdk.core.io.assets.reader.KpWrapperReader
import com.selviren.mobile.sdk.core.io.assets.writer.KpWrapperWriter
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigFile
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrls
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.toUrlString

class KpWrapperManager(controller: KpAssetsController) : RemoteAssetManager<String>(controller) {

    companion object {

        /**
         * Set only by the first KpAssetsController to build a manager; later managers leave it
         * untouched.
         */
        var instance: KpWrapperManager? = null
    }

    override val assetName: KlarnaAssetName = KlarnaAssetName.KpWrapper
    /**
     * Declared before the writer and reader, which both receive it, so the two share this one
     * parser.
     */
    override val stringParser = StringParser(this)
    override val writer = KpWrapperWriter(this, stringParser, assetName)
    override val reader = KpWrapperReader(this, stringParser, assetName)
    /**
     * Uses the same first-wins registration as the controller: the first manager's preconditions
     * manager becomes the shared instance.
     */
    override val preconditionsManager: KpWrapperPreconditionsManager = synchronized(KpWrapperPreconditionsManager) {
        KpWrapperPreconditionsManager(this).also {
            if (KpWrapperPreconditionsManager.instance == null) {
                KpWrapperPreconditionsManager.instance = it
            }
        }
    }

    override val loadedEvent = Analytics.Event.LOADED_PERSISTED_KP_WRAPPER_SUCCESS
    override val loadFailureName = "failedToLoadPersistedKpWrapper"
    override val fetchFailureName = "failedToFetchKpWrapper"
    override val fetchSuccessEvent = Analytics.Event.FETCH_KP_WRAPPER_SUCCESS
    override val updateSuccessEvent = Analytics.Event.UPDATE_KP_WRAPPER_SUCCESS

    init {
        // Runs after every property above is set, because property initialisers and init blocks
        // execute in declaration order.
        AssetManager.initialize(this)
    }

    override val url: String
        get() {
            // Computed on each access rather than cached; it uses this manager's own configManager
            // when set, otherwise the one obtained for the parent component.
            val configFile = (configManager ?: ConfigManager.getInstance(parentComponent))
                .getAsset(false)?.data as ConfigFile?
            // Falls back to the default wrapper url when no configured url matches
            return configFile?.configuration?.assets
                ?.findUrls(ConfigConstants.UrlNames.Assets.KpWrapper)
                ?.urls
                ?.findUrl(
                    klarnaComponent?.resourceEndpoint?.alternative,
                    klarnaComponent?.environment?.value,
                    klarnaComponent?.region?.value
                )
                ?.endpoint
                ?.toUrlString()
                ?: "https://x.klarnacdn.net/mobile-sdk/klarna-mobile-sdk-payments-wrapper-v2/v1/index.html"
        }
}
