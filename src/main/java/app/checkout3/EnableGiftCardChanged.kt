package app.checkout3

import app.ui.GiftCard

/**
 * 用户切换某张礼品卡的启用状态。
 */
data class EnableGiftCardChanged(
    val card: GiftCard,
    val enabled: Boolean,
) : CheckoutEvent()
