/*
 * Singleton UiEvent with no fields.
 */
package app.favorites.screen;

public final class JoinClubClickedEvent implements UiEvent {
    public static final JoinClubClickedEvent instance = new JoinClubClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        // Any JoinClubClickedEvent equals any other, so the constant hash code keeps equals and
        // hashCode consistent.
        if (this == obj) {
            return true;
        }
        return !(obj instanceof JoinClubClickedEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2082649342;
    }

    @Override
    public final String toString() {
        return "OnJoinClubClicked";
    }
}
