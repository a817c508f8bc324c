/*
 * Search event carrying one boolean, with equality and hashing based only on that flag.
 */
package app.pickup;

import widgets.ButtonComponent;

public final class LocationPermissionGranted extends SearchEvent {
	public final boolean granted;

	public LocationPermissionGranted(boolean refreshed) {
		this.granted = refreshed;
	}

	public final boolean getGranted() {
		return this.granted;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LocationPermissionGranted)) {
			return false;
		} else {
			return this.granted == ((LocationPermissionGranted) other).granted;
		}
	}

	public final int hashCode() {
		return Boolean.hashCode(this.granted);
	}

	public final String toString() {
		// The builder starts with OnLocationPermissionGranted(granted=, which differs from the
		// class name; ButtonComponent.appendAndBuild receives the flag and a closing parenthesis.
		return ButtonComponent.appendAndBuild(new StringBuilder("OnLocationPermissionGranted(granted="), this.granted, ')');
	}
}
