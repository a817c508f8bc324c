package app.sellevel

/**
 * Common supertype of the intents handled by the discount screen.
 */
abstract class DiscountIntent
