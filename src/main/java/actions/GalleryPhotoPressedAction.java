/*
 * Immutable action value carrying a photo position, with equality by value so that two presses at
 * the same position compare equal.
 */
package actions;

/**
 * A {@link VariantAction} sent when the gallery photo at the given position is pressed
 */
public final class GalleryPhotoPressedAction extends VariantAction {
    public final int position;

    public GalleryPhotoPressedAction(int position) {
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
        if (!(object instanceof GalleryPhotoPressedAction)) {
            return false;
        }
        // Only the position decides equality, so an action built with 2 equals any other built
        // with 2. Because the class is final, the instanceof test matches only this exact type.
        return this.position == ((GalleryPhotoPressedAction) object).position;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals, so equal positions give equal hashes.
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return unnamed.StringHelpers.appendIntChar(new StringBuilder("GalleryPhotoPressedAction(position="), this.position, ')');
    }
}
