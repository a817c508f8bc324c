/*
 * Abstract ScreenEvent subtype declaring no members of its own.
 */
package app.ui.screens;

public abstract class ErrorEvent extends ScreenEvent {
}
