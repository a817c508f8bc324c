/*
 * Abstract ScreenEvent subtype with no members; DismissEvent extends it.
 */
package app.ui.screens;

public abstract class NavigationEvent extends ScreenEvent {
}
