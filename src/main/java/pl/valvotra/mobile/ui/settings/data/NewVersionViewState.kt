/*
 * States of the update check; LOADING lasts until the check succeeds or fails.
 */
package pl.valvotra.mobile.ui.settings.data

enum class NewVersionViewState{
    LOADING,
    NEW_VERSION_AVAILABLE,
    NO_NEW_VERSION
}
