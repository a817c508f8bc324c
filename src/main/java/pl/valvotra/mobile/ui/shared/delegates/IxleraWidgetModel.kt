package pl.valvotra.mobile.ui.shared.delegates

/**
 * Names the recommendation widget (an IxleraWidgetModelLabel value or a screen name) in the
 * seen/click events of its items.
 */
data class IxleraWidgetModel(val widgetName: String)
