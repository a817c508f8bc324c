/*
 * Stateless base type that the pickup search events here extend.
 */
package app.pickup;

public abstract class SearchEvent {
	public SearchEvent() {
		
	}
}
