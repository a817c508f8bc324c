package app.cms.layout

/**
 * Content of a CMS marketing bar, as the marketing bar's state carries it.
 */
interface MarketingData
