/*
 * JalreNoState variant holding an available-funds banner state and nullable JalreNoLinks; toString
 * names it UserInJalreNoGold.
 */
package so

import a10.JalreNoLinks

data class UserInJalreNoGoldState(val availableFundsState: BannerStyle, val jalreNoLinks: JalreNoLinks?) : JalreNoState {
    override fun toString(): String =
        "UserInJalreNoGold(availableFundsState=$availableFundsState, jalreNoLinks=$jalreNoLinks)"
}
