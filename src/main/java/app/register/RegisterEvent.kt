package app.register

/**
 * Supertype of the register screen's agreement events.
 */
sealed class RegisterEvent
