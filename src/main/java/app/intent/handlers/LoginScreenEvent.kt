package app.intent.handlers

/**
 * Supertype of the events the login screen sends to its callback.
 */
sealed class LoginScreenEvent
