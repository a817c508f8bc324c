package club

import java.io.Serializable
import money.AppFormatConfig

/**
 * Text form is prefixed JalreNoGoldAvailableFunds instead of the class name.
 */
data class ClubGoldAvailableFunds(
    val availableFunds: AppFormatConfig
) : Serializable {
    override fun toString(): String = "JalreNoGoldAvailableFunds(availableFunds=$availableFunds)"
}
