/*
 * Immutable action value carrying the chosen variant position, compared by that position alone.
 */
package actions;

/**
 * A {@link ViewAction} sent when the variant at the given position is chosen
 */
public final class OnChangeVariantAction extends ViewAction {
    public final int position;

    public OnChangeVariantAction(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnChangeVariantAction)) {
            return false;
        }
        // Two instances built with the same position, for example 0, are equal even when they are
        // different objects.
        return this.position == ((OnChangeVariantAction) object).position;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal positions hash alike in sets and maps.
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return unnamed.StringHelpers.appendIntChar(new StringBuilder("OnChangeVariantAction(position="), this.position, ')');
    }
}
