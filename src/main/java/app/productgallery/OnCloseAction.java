/*
 * A value object carrying a gallery photo position. Equality, hashing and text output all come
 * from that one int.
 */
package app.productgallery;

import unnamed.StringHelpers;

public final class OnCloseAction implements LoadingOnlyButtonStyle {
    public final int galleryPhotoPosition;

    public OnCloseAction(int i) {
        this.galleryPhotoPosition = i;
    }

    public final int getGalleryPhotoPosition() {
        return this.galleryPhotoPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCloseAction)) {
            return false;
        }
        // Two OnCloseAction values are equal when their positions match. An instance of any other
        // type, including OnChangeColorVariantAction, is never equal.
        return this.galleryPhotoPosition == ((OnCloseAction) other).galleryPhotoPosition;
    }

    @Override
    public final int hashCode() {
        // Hashing the same int that equals compares keeps the two consistent.
        return Integer.hashCode(this.galleryPhotoPosition);
    }

    @Override
    public final String toString() {
        // Position 0 yields OnCloseAction(galleryPhotoPosition=0).
        return StringHelpers.appendIntChar(new StringBuilder("OnCloseAction(galleryPhotoPosition="), this.galleryPhotoPosition, ')');
    }
}
