/*
 * Stateless search event with a shared instance. Since equals accepts any object of this class,
 * instances from the public constructor also equal it, and the constant hashCode keeps hashing
 * consistent with that.
 */
package app.pickup;

public final class ShowLocationPermissionRationale extends SearchEvent {
	public static final ShowLocationPermissionRationale instance = new ShowLocationPermissionRationale();

	public ShowLocationPermissionRationale() {
		
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof ShowLocationPermissionRationale)) {
			return false;
		} else {
			return true;
		}
	}

	public final int hashCode() {
		return -695790630;
	}

	public final String toString() {
		return "ShowLocationPermissionRationale";
	}
}
