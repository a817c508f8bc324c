package app.navigation

/**
 * The app-wide navigator that the screens' navigator holders carry.
 */
interface AppNavigator
