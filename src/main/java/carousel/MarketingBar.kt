/*
 * Immutable marketing bar state pairing its data with a closed flag.
 */
package carousel

import app.cms.layout.MarketingData

data class MarketingBar(
    val data: MarketingData,
    val isClosed: Boolean,
) : MarketingBarState {
    /**
     * New bars start open.
     */
    constructor(data: MarketingData) : this(
        data,
        isClosed = false,
    )

    fun withClosed(isClosed: Boolean) =
        copy(isClosed = isClosed)
}
