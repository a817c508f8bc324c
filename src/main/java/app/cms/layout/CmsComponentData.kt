package app.cms.layout

/**
 * Data of one CMS component, as a listing row carries it.
 */
interface CmsComponentData
