package com.selviren.mobile.sdk.core.io.assets.reader

import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.KpWrapperManager
import com.selviren.mobile.sdk.core.io.assets.parser.StringParser

/**
 * Implementation of [AssetReader] which is responsible for retrieving the KP wrapper locally from assets and files.
 */
internal class KpWrapperReader(
    manager: KpWrapperManager,
    parser: StringParser,
    assetName: KlarnaAssetName
) :
    AssetReader<String>(manager, parser, assetName) {

    /**
     * Error key for a failed file read of the KP wrapper, distinct from the preconditions reader's
     * keys.
     */
    override val fileErrorMessage: String = "failedToReadKpWrapperFile"

    /**
     * Error key for a failed read of the KP wrapper from bundled assets.
     */
    override val assetErrorMessage: String = "failedToReadKpWrapperAsset"
}
