package app.brands.search

/**
 * Common supertype of the events sent by the brands search screen.
 */
abstract class SearchEvent
