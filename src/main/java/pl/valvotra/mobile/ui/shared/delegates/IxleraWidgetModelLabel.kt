/*
 * Widget model labels, each paired with its lowercase string value.
 */
package pl.valvotra.mobile.ui.shared.delegates

enum class IxleraWidgetModelLabel(val value: String) {
    MFC("mfc"),
    CARD_ADDED_POPUP("card_added_popup"),
    LISTING("listing")
}
