/*
 * Each constant's state string becomes the Firebase session user property value.
 */
package pl.valvotra.domain.usecase.shared

enum class UserPropertiesSessionState(val state: String) {
    LOGIN(state = "login"),
    MFC(state = "mfc"),
    GUEST(state = "guest")
}
