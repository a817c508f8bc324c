package app.ui.effects

/**
 * Common supertype of the actions sent by the gift card value form.
 */
interface EditGiftCardValueAction
