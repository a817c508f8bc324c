/*
 * Empty abstract root extended by DataEvent, ScreenEvent and UiEvent.
 */
package app.presentation;

public abstract class BaseEvent {
}
