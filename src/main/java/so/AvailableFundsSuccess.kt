/*
 * Banner state holding available funds; toString labels it Success.
 */
package so

import s30.AppFormatConfig

data class AvailableFundsSuccess(val availableFunds: AppFormatConfig) : BannerStyle {
    override fun toString(): String = "Success(availableFunds=$availableFunds)"
}
