/*
 * Specializes AssetWriter for the KP wrapper's Precondition data. It reuses the manager's parser
 * and asset name and adds only the failure key below.
 */
package com.selviren.mobile.sdk.core.io.assets.writer

import com.selviren.mobile.sdk.core.io.assets.base.KlarnaAssetName
import com.selviren.mobile.sdk.core.io.assets.base.Precondition
import com.selviren.mobile.sdk.core.io.assets.manager.wrapper.index.preconditions.KpWrapperPreconditionsManager
import com.selviren.mobile.sdk.core.io.assets.parser.PreconditionParser

/**
 * Implementation of [AssetWriter] which is responsible for storing [Precondition]s locally to files.
 */
internal class KpWrapperPreconditionWriter(
    manager: KpWrapperPreconditionsManager,
    assetParser: PreconditionParser,
    assetName: KlarnaAssetName
) :
    AssetWriter<Precondition>(manager, assetParser, assetName) {

    /**
     * Key reported when updating the stored preconditions fails.
     */
    override val errorMessage: String = "failedToUpdateKpWrapperPreconditions"
}
