package app.market

/**
 * Provides the app's market; AppMarketHolder passes it on.
 */
interface AppMarketProvider
