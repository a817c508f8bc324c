/*
 * Wraps one AppMarketProvider as a public read-only property.
 */
package app.listeners

import app.market.AppMarketProvider

class AppMarketHolder(
    val appMarketProvider: AppMarketProvider
)
