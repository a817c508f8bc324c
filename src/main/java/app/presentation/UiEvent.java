/*
 * Empty abstract BaseEvent subtype extended by HideDialog and OnExtensionOfferButtonClicked.
 */
package app.presentation;

public abstract class UiEvent extends BaseEvent {
}
