/*
 * Wires the generic AssetManager to the KP wrapper's Precondition assets. It names the asset,
 * supplies the analytics event and failure key, and builds one PreconditionParser that both the
 * writer and the reader share. Construction ends by handing itself to AssetManager.init.
 */
package com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.io.assets.base.AssetManager
import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.KpWrapperManager
import com.selviren.mobile.sdk.core.io.assets.parser.AssetParser
import com.selviren.mobile.sdk.core.io.assets.parser.PreconditionParser
import com.selviren.mobile.sdk.core.io.assets.reader.AssetReader
import com.selviren.mobile.sdk.core.io.assets.reader.KpWrapperPreconditionReader
import com.selviren.mobile.sdk.core.io.assets.writer.AssetWriter
import com.selviren.mobile.sdk.core.io.assets.writer.KpWrapperPreconditionWriter

/**
 * An implementation of [AssetManager] which controls the life cycle of [Precondition]s for the KP wrapper.
 */
internal class KpWrapperPreconditionsManager(manager: KpWrapperManager) :
    AssetManager<Precondition>(manager) {

    override val successEvent: Analytics.Event = Analytics.Event.LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS

    override val failureMessage: String = "failedToLoadPersistedKpWrapperPrecondition"

    override val assetName: KlarnaAssetName = KlarnaAssetName.KpWrapperPreconditions

    /**
     * Declared before writer and reader because Kotlin initializes properties top to bottom. Both
     * of them receive this same parser instance.
     */
    override val parser: PreconditionParser = PreconditionParser(this)

    override val writer: AssetWriter<Precondition> =
        KpWrapperPreconditionWriter(this, parser, assetName)

    override val reader: AssetReader<Precondition> =
        KpWrapperPreconditionReader(this, parser, assetName)

    /**
     * Holds the active [KpWrapperPreconditionsManager] instance for global access.
     */
    internal companion object {
        // Starts as null, and nothing in this class assigns it.
        internal var instance: KpWrapperPreconditionsManager? = null
    }

    /**
     * Runs after every property initializer above, so parser, writer and reader are already set
     * when this instance is passed on.
     */
    init {
        AssetManager.init(this)
    }
}
