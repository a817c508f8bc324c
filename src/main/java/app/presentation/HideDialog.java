/*
 * Stateless UiEvent whose instances all equal each other: equals accepts any HideDialog, hashCode
 * is the constant Boolean.hashCode(true), and toString returns fixed text.
 */
package app.presentation;

public final class HideDialog extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideDialog)) {
            return false;
        }
        ((HideDialog) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "HideDialog(cancelled=true)";
    }
}
