/*
 * Search event holding one focused flag; two events are equal exactly when their flags match, and
 * hashCode is Boolean.hashCode of it.
 */
package app.pickup;

import widgets.ButtonComponent;

public final class SearchFocusChanged extends SearchEvent {
	public final boolean focused;

	public SearchFocusChanged(boolean flagsObj) {
		this.focused = flagsObj;
	}

	public final boolean getFocused() {
		return this.focused;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SearchFocusChanged)) {
			return false;
		} else {
			return this.focused == ((SearchFocusChanged) other).focused;
		}
	}

	public final int hashCode() {
		return Boolean.hashCode(this.focused);
	}

	public final String toString() {
		// The text starts with OnSearchFocusChanged(focused=, and the flag and ')' go to
		// ButtonComponent.appendAndBuild.
		return ButtonComponent.appendAndBuild(new StringBuilder("OnSearchFocusChanged(focused="), this.focused, ')');
	}
}
