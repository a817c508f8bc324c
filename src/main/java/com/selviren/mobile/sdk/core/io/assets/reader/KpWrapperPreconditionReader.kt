/*
 * Specializes AssetReader for the KP wrapper's Precondition data. The base class does all reading
 * and parsing, using the shared parser and asset name, and this class only supplies failure keys.
 */
package com.selviren.mobile.sdk.core.io.assets.reader

import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions.KpWrapperPreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.parser.PreconditionParser

/**
 * Implementation of [AssetReader] which is responsible for retrieving [Precondition]s locally from assets and files.
 */
internal class KpWrapperPreconditionReader(
    manager: KpWrapperPreconditionsManager,
    assetParser: PreconditionParser,
    assetName: KlarnaAssetName
) :
    AssetReader<Precondition>(manager, assetParser, assetName) {

    /**
     * Separate keys tell a failed file read apart from a failed bundled-asset read.
     */
    override val fileErrorMessage: String = "failedToReadKpWrapperPreconditionsFile"

    override val assetErrorMessage: String = "failedToReadKpWrapperPreconditionsAsset"
}
