/*
 * Abstract NavigationEvent subtype with no members; it adds only a narrower type.
 */
package app.ui.screens;

public abstract class DismissEvent extends NavigationEvent {
}
