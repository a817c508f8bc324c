/*
 * Marker interface with no methods; JoinClubClickedEvent implements it.
 */
package app.favorites.screen;

public interface UiEvent {
}
