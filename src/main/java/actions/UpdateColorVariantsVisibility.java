/*
 * Immutable action value carrying the requested visibility of color variants. ColorVariantsToggle
 * builds it with the inverse of the current screen state.
 */
package actions;

/**
 * A class for changing the visibility of color variants
 */
public final class UpdateColorVariantsVisibility extends ViewAction {
    public final boolean showColorVariants;

    public UpdateColorVariantsVisibility(boolean showColorVariants) {
        this.showColorVariants = showColorVariants;
    }

    public final boolean getShowColorVariants() {
        return this.showColorVariants;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateColorVariantsVisibility)) {
            return false;
        }
        // Equality rests on the single flag, so any two instances asking for true are equal even
        // when built separately.
        return this.showColorVariants == ((UpdateColorVariantsVisibility) object).showColorVariants;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, so equal actions hash the same.
        return Boolean.hashCode(this.showColorVariants);
    }

    @Override
    public final String toString() {
        return components.ButtonComponent.appendBooleanChar(new StringBuilder("UpdateColorVariantsVisibility(showColorVariants="), this.showColorVariants, ')');
    }
}
