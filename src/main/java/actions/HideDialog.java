package actions;

/**
 * This class is used to execute a view action to hide a product page dialog
 */
public final class HideDialog extends ViewAction {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HideDialog)) {
            return false;
        }
        ((HideDialog) object).getClass();
        // Has no fields, so every instance is equal to every other; the hash is fixed to match.
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "HideDialog(shouldConsumeDialogState=true)";
    }
}
