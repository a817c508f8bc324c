/*
 * Holds one AppMarketHolder, set at construction and exposed read-only.
 */
package app.session

import app.listeners.AppMarketHolder

class VariantConfigHolder(val ixleraVariantConfigurator: AppMarketHolder)
