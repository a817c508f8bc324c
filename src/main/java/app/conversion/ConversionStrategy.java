/*
 * Picks how a value of one type converts to another. Matching or compatible types get identity,
 * some incompatible reference types get a conversion built for the target, and everything else
 * gets none.
 */
package app.conversion;

import reflect.MethodRef;

import resolution.ConversionNone;
import resolution.ConversionIdentity;
import resolution.Resolution;

import rules.ConversionFactory;
import rules.ConversionRule;

public enum ConversionStrategy implements ConversionRule {
    INSTANCE;

    @Override
    public final Resolution chooseConversion(MethodRef.TypeInfo typeInfo, MethodRef.TypeInfo typeInfo2, int i) {
        if (!typeInfo.isPrimitive() && !typeInfo2.isPrimitive()) {
            if (typeInfo.rawType().isCompatibleWith(typeInfo2.rawType())) {
                return ConversionIdentity.INSTANCE;
            }
            // Incompatible reference types still get a conversion built for the target type, but
            // only when the helper check on i passes.
            if (org.bouncycastle.pqc.jcajce.provider.bike.a_2.c(i)) {
                return ConversionFactory.createFor(typeInfo2);
            }
        } else if (typeInfo.equals(typeInfo2)) {
            return ConversionIdentity.INSTANCE;
        }
        return ConversionNone.INSTANCE;
    }
}
