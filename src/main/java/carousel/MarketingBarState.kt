package carousel

/**
 * The state of a CMS marketing bar; MarketingBar is one.
 */
interface MarketingBarState
