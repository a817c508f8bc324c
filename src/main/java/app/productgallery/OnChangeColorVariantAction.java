/*
 * A value object carrying a color-variant position. Equality, hashing and text output are all
 * derived from that single int.
 */
package app.productgallery;

import unnamed.StringHelpers;

public final class OnChangeColorVariantAction implements LoadingOnlyButtonStyle {
    public final int colorVariantPosition;

    public OnChangeColorVariantAction(int i) {
        this.colorVariantPosition = i;
    }

    public final int getColorVariantPosition() {
        return this.colorVariantPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeColorVariantAction)) {
            return false;
        }
        // It equals only another OnChangeColorVariantAction with the same position. An
        // OnCloseAction holding the same int is not equal, because of the instanceof check.
        return this.colorVariantPosition == ((OnChangeColorVariantAction) other).colorVariantPosition;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the int alone, matching equals, so equal actions share a hash.
        return Integer.hashCode(this.colorVariantPosition);
    }

    @Override
    public final String toString() {
        // Position 3 yields OnChangeColorVariantAction(colorVariantPosition=3).
        return StringHelpers.appendIntChar(new StringBuilder("OnChangeColorVariantAction(colorVariantPosition="), this.colorVariantPosition, ')');
    }
}
