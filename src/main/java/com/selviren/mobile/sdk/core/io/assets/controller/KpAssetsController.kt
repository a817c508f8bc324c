/*
 * Builds the wrapper, init-script and message-bridge managers for a payments controller, passing
 * this controller into each one. Properties initialise in declaration order, so the wrapper
 * manager, together with its own preconditions manager, exists before the init-script and
 * message-bridge managers are built.
 */
package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.io.assets.manager.initscript.InitScriptManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.KpMessageBridgeManager
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.KpWrapperManager
import com.selviren.mobile.sdk.core.payments.PaymentSDKController

class KpAssetsController(parentComponent: PaymentSDKController) :
    AssetsController(parentComponent) {

    // Each manager is created anew; the first one created is kept as the shared instance
    override val wrapperManager: KpWrapperManager = synchronized(KpWrapperManager) {
        KpWrapperManager(this).also {
            if (KpWrapperManager.instance == null) {
                KpWrapperManager.instance = it
            }
        }
    }
    override val initScriptManager: InitScriptManager = synchronized(InitScriptManager) {
        InitScriptManager(this).also {
            if (InitScriptManager.instance == null) {
                InitScriptManager.instance = it
            }
        }
    }
    override val messageBridgeManager: KpMessageBridgeManager = synchronized(KpMessageBridgeManager) {
        KpMessageBridgeManager(this).also {
            if (KpMessageBridgeManager.instance == null) {
                KpMessageBridgeManager.instance = it
            }
        }
    }
}
