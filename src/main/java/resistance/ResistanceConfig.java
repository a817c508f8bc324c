/*
 * Immutable value holding a basis and two factors, one for the minimum end and one for the maximum
 * end, with value equality, hashing and a readable toString.
 */
package resistance;

import org.bouncycastle.pqc.jcajce.provider.bike.a_2;

public final class ResistanceConfig {
    public final float basis;
    public final float factorAtMin;
    public final float factorAtMax;

    public ResistanceConfig(float f, float f2, float f3) {
        this.basis = f;
        this.factorAtMin = f2;
        this.factorAtMax = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResistanceConfig)) {
            return false;
        }
        ResistanceConfig resistance_config = (ResistanceConfig) obj;
        // Each field is compared with primitive float ==, so two configs are equal only when
        // basis, factorAtMin and factorAtMax all match, and a NaN field makes any other instance
        // unequal.
        if (this.basis == resistance_config.basis && this.factorAtMin == resistance_config.factorAtMin && this.factorAtMax == resistance_config.factorAtMax) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash draws on the same three fields that equals compares.
        return Float.hashCode(this.factorAtMax) + a_2.e(this.factorAtMin, Float.hashCode(this.basis) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ResistanceConfig(basis=");
        stringBuilder.append(this.basis);
        stringBuilder.append(", factorAtMin=");
        stringBuilder.append(this.factorAtMin);
        stringBuilder.append(", factorAtMax=");
        return a_2.j(stringBuilder, this.factorAtMax, ')');
    }
}
