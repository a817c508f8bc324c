/*
 * DataEvent carrying one flag, forceReload; equals and hashCode use only that flag, so any two
 * LoadData(true) instances compare equal.
 */
package app.presentation;

import ui.ButtonComponent;

public final class LoadData extends DataEvent {
    public final boolean forceReload;

    public LoadData(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public final boolean getForceReload() {
        return this.forceReload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadData)) {
            return false;
        }
        return this.forceReload == ((LoadData) obj).forceReload;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forceReload);
    }

    @Override
    public final String toString() {
        // The text starts with LoadData(forceReload=, and ButtonComponent.appendAndClose receives
        // the builder, the flag and the closing parenthesis.
        return ButtonComponent.appendAndClose(new StringBuilder("LoadData(forceReload="), this.forceReload, ')');
    }
}
