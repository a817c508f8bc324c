/*
 * Pairs a parser with the loading style it reads and the two message keys reported when reading
 * that file or asset fails. Each constructor picks the style and both messages from its type code,
 * and any code that is not listed falls back to the KP wrapper case. The config constructor fixes
 * type at 3. m returns the file message and l returns the asset message, as overrides of k0_2.
 */
package app.config

import androidx.appcompat.app.k0_2
import asset.fetch.LoadingOnlyButtonStyle
import config.ConfigParser
import parser.AssetParser
import parser.ScriptParser

// The type code selects the asset to read and the messages reported when reading it fails.
internal class ParseFailureMessages : k0_2 {
    private val type: Int

    val fileMessage: String

    val assetMessage: String

    /**
     * Preconditions variant: type 2, 4 or 6 selects config, init script or message bridge
     * preconditions, and any other value, for example 3, gives the KP wrapper preconditions style
     * and messages.
     */
    constructor(assetParser: AssetParser<Unit>, type: Int) : super(
        assetParser,
        when (type) {
            2 -> LoadingOnlyButtonStyle.CONFIG_PRECONDITIONS
            4 -> LoadingOnlyButtonStyle.INIT_SCRIPT_PRECONDITIONS
            6 -> LoadingOnlyButtonStyle.MESSAGE_BRIDGE_PRECONDITIONS
            else -> LoadingOnlyButtonStyle.KP_WRAPPER_PRECONDITIONS
        }
    ) {
        this.type = type
        // These whens repeat the codes of the style mapping, so adding a new code means changing
        // all three whens or the messages won't match the style.
        fileMessage = when (type) {
            2 -> "failedToReadConfigPreconditionsFile"
            4 -> "failedToReadInitScriptPreconditionsFile"
            6 -> "failedToReadMessageBridgePreconditionsFile"
            else -> "failedToReadKpWrapperPreconditionsFile"
        }
        assetMessage = when (type) {
            2 -> "failedToReadConfigPreconditionsAsset"
            4 -> "failedToReadInitScriptPreconditionsAsset"
            6 -> "failedToReadMessageBridgePreconditionsAsset"
            else -> "failedToReadKpWrapperPreconditionsAsset"
        }
    }

    /**
     * Script variant: 5 is the init script and 7 the message bridge, and anything else is the KP
     * wrapper, so type 4 here gives KP_WRAPPER and failedToReadKpWrapperFile.
     */
    constructor(parser: ScriptParser, type: Int) : super(
        parser,
        when (type) {
            5 -> LoadingOnlyButtonStyle.INIT_SCRIPT
            7 -> LoadingOnlyButtonStyle.MESSAGE_BRIDGE
            else -> LoadingOnlyButtonStyle.KP_WRAPPER
        }
    ) {
        this.type = type
        fileMessage = when (type) {
            5 -> "failedToReadInitScriptFile"
            7 -> "failedToReadMessageBridgeFile"
            else -> "failedToReadKpWrapperFile"
        }
        assetMessage = when (type) {
            5 -> "failedToReadInitScriptAsset"
            7 -> "failedToReadMessageBridgeAsset"
            else -> "failedToReadKpWrapperAsset"
        }
    }

    /**
     * The config parser variant takes no code and always uses CONFIG with type 3.
     */
    constructor(parser: ConfigParser) : super(parser, LoadingOnlyButtonStyle.CONFIG) {
        type = 3
        fileMessage = "failedToReadConfigFile"
        assetMessage = "failedToReadConfigAsset"
    }

    override fun m(): String = fileMessage

    override fun l(): String = assetMessage
}
