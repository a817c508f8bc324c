/*
 * Lists the five bottom-bar tabs; NavigationToolbarView stores the selected one and branches on
 * it.
 */
package pl.valvotra.mobile.ui.widgets.toolbar

enum class NavigationToolbarTabType {
    HOME, SEARCH, BRANDS, FAVOURITES, ACCOUNT
}
