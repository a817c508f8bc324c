/*
 * Empty abstract base that NavigationEvent, ErrorEvent and RefreshEvent extend.
 */
package app.ui.screens;

public abstract class ScreenEvent {
}
