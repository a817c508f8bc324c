/*
 * Singleton UiEvent exposed as INSTANCE; equals accepts any instance of the class, hashCode
 * returns a fixed constant, and toString returns the class name.
 */
package app.presentation;

public final class OnExtensionOfferButtonClicked extends UiEvent {
    public static final OnExtensionOfferButtonClicked INSTANCE = new OnExtensionOfferButtonClicked();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnExtensionOfferButtonClicked);
    }

    @Override
    public final int hashCode() {
        return 2109356265;
    }

    @Override
    public final String toString() {
        return "OnExtensionOfferButtonClicked";
    }
}
