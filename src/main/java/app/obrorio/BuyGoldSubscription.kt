/*
 * Banner choice offering the gold subscription, carrying the price to display.
 */
package app.obrorio

import s30.AppFormatConfig

data class BuyGoldSubscription(val price: AppFormatConfig) : BannerType
