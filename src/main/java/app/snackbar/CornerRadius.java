/*
 * Immutable value holding four corner radii that are compared as Dp values. Equality, hashing and
 * the debug string each take the corners in the order topStart, topEnd, bottomStart, bottomEnd.
 */
package app.snackbar;

import org.bouncycastle.pqc.jcajce.provider.bike.a_2;

import app.ui.unit.Dp;

public final class CornerRadius {
    public final float bottomEnd;
    public final float bottomStart;
    public final float topEnd;
    public final float topStart;

    /**
     * Arguments run topStart, topEnd, bottomStart, bottomEnd, so swapping the middle two turns a
     * top-end radius into a bottom-start one.
     */
    public CornerRadius(float f, float f10, float f11, float f12) {
        this.topStart = f;
        this.topEnd = f10;
        this.bottomStart = f11;
        this.bottomEnd = f12;
    }

    public final float getBottomEnd() {
        return this.bottomEnd;
    }

    public final float getBottomStart() {
        return this.bottomStart;
    }

    public final float getTopEnd() {
        return this.topEnd;
    }

    public final float getTopStart() {
        return this.topStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadius)) {
            return false;
        }
        CornerRadius cornerRadius = (CornerRadius) obj;
        // Corners are matched pairwise by Dp.areEqual, and a null or non-CornerRadius argument is
        // unequal.
        return Dp.areEqual(this.topStart, cornerRadius.topStart) && Dp.areEqual(this.topEnd, cornerRadius.topEnd) && Dp.areEqual(this.bottomStart, cornerRadius.bottomStart) && Dp.areEqual(this.bottomEnd, cornerRadius.bottomEnd);
    }

    @Override
    public final int hashCode() {
        // Seeds with topStart's hash times 31, folds in topEnd and then bottomStart through a_2.e
        // with 31, and adds bottomEnd's hash last.
        return Float.hashCode(this.bottomEnd) + a_2.e(this.bottomStart, a_2.e(this.topEnd, Float.hashCode(this.topStart) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Radius(topStartRadius=");
        a_2.p(this.topStart, sb2, ", topEndRadius=");
        a_2.p(this.topEnd, sb2, ", bottomStartRadius=");
        a_2.p(this.bottomStart, sb2, ", bottomEndRadius=");
        // Only the last corner is appended here directly; the first three are handed to a_2.p
        // together with the label that follows them.
        sb2.append((Object) Dp.asString(this.bottomEnd));
        sb2.append(')');
        return sb2.toString();
    }
}
