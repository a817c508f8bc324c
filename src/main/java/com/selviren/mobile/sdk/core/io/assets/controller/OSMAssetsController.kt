/*
 * Gives the OSM flow an assets controller built from a RootComponent rather than a payments
 * controller, with each of the wrapper, init-script and message-bridge manager overrides left
 * null.
 */
package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.io.assets.manager.initscript.InitScriptManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.KpMessageBridgeManager
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.KpWrapperManager

class OSMAssetsController(component: RootComponent) : AssetsController(component) {
    override val wrapperManager: KpWrapperManager? = null
    override val initScriptManager: InitScriptManager? = null
    override val messageBridgeManager: KpMessageBridgeManager? = null
}
