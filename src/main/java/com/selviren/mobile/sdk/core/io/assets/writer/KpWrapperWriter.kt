package com.selviren.mobile.sdk.core.io.assets.writer

import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.KpWrapperManager
import com.selviren.mobile.sdk.core.io.assets.parser.StringParser

/**
 * Implementation of [AssetWriter] which is responsible for writing the KP wrapper locally to a file.
 */
internal class KpWrapperWriter(
    manager: KpWrapperManager,
    parser: StringParser,
    assetName: KlarnaAssetName
) :
    AssetWriter<String>(manager, parser, assetName) {

    /**
     * Error key used when writing the KP wrapper to a file fails, distinct from the preconditions
     * writer's key.
     */
    override val errorMessage: String = "failedToUpdateKpWrapper"
}
