package store

/**
 * A row of a store details section: a Label or a Text.
 */
sealed class DetailsItem
