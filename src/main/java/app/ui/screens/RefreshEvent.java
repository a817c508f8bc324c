/*
 * Abstract ScreenEvent subtype that declares nothing beyond its type.
 */
package app.ui.screens;

public abstract class RefreshEvent extends ScreenEvent {
}
