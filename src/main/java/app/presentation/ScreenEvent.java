/*
 * Empty abstract BaseEvent subtype with no members, alongside DataEvent and UiEvent.
 */
package app.presentation;

public abstract class ScreenEvent extends BaseEvent {
}
