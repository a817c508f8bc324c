/*
 * Immutable value with three boolean flags. equals, hashCode and toString all use exactly those
 * three fields, so two instances with the same flags are interchangeable as map keys. Fields are
 * compared in order: simple, then isStatic, then isConstructor.
 */
package app.category;

import app.buttons.layout.ButtonLayoutUtils;

import app.component.ButtonComponent;

public final class Categories {
    public final boolean simple;
    public final boolean isStatic;
    public final boolean isConstructor;

    public Categories(boolean simple, boolean isStatic, boolean isConstructor) {
        this.simple = simple;
        this.isStatic = isStatic;
        this.isConstructor = isConstructor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Categories)) {
            return false;
        } else {
            Categories other = (Categories)obj;
            if (this.simple != other.simple) {
                return false;
            } else if (this.isStatic != other.isStatic) {
                return false;
            } else {
                return this.isConstructor == other.isConstructor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash of simple is scaled by 31 and combined with isStatic through hashBoolean.
        // Adding isConstructor's hash then covers all three fields equals compares.
        int hash = ButtonLayoutUtils.hashBoolean(Boolean.hashCode(this.simple) * 31, 31, this.isStatic);
        return Boolean.hashCode(this.isConstructor) + hash;
    }

    @Override
    public final String toString() {
        // The labels read "static" and "constructor", not the field names. The builder,
        // isConstructor and ')' are handed to appendAndFinish to complete the text.
        return ButtonComponent.appendAndFinish(new StringBuilder("Categories(simple=").append(this.simple)
                .append(", static=").append(this.isStatic).append(", constructor="), this.isConstructor, ')');
    }
}
