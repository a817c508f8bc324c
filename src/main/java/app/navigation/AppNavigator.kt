package app.navigation

/**
 * The app-wide navigator the screens' navigators carry: going back and opening a URL.
 */
interface AppNavigator {
    fun back()

    fun openUrl(url: String)
}
