/*
 * Holds a SearchDataSource privately and exposes no members.
 */
package app.market

import app.data.SearchDataSource

class SoftUpdateMarketListHolder constructor(
    private val softUpdateMarketListRepository: SearchDataSource
)
